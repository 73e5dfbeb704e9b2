/*
 * Renders one ranked team row in a competition statistics list and reports taps on it. The adapter
 * asks `isForViewType` which rows this delegate handles, creates the holder and then hands each
 * `CompetitionStatisticTeamRow` to `bind`. `bind` fills the name, rate and crest. It builds a
 * `TeamContent` from the row, and `onClick` later forwards that to the listener. It also picks one
 * of three rate styles and a container background for recycled views.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticListener
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticTeamRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class CompetitionStatisticTeamDelegate(private val mCompetitionStatisticListener: CompetitionStatisticListener)
    : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Claims only positions whose item is a `CompetitionStatisticTeamRow`, which lets the casts in
     * `onBindViewHolder` succeed.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CompetitionStatisticTeamRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = CompetitionStatisticTeamVH(parent, mCompetitionStatisticListener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CompetitionStatisticTeamVH).bind(items[position] as CompetitionStatisticTeamRow)
    }

    /**
     * The holder's views are looked up once in `init`. The parent group must be non-null because
     * it is force-unwrapped. The listener may be null, in which case taps do nothing.
     */
    inner class CompetitionStatisticTeamVH(group: ViewGroup?,
                                           private val mCompetitionStatisticListener: CompetitionStatisticListener?)
        : BaseViewHolder<CompetitionStatisticTeamRow>(group!!, R.layout.competition_stats_team_row), View.OnClickListener {

        var container: RelativeLayout
        var teamRate: GoalTextView
        var teamCrest: ImageView
        var teamName: GoalTextView
        /**
         * Set by `bind` through `bindTeams`, and read by `onClick`; it stays null until a row with
         * `teamTopContent` is bound.
         */
        private var teamContent: TeamContent? = null

        init {
            container = itemView.findViewById(R.id.top_team_competition_container)
            teamCrest = itemView.findViewById(R.id.competition_stats_team_crest)
            teamName = itemView.findViewById(R.id.competition_stats_team_name)
            teamRate = itemView.findViewById(R.id.competition_stats_team_rate)
            itemView.setOnClickListener(this)
        }

        /**
         * Text, crest, tap target and background change only when `teamTopContent` is present. The
         * rate style below is applied for every row.
         */
        override fun bind(item: CompetitionStatisticTeamRow) {
            item.teamTopContent?.let {
                // The zero-based index is shown one-based, so index 0 with name "Lyon" reads "1.
                // Lyon".
                teamName.text = "${item.index?.plus(1)}. ${it.n}"
                // A decimal comma becomes a dot, so "7,5" displays as "7.5".
                teamRate.text = it.v.replace(",", ".")
                displayTeamCrest(it.id.toString())
                bindTeams(TeamContent.Builder().setId(it.id.toString()).setName(it.n).build())
                setLastItem(item)
                adjustUiForLanguage()
            }

            // The star style goes to one position only: 0 inside the bottom sheet, 2 elsewhere,
            // and only when `isStarDisplay` is true.
            if (item.isStarDisplay == true && (if(item.isFromBottomSheet == true) absoluteAdapterPosition == 0 else absoluteAdapterPosition == 2)){
                teamRate.background = context.getDrawable(R.drawable.rounded_bg_yellow)
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_rating_star_black)
                if (drawable != null) {
                    val scale = context.resources.displayMetrics.density
                    // 12 dp is converted to pixels and rounded. At density 2.0 this is 24.5,
                    // truncated to 24 px for a square star.
                    val width = (12 * scale + 0.5f).toInt()
                    drawable.setBounds(0, 0, width, width)
                    teamRate.setCompoundDrawables(drawable, null, null, null)
                }
            }else if(item.isStarDisplay == true) {
                teamRate.background = context.getDrawable(R.drawable.bg_lineup_player_rating)
                teamRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else{
                teamRate.background = context.getDrawable(R.drawable.bg_transparent_rating)
                teamRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        private fun setZebra(item: CompetitionStatisticTeamRow) {
            if (item.isZebra == true) {
                container.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.c_zebra_active))

            } else {
                container.setBackgroundColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))
            }
        }

        /**
         * Chooses among four backgrounds from `isLastItem` and `isZebra`. A null flag counts as
         * false, and the last row gets a shadowed variant.
         */
        private fun setLastItem(item: CompetitionStatisticTeamRow) {
            if (item.isLastItem == true) {
                if (item.isZebra == true)
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                else
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            } else {
                if (item.isZebra == true)
                    container.setBackgroundResource(com.evtedor.livescores.ads.R.color.c_zebra_active)
                else
                    container.setBackgroundResource(perform.goal.ads.base.R.color.white)
            }
        }

        /**
         * Switches the name and container to right-to-left only when the default locale is RTL.
         */
        private fun adjustUiForLanguage() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                teamName.textDirection = View.TEXT_DIRECTION_RTL
                teamName.gravity = Gravity.CENTER_VERTICAL
                container.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }

        /**
         * Loads the crest URL for the team id through Glide, showing the grey crest while loading
         * and when loading fails.
         */
        private fun displayTeamCrest(teamId: String) {
            GlideApp
                    .with(context)
                    .load(Utils.getCrestUrl(teamId, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                    .into(teamCrest)
        }

        private fun bindTeams(teamContent: TeamContent) {
            this.teamContent = teamContent
        }

        /**
         * Forwards the team bound most recently to this holder, if one was bound.
         */
        override fun onClick(v: View) {
            teamContent?.let { mCompetitionStatisticListener?.onTeamClicked(it) }
        }

    }

}
