package app.service

/**
 * Retrofit service of the upgrade screen (MainVm); the upgrade call itself is UpgradeApi's.
 */
interface UpdateService
