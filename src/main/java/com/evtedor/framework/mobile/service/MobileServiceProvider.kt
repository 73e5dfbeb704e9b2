package com.evtedor.framework.mobile.service

/** Which mobile service stacks the device has, from the Google and Huawei checks. */
class MobileServiceProvider(
    private val gmsAvailabilityChecker: AvailabilityChecker,
    private val hmsAvailabilityChecker: AvailabilityChecker
) {
    fun provideAvailableService(): MobileServiceType {
        val gms = gmsAvailabilityChecker.isAvailable()
        val hms = hmsAvailabilityChecker.isAvailable()
        return when {
            gms && hms -> MobileServiceType.GOOGLE_AND_HUAWEI_SERVICE
            gms -> MobileServiceType.GOOGLE_SERVICES
            hms -> MobileServiceType.HUAWEI_SERVICES
            else -> MobileServiceType.NO_SERVICE
        }
    }
}
