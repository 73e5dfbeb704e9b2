/*
 * Claims a position only when its item is a PlayerTitleRow. A holder is bound only by the delegate
 * that matched its view type, so the casts in onBindViewHolder hold. The holder sets the row's
 * title text.
 */
package com.evtedor.android.adapter.player

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow
import javax.inject.Inject

/** Shows a player page's section title (PlayerTitleRow) in the plain card title row. */
class PlayerTitleDelegateAdapter @Inject constructor() : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is PlayerTitleRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    /**
     * Both casts rely on AdapterDelegatesManager handing this delegate only its own holders and
     * positions it accepted; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as PlayerTitleRow)
    }

    private class ViewHolder(parent: ViewGroup) : BaseViewHolder<PlayerTitleRow>(parent, R.layout.cardview_title) {
        private val title = itemView.findViewById<TextView>(R.id.cardview_title)

        override fun bind(item: PlayerTitleRow) {
            title.text = item.title
        }
    }
}
