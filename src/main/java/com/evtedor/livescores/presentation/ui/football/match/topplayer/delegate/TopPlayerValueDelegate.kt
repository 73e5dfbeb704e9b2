/*
 * Renders TopPlayerValueRow items as one player line under a top players header. ValueVH is a
 * nested, not inner, class, so it cannot reach the delegate's fields. It binds only from the row:
 * the team crest by team id, the player's name and the category value.
 */
package com.evtedor.livescores.presentation.ui.football.match.topplayer.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TopPlayerRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.topplayer.MatchTopPlayerListener
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerValueRow
import com.evtedor.livescores.utils.displayTeamCrest

/** A player of a top players category: team crest, name and the category's value. */
class TopPlayerValueDelegate(private val listener: MatchTopPlayerListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TopPlayerValueRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ValueVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ValueVH).bind(items[position] as TopPlayerValueRow)
    }

    /**
     * The binding is created once per holder, so each later bind only updates the crest and the
     * two texts.
     */
    private class ValueVH(parent: ViewGroup) : BaseViewHolder<TopPlayerValueRow>(parent, R.layout.top_player_row) {
        private val binding = TopPlayerRowBinding.bind(itemView)

        override fun bind(item: TopPlayerValueRow) {
            val content = item.statTopPlayerContent
            binding.topPlayerCrest.displayTeamCrest(content.teamId)
            binding.topPlayerName.text = content.player.name
            // The value is shown exactly as the content's string, with no formatting.
            binding.topPlayerRateLast.text = content.value
        }
    }
}
