/*
 * Row wrapping an optional MoreItem, equal to another such row when the items are equal.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem

class MorePageSportsTvItemRow(val item: MoreItem? = null) : DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MorePageSportsTvItemRow) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        // A null item gives hash 0, matching equals treating two null items as equal.
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MorePageSportsTvItemRow(item=$item)"
    }
}
