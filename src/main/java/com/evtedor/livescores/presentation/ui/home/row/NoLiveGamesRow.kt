package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Shown in place of the matches when live-only finds none. */
object NoLiveGamesRow : DisplayableItem
