/*
 * A divider row with no data. TvChannelDividerRow is a single object, so every divider in a list
 * is the same instance, drawn with the cardview_divider layout.
 */
package com.evtedor.tvchannels.view.divider

import com.evtedor.dependency.tvchannels.R
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.StaticRowDelegate

object TvChannelDividerRow : DisplayableItem

class TvChannelDividerDelegate : StaticRowDelegate<TvChannelDividerRow>(TvChannelDividerRow::class.java, R.layout.cardview_divider)
