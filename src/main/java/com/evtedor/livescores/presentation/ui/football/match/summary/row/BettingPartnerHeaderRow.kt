package com.evtedor.livescores.presentation.ui.football.match.summary.row

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Header over the betting partner rows: which market's labels to show and optional styling. */
class BettingPartnerHeaderRow(
    val winMarketEnum: BettingContent.MarketEnum?,
    @ColorRes val bgColorResId: Int? = null,
    @StringRes val titleResId: Int? = null,
    @ColorRes val textColorResId: Int? = null
) : DisplayableItem
