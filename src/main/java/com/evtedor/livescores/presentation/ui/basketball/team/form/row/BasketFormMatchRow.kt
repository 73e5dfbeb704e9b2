package com.evtedor.livescores.presentation.ui.basketball.team.form.row

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A match of the team's form with its result letter ("W", "L"); the first (latest) row is underlined. */
class BasketFormMatchRow(@JvmField val basketMatchContent: BasketMatchContent?, @JvmField val serie: String, @JvmField val first: Boolean) :
    DisplayableItem
