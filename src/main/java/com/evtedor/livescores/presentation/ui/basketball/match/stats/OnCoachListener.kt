package com.evtedor.livescores.presentation.ui.basketball.match.stats

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent

/** Told of a tap on a coach, opened in the given fragment manager. */
interface OnCoachListener {
    fun onCoachClicked(basketPlayerContent: BasketPlayerContent, childFragmentManager: FragmentManager?)
}
