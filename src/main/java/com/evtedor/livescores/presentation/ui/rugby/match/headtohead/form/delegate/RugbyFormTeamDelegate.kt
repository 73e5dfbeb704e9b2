/*
 * Renders the team header row of a rugby head-to-head form list, showing the team name and crest.
 * The adapter routes RugbyFormTeamRow items here through isForViewType, creates RugbyFormTeamVH in
 * onCreateViewHolder, and then calls bind. bind stores the row's RugbyTeamContent and then draws
 * the name and the crest from that same object.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.rugby.team.RugbyTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.row.RugbyFormTeamRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayTeamCrestLogo
import com.evtedor.livescores.utils.setTextWithNullCheck
import perform.goal.android.ui.main.GoalTextView

class RugbyFormTeamDelegate(private val mListener: RugbyMatchHeadToHeadListener)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyFormTeamRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RugbyFormTeamVH(parent, mListener)
    }

    /**
     * The cast to RugbyFormTeamRow is valid because isForViewType claims only that item type for
     * this delegate.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        with(holder as RugbyFormTeamVH) {
            with(items[position]) {
                bind(this as RugbyFormTeamRow)
            }
        }
    }

    /**
     * Views are looked up once when the holder is built and then refilled on every bind as the
     * holder is recycled.
     */
    private class RugbyFormTeamVH(
            group: ViewGroup,
            private val mListener: RugbyMatchHeadToHeadListener
    ) : BaseViewHolder<RugbyFormTeamRow>(group, R.layout.rugby_form_team_row) {

        private val teamLogo: ImageView = itemView.findViewById(R.id.form_team_crest)
        private val teamName: GoalTextView = itemView.findViewById(R.id.form_team_name)

        private var teamContent: RugbyTeamContent? = null

        /**
         * teamContent is not nullable here, so each row must carry a team for the name and crest
         * calls.
         */
        override fun bind(item: RugbyFormTeamRow) {
            bindTeam(item.teamContent)
            showTeamName(item.teamContent)
            showCrest(item.teamContent)
        }

        /**
         * The text is set through the setTextWithNullCheck helper rather than assigning
         * teamName.text directly.
         */
        private fun showTeamName(content: RugbyTeamContent) {
            teamName.setTextWithNullCheck(content.name)
        }

        private fun showCrest(content: RugbyTeamContent) {
            val uuid = content.uuid
            // A null uuid skips loading the crest, so teamLogo is cleared instead.
            if (uuid == null) {
                GlideApp.with(teamLogo).clear(teamLogo)
            }
            // Runs only for a non-null uuid, which is handed to the displayTeamCrestLogo extension
            // to load the crest into the reused ImageView.
            uuid?.let {
                teamLogo.displayTeamCrestLogo(it)
            }
        }

        private fun bindTeam(teamContent: RugbyTeamContent) {
            this.teamContent = teamContent
        }

    }
}
