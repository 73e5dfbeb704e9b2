/*
 * Shows the header row for one team in the rugby lineup list. The delegate claims
 * RugbyLineupTitleRow items, inflates rugby_lineup_title_row for them and binds the team crest and
 * name. The crest is keyed by the row's teamId and is only requested when isValidContextForGlide
 * accepts the holder's context, so an unusable context leaves the image view as it was.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyLineupTitleRow
import com.evtedor.livescores.utils.displayTeamCrestLogo
import com.evtedor.livescores.utils.isValidContextForGlide
import perform.goal.android.ui.main.GoalTextView

class RugbyLineupTitleDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyLineupTitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RugbyLineupTitleVH(parent)
    }

    /**
     * Both casts assume the holder was built by onCreateViewHolder here and that the item passed
     * isForViewType; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>) {
        (holder as RugbyLineupTitleVH).bind(items[position] as RugbyLineupTitleRow)
    }

    private class RugbyLineupTitleVH(parent: ViewGroup?) :
        BaseViewHolder<RugbyLineupTitleRow>(parent!!, R.layout.rugby_lineup_title_row) {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val ivFlag: ImageView = itemView.findViewById(R.id.lineup_team_crest)
        private val teamName: GoalTextView =
            itemView.findViewById(R.id.lineup_team_name)

        override fun bind(item: RugbyLineupTitleRow) {
            displayFlag(item.teamId)
            teamName.text = item.teamName
        }

        private fun displayFlag(resName: String) {
            if(context.isValidContextForGlide()) {
                ivFlag.displayTeamCrestLogo(resName)
            }
        }

    }
}
