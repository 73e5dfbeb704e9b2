/*
 * Holds a week filter's title and its mutable, possibly unset, selection state.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.row

data class RugbyMatchTableWeeksFilterRow(
        val title : String?,
        var isSelected : Boolean?
)
