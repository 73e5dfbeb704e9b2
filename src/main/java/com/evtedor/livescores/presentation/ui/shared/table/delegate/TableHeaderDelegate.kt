/*
 * Builds the header row of a standings table. Column labels come from LanguageHelper string keys,
 * and small indicator images mark the column an active filter sorts by. isForViewType claims
 * TableHeaderRow items, and onCreateViewHolder inflates table_row_header into a
 * TableHeaderRowViewHolder. onBindViewHolder casts both the holder and the item before calling
 * bind. The holder finds all its views once when it is built. bind then rewrites every label and
 * sets indicator visibility from the row's isFilterActive and filterIndex, so no visible state
 * from an earlier bind survives recycling.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import perform.goal.android.ui.main.GoalTextView

/**
 * The LanguageHelper given here is passed to every holder this delegate creates, so all header
 * labels come from that one instance.
 */
class TableHeaderDelegate(private val languageHelper: LanguageHelper) :
        AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Returns true only when the item at position is a TableHeaderRow. The unchecked casts in
     * onBindViewHolder rely on the caller binding only positions for which this returned true.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is TableHeaderRow

    /**
     * The parent is passed on as nullable, but the holder's constructor asserts it with !!, so a
     * null parent throws when the holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
            TableHeaderRowViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>,
                                  position: Int,
                                  holder: BaseViewHolder<*>) {
        (holder as TableHeaderRowViewHolder).bind(items[position] as TableHeaderRow)
    }

    /**
     * Declared inner, yet it takes its own languageHelper parameter, which shadows the delegate's
     * property. onCreateViewHolder passes the delegate's instance, so both names refer to the same
     * object.
     */
    private inner class TableHeaderRowViewHolder(group: ViewGroup?, private val languageHelper: LanguageHelper) :
            BaseViewHolder<TableHeaderRow>(group!!, R.layout.table_row_header) {

        /**
         * Each view is looked up once per holder and cast to its widget type. If the inflated
         * layout lacks one of these ids, or holds another view type there, the cast throws while
         * the holder is being built, not during bind.
         */
        private val position: GoalTextView = itemView.findViewById(R.id.table_row_header_position) as GoalTextView
        private val team: GoalTextView = itemView.findViewById(R.id.table_row_header_team) as GoalTextView
        private val played: GoalTextView = itemView.findViewById(R.id.table_row_header_played) as GoalTextView
        private val win: GoalTextView = itemView.findViewById(R.id.table_row_header_won) as GoalTextView
        private val draw: GoalTextView = itemView.findViewById(R.id.table_row_header_draw) as GoalTextView
        private val lost: GoalTextView = itemView.findViewById(R.id.table_row_header_lost) as GoalTextView
        private val scored: GoalTextView = itemView.findViewById(R.id.table_row_header_scored) as GoalTextView
        private val conceded: GoalTextView = itemView.findViewById(R.id.table_row_header_conceded) as GoalTextView
        /**
         * Its label uses the "goal_average" key, the only column label in bind whose key has no
         * "_short" suffix.
         */
        private val average: GoalTextView = itemView.findViewById(R.id.table_row_header_goal_average) as GoalTextView
        private val points: GoalTextView = itemView.findViewById(R.id.table_row_header_points) as GoalTextView

        /**
         * There are eight indicators, one for each column a filter can sort by. Position and team
         * have labels but no indicator.
         */
        private val playedView: ImageView = itemView.findViewById(R.id.table_row_header_played_indicator) as ImageView
        private val winView: ImageView = itemView.findViewById(R.id.table_row_header_won_indicator) as ImageView
        private val drawView: ImageView = itemView.findViewById(R.id.table_row_header_draw_indicator) as ImageView
        private val lostView: ImageView = itemView.findViewById(R.id.table_row_header_lost_indicator) as ImageView
        private val scoredView: ImageView = itemView.findViewById(R.id.table_row_header_scored_indicator) as ImageView
        private val concededView: ImageView = itemView.findViewById(R.id.table_row_header_conceded_indicator) as ImageView
        private val averageView: ImageView = itemView.findViewById(R.id.table_row_header_goal_average_indicator) as ImageView
        private val pointsView: ImageView = itemView.findViewById(R.id.table_row_header_points_indicator) as ImageView

        /**
         * The item is read only for its two filter fields. The ten labels are fetched from
         * languageHelper again on every bind, so whatever text it returns at that moment is what
         * the header shows.
         */
        override fun bind(item: TableHeaderRow) {
            position.text = languageHelper.getStrKey("position_short")
            team.text = languageHelper.getStrKey("team")
            played.text = languageHelper.getStrKey("played_short")
            win.text = languageHelper.getStrKey("win_short")
            draw.text = languageHelper.getStrKey("draw_short")
            lost.text = languageHelper.getStrKey("loss_short")
            scored.text = languageHelper.getStrKey("goal_scored_short")
            conceded.text = languageHelper.getStrKey("goal_conceded_short")
            average.text = languageHelper.getStrKey("goal_average")
            points.text = languageHelper.getStrKey("points_short")

            // Resetting all eight here is what hides them when isFilterActive is false, because
            // the when below only runs for an active filter.
            listOf(playedView, winView, drawView, lostView, scoredView, concededView, averageView, pointsView).forEach { it.visibility = View.GONE }

            // Show the indicator only under the column the active filter sorts by
            if (item.isFilterActive)
                // filterIndex is matched as a string, and the index order is not the column order.
                // "0" played, "1" won, "2" draw, "3" points, "4" lost, "5" scored, "6" conceded,
                // "7" goal average. Each branch sets all eight indicators, so a recycled holder
                // cannot keep the indicator from an earlier bind. An inactive filter or an
                // unlisted index leaves every indicator hidden.
                when (item.filterIndex) {
                    "0" -> {
                        // Example: an active filter with index "0" leaves playedView visible and
                        // the other seven indicators gone.
                        playedView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        pointsView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                    "1" -> {
                        winView.visibility = View.VISIBLE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        pointsView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                    "2" -> {
                        drawView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        pointsView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                    "3" -> {
                        // The comparison is on whole strings, so a filterIndex such as "03" or "
                        // 3" does not match "3" and falls through to the empty else, which keeps
                        // every indicator hidden.
                        pointsView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                    "4" -> {
                        // Index "4" selects the lost column, whose label key is "loss_short", so
                        // the key and the view names do not share a word.
                        lostView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        pointsView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                    "5" -> {
                        scoredView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        pointsView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        averageView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                    "6" -> {
                        concededView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        pointsView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        averageView.visibility = View.GONE
                    }
                    "7" -> {
                        // "7" is the highest index handled. "8" or any larger value reaches the
                        // empty else, so the reset done before the when stays in effect.
                        averageView.visibility = View.VISIBLE
                        winView.visibility = View.GONE
                        playedView.visibility = View.GONE
                        drawView.visibility = View.GONE
                        pointsView.visibility = View.GONE
                        lostView.visibility = View.GONE
                        scoredView.visibility = View.GONE
                        concededView.visibility = View.GONE
                    }
                    else -> {
                    }
                }
        }
    }
}
