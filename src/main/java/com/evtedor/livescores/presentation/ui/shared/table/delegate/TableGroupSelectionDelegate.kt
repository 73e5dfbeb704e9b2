/*
 * Renders the table header row that lets the user switch between competition groups, pick a game
 * week, toggle live mode and open the filter. The delegate claims TableGroupSelectionRow items and
 * creates one ViewHolder per row. Each bind rebuilds the horizontal group adapter, the week list
 * and all click handlers from the row's data. Group picks, week picks and filter clicks go to the
 * listeners passed into the constructor. The week picker is a bottom sheet whose adapter calls
 * back into the holder through updateSports, and the holder keeps the group and round ids of the
 * last opened sheet so that callback can report them.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.databinding.TablesGroupSelectionRowBinding
import com.evtedor.livescores.domain.capabilities.football.table.TableGroupSelectionContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.competition.tables.TableGroupSelectionListener
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableWeeksFilterAdapter
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableWeeksFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupSelectionRow
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsFilterListener
import com.evtedor.livescores.presentation.ui.widget.TooltipInfoManagerImpl
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import java.util.Locale
import perform.goal.android.ui.main.LiveButtonView

/**
 * Constructor values are handed on to each ViewHolder, except tableGroupSelectionListener, which
 * the inner holder reads directly from the delegate.
 */
class TableGroupSelectionDelegate(val tableGroupSelectionListener: TableGroupSelectionListener,
                                  private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
                                  private val listenerCompetitionTablesListener: CompetitionTablesListener,
                                  private val sharedPreferences: SharedPreferences,
                                  private val isActiveSeason: Boolean,
                                  private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Shared by every holder this delegate creates. Each bind overwrites it, and the week click
     * handler uses the value its own row captured when bound.
     */
    private var selectedItemPosition = 0
    /**
     * Replaced with a new adapter over the row's groups on every bind, so it refers to the most
     * recently bound row. Reading it before the first bind throws
     * UninitializedPropertyAccessException. The previous and next buttons read the adapter from
     * their own recycler view instead of this field.
     */
    lateinit var adapter: GroupSelectionRecyclerAdapter

    override fun isForViewType(items: List<DisplayableItem> , position: Int): Boolean {
        // Claims only TableGroupSelectionRow items, which onBindViewHolder relies on for its
        // casts.
        return items[position] is TableGroupSelectionRow
    }

    protected override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, liveButtonListener, sharedPreferences, isActiveSeason, languageHelper,listenerCompetitionTablesListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as TableGroupSelectionRow)
    }

    /**
     * Inner so it can write the delegate's adapter and selectedItemPosition and call
     * tableGroupSelectionListener. It implements SportsFilterListener so the week adapter can
     * report the chosen label back to it.
     */
    inner class ViewHolder(group: ViewGroup,
                           private val liveButtonListener: LiveButtonView.OnLiveButtonListener,
                           private val sharedPreferences: SharedPreferences,
                           private val isActiveSeason: Boolean,
                           private val languageHelper: LanguageHelper,
                           private val listenerCompetitionTablesListener: CompetitionTablesListener
    ) : BaseViewHolder<TableGroupSelectionRow>(group, R.layout.tables_group_selection_row),
        SportsFilterListener {
        private val binding: TablesGroupSelectionRowBinding = TablesGroupSelectionRowBinding.bind(itemView)
        private var groupSelectedIndex = 0
        /**
         * Holds the open week sheet so updateSports can dismiss it; initSpinner replaces it with a
         * new dialog on each week click.
         */
        private var dialog: BottomSheetDialog? = null
        /**
         * Group and round ids stored by initSpinner and reported with the chosen week, joined by a
         * comma.
         */
        private var competitionGroup:String = ""
        private var competitionRound:String =""
        /**
         * Cleared and refilled on every bind, so it matches the last bound row; the same list
         * instance is handed to the sheet's adapter.
         */
        private var weeklist = arrayListOf<MatchTableWeeksFilterRow>()

        override fun bind(item: TableGroupSelectionRow) {
            adapter = GroupSelectionRecyclerAdapter(item.groups, context)
            binding.recyclerView.adapter = adapter

            // indexOfFirst gives -1 when no group has isSelected set; the first group is used then.
            selectedItemPosition = item.groups.indexOfFirst {
                it.isSelected
            }.coerceAtLeast(0)
            val rowSelectedPosition = selectedItemPosition

            // Fewer than three groups hides the previous and next buttons. Both branches apply the
            // same 11 dp horizontal margins, converted to pixels, and the safe call skips them
            // when the recycler view has no layout params.
            if (item.groups.size < 3) {
                binding.layoutPrevBtn.visibility = View.GONE
                binding.layoutNextBtn.visibility = View.GONE

                val layoutMargin = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams?
                layoutMargin?.setMargins(Utils.convertDpToPixel(11f),layoutMargin.topMargin,Utils.convertDpToPixel(11f),layoutMargin.bottomMargin)

            } else {
                binding.layoutPrevBtn.visibility = View.VISIBLE
                binding.layoutNextBtn.visibility = View.VISIBLE

                val layoutMargin = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams?
                layoutMargin?.setMargins(Utils.convertDpToPixel(11f),layoutMargin.topMargin,Utils.convertDpToPixel(11f),layoutMargin.bottomMargin)

            }
            // After a live button click the list jumps to the selected group without animation;
            // otherwise it scrolls there smoothly.
            if (!item.clickedLiveButton){
                binding.recyclerView.smoothScrollToPosition(selectedItemPosition)
            }else{
                binding.recyclerView.scrollToPosition(selectedItemPosition)
            }

            // Passes the group and its index on, with the group's mId and roundMid combined into
            // one comma-separated string; for example ids 12 and 40 give "12,40".
            adapter.setItemSelectedListener { groupSelectionContent: TableGroupSelectionContent, i: Int, mId: String, roundMid: String ->
                groupSelectedIndex = i
                tableGroupSelectionListener.onGroupSelected(groupSelectionContent, i, "$mId,$roundMid")
            }

            // Stepping is done by the adapter over this row's groups, read from this row's
            // recycler view so it matches this row.
            binding.layoutNextBtn.setOnClickListener {
                (binding.recyclerView.adapter as GroupSelectionRecyclerAdapter).selectNext(item.groups)
            }

            binding.layoutPrevBtn.setOnClickListener {
                (binding.recyclerView.adapter as GroupSelectionRecyclerAdapter).selectPrevious(item.groups)
            }


            liveButtonInit(binding.liveButtonTablesGroupSectionRow,item.isLive,item.liveCount,isActiveSeason)
            binding.groupTableRowCompetition.text = item.competitionName
            adjustUiForLanguage()

            binding.filterIcon.setOnClickListener { listenerCompetitionTablesListener.onFilterClicked() }


            // Shows the selected filter icon only when a filter is active and indexOfFilter is not
            // "3"; every other case shows the plain icon.
            if (item.isFilterActive && item.indexOfFilter != "3"){
                val iconStar = context.getDrawable(R.drawable.ic_filter_selected)
                binding.filterIcon.setImageDrawable(iconStar)
            }else{
                val iconStar = context.getDrawable(R.drawable.ic_filter)
                binding.filterIcon.setImageDrawable(iconStar)
            }

            // A ranking week of 0 hides the week selector and its arrow.
            if(item.rankingWeek == 0){
                binding.clSelectedWeek.visibility = View.GONE
                binding.ivFixtureCurrentWeekSpinnerArrow.visibility =View.GONE

            }else {
                binding.clSelectedWeek.visibility = View.VISIBLE
                binding.ivFixtureCurrentWeekSpinnerArrow.visibility = View.VISIBLE
            }
            // Builds one label per week from 1 to rankingMaxWeek and marks the one equal to
            // rankingWeek as selected, also showing it as the current label. For example
            // rankingMaxWeek 4 and rankingWeek 2 give four rows with only the second selected,
            // labelled 2 followed by a dot and the localised gameweek text. A rankingMaxWeek below
            // 1 yields an empty list.
            val rankingWeek: List<Int> = (1..item.rankingMaxWeek).toList()
            weeklist.clear()
            for (i in 1..rankingWeek.size) {
                if (item.rankingWeek == i) {
                    binding.tvCompetitionMatchesTabCurrent.text = "$i. " + languageHelper.getStrKey("gameweek")
                    weeklist.add(
                        MatchTableWeeksFilterRow(
                            "$i. " + languageHelper.getStrKey(
                                "gameweek"
                            ), true
                        )
                    )
                } else {
                    weeklist.add(
                        MatchTableWeeksFilterRow(
                            "$i. " + languageHelper.getStrKey(
                                "gameweek"
                            ), false
                        )
                    )
                }
            }

            // Opens the sheet only while a week is set; otherwise it just keeps the arrow hidden.
            binding.clSelectedWeek.setOnClickListener{
                if(item.rankingWeek != 0) {
                    // Uses the position captured when this row was bound, so the group ids come
                    // from this row.
                    initSpinner(weeklist,item.groups[rowSelectedPosition].mId,item.groups[rowSelectedPosition].roundMid)
                }else{
                    binding.ivFixtureCurrentWeekSpinnerArrow.visibility = View.GONE
                }

            }


        }

        /**
         * Changes the arrow drawables only for right-to-left locales, so the next button shows a
         * left arrow and the previous button a right arrow.
         */
        private fun adjustUiForLanguage() {
            val currentLocale = Locale.getDefault()
            if (RTLUtils.isRTL(currentLocale)) {
                binding.imgNext.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_arrow_left_header_dark))
                binding.imgPrevious.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_arrow_right_header_dark))
            }
        }

        /**
         * Builds a new bottom sheet on each call, stores the group and round ids for updateSports,
         * and lists the weeks with this holder as the adapter's callback.
         */
        fun initSpinner(
            gameWeeks: List<MatchTableWeeksFilterRow>,
            groupId: String,
            roundId: String
        ) {
            dialog = BottomSheetDialog(context).apply {
                setContentView(R.layout.item_table_week_navigation)
            }

            // The non-null assertions require the sheet layout to contain both ids; without them
            // this throws.
            val rv: RecyclerView = dialog?.findViewById(R.id.rv_weeks)!!
            val container: RelativeLayout = dialog?.findViewById(R.id.week_list_container)!!
            competitionGroup =groupId
            competitionRound = roundId
            // More than four weeks fixes the list container at a height of 520 pixels, since
            // layout params take pixel values. Four or fewer keep the layout's own size.
            if (gameWeeks.count()>4){
                container.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 520)
            }

            rv.layoutManager = LinearLayoutManager(rv.context).apply {
                orientation = RecyclerView.VERTICAL
            }

            rv.adapter = MatchTableWeeksFilterAdapter(gameWeeks, this)

            // Scrolls to every week marked selected; bind marks at most one.
            gameWeeks.forEachIndexed{ i, weeksFilterRow ->
                if(weeksFilterRow.isSelected == true){
                    rv.smoothScrollToPosition(i)
                }
            }

            dialog?.show()

        }

        /**
         * Called by the week adapter with the chosen label. It reads the number before the first
         * dot, so a label starting "7." gives 7, reports it with the stored group and round ids,
         * shows the label and closes the sheet. The label must be non-null and start with an
         * integer, otherwise this throws.
         */
        override fun updateSports(s: String?) {
            // Week labels start with the week number followed by a dot
            tableGroupSelectionListener?.onGameWeekSelected(s?.split(".")!![0].toInt(),"$competitionGroup,$competitionRound")
            binding.tvCompetitionMatchesTabCurrent.text = s
            dialog?.dismiss()
        }
        /**
         * Shows the introductory tooltip through TooltipInfoManagerImpl, keyed on a preference
         * name, then wires the listener, label and count. The button is shown only for an active
         * season and drawn active only when the row is live.
         */
        private fun liveButtonInit(liveButton: LiveButtonView, isLive: Boolean,liveCount: Int,isActiveSeason: Boolean) {

            TooltipInfoManagerImpl(sharedPreferences,"COMPETITION_LIVE_SWITCH_TOOLTIP",languageHelper).onStart(context,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey("table_live_tooltip_description"),liveButton)
            )

            liveButton.setOnLiveButtonListener(liveButtonListener)
            liveButton.setText(languageHelper.getStrKey("live"))
            liveButton.setCount(liveCount)
            if (isActiveSeason) {
                liveButton.visibility = View.VISIBLE
            }else{
                liveButton.visibility = View.GONE
            }

            if (isLive){
                liveButton.makeActive()
            }else{
                liveButton.makeDeactivate()
            }
        }
    }
}
