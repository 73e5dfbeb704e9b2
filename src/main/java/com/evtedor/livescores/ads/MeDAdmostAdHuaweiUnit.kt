/*
 * Maps each ad placement (home, match, news, tables, betting, search, settings, overlay and
 * others) to an AdMost zone id string for the AdmostAdUnit interface. The constructor reads seven
 * MPU zone ids from AdMostConfig into mutable fields that start with fixed defaults, then copies
 * those and the companion constants into read-only fields; every getter just returns one of them.
 * Many placements share an id: most banner placements share BannerUnitId, the fixed banners share
 * FixedBannerUnitId, and the other-MPU placement reuses the match MPU id. Ids are fixed at
 * construction, so later changes to the config are not seen.
 */
package com.evtedor.livescores.ads

import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.utils.AdmostAdUnit

class MeDAdmostAdHuaweiUnit(adMostConfig: AdMostConfig) : AdmostAdUnit {
    /**
     * The read-only ids declared without a value are all assigned in init, which Kotlin requires
     * before construction ends.
     */
    private val AdmostBettingBannerUnitId: String
    private val AdmostBettingFixedBannerUnitId: String

    private val AdmostHomeBannerUnitId: String

    /**
     * Defaults for the seven configurable MPU ids; init overwrites them from the config and they
     * are read only there, so they are what remains when a config call throws.
     */
    private var homeMpuUnitId = "YOUR_ADMOST_HOME_MPU_ZONE_ID"
    private var secondHomeMpuUnitId = "YOUR_ADMOST_SECOND_HOME_MPU_ZONE_ID"

    private var matchMpuUnitId: String = "YOUR_ADMOST_MATCH_MPU_ZONE_ID"
    private var matchMpuSecondUnitId: String =
        "YOUR_ADMOST_MATCH_MPU_SECOND_ZONE_ID"
    private var matchDetailMpuUnitId: String =
        "YOUR_ADMOST_MATCH_DETAIL_MPU_ZONE_ID"

    private var newsMpuUnitId = "YOUR_ADMOST_NEWS_MPU_ZONE_ID"

    private var atmosphereMpuUnitId =
        "YOUR_ADMOST_ATMOSPHERE_MPU_ZONE_ID"

    private val AdmostHomeExtraMpuUnitId: String
    private val AdmostHomeFixedBannerUnitId: String

    private val AdmostHomeMpuUnitId: String
    private val AdmostSecondHomeMpuUnitId: String

    private val AdmostMatchBannerUnitId: String
    private val AdmostMatchDetailMpuUnitId: String
    private val AdmostMatchExtraBannerUnitId: String
    private val AdmostMatchMpuSecondUnitId: String
    private val AdmostMatchMpuUnitId: String
    private val AdmostMatchTabFixedBannerUnitId: String

    private val AdmostNewsBannerUnitId: String

    private val AdmostNewsFixedBannerUnitId: String

    private val AdmostNewsMpuUnitId: String

    private val AdmostOtherBannerUnitId: String

    private val AdmostOtherFixedBannerUnitId: String

    private val AdmostOtherMpuUnitId: String

    private val AdmostOverlayUnitId: String

    private val AdmostSearchBannerUnitId: String

    private val AdmostSearchFixedBannerUnitId: String

    private val AdmostSettingsFixedBannerUnitId: String

    private val AdmostTablesBannerUnitId: String

    private val AdmostTablesFixedBannerUnitId: String

    private val AdmostAtmosphereMpuUnitId: String

    init {
        // Remote config values override the defaults; on failure the defaults are kept
        try {
            // Each result is stored as it returns, so if one call throws, the ids before it hold
            // config values and the rest keep their defaults; for example, a failure in
            // detailMPUZoneId leaves the two home ids from config and the five after it at their
            // defaults.
            homeMpuUnitId = adMostConfig.mainMPUZoneId()
            secondHomeMpuUnitId = adMostConfig.mainMPU2ZoneId()
            matchMpuUnitId = adMostConfig.detailMPUZoneId()
            matchMpuSecondUnitId = adMostConfig.detailMPU2ZoneId()
            matchDetailMpuUnitId = adMostConfig.matchDetailMPUZoneId()
            newsMpuUnitId = adMostConfig.newsMPUZoneId()
            atmosphereMpuUnitId = adMostConfig.atmosphereZoneId()
        } catch (e: Exception) { }

        // This copying runs after the try block, so it sees whatever the config step left in the
        // mutable fields.
        AdmostOverlayUnitId = OverlayUnitId
        AdmostHomeFixedBannerUnitId = FixedBannerUnitId
        AdmostHomeMpuUnitId = homeMpuUnitId
        AdmostSecondHomeMpuUnitId = secondHomeMpuUnitId
        AdmostHomeBannerUnitId = HomeBannerUnitId
        AdmostNewsBannerUnitId = BannerUnitId
        AdmostNewsMpuUnitId = newsMpuUnitId
        AdmostMatchBannerUnitId = BannerUnitId
        AdmostMatchMpuUnitId = matchMpuUnitId
        AdmostMatchMpuSecondUnitId = matchMpuSecondUnitId
        AdmostMatchDetailMpuUnitId = matchDetailMpuUnitId
        AdmostTablesBannerUnitId = BannerUnitId
        AdmostMatchTabFixedBannerUnitId = FixedBannerUnitId
        AdmostOtherFixedBannerUnitId = FixedBannerUnitId
        // Reads AdmostMatchMpuUnitId, so it must come after that field is assigned; the other-MPU
        // placement always gets the same zone as the match MPU.
        AdmostOtherMpuUnitId = AdmostMatchMpuUnitId
        AdmostHomeExtraMpuUnitId = HomeExtraMpuUnitId
        AdmostMatchExtraBannerUnitId = BannerUnitId
        AdmostBettingBannerUnitId = BannerUnitId
        AdmostBettingFixedBannerUnitId = FixedBannerUnitId
        AdmostTablesFixedBannerUnitId = FixedBannerUnitId
        AdmostOtherBannerUnitId = BannerUnitId
        AdmostNewsFixedBannerUnitId = FixedBannerUnitId
        AdmostSettingsFixedBannerUnitId = FixedBannerUnitId
        AdmostSearchBannerUnitId = FixedBannerUnitId
        AdmostSearchFixedBannerUnitId = FixedBannerUnitId
        AdmostAtmosphereMpuUnitId = atmosphereMpuUnitId
    }

    /**
     * Getters only return values fixed in init, so repeated calls give the same id.
     */
    override fun getAdmostAtmosphereMpuUnitId(): String {
        return this.AdmostAtmosphereMpuUnitId
    }

    override fun getAdmostBettingBannerUnitId(): String {
        return AdmostBettingBannerUnitId
    }

    override fun getAdmostBettingFixedBannerUnitId(): String {
        return AdmostBettingFixedBannerUnitId
    }

    override fun getAdmostHomeBannerUnitId(): String {
        return AdmostHomeBannerUnitId
    }

    override fun getAdmostHomeExtraMpuUnitId(): String {
        return AdmostHomeExtraMpuUnitId
    }

    override fun getAdmostHomeFixedBannerUnitId(): String {
        return AdmostHomeFixedBannerUnitId
    }

    override fun getAdmostHomeMpuUnitId(): String {
        return AdmostHomeMpuUnitId
    }

    override fun getAdmostMatchBannerUnitId(): String {
        return AdmostMatchBannerUnitId
    }

    override fun getAdmostMatchDetailMpuUnitId(): String {
        return AdmostMatchDetailMpuUnitId
    }

    override fun getAdmostMatchExtraBannerUnitId(): String {
        return AdmostMatchExtraBannerUnitId
    }

    override fun getAdmostMatchMpuSecondUnitId(): String {
        return AdmostMatchMpuSecondUnitId
    }

    override fun getAdmostMatchMpuUnitId(): String {
        return AdmostMatchMpuUnitId
    }

    override fun getAdmostMatchTabFixedBannerUnitId(): String {
        return AdmostMatchTabFixedBannerUnitId
    }

    override fun getAdmostNewsBannerUnitId(): String {
        return AdmostNewsBannerUnitId
    }

    override fun getAdmostNewsFixedBannerUnitId(): String {
        return AdmostNewsFixedBannerUnitId
    }

    override fun getAdmostNewsMpuUnitId(): String {
        return AdmostNewsMpuUnitId
    }

    override fun getAdmostOtherBannerUnitId(): String {
        return AdmostOtherBannerUnitId
    }

    override fun getAdmostOtherFixedBannerUnitId(): String {
        return AdmostOtherFixedBannerUnitId
    }

    override fun getAdmostOtherMpuUnitId(): String {
        return AdmostOtherMpuUnitId
    }

    override fun getAdmostOverlayUnitId(): String {
        return AdmostOverlayUnitId
    }

    override fun getAdmostSearchBannerUnitId(): String {
        return AdmostSearchBannerUnitId
    }

    override fun getAdmostSearchFixedBannerUnitId(): String {
        return AdmostSearchFixedBannerUnitId
    }

    override fun getAdmostSecondHomeMpuUnitId(): String {
        return AdmostSecondHomeMpuUnitId
    }

    override fun getAdmostSettingsFixedBannerUnitId(): String {
        return AdmostSettingsFixedBannerUnitId
    }

    override fun getAdmostTablesBannerUnitId(): String {
        return AdmostTablesBannerUnitId
    }

    override fun getAdmostTablesFixedBannerUnitId(): String {
        return AdmostTablesFixedBannerUnitId
    }

    /**
     * Shared constants for the placements not read from config; one value backs several
     * placements, for example BannerUnitId feeds the news, match, tables, match extra, betting and
     * other banners.
     */
    companion object {
        private const val BannerUnitId = "YOUR_ADMOST_BANNER_ZONE_ID"
        private const val HomeBannerUnitId = ""
        /**
         * Backs the home, match tab, other, betting, tables, news, settings and search fixed
         * banners.
         */
        private const val FixedBannerUnitId = "YOUR_ADMOST_FIXED_BANNER_ZONE_ID"
        private const val HomeExtraMpuUnitId = ""
        private const val OverlayUnitId = "YOUR_ADMOST_OVERLAY_ZONE_ID"
    }
}
