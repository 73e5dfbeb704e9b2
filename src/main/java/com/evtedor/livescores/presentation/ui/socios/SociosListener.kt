package com.evtedor.livescores.presentation.ui.socios

interface SociosListener {
    /** The buy/sell button of the team's token was tapped. */
    fun buySellClick(teamName: String)
}
