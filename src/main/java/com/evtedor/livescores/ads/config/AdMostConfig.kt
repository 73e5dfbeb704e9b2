package com.evtedor.livescores.ads.config

/** The AdMost zone ids of the MPU slots. */
interface AdMostConfig {
    fun mainMPUZoneId(): String
    fun mainMPU2ZoneId(): String
    fun detailMPUZoneId(): String
    fun detailMPU2ZoneId(): String
    fun matchDetailMPUZoneId(): String
    fun newsMPUZoneId(): String
    fun atmosphereZoneId(): String
}
