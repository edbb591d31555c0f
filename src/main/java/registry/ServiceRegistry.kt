package registry

/** Services the app hands to its modules, registered once at start. */
object ServiceRegistry {
    private val providers = mutableListOf<Any>()

    @JvmStatic
    fun register(provider: Any) {
        providers += provider
    }
}
