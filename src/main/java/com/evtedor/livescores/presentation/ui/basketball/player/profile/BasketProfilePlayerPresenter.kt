/*
 * Turns a player's profile into a one-card list and pushes it to the view. A null profile or an
 * unbound view ends the call, so the view keeps its current rows.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.profile

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerProfileContent
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.profile.row.BasketPlayerProfileCard

/** Builds the profile tab: the player's profile card. */
class BasketProfilePlayerPresenter : BaseMvpPresenter<BasketProfilePlayerContract.View>() {

    fun getProfile(profile: BasketPlayerProfileContent?) {
        if (profile == null || !isBoundToView) return
        view.setData(listOf(BasketPlayerProfileCard(profile)))
        view.showContent()
    }
}
