/*
 * Binds the table header row: a title joined from the competition and group names, a live toggle
 * with a count and tooltip, a game-week selector and a filter icon. Each bind rebuilds the week
 * labels from 1 to rankingMaxWeek and marks rankingWeek as selected. Tapping the selector opens a
 * bottom sheet whose adapter calls back updateSports with the chosen label. The leading number of
 * that label goes to MatchTablesListener.onGameWeekSelected.
 */
package com.evtedor.livescores.presentation.ui.football.match.table.delegate

import android.content.SharedPreferences
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.databinding.CompetitionTableHeaderRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableWeeksFilterAdapter
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablesListener
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableWeeksFilterRow
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsFilterListener
import com.evtedor.livescores.presentation.ui.widget.TooltipInfoManagerImpl
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.LiveButtonView
import java.util.ArrayList

class MatchTableHeaderDelegate(private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
                               private val sharedPreferences: SharedPreferences,
                               private val mListener: MatchTablesListener,
                               private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchTableHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchTableHeaderViewHolder(parent, liveButtonListener, sharedPreferences, mListener,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // These casts rely on isForViewType having matched this position and on onCreateViewHolder
        // having created a MatchTableHeaderViewHolder.
        val item = items[position] as MatchTableHeaderRow
        (holder as MatchTableHeaderViewHolder).bind(item)
    }

    /**
     * Implements SportsFilterListener so it can hand itself to the week adapter as the callback
     * for a chosen week.
     */
    private class MatchTableHeaderViewHolder(parent: ViewGroup,
                                             private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
                                             private val sharedPreferences: SharedPreferences,
                                             private val mListener: MatchTablesListener,
                                             private val languageHelper: LanguageHelper
    ) :
        BaseViewHolder<MatchTableHeaderRow>(parent, R.layout.competition_table_header_row), SportsFilterListener {
        private val binding = CompetitionTableHeaderRowBinding.bind(itemView)
        /**
         * Holds the sheet that was opened last, so updateSports can dismiss it; each new open
         * replaces it with a new dialog.
         */
        private var dialog: BottomSheetDialog? = null
        /**
         * Reused across binds and cleared before each rebuild, so it holds only the current row's
         * weeks.
         */
        private var weeklist: ArrayList<MatchTableWeeksFilterRow> = arrayListOf()

        override fun bind(row: MatchTableHeaderRow) {
            // For example, competition "League" with group "A" gives "League - A", a group alone
            // gives "A", and neither gives an empty title.
            val competitionName = if (row.competitionName.isNullOrEmpty())
                if (row.groupName.isNullOrEmpty()) "" else row.groupName
            else {
                if (row.groupName.isNullOrEmpty()) row.competitionName
                else row.competitionName + " - " + row.groupName
            }
            binding.tvCompetitionTableHeaderRow.text = competitionName
            binding.liveButtonCompetitionTableHeaderRow.setOnLiveButtonListener(liveButtonListener)
            liveButtonInit(row.isLive, row.liveCount)

            // The range includes both ends; a rankingMaxWeek of 0 or less gives an empty list, so
            // no week entries are built.
            val tableWeekList = (1..row.rankingMaxWeek).toList()

            // A rankingWeek of 0 means there is no current week. The selector is then INVISIBLE,
            // which keeps its space, while the label and arrow are GONE.
            if (row.rankingWeek == 0) {
                binding.clSelectedWeek.visibility = View.INVISIBLE
                binding.tvCompetitionMatchesTabCurrent.visibility = View.GONE
                binding.ivFixtureCurrentWeekSpinnerArrow.visibility = View.GONE
            } else {
                binding.clSelectedWeek.visibility = View.VISIBLE
                binding.tvCompetitionMatchesTabCurrent.visibility = View.VISIBLE
                binding.ivFixtureCurrentWeekSpinnerArrow.visibility = View.VISIBLE
            }

            weeklist.clear()
            // With rankingMaxWeek 3 and rankingWeek 2, this builds three labels such as "2. " plus
            // the localized gameweek word, marks the second as selected and shows it in the
            // header. A rankingWeek outside the range leaves the header text unchanged.
            tableWeekList.forEach { element ->
                if (row.rankingWeek == element) {
                    binding.tvCompetitionMatchesTabCurrent.text = "$element. " + languageHelper.getStrKey("gameweek")
                    weeklist.add(MatchTableWeeksFilterRow("$element. " + languageHelper.getStrKey("gameweek"), true))
                } else {
                    weeklist.add(MatchTableWeeksFilterRow("$element. " + languageHelper.getStrKey("gameweek"), false))
                }
            }
            binding.clSelectedWeek.setOnClickListener {
                if (row.rankingWeek != 0)
                    initSpinner(weeklist)
                else binding.ivFixtureCurrentWeekSpinnerArrow.visibility = View.GONE
            }

            binding.filterIcon.setOnClickListener {
                mListener.onFilterClicked()
            }
            // The selected icon is shown only when a filter is active and its index is not "3";
            // every other case shows the plain icon.
            if (row.isFilterActive && row.indexOfFilter != "3") {
                val drawable = context.getDrawable(R.drawable.ic_filter_selected)
                binding.filterIcon.setImageDrawable(drawable)
            } else {
                val drawable = context.getDrawable(R.drawable.ic_filter)
                binding.filterIcon.setImageDrawable(drawable)
            }
        }


        private fun liveButtonInit(isLive: Boolean, liveCount: Int) {
            // A new tooltip manager is created on every bind, keyed by this constant, given the
            // shared preferences and pointed at the live button.
            TooltipInfoManagerImpl(sharedPreferences,
                "COMPETITION_LIVE_SWITCH_TOOLTIP", languageHelper).onStart(context, TooltipIntroductoryModel(
                languageHelper.getStrKey("table_live_tooltip_description"),
                binding.liveButtonCompetitionTableHeaderRow))

            binding.liveButtonCompetitionTableHeaderRow.setText(languageHelper.getStrKey("live"))
            binding.liveButtonCompetitionTableHeaderRow.setCount(liveCount)
            // Visibility depends only on liveCount and the active state depends only on isLive, so
            // a hidden button can still be active.
            if (liveCount > 0)  binding.liveButtonCompetitionTableHeaderRow.visible() else binding.liveButtonCompetitionTableHeaderRow.gone()
            if (isLive) {
                binding.liveButtonCompetitionTableHeaderRow.makeActive()
            } else {
                binding.liveButtonCompetitionTableHeaderRow.makeDeactivate()
            }
        }
        fun initSpinner(gameWeeks: List<MatchTableWeeksFilterRow>) {
            dialog = BottomSheetDialog(context)
            dialog?.setContentView(R.layout.item_table_week_navigation)
            // These casts to non-null types throw if the inflated layout lacks rv_weeks or
            // week_list_container.
            val weekList = dialog?.findViewById<RecyclerView>(R.id.rv_weeks) as RecyclerView
            val weekListContainer = dialog?.findViewById<RelativeLayout>(R.id.week_list_container) as RelativeLayout
            // With more than four weeks, the container height is fixed at 520 pixels so the list
            // scrolls inside it; four weeks or fewer keep the layout's own height.
            if (gameWeeks.size > 4) {
                weekListContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 520)
            }
            val layoutManager = LinearLayoutManager(weekList.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            weekList.layoutManager = layoutManager
            val adapter = MatchTableWeeksFilterAdapter(gameWeeks, this)
            weekList.adapter = adapter

            // Scrolls to each selected entry; bind marks at most one, so this brings the current
            // week into view.
            gameWeeks.forEachIndexed { index, element ->
                if (element.isSelected == true)
                    weekList.smoothScrollToPosition(index)
            }
            dialog?.show()
        }


        override fun updateSports(value: String?) {
            // Takes the text before the first dot as the week, so "12. Gameweek" gives 12. A null
            // value throws at !!, and a label without digits before the dot throws from toInt.
            val week = value?.split(".")!!
            mListener.onGameWeekSelected(week[0].toInt())
            binding.tvCompetitionMatchesTabCurrent.text = value
            dialog?.dismiss()
        }
    }
}
