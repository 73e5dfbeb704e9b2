package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Shown instead of the Formula 1 or horse racing page when a list filter leaves nothing to show. */
object NoRecordFormula1Row : DisplayableItem
