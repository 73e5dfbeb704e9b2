package com.evtedor.livescores.data.entities.shared.bettingV2

/** How a bookmaker wants its odds cells drawn. */
class BettingOddStyle(
    val cellBg: String?, val cellBorder: String?, val cellPadding: Int?, val cellText: String?,
    val oddNameBg: String?, val oddNameText: String?, val oddNameStyle: Int?
)
