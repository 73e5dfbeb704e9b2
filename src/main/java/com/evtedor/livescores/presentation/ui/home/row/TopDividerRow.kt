package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The divider at the top of the list. */
object TopDividerRow : DisplayableItem
