/*
 * Renders a team header row in the volleyball head-to-head form list. The delegate claims
 * VolleyBallFormTeamRow items and binds each one to a view holder, which shows the team name and
 * crest and aligns the name for the locale's text direction. The holder keeps the bound team
 * content alongside the views it fills.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.row.VolleyBallFormTeamRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayVolleyballTeamCrest
import com.evtedor.livescores.utils.setTextWithNullCheck
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class VolleyBallFormTeamDelegate(
    private val mListener: VolleyBallMatchHeadToHeadListener
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only VolleyBallFormTeamRow items are claimed, so the cast in onBindViewHolder matches the
     * holder this delegate created.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyBallFormTeamRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VolleyBallFormTeamVH(parent, mListener)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val basketBallFormTeamVH = holder as VolleyBallFormTeamVH
        val teamRowItem = items[position]
        basketBallFormTeamVH.bind(teamRowItem as VolleyBallFormTeamRow)
    }

    private class VolleyBallFormTeamVH(
        container: ViewGroup,
        private val mListener: VolleyBallMatchHeadToHeadListener
    ) : BaseViewHolder<VolleyBallFormTeamRow>(
            container,
            R.layout.volley_ball_form_team_row
    ) {
        private var teamContent: VolleyBallTeamContent? = null

        private val teamLogo: ImageView =
                itemView.findViewById(R.id.form_team_crest)
        private val teamName: GoalTextView =
                itemView.findViewById(R.id.form_team_name)

        /**
         * teamContent must be non-null here, because showTeamName receives it through !!, which
         * throws NullPointerException otherwise; showCrest, by contrast, accepts null.
         */
        override fun bind(item: VolleyBallFormTeamRow) {
            bindTeam(item.teamContent)
            showTeamName(item.teamContent!!)
            // When content or its uuid is null, no crest load runs and the crest is cleared.
            showCrest(item.teamContent)
            adjustUiForLanguage()
        }

        /**
         * Reads the default locale on every bind. RTL locales get right-to-left text direction
         * with vertical centring only, and other locales get start plus vertical-centre gravity.
         */
        private fun adjustUiForLanguage() {
            val currentLocale = Locale.getDefault()
            if (RTLUtils.isRTL(currentLocale)) {
                teamName.textDirection = View.TEXT_DIRECTION_RTL
                teamName.gravity = Gravity.CENTER_VERTICAL

            } else {
                teamName.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        private fun showTeamName(content: VolleyBallTeamContent) {
            teamName.setTextWithNullCheck(content.name)
        }

        /**
         * Clearing through Glide when there is no uuid keeps a recycled holder from showing the
         * previous row's crest; when a uuid is present, the displayVolleyballTeamCrest extension
         * loads the crest from it.
         */
        private fun showCrest(content: VolleyBallTeamContent?) {
            if (content?.uuid == null) GlideApp.with(teamLogo).clear(teamLogo)
            if (content != null) {
                val uuid = content.uuid
                if (uuid != null)
                    teamLogo.displayVolleyballTeamCrest(uuid)
            }
        }

        private fun bindTeam(teamContent: VolleyBallTeamContent?) {
            this.teamContent = teamContent
        }
    }
}
