/*
 * Draws the header above a rugby competition table and lets the user pick a game week from a
 * bottom sheet. bind sets the title and builds one labelled row per week from 1 to rankingMaxWeek,
 * marking the ranking week as selected. A tap on the week area passes that list to initSpinner.
 * The sheet's adapter reports a pick through updateWeek, because the holder is its
 * RugbyWeekFilterListener. updateWeek forwards the parsed week number and the stored index to the
 * table listener, shows the label and closes the sheet.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionMatchTableListener
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionHeaderRow
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableWeeksFilterAdapter
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyWeekFilterListener
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyMatchTableWeeksFilterRow

import perform.goal.android.ui.main.GoalTextView

class RugbyCompetitionHeaderDelegate(listener: RugbyCompetitionMatchTableListener,
                                     private val langHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    private val mListener: RugbyCompetitionMatchTableListener? = listener

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyCompetitionHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent, langHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        (viewHolder as TableHeaderRowViewHolder).bind(items[position] as RugbyCompetitionHeaderRow)
    }

    private inner class TableHeaderRowViewHolder(
            parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<RugbyCompetitionHeaderRow>(parent, R.layout.rugby_competition_header_row), RugbyWeekFilterListener {
        private val tvTableTitle: GoalTextView = itemView.findViewById<GoalTextView>(R.id.tv_table_row_title)
        private val ivSpinnerArrow: ImageView = itemView.findViewById<ImageView>(R.id.iv_fixture_current_week_spinner_arrow)
        private val clSelectedWeek: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_selected_week)
        private val currentWeek: GoalTextView = itemView.findViewById<GoalTextView>(R.id.tv_competition_matches_tab_current)
        /**
         * There is one list per holder, cleared and refilled on every bind. The click handler
         * reads this same object, so a sheet opened later shows the weeks of the row bound last.
         */
        private var weeklist = ArrayList<RugbyMatchTableWeeksFilterRow>()
        private var dialog: BottomSheetDialog? = null
        /**
         * Set from the row's index each time the sheet opens; updateWeek notifies the listener
         * only while it is non-null.
         */
        private var index: Int? = 0
        override fun bind(item: RugbyCompetitionHeaderRow) {

            tvTableTitle.text = item.leagueName

            // Example: rankingMaxWeek 3 and rankingWeek 2 give rows for weeks 1, 2 and 3, with
            // only week 2 selected and shown on the label. A rankingMaxWeek below 1 gives an empty
            // range and no rows, and the label keeps its old text.
            val intList = (IntRange(1, item.rankingMaxWeek).toList())
            weeklist.clear()
            for (i in intList) {
                if (item.rankingWeek == i) {
                    currentWeek.text = "$i. ${languageHelper.getStrKey("gameweek")}"
                    weeklist.add(RugbyMatchTableWeeksFilterRow("$i. ${languageHelper.getStrKey("gameweek")}", true))
                } else {
                    weeklist.add(RugbyMatchTableWeeksFilterRow("$i. ${languageHelper.getStrKey("gameweek")}", false))
                }
            }



            // A ranking week of 0 hides the arrow, and taps then open no sheet.
            if (item.rankingWeek == 0) {
                ivSpinnerArrow.visibility = View.GONE
            } else {
                ivSpinnerArrow.visibility = View.VISIBLE
            }

            clSelectedWeek.setOnClickListener {

                if (item.rankingWeek != 0) {
                    initSpinner(weeklist, item.index)
                } else {
                    ivSpinnerArrow.visibility = View.GONE
                }

            }

        }

        /**
         * A new dialog is built on each call and replaces the previous reference. The layout must
         * contain both views looked up below, or the !! throws.
         */
        fun initSpinner(gameWeeks: List<RugbyMatchTableWeeksFilterRow>, index: Int?) {
            dialog = BottomSheetDialog(context)
            dialog?.setContentView(R.layout.item_table_week_navigation)

            val rvWeeks: RecyclerView = dialog?.findViewById<RecyclerView>(R.id.rv_weeks)!!
            val lvWeeks: RelativeLayout = dialog?.findViewById<RelativeLayout>(R.id.week_list_container)!!

            this.index = index

            // Above four weeks, the container gets a fixed height of 520 pixels instead of growing
            // with its rows.
            if (gameWeeks.size > 4) {
                lvWeeks.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 520)
            }

            val lm = LinearLayoutManager(rvWeeks.context)
            lm.orientation = LinearLayoutManager.VERTICAL
            rvWeeks.layoutManager = lm
            // The adapter gets a copy of the list and this holder as its listener, so picks arrive
            // in updateWeek.
            rvWeeks.adapter = RugbyMatchTableWeeksFilterAdapter(gameWeeks.toMutableList(), this)
            gameWeeks.forEachIndexed { index, item ->
                if (item.isSelected == true) {
                    rvWeeks.smoothScrollToPosition(index)
                }
            }
            dialog?.show()
        }

        /**
         * week must be non-null and start with digits before its first dot, or the !! or toInt
         * throws; for example, "12. ..." yields 12.
         */
        override fun updateWeek(week: String?) {
            index?.let { index ->
                // The week label starts with its number, e.g. "3. ..."
                mListener?.onGameWeekSelected(week!!.split(".")[0].toInt(), index)
            }
            currentWeek.text = week
            dialog?.dismiss()
        }
    }
}
