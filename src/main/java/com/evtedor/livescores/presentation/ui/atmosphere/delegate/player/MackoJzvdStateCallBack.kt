package com.evtedor.livescores.presentation.ui.atmosphere.delegate.player

/** The atmosphere video player's state changes, by Jzvd's state codes, and its reset. */
interface MackoJzvdStateCallBack {
    fun stateUpdate(state: Int)

    fun reset()
}
