package com.evtedor.livescores.presentation.ui.rugby.match.detail

import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.data.entities.rugby.match.KickingCompetition
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyPenaltyEvent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.utils.AdsProvider

/**
 * A null list yields an empty result. Otherwise there is one event per entry, in input order.
 */
internal fun transformPenalties(nativePenaltiesList: List<KickingCompetition>?): List<RugbyPenaltyEvent> {
    val penalties = mutableListOf<RugbyPenaltyEvent>()
    nativePenaltiesList?.forEach {
        // Every entry must have a team: a null team throws NullPointerException here and aborts
        // the whole conversion.
        val penalty = RugbyPenaltyEvent.Builder()
                .setTeam(it.team!!)
                .setPlayer(it.player)
                .setPenaltyNumber(it.teamNumberKc)
                .isScored(it.isScored)
                .setHomePenalties(it.teamAShoot, it.teamAScored)
                .setAwayPenalties(it.teamBShoot, it.teamBScored)
                .build()
        penalties.add(penalty)
    }
    return penalties
}

/**
 * Picks the MPU ad unit id for the provider assigned globally, falling back to the one assigned to the MPU bottom banner.
 */
internal fun getMpuUnitId(manager: DataManager, helper: ConfigHelper, adsProvider: AdsProvider, key: String, key2: String, key3: String, isSecondHome: Boolean?): String {
    var unitId = ""
    // A non-empty global "all" assignment takes precedence. The MPU bottom banner assignment is
    // consulted only when it is null or empty.
    if (manager.getAssignedAdProvider()?.all.isNullOrEmpty()) {
        if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner.isNullOrEmpty()) {
            // An empty, ADMOST or unrecognised provider name all use the generic lookup by the
            // three keys.
            unitId = adsProvider.getAdUnitId(key, key2, key3)
        } else if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.ADMOST.type) {
            unitId = adsProvider.getAdUnitId(key, key2, key3)
        } else if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type) {
            // isSecondHome is treated as false when null. The second-home id is used only if set,
            // then the home MPU id. If neither is configured the result is "", with no fallback to
            // the generic lookup.
            unitId = if (isSecondHome == true && !helper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                helper.config.applovinUnitIds?.secondHomeMpuUnitId!!
            } else if (!helper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                helper.config.applovinUnitIds?.homeMpuUnitId!!
            } else {
                ""
            }
        } else if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type) {
            unitId = if (isSecondHome == true && !helper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                helper.config.ironSourceUnitIds?.secondHome!!
            } else if (!helper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                helper.config.ironSourceUnitIds?.homeMpu!!
            } else {
                ""
            }
        } else {
            unitId = adsProvider.getAdUnitId(key, key2, key3)
        }
    } else {
        // Same per-provider choice as the banner branch above, but keyed on the global assignment.
        if (manager.getAssignedAdProvider()?.all == AdProviderName.ADMOST.type) {
            unitId = adsProvider.getAdUnitId(key, key2, key3)
        } else if (manager.getAssignedAdProvider()?.all == AdProviderName.APPLOVIN.type) {
            unitId = if (isSecondHome == true && !helper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                helper.config.applovinUnitIds?.secondHomeMpuUnitId!!
            } else if (!helper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                helper.config.applovinUnitIds?.homeMpuUnitId!!
            } else {
                ""
            }
        } else if (manager.getAssignedAdProvider()?.all == AdProviderName.IRONSOURCE.type) {
            unitId = if (isSecondHome == true && !helper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                helper.config.ironSourceUnitIds?.secondHome!!
            } else if (!helper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                helper.config.ironSourceUnitIds?.homeMpu!!
            } else {
                ""
            }
        } else {
            unitId = adsProvider.getAdUnitId(key, key2, key3)
        }

    }
    return unitId
}
