/*
 * Injected banner row factory that keeps the config, betting and football favourite helpers.
 * Neither it nor AdsBannerRowFactory declares any method.
 */
package com.evtedor.livescores.ads.factory

import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import javax.inject.Inject

class PreferencesAdsBannerRowFactory @Inject constructor(
    private val configHelper: ConfigHelper,
    private val bettingHelper: BettingHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper
) : AdsBannerRowFactory
