package com.evtedor.livescores.analytics

/** Reports the device's advertising id once it is known. */
interface DaznIdAnalyticsLogger {
    fun log(advertisingId: String)
}
