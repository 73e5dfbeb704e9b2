/*
 * A placeholder row whose only state is isLast; equality and hash depend on that flag alone.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class EmptyMorePageRow(val isLast: Boolean = false) : DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyMorePageRow) return false

        if (isLast != other.isLast) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM true hashes to 1231 and false to 1237.
        return isLast.hashCode()
    }

    override fun toString(): String {
        return "EmptyMorePageRow(isLast=$isLast)"
    }
}
