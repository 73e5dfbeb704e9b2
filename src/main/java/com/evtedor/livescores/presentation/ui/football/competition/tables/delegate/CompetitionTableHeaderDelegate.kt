/*
 * Renders the header row of a competition standings list: a title built from the competition and
 * group names, a live button with a count, a filter icon and a gameweek selector. The delegate
 * claims positions holding a CompetitionTableHeaderRow and binds them through a private view
 * holder. On each bind the holder rebuilds its week list. A tap opens a bottom sheet of weeks, and
 * the chosen week comes back through updateSports. updateSports parses the leading number and
 * hands it to the TableGroupSelectionListener.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables.delegate

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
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
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.competition.tables.TableGroupSelectionListener
import com.evtedor.livescores.presentation.ui.football.competition.tables.row.CompetitionTableHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableWeeksFilterAdapter
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableWeeksFilterRow
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsFilterListener
import com.evtedor.livescores.presentation.ui.widget.TooltipInfoManagerImpl
import perform.goal.android.ui.main.LiveButtonView

/**
 * Holds no per-row state; every constructor value is handed unchanged to each view holder it
 * creates.
 */
class CompetitionTableHeaderDelegate(
    private val listener: TableGroupSelectionListener,
    private val listenerCompetitionTablesListener: CompetitionTablesListener,
    private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
    private val sharedPreferences: SharedPreferences,
    private val isActiveSeason: Boolean,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Picks this delegate purely by the runtime type of the item at the position.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is CompetitionTableHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CompetitionTableHeaderViewHolder(
            parent,
            liveButtonListener,
            sharedPreferences,
            isActiveSeason,
            listener, languageHelper, listenerCompetitionTablesListener
        )
    }

    /**
     * The casts rely on isForViewType having matched this position, so the holder and item are
     * always this delegate's own types.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as CompetitionTableHeaderViewHolder).bind(items[position] as CompetitionTableHeaderRow)
    }

    /**
     * Implements SportsFilterListener so the week adapter in the bottom sheet can report the
     * picked week straight back to this holder.
     */
    private class CompetitionTableHeaderViewHolder(
        group: ViewGroup,
        private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
        private val sharedPreferences: SharedPreferences,
        private val isActiveSeason: Boolean,
        private val listener: TableGroupSelectionListener,
        private val languageHelper: LanguageHelper,
        private val listenerCompetitionTablesListener: CompetitionTablesListener
    ) :
        BaseViewHolder<CompetitionTableHeaderRow>(group, R.layout.competition_table_header_row),
        SportsFilterListener {
        private val binding = CompetitionTableHeaderRowBinding.bind(itemView)
        /**
         * The list is cleared and refilled on every bind because holders are recycled; without the
         * clear, weeks from earlier rows would pile up.
         */
        private var weeklist = arrayListOf<MatchTableWeeksFilterRow>()
        /**
         * Assigned from the row's index each time the sheet opens.
         */
        private var spinnerIndex = 0
        /**
         * Kept so updateSports can dismiss the sheet that was opened last.
         */
        private var dialog: BottomSheetDialog? = null

        override fun bind(item: CompetitionTableHeaderRow) {

            // With competition "Ligue 1" and group "A" the title is "Ligue 1 - A"; with only a
            // group it is "A"; with neither it stays empty.
            val title = buildString {
                if (!item.competitionName.isNullOrEmpty()) {
                    append(item.competitionName.toString())
                    if (!item.groupName.isNullOrEmpty()) {
                        append(" - ")
                        append(item.groupName.toString())
                    }
                } else if (!item.groupName.isNullOrEmpty())
                    append(item.groupName.toString())
            }
            binding.tvCompetitionTableHeaderRow.text = title

            binding.liveButtonCompetitionTableHeaderRow.setOnLiveButtonListener(liveButtonListener)
            liveButtonInit(item.isLive, item.liveCount, isActiveSeason, item.index)

            // A ranking week of 0 hides the selector; INVISIBLE on the container keeps its space
            // in the layout while the label and arrow collapse.
            if (item.rankingWeek == 0) {
                binding.clSelectedWeek.visibility = View.INVISIBLE
                binding.tvCompetitionMatchesTabCurrent.visibility = View.GONE
                binding.ivFixtureCurrentWeekSpinnerArrow.visibility = View.GONE
            } else {
                binding.clSelectedWeek.visibility = View.VISIBLE
                binding.tvCompetitionMatchesTabCurrent.visibility = View.VISIBLE
                binding.ivFixtureCurrentWeekSpinnerArrow.visibility = View.VISIBLE
            }
            // For rankingMaxWeek 3 this yields [1, 2, 3]; a maximum below 1 gives an empty list.
            val range = (1..item.rankingMaxWeek).toList()

            weeklist.clear()
            range.forEach {
                // Only the week equal to rankingWeek is marked selected, and its label also
                // becomes the shown current week, e.g. week 2 gives "2. " plus the localized
                // gameweek text.
                if (item.rankingWeek == it) {
                    binding.tvCompetitionMatchesTabCurrent.text =
                        "$it. ${languageHelper.getStrKey("gameweek")}"
                    weeklist.add(
                        MatchTableWeeksFilterRow(
                            "$it. ${languageHelper.getStrKey("gameweek")}",
                            true
                        )
                    )
                } else
                    weeklist.add(
                        MatchTableWeeksFilterRow(
                            "$it. ${languageHelper.getStrKey("gameweek")}",
                            false
                        )
                    )
            }

            // The listener captures this bind's item, so a tap uses the current row's week and
            // index.
            binding.clSelectedWeek.setOnClickListener {
                if (item.rankingWeek == 0) binding.ivFixtureCurrentWeekSpinnerArrow.visibility =
                    View.GONE
                else initSpinner(weeklist, item.index)

            }
            binding.filterIcon.setOnClickListener {
                listenerCompetitionTablesListener.onFilterClicked()
            }

            // The selected icon appears only when a filter is active and its index is not "3";
            // every other case shows the plain icon.
            if (item.isFilterActive && item.indexOfFilter != "3") {
                binding.filterIcon.setImageDrawable(context.getDrawable(R.drawable.ic_filter_selected))
            } else {
                binding.filterIcon.setImageDrawable(context.getDrawable(R.drawable.ic_filter))
            }

        }

        private fun liveButtonInit(
            isLive: Boolean,
            liveCount: Int,
            isActiveSeason: Boolean,
            index: Int
        ) {
            // A fresh manager with a fixed preference key is built on every bind, and only the
            // header with index 0 passes the tooltip to onStart.
            val tooltipInfoManager =
                TooltipInfoManagerImpl(sharedPreferences, "COMPETITION_LIVE_SWITCH_TOOLTIP",languageHelper)

            (if (index == 0) tooltipInfoManager.onStart(
                context,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey("table_live_tooltip_description"),
                    binding.liveButtonCompetitionTableHeaderRow
                )
            ) else null)

            binding.liveButtonCompetitionTableHeaderRow.text = languageHelper.getStrKey("live")
            binding.liveButtonCompetitionTableHeaderRow.setCount(liveCount)
            // Visibility follows the season flag given to the delegate, not anything in the row.
            if (isActiveSeason) {
                binding.liveButtonCompetitionTableHeaderRow.visibility = View.VISIBLE
            } else {
                binding.liveButtonCompetitionTableHeaderRow.visibility = View.GONE
            }
            // The active look follows the row's isLive flag on every bind, so recycled holders
            // never keep a stale state.
            if (isLive)
                binding.liveButtonCompetitionTableHeaderRow.makeActive()
            else
                binding.liveButtonCompetitionTableHeaderRow.makeDeactivate()
        }

        fun initSpinner(gameWeeks: List<MatchTableWeeksFilterRow>, spinnerIndex: Int) {

            // Each open builds a new sheet and overwrites the previous reference.
            dialog = BottomSheetDialog(context).apply {
                setContentView(R.layout.item_table_week_navigation)
            }
            // The non-null assertions throw if the inflated layout lacks these ids.
            val recyclerView = dialog?.findViewById<RecyclerView>(R.id.rv_weeks)!!
            // For more than four weeks the container gets new params with a fixed height of 520
            // pixels, replacing its earlier params.
            val container = dialog?.findViewById<RelativeLayout>(R.id.week_list_container)!!
            this.spinnerIndex = spinnerIndex
            // Limit the sheet height when the list is long
            if (gameWeeks.size > 4) container.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 520)

            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context).apply { orientation = RecyclerView.VERTICAL }
            recyclerView.adapter =
                MatchTableWeeksFilterAdapter(gameWeeks, this@CompetitionTableHeaderViewHolder)

            // The list scrolls to every selected row in turn; with exactly one selected week, it
            // ends on that week.
            gameWeeks.forEachIndexed { index, dataRow ->
                if (dataRow.isSelected == true) {
                    recyclerView.smoothScrollToPosition(index)

                }
            }
            dialog?.show()
        }

        override fun updateSports(sportsName: String?) {
            // For "12. Gameweek", splitting on "." gives "12" and then 12. A null name or a
            // non-numeric prefix throws.
            listener.onGameWeekSelected(sportsName?.split(".")!![0].toInt(), "")

            // The label shows the full chosen text rather than a rebuilt one.
            binding.tvCompetitionMatchesTabCurrent.text = sportsName
            dialog?.dismiss()
        }

    }
}
