/*
 * Declares one nullable getter per ad slot, named by screen (home, match, news, search, tables,
 * betting, settings, other, atmosphere) and by format (banner, fixed banner, MPU, overlay). Where
 * a screen has several slots of one kind, an extra or second variant is added.
 */
package com.evtedor.livescores.utils

/** The AdMost zone id of each ad slot. */
interface AdmostAdUnit {
    /**
     * Every getter here may return null, so each caller has to handle a slot without an id.
     */
    fun getAdmostAtmosphereMpuUnitId(): String?
    fun getAdmostBettingBannerUnitId(): String?
    fun getAdmostBettingFixedBannerUnitId(): String?
    fun getAdmostHomeBannerUnitId(): String?
    fun getAdmostHomeExtraMpuUnitId(): String?
    fun getAdmostHomeFixedBannerUnitId(): String?
    fun getAdmostHomeMpuUnitId(): String?
    fun getAdmostMatchBannerUnitId(): String?
    fun getAdmostMatchDetailMpuUnitId(): String?
    fun getAdmostMatchExtraBannerUnitId(): String?
    fun getAdmostMatchMpuSecondUnitId(): String?
    fun getAdmostMatchMpuUnitId(): String?
    fun getAdmostMatchTabFixedBannerUnitId(): String?
    fun getAdmostNewsBannerUnitId(): String?
    fun getAdmostNewsFixedBannerUnitId(): String?
    fun getAdmostNewsMpuUnitId(): String?
    fun getAdmostOtherBannerUnitId(): String?
    fun getAdmostOtherFixedBannerUnitId(): String?
    fun getAdmostOtherMpuUnitId(): String?
    fun getAdmostOverlayUnitId(): String?
    fun getAdmostSearchBannerUnitId(): String?
    fun getAdmostSearchFixedBannerUnitId(): String?
    fun getAdmostSecondHomeMpuUnitId(): String?
    fun getAdmostSettingsFixedBannerUnitId(): String?
    fun getAdmostTablesBannerUnitId(): String?
    fun getAdmostTablesFixedBannerUnitId(): String?
}
