/*
 * Builds the ad rows for the news list, or nothing when ads are blocked. adsMpuRow and
 * adsBannerRow each read the news DFP, AdMob and Admost unit ids from config and let
 * AdsProvider.getProvider choose a provider. They pair that provider with a unit id and targeting
 * data: the content URL, the current betting partner id, and the favourite competition and team
 * ids. The unit id comes from getMpuUnitId or getBannerUnitId, which check
 * dataManager.assignedAdProvider and may replace the provider's id with an AppLovin or IronSource
 * id from config.
 */
package com.evtedor.livescores.ads.news

import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.utils.AdsProvider

/**
 * Implementers supply the five helpers below; the default methods only read them and keep no state
 * between calls.
 */
interface AdsListAdapter {

    /**
     * Supplies the ad-block flag and the assignedAdProvider whose "all" and
     * "assignedMpuBottomBanner" values steer unit id selection.
     */
    val dataManager: DataManager
    /**
     * Config is read again on every call, so each new row reflects the current unit ids and
     * content URL.
     */
    val configHelper: ConfigHelper
    val bettingHelper: BettingHelper
    val favoriteCompetitionHelper: FavoriteCompetitionHelper
    val favoriteTeamHelper: FavoriteTeamHelper

    /**
     * Returns a new row on each call, or null when ads are blocked.
     */
    fun adsMpuRow() : AdsMpuRow? {

        var adsMpuRow : AdsMpuRow? = null

        if (!dataManager.isAdBlocked) {
            val dfpUnitId = configHelper.config.DfpNewsMpuUnitId
            val admobUnitId = configHelper.config.AdmobNewsMpuUnitId
            val admostUnitId = configHelper. config.AdmostNewsMpuUnitId

            // The same provider is passed to getMpuUnitId, so the Admost and fallback branches
            // resolve the id that belongs to the chosen provider.
            val provider = AdsProvider.getProvider(dfpUnitId, admobUnitId, admostUnitId)

            // showSecond is false here, so an AppLovin or IronSource assignment yields the
            // homeMpuUnitId or homeMpu id, never the second-slot id.
            adsMpuRow = AdsMpuRow(
                provider,
                "livescores_paper_news",
                getMpuUnitId(provider, dfpUnitId, admobUnitId, admostUnitId, false),
                configHelper.config.contentUrl,
                bettingHelper.currentBettingPartner.id,
                favoriteCompetitionHelper.competitionFavoritesIds,
                favoriteTeamHelper.teamFavoritesIds,
                false
            )
        }

        return adsMpuRow
    }


    /**
     * Follows the same steps as adsMpuRow with the banner unit ids, but passes no placement string
     * or trailing flag.
     */
    fun adsBannerRow() : AdsBannerRow? {


        var adsBannerRow : AdsBannerRow? = null



        if (!dataManager.isAdBlocked) {
            val dfpUnitId = configHelper.config.DfpNewsBannerUnitId
            val admobUnitId = configHelper.config.AdmobNewsBannerUnitId
            val admostUnitId = configHelper.config.AdmostNewsBannerUnitId

            val bannerAdsProvider =  AdsProvider.getProvider(dfpUnitId, admobUnitId, admostUnitId)


            adsBannerRow = AdsBannerRow(
                bannerAdsProvider,
                getBannerUnitId(bannerAdsProvider, dfpUnitId, admobUnitId, admostUnitId),
                configHelper.config.contentUrl,
                bettingHelper.currentBettingPartner.id,
                favoriteCompetitionHelper.competitionFavoritesIds,
                favoriteTeamHelper.teamFavoritesIds
            )
        }

        return adsBannerRow
    }

    // The provider assigned to all placements wins; otherwise the one assigned to the MPU/bottom banner is used.
    private fun getMpuUnitId(provider: AdsProvider, dfpUnitId : String, admobUnitId :String, admostUnitId :String, showSecond : Boolean?):String{
        var unitId = ""
        // An "all" value counts only when it is neither null nor empty; an empty string falls
        // through to the MPU/bottom-banner check.
        if(dataManager.assignedAdProvider?.all != null && dataManager.assignedAdProvider?.all != "") {
            if (dataManager.assignedAdProvider?.all.toString() == AdProviderName.ADMOST.type) {
                unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            } else if (dataManager.assignedAdProvider?.all.toString() == AdProviderName.APPLOVIN.type) {
                // showSecond is nullable, and only true selects the second id, so null behaves
                // like false; if neither AppLovin id is set, unitId stays "".
                if(showSecond == true && configHelper.config.applovinUnitIds?.secondHomeMpuUnitId != null && configHelper.config.applovinUnitIds?.secondHomeMpuUnitId != "") {
                    unitId = configHelper.config.applovinUnitIds?.secondHomeMpuUnitId.toString()
                }else if(configHelper.config.applovinUnitIds?.homeMpuUnitId != null && configHelper.config.applovinUnitIds?.homeMpuUnitId != "") {
                    unitId = configHelper.config.applovinUnitIds?.homeMpuUnitId.toString()
                }
            } else if (dataManager.assignedAdProvider?.all.toString() == AdProviderName.IRONSOURCE.type) {
                if(showSecond == true && configHelper.config.ironSourceUnitIds?.secondHome != null && configHelper.config.ironSourceUnitIds?.secondHome != "") {
                    unitId = configHelper.config.ironSourceUnitIds?.secondHome.toString()

                }else if (configHelper.config.ironSourceUnitIds?.homeMpu != null && configHelper.config.ironSourceUnitIds?.homeMpu != "") {
                    unitId = configHelper.config.ironSourceUnitIds?.homeMpu.toString()

                }
            } else {
                unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            }
        }else{
            // For example, with "all" empty, assignedMpuBottomBanner set to the IronSource name,
            // showSecond false and homeMpu set to "x", the method returns "x".
            if(dataManager.assignedAdProvider?.assignedMpuBottomBanner != null && dataManager.assignedAdProvider?.assignedMpuBottomBanner != ""){
                if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.ADMOST.type){
                    unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
                }else if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type){
                    if(showSecond == true && configHelper.config.applovinUnitIds?.secondHomeMpuUnitId != null && configHelper.config.applovinUnitIds?.secondHomeMpuUnitId != ""){
                        unitId = configHelper.config.applovinUnitIds?.secondHomeMpuUnitId.toString()
                    }else if(configHelper.config.applovinUnitIds?.homeMpuUnitId != null && configHelper.config.applovinUnitIds?.homeMpuUnitId != ""){
                        unitId = configHelper.config.applovinUnitIds?.homeMpuUnitId.toString()
                    }
                }else if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type){
                    if(showSecond == true && configHelper.config.ironSourceUnitIds?.secondHome != null && configHelper.config.ironSourceUnitIds?.secondHome != ""){
                        unitId = configHelper.config.ironSourceUnitIds?.secondHome.toString()

                    }else if (configHelper.config.ironSourceUnitIds?.homeMpu != null && configHelper.config.ironSourceUnitIds?.homeMpu != "") {
                        unitId = configHelper.config.ironSourceUnitIds?.homeMpu.toString()

                    }
                }else{
                    unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
                }
            }else{
                // With no assignment at all, the id comes from the provider chosen by getProvider.
                unitId = provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            }
        }

        // Returns an empty string when the assigned network has no matching id configured.
        return unitId
    }

    /**
     * Unlike getMpuUnitId, this is public, takes nullable ids and has no second-slot choice;
     * AppLovin and IronSource use their top-banner ids.
     */
    fun getBannerUnitId(bannerAdsProvider: AdsProvider, dfpUnitId : String?, admobUnitId :String?, admostUnitId: String?):String{
        var bannerId = ""
        // Under a non-empty "all", any name other than the three checked below leaves bannerId
        // empty, because this branch has no fallback to the provider.
        if(dataManager.assignedAdProvider?.all != null && dataManager.assignedAdProvider?.all != "") {
            if (dataManager.assignedAdProvider?.all.toString() == AdProviderName.ADMOST.type) {
                bannerId = bannerAdsProvider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            } else if (dataManager.assignedAdProvider?.all.toString() == AdProviderName.APPLOVIN.type) {
                // The null check lets applovinUnitIds be used directly, and a missing
                // topBannerUnitId becomes "".
                if (configHelper.config.applovinUnitIds != null) bannerId = configHelper.config.applovinUnitIds.topBannerUnitId ?: ""
            } else if (dataManager.assignedAdProvider?.all.toString() == AdProviderName.IRONSOURCE.type) {
                if (configHelper.config.ironSourceUnitIds != null) bannerId = configHelper.config.ironSourceUnitIds.topBanner ?: ""
            }
        }else{
            // Here an unrecognised bottom-banner name also leaves bannerId empty, since the inner
            // chain has no final else.
            if(dataManager.assignedAdProvider?.assignedMpuBottomBanner != null && dataManager.assignedAdProvider?.assignedMpuBottomBanner != ""){
                if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.ADMOST.type){
                    bannerId = bannerAdsProvider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
                }else if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type){
                    if (configHelper.config.applovinUnitIds != null)  bannerId = configHelper.config.applovinUnitIds.topBannerUnitId ?: ""
                }else if(dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type){
                    if (configHelper.config.ironSourceUnitIds != null)  bannerId = configHelper.config.ironSourceUnitIds.topBanner ?: ""
                }
            }else{
                // Only the case with no assignment at all falls back to the provider's own banner
                // id.
                bannerId = bannerAdsProvider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId)
            }
        }

        return bannerId
    }

}
