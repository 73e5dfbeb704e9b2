package com.evtedor.livescores.ads.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The zone ids from the remote config; callers keep their defaults when it cannot answer. */
class AdMostConfigImp : AdMostConfig {
    private fun zone(key: String) = FirebaseRemoteConfig.getInstance().getString(key)

    override fun mainMPUZoneId() = zone("admost_main_mpu_zone_id")
    override fun mainMPU2ZoneId() = zone("admost_main_mpu2_zone_id")
    override fun detailMPUZoneId() = zone("admost_detail_mpu_zone_id")
    override fun detailMPU2ZoneId() = zone("admost_detail_mpu2_zone_id")
    override fun matchDetailMPUZoneId() = zone("admost_match_detail_mpu_zone_id")
    override fun newsMPUZoneId() = zone("admost_news_mpu_zone_id")
    override fun atmosphereZoneId() = zone("admost_atmosphere_zone_id")
}
