/*
 * Renders one time-of-goal statistic row: a minute range, goals scored, goals conceded and their
 * total. The adapter routes StatisticTimeOfGoalRow positions to a TimeOfGoalViewHolder created
 * here. bind fills the four text views through the locale helpers, then styles the row either as
 * the closing row with a shadow or as a zebra or white row. Both helpers follow one rule: in a
 * right-to-left default locale, numbers are formatted with an Arabic-locale NumberFormat;
 * otherwise they are shown as given.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTimeOfGoalRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import java.text.NumberFormat
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class StatisticTimeOfGoalDelegate : AdapterDelegate<List<DisplayableItem>>() {

    protected override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticTimeOfGoalRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticTimeOfGoalRow> {
        return TimeOfGoalViewHolder(parent)
    }

    /**
     * The casts assume the adapter pairs this delegate's holder only with rows for which
     * isForViewType returned true; any other pairing throws ClassCastException.
     */
    protected override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as TimeOfGoalViewHolder).bind((items[position] as StatisticTimeOfGoalRow))
    }

    private inner class TimeOfGoalViewHolder(parent: ViewGroup) :
        BaseViewHolder<StatisticTimeOfGoalRow>(parent, R.layout.statistic_time_of_goals) {

        private var minutes: GoalTextView = itemView.findViewById(R.id.statistic_time_of_goals_min)
        private var scored: GoalTextView = itemView.findViewById(R.id.statistic_time_of_goals_scored)
        private var conceded: GoalTextView =
            itemView.findViewById(R.id.statistic_time_of_goals_conceded)
        private var total: GoalTextView = itemView.findViewById(R.id.statistic_time_of_goals_total)
        private var viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        private var background: ConstraintLayout =
            itemView.findViewById(R.id.time_goals_row_background)

        override fun bind(item: StatisticTimeOfGoalRow) {
            // A null time becomes an empty string before formatting, and null scored or conceded
            // counts are shown as 0.
            minutes.text = getCorrectTimeForLanguage(item.time ?: "")
            scored.text = getCorrectNumberForLanguage(item.scored?.toInt() ?: 0)
            // For scored 3 and conceded null the total is 3 + 0 = 3; for scored null the total is
            // 0 even when conceded is 2.
            conceded.text = getCorrectNumberForLanguage(item.conceded?.toInt() ?: 0)
            // Total is only computed when the scored value is present
            total.text = getCorrectNumberForLanguage(
                item.scored?.toInt()?.plus(item.conceded?.toInt() ?: 0) ?: 0
            )

            // Each branch sets both the shadow and the background, so a recycled holder drops the
            // previous row's styling. Only the last row shows a shadow, in its zebra or white
            // variant, over a transparent background.
            if (item.last) {
                viewLastItemShadow.visible()
                if (item.zebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                background.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                if (item.zebra) {
                    background.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    background.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        /**
         * In a right-to-left default locale the value is formatted by NumberFormat for
         * Locale("ar"), which also applies that locale's grouping to large values; otherwise it is
         * value.toString(), so 7 becomes "7".
         */
        private fun getCorrectNumberForLanguage(value: Int): String {
            val currentLocale = Locale.getDefault()

            return if (RTLUtils.isRTL(currentLocale)) {
                NumberFormat.getInstance(Locale("ar")).format(value)
            } else {
                value.toString()
            }
        }

        /**
         * Expects a "start-end" string of two integers, such as "0-15". In a right-to-left locale
         * both parts are parsed, formatted with the Arabic-locale NumberFormat and joined again
         * with "-"; input without a "-" or with non-numeric parts throws from the index or from
         * parseInt. In other locales the string is returned unchanged.
         */
        private fun getCorrectTimeForLanguage(time: String): String {
            val currentLocale = Locale.getDefault()

            return if (RTLUtils.isRTL(currentLocale)) {
                val timeSplit = time.split("-")
                val nf = NumberFormat.getInstance(Locale("ar"))
                // This return leaves the function directly with the joined string, which is the
                // same value the if branch would yield.
                return nf.format(Integer.parseInt(timeSplit[0])) + "-" + nf.format(
                    Integer.parseInt(
                        timeSplit[1]
                    )
                )
            } else {
                time
            }
        }
    }
}
