/*
 * Builds the list adapter for the player profile screen by registering three item delegates on the
 * inherited delegatesManager. PlayerProfileDelegate takes PlayerProfileCard items and uses both
 * constructor helpers.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.player.profile.delegate.PlayerProfileDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.utils.PlayerUtils

class ProfilePlayerAdapter(playerUtils: PlayerUtils,languageHelper: LanguageHelper): ListDelegateAdapter() {
    init {
        with(delegatesManager) {
            addDelegate(PlayerProfileDelegate(playerUtils,languageHelper))
            addDelegate(EmptyDelegate())
            addDelegate(AdsBannerDelegate())
        }
    }
}
