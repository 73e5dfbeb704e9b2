package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Shown when the fire filter leaves no match. */
object NoRecordFireFilterRow : DisplayableItem
