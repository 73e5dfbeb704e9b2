package com.evtedor.livescores.presentation.ui.shared.empty.row

import android.os.Parcelable
import com.evtedor.livescores.presentation.ui.DisplayableItem
import kotlinx.parcelize.Parcelize

/**
 * A blank spacer between the cards of a list. Stateless, so all instances are equal.
 */
@Parcelize
class EmptyRow : DisplayableItem, Parcelable {
    override fun equals(other: Any?) = other is EmptyRow
    override fun hashCode() = javaClass.hashCode()
}
