/*
 * Shows one player line of a team statistics list, with its position label, name, initials, stat
 * value and circular photo, and forwards taps to two optional listeners. The adapter routes
 * MatchTeamsStatsTopGoalscorersRow items here, and bind stores the row and its player before
 * filling the views and starting an asynchronous image load through GlideApp. The row's isCard
 * flag picks card style (position hidden, side shadow) or list style (position shown, bottom
 * shadow). The click listener is set once per holder and reads whatever row was bound last, so a
 * tap does nothing until bind has run.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsPlayerDelegate
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsTopGoalscorersRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import perform.goal.android.ui.main.GoalTextView

/**
 * Both listeners default to null, so either callback can be left out. languageHelper supplies the
 * localized position labels.
 */
class MatchTeamsStatsTopGoalscorersDelegate(
    val summaryListener: MatchSummaryListener? = null,
    val matchTeamStatListener: MatchTeamStatListener? = null,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        val item = items[position]
        return item is MatchTeamsStatsTopGoalscorersRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MatchTeamsStatsTopGoalscorersViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchTeamsStatsTopGoalscorersViewHolder).bind(items[position] as MatchTeamsStatsTopGoalscorersRow)
    }

    /**
     * The holder is an inner class so that onClick can reach the outer delegate's listeners.
     */
    private inner class MatchTeamsStatsTopGoalscorersViewHolder(viewGroup: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<MatchTeamsStatsTopGoalscorersRow>(viewGroup, R.layout.match_teams_stats_top_goalscorers_row),
        View.OnClickListener {

        /**
         * This is null until the first bind; while it is null, onClick ignores taps.
         */
        private var topGoalscorersRow: MatchTeamsStatsTopGoalscorersRow? = null

        private val topGoalscorersLayout: ConstraintLayout = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_layout)
        private val topGoalscorersPosition: TextView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_position)
        private val topGoalscorersPicture: ImageView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_picture)
        private val topGoalscorersInitial: GoalTextView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_initial)
        private val topGoalscorersName: GoalTextView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_name)
        private val topGoalscorersValue: GoalTextView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_value)

        /**
         * bind overwrites the NO_PLAYER start value with the item's player. That is null when
         * teamStatContent or its player is missing, and the player callback is then skipped.
         */
        private var playerContent: PlayerContent? = PlayerContent.NO_PLAYER

        /**
         * Holders are reused across binds, so the listener is registered once and relies on the
         * fields refreshed by bind.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: MatchTeamsStatsTopGoalscorersRow) {
            topGoalscorersRow = item
            playerContent = item.teamStatContent?.playerContent
            displayPlayerPosition(item.isCard, item.position)
            topGoalscorersName.text = item.teamStatContent?.playerContent?.name
            displayValue(item.teamStatContent)
            setBackground(item.isCard)
            topGoalscorersInitial.text = LineupsPlayerDelegate.getFirstLetters(item.teamStatContent?.playerContent?.name)

            // A null player id becomes the text "null" through toString before the URL is built.
            // The no_player drawable shows while loading and after a failed load, and the image is
            // cropped to a circle.
            GlideApp.with(context)
                .load(Utils.getPlayerPicUrl(item.teamStatContent?.playerContent?.id.toString(), context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                .apply(RequestOptions.circleCropTransform())
                .into(topGoalscorersPicture)
        }

        /**
         * In list mode, position 2 shows the second_position string, while 0, 4 or any other value
         * shows the empty key. Card mode uses GONE, so the label takes no space.
         */
        private fun displayPlayerPosition(isCard: Boolean, position: Int) {
            if (!isCard) {
                topGoalscorersPosition.visibility = View.VISIBLE
                when (position) {
                    1 -> topGoalscorersPosition.text = languageHelper.getStrKey("first_position")
                    2 -> topGoalscorersPosition.text = languageHelper.getStrKey("second_position")
                    3 -> topGoalscorersPosition.text = languageHelper.getStrKey("third_position")
                    else -> topGoalscorersPosition.text = languageHelper.getStrKey("empty")
                }
            } else {
                topGoalscorersPosition.visibility = View.GONE
            }
        }

        /**
         * A null highlight counts as not highlighted. The colour is set in both branches so that a
         * recycled view does not keep the colour of its previous row.
         */
        private fun displayValue(teamStatContent: TeamStatContent?) {
            topGoalscorersValue.text = teamStatContent?.value
            if (teamStatContent?.highlight == true) topGoalscorersValue.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorTopPlayersValue))
            else topGoalscorersValue.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
        }

        /**
         * Both branches set a background so that a reused holder never keeps the other style's
         * shadow.
         */
        private fun setBackground(isCard: Boolean) {
            if (isCard) topGoalscorersLayout.setBackgroundDrawableExt(com.evtedor.livescores.ads.R.drawable.shadow_side)
            else topGoalscorersLayout.setBackgroundDrawableExt(com.evtedor.livescores.ads.R.drawable.shadow_side_bottom)
        }

        /**
         * One tap can reach both listeners: summaryListener gets the whole row, and
         * matchTeamStatListener gets the player only when it is non-null.
         */
        override fun onClick(view: View?) {
            topGoalscorersRow?.let { row ->
                summaryListener?.onItemClicked(row)
                playerContent?.let {
                    this@MatchTeamsStatsTopGoalscorersDelegate.matchTeamStatListener?.onPlayerClicked(it)
                }
            }
        }
    }
}
