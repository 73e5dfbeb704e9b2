/*
 * Supplies the player page's clubs tab. It returns an empty list when the player's club career
 * entries are null or empty. Otherwise it returns one BasketClubPlayerFragment carrying the player
 * under the "basket_player" argument.
 */
package com.evtedor.livescores.presentation.ui.basketball.player

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.presentation.ui.basketball.player.club.BasketClubPlayerFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

class BasketPlayerClubFragmentFactory @Inject constructor() : FragmentFactory<BasketPlayerPageContent> {
    /** The clubs tab, for a player with club seasons. */
    override fun create(context: Context?, model: BasketPlayerPageContent): List<Fragment> =
        if (model.playerClubsCareerContents.isNullOrEmpty()) emptyList()
        else listOf(BasketClubPlayerFragment().apply { arguments = Bundle().apply { putParcelable("basket_player", model.basketPlayerContent) } })
}
