/*
 * Builds the MPU ad rows for the football match summary. createAddCards reads the three match MPU
 * unit ids and the content URL from config, and AdsProvider picks a provider from those ids.
 * getMpuUnitId then resolves the unit id, and a provider assigned in DataManager can replace the
 * config-based choice. When ads are not blocked, the result is an empty row followed by one
 * AdsMpuRow that carries this unit id, match targeting data from getCustomNetworkData, the current
 * betting partner id and the favourite competition and team ids; otherwise the list is empty.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.AdsProvider

import javax.inject.Inject

class MpuAdsCardFactory @Inject constructor(private val configHelper: ConfigHelper,
                                            private val dataManager: DataManager,
                                            private val bettingHelper: BettingHelper,
                                            private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                            private val appVariants: AppVariants) : AdsCardFactory {


    override fun createAddCards(matchContent: MatchContent): List<DisplayableItem> {

        val rows = mutableListOf<DisplayableItem>()

        val DfpMatchMpuUnitId = configHelper.config.DfpMatchMpuUnitId
        val AdmobMatchMpuUnitId = configHelper.config.AdmobMatchMpuUnitId
        val AdmostMatchDetailMpuUnitId = configHelper.config.AdmostMatchDetailMpuUnitId
        val ContentUrl = configHelper.config.contentUrl
        val provider = AdsProvider.getProvider(DfpMatchMpuUnitId, AdmobMatchMpuUnitId, AdmostMatchDetailMpuUnitId)
        // useSecondHome is passed as true, so an AppLovin or ironSource assignment prefers its
        // second-home unit id over the home one.
        val MpuUnitId = getMpuUnitId(provider, DfpMatchMpuUnitId, AdmobMatchMpuUnitId, AdmostMatchDetailMpuUnitId, true);

        // The provider and unit id are resolved even when ads are blocked; in that case neither
        // the empty row nor the ad row is added.
        if (!dataManager.isAdBlocked) {
            // The empty row is added only together with the ad row, so the two appear or disappear
            // as a pair.
            rows.add(EmptyRow())
            rows.add(AdsMpuRow(
                provider,
                "livescores_paper_summary",
                getCustomNetworkData(matchContent),
                MpuUnitId,
                ContentUrl,
                bettingHelper.currentBettingPartner.id,
                matchContent,
                footballFavoriteManagerHelper.competitionFavoritesIds, footballFavoriteManagerHelper.teamFavoritesIds
            ))
        }

        return rows
    }

    /**
     * Both branches fill the same match, team, competition and sport fields and differ only in
     * betting flags: the isMed variant copies two separate flags from DataManager, and the other
     * branch copies the single hasBettingApp flag. A new object is returned on every call and is
     * never null, despite the nullable type.
     */
    private fun getCustomNetworkData(matchContent: MatchContent): AdCustomNetworkData? {
        if (appVariants.isMed) {
            val adsCustomNetwork = AdCustomNetworkData()
            adsCustomNetwork.uuid = matchContent.matchUuid
            adsCustomNetwork.homeTeamUuid = matchContent.homeUuid
            adsCustomNetwork.awayTeamUuid = matchContent.awayUuid
            adsCustomNetwork.competitionUuid = matchContent.competitionContent.uuid
            adsCustomNetwork.sportType = SportType.FOOTBALL.type
            adsCustomNetwork.hasBettingAppEnligne = dataManager.isHasBettingAppEnlingne
            adsCustomNetwork.hasBettingAppParinos = dataManager.isHasBettingAppParions
            return adsCustomNetwork
        } else {
            val adsCustomNetwork = AdCustomNetworkData()
            adsCustomNetwork.uuid = matchContent.matchUuid
            adsCustomNetwork.homeTeamUuid = matchContent.homeUuid
            adsCustomNetwork.awayTeamUuid = matchContent.awayUuid
            adsCustomNetwork.competitionUuid = matchContent.competitionContent.uuid
            adsCustomNetwork.sportType = SportType.FOOTBALL.type
            adsCustomNetwork.hasBettingApp = dataManager.isHasBettingApp
            return adsCustomNetwork
        }
    }




    /**
     * The provider assigned for all placements takes precedence; the MPU bottom banner assignment
     * is read only when that value is null or empty. An ADMOST assignment, an unrecognised value,
     * or no assignment at all falls back to provider.getAdUnitId with the config ids.
     */
    private fun getMpuUnitId(
        provider: AdsProvider,
        DfpMatchMpuUnitId: String?,
        AdmobMatchMpuUnitId: String?,
        AdmostMatchDetailMpuUnitId: String?,
        useSecondHome: Boolean?
    ): String {
        // A null assignedAdProvider counts as empty here and on the banner check, so it also ends
        // in provider.getAdUnitId.
        if (dataManager.assignedAdProvider?.all.isNullOrEmpty()) {
            if (dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty()) {
                return provider.getAdUnitId(DfpMatchMpuUnitId, AdmobMatchMpuUnitId, AdmostMatchDetailMpuUnitId)
            } else {
                if (dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.ADMOST.type) {
                    return provider.getAdUnitId(DfpMatchMpuUnitId, AdmobMatchMpuUnitId, AdmostMatchDetailMpuUnitId)
                } else if (dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type) {
                    // Example: with useSecondHome true, an empty secondHomeMpuUnitId and a
                    // non-empty homeMpuUnitId, the home id is returned; if both are empty, this
                    // branch returns nothing and the method ends at the empty string.
                    if (useSecondHome == true && !configHelper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                        return configHelper.config.applovinUnitIds.secondHomeMpuUnitId!!
                    } else if (!configHelper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                        return configHelper.config.applovinUnitIds.homeMpuUnitId!!
                    }
                } else if (dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type) {
                    if (useSecondHome == true && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                        return configHelper.config.ironSourceUnitIds.secondHome!!
                    } else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                        return configHelper.config.ironSourceUnitIds.homeMpu!!
                    }
                } else {
                    return provider.getAdUnitId(DfpMatchMpuUnitId, AdmobMatchMpuUnitId, AdmostMatchDetailMpuUnitId)
                }
            }
        } else {
            // Same provider matching as in the banner branch above, but driven by the value that
            // applies to all placements.
            if (dataManager.assignedAdProvider?.all == AdProviderName.ADMOST.type) {
                return provider.getAdUnitId(DfpMatchMpuUnitId, AdmobMatchMpuUnitId, AdmostMatchDetailMpuUnitId)
            } else if (dataManager.assignedAdProvider?.all == AdProviderName.APPLOVIN.type) {
                if (useSecondHome == true && !configHelper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                    return configHelper.config.applovinUnitIds.secondHomeMpuUnitId!!
                } else if (!configHelper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                    return configHelper.config.applovinUnitIds.homeMpuUnitId!!
                }
            } else if (dataManager.assignedAdProvider?.all == AdProviderName.IRONSOURCE.type) {
                if (useSecondHome == true && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                    return configHelper.config.ironSourceUnitIds.secondHome!!
                } else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                    return configHelper.config.ironSourceUnitIds.homeMpu!!
                }
            } else {
                return provider.getAdUnitId(DfpMatchMpuUnitId, AdmobMatchMpuUnitId, AdmostMatchDetailMpuUnitId)
            }
        }
        // Reached only when the assigned provider is AppLovin or ironSource and neither of its
        // unit ids is usable; the caller then receives an empty unit id.
        return ""
    }

}
