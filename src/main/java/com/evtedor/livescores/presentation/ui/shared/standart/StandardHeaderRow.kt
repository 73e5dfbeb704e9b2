/*
 * A header list item whose nullable title is shown unchanged.
 */
package com.evtedor.livescores.presentation.ui.shared.standart

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StandardHeaderRow(val title: String?) : DisplayableItem
