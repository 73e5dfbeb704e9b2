package com.evtedor.livescores.data.entities.shared

/** A sponsor zone: its ad zone id and the deep-link name that opens it. */
class SponsorZone(private val sponsorDeeplinkName: String?, private val zoneId: String?) {
    fun getSponsorDeeplinkName(): String? = sponsorDeeplinkName
    fun getZoneId(): String? = zoneId
}
