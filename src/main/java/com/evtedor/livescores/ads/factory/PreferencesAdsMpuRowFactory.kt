/*
 * Builds a home MPU row from the current config. AdsProvider picks a network from the three home
 * MPU unit ids. The row also gets the content URL, the current betting partner id, and the
 * favourite competition and team ids.
 */
package com.evtedor.livescores.ads.factory

import com.evtedor.livescores.ads.factory.data.AdType
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.utils.AdsProvider
import javax.inject.Inject

/** MPU rows from the ad units in the config, for the first network (AdMost, AdMob, DFP) that has one. */
class PreferencesAdsMpuRowFactory @Inject constructor(
    private val configHelper: ConfigHelper,
    private val bettingHelper: BettingHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper
) : AdsMpuRowFactory {
    override fun createMpu(adType: AdType): DisplayableItem {
        val config = configHelper.config
        // The same three ids, in DFP, AdMob, AdMost order, go to both getProvider and getAdUnitId.
        // getAdUnitId therefore chooses among the same ids the provider was picked from.
        val provider = AdsProvider.getProvider(config.DfpHomeMpuUnitId, config.AdmobHomeMpuUnitId, config.AdmostHomeMpuUnitId)
        // The enum name is lowercased, so HOME is passed as "home".
        return AdsMpuRow(provider, adType.name.lowercase(),
            provider.getAdUnitId(config.DfpHomeMpuUnitId, config.AdmobHomeMpuUnitId, config.AdmostHomeMpuUnitId),
            config.contentUrl, bettingHelper.currentBettingPartner.id,
            footballFavoriteManagerHelper.competitionFavoritesIds, footballFavoriteManagerHelper.teamFavoritesIds, false)
    }
}
