/*
 * Row for the language selector holding an optional MoreItem and a private icon URL; both take
 * part in equality and hashing even though iconUrl cannot be read from outside.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem

class MorePageLanguageSelectorItemRow(
    val item: MoreItem? = null,
    private val iconUrl: String? = null
) : DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MorePageLanguageSelectorItemRow) return false

        if (item != other.item) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 31 * 0 + 0 = 0.
        var result = item?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MorePageLanguageSelectorItemRow(item=$item, iconUrl=$iconUrl)"
    }
}
