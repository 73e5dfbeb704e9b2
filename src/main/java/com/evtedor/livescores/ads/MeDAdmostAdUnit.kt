/*
 * Maps each ad slot the AdmostAdUnit interface names to an AdMost zone id string. Seven MPU ids
 * start as placeholder strings, and init replaces them with values read from AdMostConfig.
 * Overlay, banner and fixed banner ids come from constants that many slots share. The private vals
 * then copy the current ids once, so every getter returns a value fixed at construction and the
 * config is never read again.
 */
package com.evtedor.livescores.ads

import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.utils.AdmostAdUnit

/**
 * adMostConfig is a plain constructor parameter, not a property, so it is used only while init
 * runs and the instance does not keep it.
 */
class MeDAdmostAdUnit(adMostConfig: AdMostConfig) : AdmostAdUnit {

    /**
     * These ids are never taken from the config, so every slot mapped to one of them shares the
     * same zone id; for example, nine slots use FixedBannerUnitId.
     */
    companion object {
        private const val OverlayUnitId = "ADMOST_OVERLAY_ZONE_ID"
        private const val FixedBannerUnitId = "ADMOST_FIXED_BANNER_ZONE_ID"
        private const val HomeBannerUnitId = ""
        private const val HomeExtraMpuUnitId = ""
        private const val BannerUnitId = "ADMOST_BANNER_ZONE_ID"
    }

    /**
     * These are vars only so init can overwrite the placeholder values; after construction only
     * the vals declared below init read them.
     */
    private var homeMpuUnitId =  "ADMOST_HOME_MPU_ZONE_ID"
    private var secondHomeMpuUnitId =  "ADMOST_SECOND_HOME_MPU_ZONE_ID"

    private var matchMpuUnitId =  "ADMOST_MATCH_MPU_ZONE_ID"
    private var matchMpuSecondUnitId =  "ADMOST_MATCH_MPU_SECOND_ZONE_ID"
    private var matchDetailMpuUnitId =  "ADMOST_MATCH_DETAIL_MPU_ZONE_ID"

    private var newsMpuUnitId =  "ADMOST_NEWS_MPU_ZONE_ID"

    private var atmosphereMpuUnitId =  "ADMOST_ATMOSPHERE_MPU_ZONE_ID"


    init {
        // Keeps the default zone ids if the config cannot provide them
        try {
            // The assignments run in order, so a throw part way keeps what was already set. If
            // detailMPU2ZoneId throws, the two home ids and matchMpuUnitId hold config values,
            // while the match second, match detail, news and atmosphere ids keep their
            // placeholders.
            homeMpuUnitId =  adMostConfig.mainMPUZoneId()
            secondHomeMpuUnitId =  adMostConfig.mainMPU2ZoneId()

            matchMpuUnitId =  adMostConfig.detailMPUZoneId()
            matchMpuSecondUnitId =  adMostConfig.detailMPU2ZoneId()
            matchDetailMpuUnitId =  adMostConfig.matchDetailMPUZoneId()

            newsMpuUnitId =  adMostConfig.newsMPUZoneId()

            atmosphereMpuUnitId =  adMostConfig.atmosphereZoneId()
        }catch (ex : Exception){

        }
    }




    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these vals must
     * stay below init; moved above it, they would capture the placeholder ids instead of the
     * config values.
     */
    private val AdmostOverlayUnitId = OverlayUnitId
    private val AdmostHomeFixedBannerUnitId = FixedBannerUnitId
    private val AdmostHomeMpuUnitId = homeMpuUnitId
    private val AdmostSecondHomeMpuUnitId = secondHomeMpuUnitId
    private val AdmostHomeBannerUnitId = HomeBannerUnitId
    private val AdmostNewsBannerUnitId = BannerUnitId
    private val AdmostNewsMpuUnitId = newsMpuUnitId
    private val AdmostMatchBannerUnitId = BannerUnitId
    private val AdmostMatchMpuUnitId = matchMpuUnitId
    private val AdmostMatchMpuSecondUnitId = matchMpuSecondUnitId
    private val AdmostMatchDetailMpuUnitId = matchDetailMpuUnitId
    private val AdmostTablesBannerUnitId = BannerUnitId
    private val AdmostMatchTabFixedBannerUnitId = FixedBannerUnitId
    private val AdmostOtherFixedBannerUnitId = FixedBannerUnitId
    /**
     * Copies the match value that is already set, so the other-MPU slot serves the config's
     * detailMPUZoneId result and must stay declared after AdmostMatchMpuUnitId.
     */
    private val AdmostOtherMpuUnitId = AdmostMatchMpuUnitId
    private val AdmostHomeExtraMpuUnitId = HomeExtraMpuUnitId
    private val AdmostMatchExtraBannerUnitId = BannerUnitId
    private val AdmostBettingBannerUnitId = BannerUnitId
    private val AdmostBettingFixedBannerUnitId = FixedBannerUnitId
    private val AdmostTablesFixedBannerUnitId = FixedBannerUnitId
    private val AdmostOtherBannerUnitId = BannerUnitId
    private val AdmostNewsFixedBannerUnitId = FixedBannerUnitId

    private val AdmostSettingsFixedBannerUnitId = FixedBannerUnitId
    private val AdmostSearchBannerUnitId = FixedBannerUnitId
    private val AdmostSearchFixedBannerUnitId = FixedBannerUnitId

    private val AdmostAtmosphereMpuUnitId = atmosphereMpuUnitId



    /**
     * Each getter returns a stored val, so repeated calls need no config lookup and always give
     * the same id for one instance.
     */
    override fun getAdmostAtmosphereMpuUnitId(): String  = AdmostAtmosphereMpuUnitId
    override fun getAdmostBettingBannerUnitId(): String = AdmostBettingBannerUnitId
    override fun getAdmostBettingFixedBannerUnitId(): String = AdmostBettingFixedBannerUnitId
    override fun getAdmostHomeBannerUnitId(): String = AdmostHomeBannerUnitId
    override fun getAdmostHomeExtraMpuUnitId(): String = AdmostHomeExtraMpuUnitId
    override fun getAdmostHomeFixedBannerUnitId(): String = AdmostHomeFixedBannerUnitId
    override fun getAdmostHomeMpuUnitId(): String  = AdmostHomeMpuUnitId
    override fun getAdmostMatchBannerUnitId(): String = AdmostMatchBannerUnitId
    override fun getAdmostMatchDetailMpuUnitId(): String = AdmostMatchDetailMpuUnitId
    override fun getAdmostMatchExtraBannerUnitId(): String = AdmostMatchExtraBannerUnitId
    override fun getAdmostMatchMpuSecondUnitId() = AdmostMatchMpuSecondUnitId
    override fun getAdmostMatchMpuUnitId(): String = AdmostMatchMpuUnitId
    override fun getAdmostMatchTabFixedBannerUnitId(): String = AdmostMatchTabFixedBannerUnitId
    override fun getAdmostNewsBannerUnitId(): String = AdmostNewsBannerUnitId
    override fun getAdmostNewsFixedBannerUnitId(): String = AdmostNewsFixedBannerUnitId
    override fun getAdmostNewsMpuUnitId(): String = AdmostNewsMpuUnitId
    override fun getAdmostOtherBannerUnitId(): String = AdmostOtherBannerUnitId
    override fun getAdmostOtherFixedBannerUnitId(): String = AdmostOtherFixedBannerUnitId
    override fun getAdmostOtherMpuUnitId(): String = AdmostOtherMpuUnitId
    override fun getAdmostOverlayUnitId(): String = AdmostOverlayUnitId
    override fun getAdmostSearchBannerUnitId(): String = AdmostSearchBannerUnitId
    override fun getAdmostSearchFixedBannerUnitId(): String = AdmostSearchFixedBannerUnitId
    override fun getAdmostSecondHomeMpuUnitId(): String = AdmostSecondHomeMpuUnitId
    override fun getAdmostSettingsFixedBannerUnitId(): String = AdmostSettingsFixedBannerUnitId
    override fun getAdmostTablesBannerUnitId(): String = AdmostTablesBannerUnitId
    override fun getAdmostTablesFixedBannerUnitId(): String = AdmostTablesFixedBannerUnitId
}
