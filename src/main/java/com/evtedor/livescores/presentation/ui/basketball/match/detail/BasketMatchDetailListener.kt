package com.evtedor.livescores.presentation.ui.basketball.match.detail

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Told of the taps on the basketball match summary's cards. */
interface BasketMatchDetailListener {
    fun onItemClicked(item: DisplayableItem)
    fun onLoginClicked()
    fun onMatchCastOpened()
    fun onMatchCastClosed()
    fun onMatchCastPlayClicked()
    fun onBettingButtonClicked()
    fun onOddClicked(position: Int, odd: String?, index: Int, label: String?)
    fun pauseVideo(position: Int)
}
