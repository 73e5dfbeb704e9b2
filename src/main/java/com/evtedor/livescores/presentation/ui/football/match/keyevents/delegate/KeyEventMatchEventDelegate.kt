/*
 * Adapter delegate for KeyEventMatchEventRow markers. isForViewType accepts only KICKOFF rows,
 * onCreateViewHolder inflates the match event layout, and the holder sets one icon from the row's
 * event.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventMatchEventRow

/** Draws a timeline marker row: a whistle at kick-off, a penalty icon where the shoot-out starts. */
class KeyEventMatchEventDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * A safe cast makes any other item type give false; PENALTIES rows are left to
     * KeyEventPenaltyEventDelegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        (items[position] as? KeyEventMatchEventRow)?.matchEvent == KeyEventMatchEventRow.MatchEvent.KICKOFF

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as KeyEventMatchEventRow)
    }

    private class ViewHolder(parent: ViewGroup) :
        BaseViewHolder<KeyEventMatchEventRow>(parent, R.layout.key_event_match_event) {
        private val icon = com.evtedor.livescores.databinding.KeyEventMatchEventBinding.bind(itemView).navigationIcon

        override fun bind(item: KeyEventMatchEventRow) {
            // The drawable is chosen from the row's event: the penalty icon for PENALTIES and the
            // whistle for anything else.
            icon.setImageResource(
                if (item.matchEvent == KeyEventMatchEventRow.MatchEvent.PENALTIES) R.drawable.icn_match_penalty_goal
                else R.drawable.ic_whistle
            )
        }
    }
}
