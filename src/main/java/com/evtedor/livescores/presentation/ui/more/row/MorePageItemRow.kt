/*
 * Holds the display data for a generic More-page entry: an optional MoreItem, title, icon URLs and
 * flags. Constructor parameters are copied into differently named properties, and equals, hashCode
 * and toString cover all seven, so rows with matching content compare equal.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem

class MorePageItemRow(
    moreItem: MoreItem? = null,
    title: String? = null,
    val active: Boolean = true,
    hasSeparator: Boolean = false,
    imageUrl: String? = null,
    showNew: Boolean = false,
    infoImageUrl: String? = null
) : DisplayableItem {
    val item = moreItem
    val text = title
    /**
     * isLast takes the hasSeparator argument, so passing hasSeparator = true makes isLast true.
     */
    val isLast = hasSeparator
    val iconUrl = imageUrl
    val haveNewIcon = showNew
    /**
     * sponsor holds the infoImageUrl argument.
     */
    val sponsor = infoImageUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MorePageItemRow) return false

        if (item != other.item) return false
        if (text != other.text) return false
        if (active != other.active) return false
        if (isLast != other.isLast) return false
        if (iconUrl != other.iconUrl) return false
        if (haveNewIcon != other.haveNewIcon) return false
        if (sponsor != other.sponsor) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0; each step multiplies by 31 and adds the next field, in the
        // same order equals checks them.
        var result = item?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        result = 31 * result + isLast.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + haveNewIcon.hashCode()
        result = 31 * result + (sponsor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MorePageItemRow(item=$item, text=$text, active=$active, isLast=$isLast, iconUrl=$iconUrl, haveNewIcon=$haveNewIcon, sponsor=$sponsor)"
    }
}
