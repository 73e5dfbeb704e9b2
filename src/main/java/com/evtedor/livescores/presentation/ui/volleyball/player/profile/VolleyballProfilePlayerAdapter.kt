/*
 * Builds the list adapter for a volleyball player's profile screen. It registers three delegates:
 * the profile delegate, which gets the helpers plus the jersey number and display name, an
 * empty-state delegate and an ad-banner delegate.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.profile

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.volleyball.player.profile.delegate.VolleyballPlayerProfileDelegate
import com.evtedor.livescores.utils.PlayerUtils

class VolleyballProfilePlayerAdapter(playerUtils: PlayerUtils,
                                     languageHelper: LanguageHelper,
                                     jerseyNumber: String?,
                                     displayName: String?) : ListDelegateAdapter() {

    /**
     * The jersey number and display name are fixed when the adapter is built, so showing another
     * player's header takes a new adapter.
     */
    init {
        delegatesManager.addDelegate(VolleyballPlayerProfileDelegate(playerUtils, languageHelper, jerseyNumber, displayName))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }
}
