package com.evtedor.livescores.presentation.ui.shared.more.row

import com.evtedor.livescores.presentation.ui.shared.StatelessRow

/**
 * The spinner at the end of a list while its next page loads.
 */
class RecyclerviewLoadingRow : StatelessRow()
