/*
 * Reports which mobile services platforms are usable by asking both checkers once per call and
 * mapping the pair of answers to one MobileServiceType.
 */
package com.evtedor.framework.mobile.service

class DefaultMobileServiceProvider(
    private val gmsAvailabilityChecker: AvailabilityChecker,
    private val hmsAvailabilityChecker: AvailabilityChecker
) : MobileServiceProvider {
    override fun provideAvailableService(): MobileServiceType {
        val gms = gmsAvailabilityChecker.isAvailable()
        val hms = hmsAvailabilityChecker.isAvailable()
        // Both true is tested first so a single branch can't take it, and neither true gives
        // NO_SERVICE.
        return when {
            gms && hms -> MobileServiceType.GOOGLE_AND_HUAWEI_SERVICE
            gms -> MobileServiceType.GOOGLE_SERVICES
            hms -> MobileServiceType.HUAWEI_SERVICES
            else -> MobileServiceType.NO_SERVICE
        }
    }
}
