/*
 * Draws one team-versus-team stat line: a title, a progress bar showing the home side's share, and
 * a label for each side. The delegate picks StatProgressWithLabelRow items and hands them to a
 * private holder that caches its views once. Each bind works out the home percentage, sizes the
 * bar by stat type, and highlights the label of whichever side is ahead.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressWithLabelRow
import com.evtedor.livescores.utils.pxFromDp
import perform.goal.android.ui.main.GoalTextView

class StatsProgressWithLabelDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatProgressWithLabelRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return StatsProgressWithLabelViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) = (holder as StatsProgressWithLabelViewHolder).bind(items[position] as StatProgressWithLabelRow)


    /**
     * The group!! means a null parent throws NullPointerException before the layout is inflated.
     */
    private class StatsProgressWithLabelViewHolder(group: ViewGroup?) :

        BaseViewHolder<StatProgressWithLabelRow>(group!!, R.layout.stats_progress_row_label) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.stats_progress_row_bar)
        private val labelProgressFirst: GoalTextView = itemView.findViewById(R.id.progress_label_first)
        private val labelProgressSecond: GoalTextView = itemView.findViewById(R.id.progress_label_second)

        private val title: GoalTextView = itemView.findViewById(R.id.stats_progress_row_type)
        private val cursor: View = itemView.findViewById(R.id.stats_progress_row_cursor)
        private val cursorGuideline: Guideline = itemView.findViewById(R.id.guideline_cursor)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)

        override fun bind(statProgressRow: StatProgressWithLabelRow) {

            val barProgress = getPercentage(
                statProgressRow.homeValue,
                statProgressRow.awayValue
            )
            labelProgressFirst.text = "%${statProgressRow.homeValue}"
            labelProgressSecond.text = "%${statProgressRow.awayValue}"


            // A null or blank title clears the text view.
            title.text = statProgressRow.title?.takeUnless { it.isBlank() } ?: ""
            // Possession rows get a 12dp bar and 10dp top padding, while every other stat type
            // gets a 6dp bar and 5dp top padding; horizontal padding is 10dp either way.
            if (statProgressRow.statType == StatTeamContent.Type.POSSESSION.ordinal) {

                progressBar.apply {
                    layoutParams.height =  context.pxFromDp(12f)
                    }
               container.setPadding(context.pxFromDp(10f),context.pxFromDp(10f),context.pxFromDp(10f),0)
                } else {
                progressBar.apply {
                    layoutParams.height =  context.pxFromDp(6f)}
                container.setPadding(context.pxFromDp(10f),context.pxFromDp(5f),context.pxFromDp(10f),0)
                }



            // Every branch sets both labels, so a recycled holder never keeps the highlight from
            // an earlier row. The side that is ahead gets white text on its team drawable, the
            // other side black on white, and a tie leaves both plain.
            if (statProgressRow.homeValue > statProgressRow.awayValue) {
                labelProgressFirst.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite))
                    background = ContextCompat.getDrawable(context, R.drawable.background_progress_label_home)
                }
                labelProgressSecond.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    background = ContextCompat.getDrawable(context, R.color.white)

                }
            } else if (statProgressRow.awayValue > statProgressRow.homeValue) {
                labelProgressFirst.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    background = ContextCompat.getDrawable(context, R.color.white)
                }
                labelProgressSecond.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite))
                    background = ContextCompat.getDrawable(context, R.drawable.background_progress_label_away)
                }
            } else { //equal
                labelProgressFirst.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    background = ContextCompat.getDrawable(context, R.color.white)
                }
                labelProgressSecond.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    background = ContextCompat.getDrawable(context, R.color.white)
                }
            }


            // The bar shows the home share, for example 75 for a 3 to 1 stat.
            progressBar.progress = barProgress
        }

        // The Int divided by the Float total is a float division, truncated at the end: 2 and 1
        // give 66. When both sides are 0 the result is 50, so the bar sits in the middle instead
        // of dividing by zero.
        private fun getPercentage(homeScore: Int, awayScore: Int): Int {
            val scoreTotal = homeScore.toFloat() + awayScore.toFloat()
            return if (homeScore + awayScore == 0) 50 else (homeScore / scoreTotal * 100).toInt()
        }

    }

}
