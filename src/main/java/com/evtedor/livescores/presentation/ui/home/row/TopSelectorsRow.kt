package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The live and day selectors above the matches: live count, live-only state, shown day, socket state. */
data class TopSelectorsRow(
        @JvmField val nbLive: Int,
        @JvmField val isLive: Boolean,
        @JvmField val dateOffset: Int,
        @JvmField val socketConnected: Boolean) : DisplayableItem
