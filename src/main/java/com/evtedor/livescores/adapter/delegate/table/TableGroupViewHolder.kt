/*
 * Binds a table group header row by showing the competition and group name and, when the row has a
 * ranking week, a tappable game-week selector. Each bind rebuilds weeklist from week 1 to
 * rankingMaxWeek. Tapping the selector opens a bottom sheet listing those weeks, and the holder
 * passes itself to the list adapter as the SportsFilterListener. updateSports takes the chosen
 * label, parses it back into a week number and reports it. competitionGroup and dialog are set by
 * initSpinner and read by updateSports, so the sheet must be opened before a choice is handled.
 */
package com.evtedor.livescores.adapter.delegate.table

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.format.HeaderTextFormatter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTableWeeksFilterAdapter
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableWeeksFilterRow
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablesListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsFilterListener
import perform.goal.android.ui.main.GoalTextView

class TableGroupViewHolder(viewGroup: ViewGroup,
                           private val textFormatter: HeaderTextFormatter,
                           private val listener: TeamTablesListener?,
                           private val languageHelper: LanguageHelper,

                    ) : BaseViewHolder<TableGroupRow>(viewGroup, R.layout.group_table_row),SportsFilterListener {
    private val competition: TextView = itemView.findViewById(R.id.group_table_row_competition)
    /**
     * Holds the sheet most recently opened by initSpinner so updateSports can dismiss it. It is
     * null until the first tap.
     */
    private var dialog: BottomSheetDialog? = null
    private val clSelectedWeek: ConstraintLayout = itemView.findViewById(R.id.cl_selected_week)
    private val ivFixtureCurrentWeekSpinnerArrow: ImageView = itemView.findViewById(R.id.iv_fixture_current_week_spinner_arrow)
    private val tvCompetitionMatchesTabCurrent: GoalTextView = itemView.findViewById(R.id.tv_competition_matches_tab_current)
    /**
     * Holds one label per week, with the current week marked selected. Its size is sent to the
     * listener as the week count.
     */
    var weeklist: ArrayList<MatchTableWeeksFilterRow> = arrayListOf()
    /**
     * Holds the competition name saved when the sheet opens, which is sent back together with the
     * chosen week.
     */
    private var competitionGroup: String = ""

    override fun bind(item: TableGroupRow) {
        // For example, competition "Ligue 1" with group "A" gives "Ligue 1 - A", a null
        // competition with group "A" gives "A", and both empty give an empty label.
        competition.text = when {
            item.competition.isNullOrEmpty() -> if (item.group.isNullOrEmpty()) "" else "${item.group}"
            else -> "${item.competition}${if (item.group.isNullOrEmpty()) "" else " - ${item.group}"}"
        }
        // A rankingWeek of 0 means the row has no week selector, so both the selector and its
        // arrow are hidden.
        if (item.rankingWeek == 0){
            clSelectedWeek.visibility = View.GONE
            ivFixtureCurrentWeekSpinnerArrow.visibility = View.GONE
        } else {
            clSelectedWeek.visibility = View.VISIBLE
            ivFixtureCurrentWeekSpinnerArrow.visibility = View.VISIBLE
        }
        if (item.rankingWeek <= item.rankingMaxWeek) {
            // For example, rankingWeek 3 with rankingMaxWeek 5 yields five labels, "1. <gameweek>"
            // through "5. <gameweek>". The third is marked selected and also shown as the current
            // text.
            val professionalTeamRankingList: List<Int> = (1..item.rankingMaxWeek).toList()
            weeklist.clear()
            for (intValue in professionalTeamRankingList) {
                if (item.rankingWeek == intValue) {
                    tvCompetitionMatchesTabCurrent.text = "$intValue. ${languageHelper.getStrKey("gameweek")}"
                    weeklist.add(MatchTableWeeksFilterRow("$intValue. ${languageHelper.getStrKey("gameweek")}", true))
                } else {
                    weeklist.add(MatchTableWeeksFilterRow("$intValue. ${languageHelper.getStrKey("gameweek")}", false))
                }
            }
        }
        // The click handler is replaced on every bind so that it captures the latest row. With
        // rankingWeek 0, a tap only keeps the arrow hidden.
        clSelectedWeek.setOnClickListener {
            if (item.rankingWeek != 0){
                initSpinner(weeklist, item.competition ?: "")
            } else{
                ivFixtureCurrentWeekSpinnerArrow.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call, replacing the previous dialog reference, and saves
     * the competition for updateSports.
     */
    fun initSpinner(gameWeeks: List<MatchTableWeeksFilterRow>,competition: String) {
        dialog = BottomSheetDialog(context)
        dialog?.setContentView(R.layout.item_table_week_navigation)
        val recyclerView: RecyclerView = dialog!!.findViewById(R.id.rv_weeks)!!
        val container: RelativeLayout = dialog!!.findViewById(R.id.week_list_container)!!
        competitionGroup = competition
        // When there are more than four weeks, the container height is capped at 520 pixels so the
        // list scrolls. With four or fewer weeks, the layout keeps its own height.
        if (gameWeeks.size > 4) {
            container.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, 520)
        }
        val mLayoutManager = LinearLayoutManager(recyclerView.context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = MatchTableWeeksFilterAdapter(gameWeeks, this)
        // Scrolls to each selected entry. Bind marks at most one entry as selected, so the list
        // moves to the current week.
        for ((index, item) in gameWeeks.withIndex()) {
            if (item.isSelected == true) {
                recyclerView.smoothScrollToPosition(index)
            }
        }
        dialog?.show()
    }

    /**
     * For example, "12. <gameweek>" splits on the dot into "12", which is reported with the saved
     * competition and the week count. The label is updated and the sheet dismissed even when there
     * is no listener.
     */
    override fun updateSports(s: String?) {
        if (listener != null) {
            val gameWeek = s!!.split(".")
            listener.onGameWeekSelected(Integer.parseInt(gameWeek[0]),competitionGroup,weeklist.size)
        }
        tvCompetitionMatchesTabCurrent.text = s
        dialog?.dismiss()
    }
}
