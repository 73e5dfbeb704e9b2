package com.evtedor.livescores.presentation.ui.shared.table.basket

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate

/** Told of a tap on a basketball table's team row, and of a change of the table's filter. */
interface BasketCommonTableListener {
    fun onBasketTeamClicked(team: BasketTableRowContentV2?)
    fun updateTable(enumFilter: GenericTableFilterDelegate.EnumFilter)
}
