/*
 * A plain row for one More section, compared by its section value.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreSection

data class MorePageSectionRow(val section: MoreSection) : DisplayableItem
