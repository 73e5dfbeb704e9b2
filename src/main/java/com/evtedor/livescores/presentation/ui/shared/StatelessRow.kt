package com.evtedor.livescores.presentation.ui.shared

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * A row without data; all instances of one kind are equal.
 */
abstract class StatelessRow : DisplayableItem {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass
    override fun hashCode() = javaClass.hashCode()
}
