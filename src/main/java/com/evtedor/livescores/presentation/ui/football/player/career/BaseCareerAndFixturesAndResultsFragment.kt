package com.evtedor.livescores.presentation.ui.football.player.career

import android.os.Bundle
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

/** A player page tab listing the player's seasons or matches; the player comes in the "player" argument. */
abstract class BaseCareerAndFixturesAndResultsFragment<V, P : MvpPresenter<*>> : BaseMvpFragment<V, P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerContent = arguments?.getParcelable("player") ?: PlayerContent.Builder().build()
    }
}
