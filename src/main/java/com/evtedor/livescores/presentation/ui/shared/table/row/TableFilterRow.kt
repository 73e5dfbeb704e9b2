package com.evtedor.livescores.presentation.ui.shared.table.row

import com.evtedor.livescores.presentation.ui.shared.StatelessRow

/**
 * The filter tabs above a table; the delegate keeps the selection.
 */
class TableFilterRow : StatelessRow()
