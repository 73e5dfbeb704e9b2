/*
 * Turns a player profile into a one-card list for the profile tab and shows it.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile

import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.football.player.profile.row.PlayerProfileCard

/** Builds the profile tab: the player's profile card. */
class ProfilePlayerPresenter : BaseMvpPresenter<ProfilePlayerContract.View>() {

    /**
     * Does nothing when there is no profile or no bound view, so the tab keeps whatever it showed
     * before.
     */
    fun getProfile(profile: PlayerProfileContent?) {
        if (profile == null || !isBoundToView) return
        view.setData(listOf(PlayerProfileCard(profile)))
        view.showContent()
    }
}
