/*
 * Holds the data for a More-page row with a switch: a required MoreItem plus optional text, an
 * optional icon URL and three flags. All six properties are public constructor vals, and equals,
 * hashCode and toString each use every one of them, so rows built from the same values are equal.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem

class MorePageSwitchItemRow(val item: MoreItem,
                            val text: String? = null,
                            val active: Boolean = true,
                            val isLast: Boolean = false,
                            val iconUrl: String? = null,
                            val haveNewIcon: Boolean = false
) : DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MorePageSwitchItemRow) return false

        if (item != other.item) return false
        if (text != other.text) return false
        if (active != other.active) return false
        if (isLast != other.isLast) return false
        if (iconUrl != other.iconUrl) return false
        if (haveNewIcon != other.haveNewIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // item is non-null here so it is hashed directly; nullable fields fall back to 0 before
        // the multiply-by-31 step.
        var result = item.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        result = 31 * result + isLast.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + haveNewIcon.hashCode()
        return result
    }

    override fun toString(): String {
        return "MorePageSwitchItemRow(item=$item, text=$text, active=$active, isLast=$isLast, iconUrl=$iconUrl, haveNewIcon=$haveNewIcon)"
    }
}
