/*
 * Renders the rugby table's header row: the league title, a live button with its count and
 * tooltip, and a week label that can be tapped. The delegate takes positions holding a
 * RugbyHeaderRow, and its view holder rebuilds one label per week on each bind. Tapping the week
 * area opens a bottom sheet that lists those labels. The holder is also the sheet adapter's week
 * listener, so a pick comes back to updateWeek, which reports the week number to the table
 * listener, updates the label and closes the sheet.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.delegate

import android.content.SharedPreferences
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
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableListener
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableWeeksFilterAdapter
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyWeekFilterListener
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyHeaderRow
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyMatchTableWeeksFilterRow
import com.evtedor.livescores.presentation.ui.widget.TooltipInfoManagerImpl

import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.main.LiveButtonView

/**
 * The live button listener, preferences and language helper are passed on to each view holder it
 * creates, while the table listener is kept for week picks.
 */
class RugbyHeaderDelegate(
    private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
    private val sharedPreferences: SharedPreferences,
    listener: RugbyMatchTableListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Set once in init from the constructor argument and read by the inner holder when a week is
     * picked.
     */
    private var mListener: RugbyMatchTableListener? = null

    init {
        mListener = listener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(
            parent,
            liveButtonListener,
            sharedPreferences,
            languageHelper
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts rely on isForViewType sending only RugbyHeaderRow positions to holders made
        // by this delegate.
        val tableRowViewHolder = holder as TableHeaderRowViewHolder
        val item = items[position]
        tableRowViewHolder.bind(item as RugbyHeaderRow)
    }

    private inner class TableHeaderRowViewHolder(
        viewGroup: ViewGroup,
        private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
        private val sharedPreferences: SharedPreferences,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<RugbyHeaderRow>(viewGroup, R.layout.rugby_header_row),
        RugbyWeekFilterListener {
        private val tvTableTitle: GoalTextView = itemView.findViewById(R.id.tv_table_row_title)
        private val ivSpinnerArrow: ImageView =
            itemView.findViewById(R.id.iv_fixture_current_week_spinner_arrow)

        private val clSelectedWeek: ConstraintLayout = itemView.findViewById(R.id.cl_selected_week)
        private val currentWeek: GoalTextView =
            itemView.findViewById(R.id.tv_competition_matches_tab_current)
        private val liveButton: LiveButtonView =
            itemView.findViewById(R.id.live_button_competition_table_header_row) as LiveButtonView
        /**
         * Cleared and refilled on every bind, and the click on the week area hands this same list
         * object to initSpinner.
         */
        private val weeklist = ArrayList<RugbyMatchTableWeeksFilterRow>()
        /**
         * Holds the sheet opened most recently, so that updateWeek can dismiss it; each opening
         * replaces it with a new dialog.
         */
        private var dialog: BottomSheetDialog?=null


        override fun bind(item: RugbyHeaderRow) {
            tvTableTitle.text = item.leagueName
            // Weeks run from 1 to rankingMaxWeek inclusive. A maximum of 0 or less gives an empty
            // range, so no labels are built and the current-week text keeps what it held before.
            var weekCount: Int = item.rankingMaxWeek
            val rankingWeek: List<Int> = (1..weekCount).toList()
            weeklist.clear()
            // Each label is the localized key text, a space, the week number and a trailing space.
            // Only the week equal to rankingWeek is marked selected and copied to the visible
            // label, so a maximum of 5 and a week of 3 gives five rows with only the third
            // selected.
            rankingWeek.forEach { day: Int ->
                if (item.rankingWeek == day) {
                    currentWeek.setText((languageHelper.getStrKey("gameweek") + " " + day + " "))
                    weeklist.add(
                        RugbyMatchTableWeeksFilterRow(languageHelper.getStrKey("gameweek") + " " + day + " ", true)
                    )
                } else {
                    weeklist.add(
                        RugbyMatchTableWeeksFilterRow(languageHelper.getStrKey("gameweek") + " " + day + " ", false)
                    )
                }
            }
            liveButtonInit(item.isLive, item.liveCount)

            liveButton.setOnLiveButtonListener(liveButtonListener)

            //for pre match week is zero
            if (item.rankingWeek == 0) {
                clSelectedWeek.visibility = View.INVISIBLE
                ivSpinnerArrow.visibility = View.GONE
            } else {
                clSelectedWeek.visibility = View.VISIBLE
                ivSpinnerArrow.visibility = View.VISIBLE
            }

            // The listener closes over this bind's item, so a week of 0 just keeps the arrow
            // hidden instead of opening the sheet.
            clSelectedWeek.setOnClickListener {
                if (item.rankingWeek != 0)
                    initSpinner(weeklist)
                else{
                    ivSpinnerArrow.visibility = View.GONE
                }
            }
        }

        /**
         * A tooltip manager is built and started on every bind, keyed by a fixed preference name
         * and anchored on the live button; the count and active state are set after it.
         */
        private fun liveButtonInit(isLive: Boolean, liveCount: Int) {
            TooltipInfoManagerImpl(
                sharedPreferences, "COMPETITION_LIVE_SWITCH_TOOLTIP",
                languageHelper
            ).onStart(
                context,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey("table_live_tooltip_description"),
                    liveButton
                )
            )

            liveButton.setCount(liveCount)
            if (isLive) {
                liveButton.makeActive()
            } else {
                liveButton.makeDeactivate()
            }
        }

        /**
         * Builds a new sheet on each call, and the !! lookups require the inflated layout to
         * contain both rv_weeks and week_list_container.
         */
        fun initSpinner(gameWeeks: List<RugbyMatchTableWeeksFilterRow>) {
            dialog=BottomSheetDialog(context).apply {
                setContentView(R.layout.item_table_week_navigation)
            }
            val spinner = dialog?.findViewById<RecyclerView>(R.id.rv_weeks)!!
            val container = dialog?.findViewById<RelativeLayout>(R.id.week_list_container)!!
            // With more than four weeks, the container gets a fixed height of 520 pixels, so the
            // list is bounded by that height instead of its content.
            if (gameWeeks.size > 4) {
                container.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    520
                )
            }
            val layoutManager = LinearLayoutManager(spinner.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            spinner.layoutManager = layoutManager
            // The adapter gets its own mutable copy of the labels and sends picks back through
            // this holder's updateWeek.
            spinner.adapter =
                RugbyMatchTableWeeksFilterAdapter(
                    gameWeeks.toMutableList(),
                    this
                )
            gameWeeks.forEachIndexed { index, tableWeeksAdapterItem ->
                if (tableWeeksAdapterItem.isSelected == true) {
                    run {
                        spinner.smoothScrollToPosition(index)
                    }
                }
            }

            dialog?.show()
        }

        /**
         * Takes the number from the second space-separated token of the label built in bind. For
         * key text Week, the label "Week 3 " splits into Week, 3 and an empty token, giving 3.
         * When a listener is set, a null item or a token that isn't a number throws before the
         * label or the dialog is touched.
         */
        override fun updateWeek(item: String?) {
            mListener?.let {
                it.onGameWeekSelected(item?.split(" ")!![1].toInt())
            }
            currentWeek.setText(item)
            dialog?.dismiss()
        }
    }


}
