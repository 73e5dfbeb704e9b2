/*
 * Supplies the player page's profile tab. Unlike the clubs tab, it has no condition: the list
 * always holds one BasketProfilePlayerFragment built from the page's player.
 */
package com.evtedor.livescores.presentation.ui.basketball.player

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.presentation.ui.basketball.player.profile.BasketProfilePlayerFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

class BasketPlayerProfileFragmentFactory @Inject constructor() : FragmentFactory<BasketPlayerPageContent> {
    /** The profile tab; every player has one. */
    override fun create(context: Context?, model: BasketPlayerPageContent): List<Fragment> =
        listOf(BasketProfilePlayerFragment.newInstance(model.basketPlayerContent))
}
