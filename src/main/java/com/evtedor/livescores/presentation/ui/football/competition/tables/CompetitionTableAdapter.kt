/*
 * Builds a RecyclerView adapter for a competition tables screen by registering one delegate per
 * row kind on the inherited delegatesManager and handing each the listeners, preferences and
 * language helper it needs. Of the delegates, only the table delegate is kept in a field, so that
 * enableLiveTableIndicator can reach it after construction. isHeader and getHeaderView let a
 * caller treat header rows specially. getHeaderView searches from a position back through items to
 * the nearest header row and inflates a detached view for it. Table column labels are filled from
 * languageHelper keys, and a list title header shows its row's title.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.competition.tables.delegate.CompetitionTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableGroupSelectionDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableLegendDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableMinusPointsDelegate
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.main.LiveButtonView

class CompetitionTableAdapter(
    listener: CompetitionTablesListener,
    tableGroupDelegateAdapter: TableGroupDelegateAdapter,
    tableGroupSelectionListener: TableGroupSelectionListener,
    liveButtonListener: LiveButtonView.OnLiveButtonListener,
    val sharedPreferences: SharedPreferences,
    val isActiveSeason: Boolean,
    val languageHelper: LanguageHelper,
    favoriteManagerHelper: FootballFavoriteManagerHelper,
    sponsorListener: SponsorListener
) : ListDelegateAdapter() {

    /**
     * Kept so the live indicator can be switched after the adapter is built; the same instance is
     * registered with the delegates manager in init.
     */
    private val tableDelegate: TableDelegate

    init {
        tableDelegate = TableDelegate(listener)
        delegatesManager.addDelegate(TableLegendDelegate(languageHelper))
        delegatesManager.addDelegate(TableMinusPointsDelegate(languageHelper))
        delegatesManager.addDelegate(TableHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(tableDelegate)
        delegatesManager.addDelegate(BlueDividerDelegate())
        delegatesManager.addDelegate(
            GenericTableFilterDelegate(
                listener,
                languageHelper
            )
        )
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(tableGroupDelegateAdapter)
        delegatesManager.addDelegate(
            TableMatchDelegate(
                listener,
                languageHelper,
                favoriteManagerHelper
            )
        )
        delegatesManager.addDelegate(MatchesListTitleDelegate())
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
        delegatesManager.addDelegate(
            CompetitionTableHeaderDelegate(
                tableGroupSelectionListener,
                listener,
                liveButtonListener,
                sharedPreferences,
                isActiveSeason,
                languageHelper
            )
        )
        delegatesManager.addDelegate(
            TableGroupSelectionDelegate(
                tableGroupSelectionListener,
                liveButtonListener,
                listener,
                sharedPreferences,
                isActiveSeason,
                languageHelper
            )
        )

    }


    /**
     * Only TitleHeaderMatchesListRow and TableHeaderRow count as headers; unlike getHeaderView,
     * the position is used as given without clamping.
     */
    fun isHeader(position: Int): Boolean {
        if (items[position] is TitleHeaderMatchesListRow) {
            return true
        }
        if (items[position] is TableHeaderRow) {
            return true
        }
        return false
    }

    /**
     * Returns a fresh view that is not attached to the list, or null when no header row sits at or
     * above the position.
     */
    fun getHeaderView(list: RecyclerView, position: Int): View? {
        var pPosition = position
        // Clamps past-the-end positions to the last item, e.g. 10 items and position 15 gives
        // index 9; with no items the index becomes -1 and the loop below never runs, so null is
        // returned.
        if (pPosition >= items.size) {
            pPosition = items.size - 1
        }

        // Walk backwards to the nearest header row at or above the position.
        var header: View? = null
        var rowPos: Int = pPosition
        // Stops after checking index 0, so a list with no header before the position yields null.
        while (header == null && -1 < rowPos) {
            if (items[rowPos] is TableHeaderRow) {
                // The list is passed only so the inflated view gets matching layout params;
                // attachToRoot is false, so it is not added to the list.
                header = LayoutInflater.from(list.context).inflate(
                    R.layout.table_row_header,
                    list,
                    false
                )
            } else if (items[rowPos] is TitleHeaderMatchesListRow) {
                header = LayoutInflater.from(list.context).inflate(
                    R.layout.matches_list_title_row,
                    list,
                    false
                )
                val matchesListTitle: TextView = header.findViewById(R.id.matchesListTitle)
                val row: TitleHeaderMatchesListRow = items[rowPos] as TitleHeaderMatchesListRow
                matchesListTitle.text = row.title
                // Returns early, so a title header skips the direction and column-label setup
                // below, which expects the table header layout's views.
                return header
            }
            --rowPos
        }


        // Reaching here with a view means a TableHeaderRow was found.
        if (header != null) {
            val mLocale = Locale.getDefault()

            // Direction follows the device's default locale, not the list's own layout direction.
            if (RTLUtils.isRTL(mLocale)) {
                header.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                header.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

            val tablePosition: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_position)
            val tableTeam: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_team)
            val tablePlayed: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_played)
            val tableWon: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_won)
            val tableDraw: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_draw)
            val tableLost: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_lost)
            val tableScored: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_scored)
            val tableConceded: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_conceded)
            val tableGoalAverage: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_goal_average)
            val tablePoints: TextView = header.findViewById<GoalTextView>(R.id.table_row_header_points)

            // Labels are looked up by string key each time a header is built, so they follow the
            // current language.
            tablePosition.text = languageHelper.getStrKey("position_short")
            tableTeam.text = languageHelper.getStrKey("team")

            tablePlayed.text = languageHelper.getStrKey("played_short")
            tableWon.text = languageHelper.getStrKey("win_short")
            tableDraw.text = languageHelper.getStrKey("draw_short")
            tableLost.text = languageHelper.getStrKey("loss_short")
            tableScored.text = languageHelper.getStrKey("goal_scored_short")
            tableConceded.text = languageHelper.getStrKey("goal_conceded_short")
            tableGoalAverage.text = languageHelper.getStrKey("goal_average")
            tablePoints.text = languageHelper.getStrKey("points_short")
        }
        return header
    }

    /**
     * Only updates the delegate; nothing here notifies the adapter, so rows already bound keep
     * their state until they are rebound.
     */
    fun enableLiveTableIndicator(status: Boolean) {
        tableDelegate.setTableIndicatorEnabled(status)
    }
}
