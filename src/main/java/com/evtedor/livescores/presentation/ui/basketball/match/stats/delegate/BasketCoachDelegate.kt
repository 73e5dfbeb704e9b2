/*
 * Renders a team's coach row in the stats list and turns a tap on it into a coach page request.
 * The delegate claims BasketCoachRow items. Its view holder writes the coach's name and loads his
 * picture when the row has a uuid. On click, it builds a BasketPlayerContent from the row's uuid
 * and name and passes it to the OnCoachListener.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BasketTeamCoachRowBinding
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.stats.OnCoachListener
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketCoachRow
import com.evtedor.livescores.utils.displayBasketBallCoachPic

/** A team's coach under its box score; a tap opens his page. */
class BasketCoachDelegate(private val coachListener: OnCoachListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only BasketCoachRow positions are claimed; the adapter's other delegates take the remaining
     * rows.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is BasketCoachRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CoachViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CoachViewHolder).bind(items[position] as BasketCoachRow)
    }

    private inner class CoachViewHolder(parent: ViewGroup) : BaseViewHolder<BasketCoachRow>(parent, R.layout.basket_team_coach_row) {
        private val binding = BasketTeamCoachRowBinding.bind(itemView)

        override fun bind(item: BasketCoachRow) {
            item ?: return
            binding.tvCoachName.text = item.name
            // An empty uuid skips the picture load altogether.
            if (item.uuid.isNotEmpty()) binding.ivCoachImage.displayBasketBallCoachPic(item.uuid)
            itemView.setOnClickListener {
                // The content carries only uuid and name, and the fragment manager argument is
                // passed as null.
                coachListener.onCoachClicked(BasketPlayerContent.Builder().setUuid(item.uuid).setName(item.name).build(), null)
            }
        }
    }
}
