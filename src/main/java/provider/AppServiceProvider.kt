package provider

/** The app module's entry in the ServiceRegistry. */
class AppServiceProvider
