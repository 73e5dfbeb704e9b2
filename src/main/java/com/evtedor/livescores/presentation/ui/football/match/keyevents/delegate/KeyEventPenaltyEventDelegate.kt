/*
 * Adapter delegate for the KeyEventMatchEventRow rows whose event is PENALTIES. It inflates the
 * penalty event layout through view binding and always shows the penalty goal icon, whatever the
 * row holds.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.KeyEventPenaltyEventBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventMatchEventRow

/** The timeline marker where the penalty shoot-out starts. */
class KeyEventPenaltyEventDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches only PENALTIES; another item type or a KICKOFF row gives false, so the cast in
     * onBindViewHolder holds.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        (items[position] as? KeyEventMatchEventRow)?.matchEvent == KeyEventMatchEventRow.MatchEvent.PENALTIES

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as KeyEventMatchEventRow)
    }

    private class ViewHolder(parent: ViewGroup) : BaseViewHolder<KeyEventMatchEventRow>(parent, R.layout.key_event_penalty_event) {
        private val icon = KeyEventPenaltyEventBinding.bind(itemView).navigationIcon

        override fun bind(item: KeyEventMatchEventRow) {
            // The icon is fixed, so binding reads nothing from the row.
            icon.setImageResource(R.drawable.icn_match_penalty_goal)
        }
    }
}
