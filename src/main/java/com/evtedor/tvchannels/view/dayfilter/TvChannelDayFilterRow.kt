package com.evtedor.tvchannels.view.dayfilter

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Weekday names of the third and fourth day tabs (today + 2, today + 3). */
data class TvChannelDayFilterRow(val thirdDay: String, val fourthDay: String) : DisplayableItem
