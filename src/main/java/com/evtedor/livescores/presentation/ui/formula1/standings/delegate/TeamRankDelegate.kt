/*
 * Shows one team's standings row in a list built from DisplayableItem entries. The delegate claims
 * every TeamRankingRow, creates a TeamRankVH for it and hands the row to bind. bind sets the
 * background, which name view is visible, the rank, wins, points and logo. It then passes both
 * rankings to setRankPositionForIndicator to show movement, and finally adjusts text direction for
 * the default locale. Holders are reused between rows, so most steps set visibility in both
 * branches to clear state left by the previous row.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.formula1.standings.row.TeamRankingRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

/**
 * selectedLanguage is fixed for the delegate's lifetime and is read by every holder it creates.
 */
class TeamRankDelegate(private val selectedLanguage: String) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is TeamRankingRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = TeamRankVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The cast holds only when the holder came from this delegate's onCreateViewHolder, which
        // the isForViewType match is relied on to ensure.
        val vh = (holder as TeamRankVH)
        vh.bind(items[position] as TeamRankingRow)
    }

    /**
     * Declared inner so bind can read selectedLanguage and call the outer
     * setRankPositionForIndicator.
     */
    inner class TeamRankVH(parent: ViewGroup) : BaseViewHolder<TeamRankingRow>(
            parent, R.layout.team_standing_rank_row) {

        private val lRow: LinearLayout = itemView.findViewById(R.id.rank_header_container)
        private val rank: GoalTextView = itemView.findViewById(R.id.rank_position)
        private val rankUpDownIndicator: GoalTextView = itemView.findViewById(R.id.rank_up_down_indicator)
        private val teamName: GoalTextView = itemView.findViewById(R.id.row_team_name)
        private val teamNameAr: GoalTextView = itemView.findViewById(R.id.row_team_name_ar)
        private val teamWinShortValue: GoalTextView = itemView.findViewById(R.id.team_win_value)
        private val teamPoint: GoalTextView = itemView.findViewById(R.id.team_row_point)
        private val teamLogo: ImageView = itemView.findViewById(R.id.team_flag)
        private val rankUpArrow: ImageView = itemView.findViewById(R.id.rank_up_arrow)
        private val rankDownArrow: ImageView = itemView.findViewById(R.id.rank_down_arrow)
        private val rowDivider: View = itemView.findViewById(R.id.row_divider)

        override fun bind(item: TeamRankingRow) = item.run {

            // The last row gets the shadow drawable and no divider, while every other row gets a
            // plain white background and a visible divider.
            if (item.isLast) {
                lRow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                gone(rowDivider)
            } else {
                val color = ContextCompat.getColor(context, perform.goal.ads.base.R.color.white)
                lRow.setBackgroundColor(color)
                visible(rowDivider)
            }

            // Exactly one of the two name views is visible: teamNameAr only when selectedLanguage
            // equals "ar", otherwise teamName.
            if (selectedLanguage == "ar"){
                visible(teamNameAr)
                gone(teamName)
            }else {
                gone(teamNameAr)
                visible(teamName)
            }

            // A null ranking leaves whatever text rank already holds.
            item.teamData.ranking?.let {
                rank.text = it.toString()
            }

            // Without both rankings the movement indicators are hidden. This must run
            // after rank.text is set, because the unchanged case appends to that text.
            val ranking = item.teamData.ranking
            val prevRanking = item.teamData.prevRanking
            // Example: ranking 3 with prevRanking 5 shows a green "2" with the up arrow.
            if (ranking != null && prevRanking != null) {
                setRankPositionForIndicator(context, ranking, prevRanking, rankUpDownIndicator, rankUpArrow, rankDownArrow, rank)
            } else {
                gone(rankUpDownIndicator)
                gone(rankUpArrow)
                gone(rankDownArrow)
            }

            // Both name views get the same text, so toggling visibility is the only difference
            // between them.
            item.teamData.team?.let {
                teamName.text = it
                teamNameAr.text = it
            }

            // A null value for team, won or points leaves that view's current text unchanged.
            item.teamData.won?.let {
                teamWinShortValue.text = it.toString()
            }

            item.teamData.points?.let {
                teamPoint.text = it
            }

            // With a null teamId the placeholder replaces any previous logo. The placeholder
            // shows while loading and on failure.
            item.teamData.teamId?.let {
                // The logo URL is built from teamId, and Glide loads it into teamLogo.
                GlideApp.with(context)
                        .load("https://files.example/teams/$it")
                        .placeholder(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                        .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                        .into(teamLogo)
            } ?: run {
                // Clearing cancels any load still pending from this recycled view so it cannot
                // replace the placeholder set next.
                GlideApp.with(context).clear(teamLogo)
                teamLogo.setImageResource(perform.goal.ads.base.R.drawable.team_logo_placeholder)
            }
            // Runs last, after every text has been set.
            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage(){
            val locale = Locale.getDefault()

            // Only switches teamName to right-to-left, and only when the default locale is RTL.
            // Otherwise the direction is left as it was.
            if (RTLUtils.isRTL(locale)) {
                teamName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }

    // A lower ranking number than before means the team moved up.
    private fun setRankPositionForIndicator(context: Context, drivertRanking: Int, prevDriverRanking: Int, rankIndicator: GoalTextView, rankUpIndicator: ImageView, rankDownIndicator: ImageView, rank: GoalTextView) {
        // Equal rankings fall to the else branch. Otherwise the indicator shows the absolute
        // difference, so the text is never negative.
        if (drivertRanking != prevDriverRanking) {
            visible(rankIndicator)
            if (drivertRanking < prevDriverRanking) {
                // Example: previous 5, now 2 gives "3" on a green background.
                rankIndicator.text = "${prevDriverRanking - drivertRanking}"
                rankIndicator.background = context.getDrawable(R.drawable.circular_green_rank_bg)
                visible(rankUpIndicator)
                gone(rankDownIndicator)
            } else {
                // Example: previous 2, now 6 gives "4" on a red background with the down arrow.
                rankIndicator.text = "${drivertRanking - prevDriverRanking}"
                rankIndicator.background = context.getDrawable(R.drawable.circular_red_rank_bg)
                gone(rankUpIndicator)
                visible(rankDownIndicator)
            }
        } else {
            // Appends to the text bind just set, so ranking 4 reads "4 =". Calling this twice
            // without resetting rank.text would append again.
            rank.text = "${rank.text} ="
            gone(rankIndicator)
            gone(rankUpIndicator)
            gone(rankDownIndicator)
        }
    }
}
