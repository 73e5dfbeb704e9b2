package com.evtedor.livescores.presentation.ui.shared.more.row

import com.evtedor.livescores.presentation.ui.shared.StatelessRow

/** The "more" button at the end of a match summary. */
class MoreRow : StatelessRow()
