/*
 * A list row carrying only a message; equality compares that message.
 */
package com.evtedor.tvchannels.view.nodata

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class NoTvChannelItemRow(val message: String) : DisplayableItem
