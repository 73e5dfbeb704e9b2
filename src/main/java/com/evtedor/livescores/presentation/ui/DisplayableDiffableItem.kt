package com.evtedor.livescores.presentation.ui

/**
 * A row that knows whether another row stands for the same thing, so DiffUtil can animate its
 * changes.
 */
interface DisplayableDiffableItem : DisplayableItem {
    fun areItemsTheSame(item: DisplayableItem): Boolean
}
