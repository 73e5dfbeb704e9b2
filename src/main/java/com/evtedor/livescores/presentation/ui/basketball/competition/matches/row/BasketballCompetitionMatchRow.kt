package com.evtedor.livescores.presentation.ui.basketball.competition.matches.row

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A match of the competition's list; the first row of a day has no divider above it. */
class BasketballCompetitionMatchRow(
    @JvmField val basketMatchContent: BasketMatchContent?,
    @JvmField val isFavourite: Boolean,
    @JvmField val isFirst: Boolean
) : DisplayableItem
