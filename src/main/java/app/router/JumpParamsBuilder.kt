package app.router

import com.therouter.router.Navigator

/** The extras of one route jump, filled by the caller's block; callers name the setters putX and withX. */
class JumpParamsBuilder(private val navigator: Navigator) {
    fun putString(key: String, value: String?) = apply { navigator.withString(key, value) }

    fun putInt(key: String, value: Int) = apply { navigator.withInt(key, value) }

    fun withString(key: String, value: String?) = putString(key, value)

    fun withInt(key: String, value: Int) = putInt(key, value)
}
