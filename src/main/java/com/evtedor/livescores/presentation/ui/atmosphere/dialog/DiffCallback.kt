/*
 * Lets a list diff treat media items with the same index as one item, and redraw it when equals
 * reports a change.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog

import androidx.recyclerview.widget.DiffUtil

object DiffCallback : DiffUtil.ItemCallback<AtmosphereMediaItem>() {
    override fun areItemsTheSame(oldItem: AtmosphereMediaItem, newItem: AtmosphereMediaItem) = oldItem.index == newItem.index
    override fun areContentsTheSame(oldItem: AtmosphereMediaItem, newItem: AtmosphereMediaItem) = oldItem == newItem
}
