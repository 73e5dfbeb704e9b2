/*
 * One shared small-divider item; every occurrence is the same object.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

object MorePageSmallDividerRow : DisplayableItem
