/*
 * Builds the list adapter for a basketball player's profile screen, registering a profile-card
 * delegate, an empty-state delegate and an ad-banner delegate. playerUtils and languageHelper are
 * passed only to the profile delegate.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.profile

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.player.profile.delegate.BasketPlayerProfileDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.utils.PlayerUtils

class BasketProfilePlayerAdapter(
    playerUtils: PlayerUtils,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Only the profile delegate needs formatting and localisation helpers, and the other two are
     * built without arguments.
     */
    init {
        delegatesManager.addDelegate(
            BasketPlayerProfileDelegate(playerUtils, languageHelper)
        )
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }
}
