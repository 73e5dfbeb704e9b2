/*
 * A list row that carries the text shown as a day section heading.
 */
package com.evtedor.tvchannels.view.section

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class TvChannelDaySectionRow(val day: String) : DisplayableItem
