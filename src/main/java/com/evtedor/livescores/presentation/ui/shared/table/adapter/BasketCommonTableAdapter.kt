/*
 * Builds a list adapter for basketball standings screens by registering one delegate per row kind,
 * such as legend, divider, header, date title, table rows, filter, empty state and ad banner.
 * setFixtureVariables can register a fixture-row delegate later, once its dependencies are
 * available. The row list itself lives in the ListDelegateAdapter base as items. isHeader and
 * getHeaderView read that list to report which rows are section headers. They also return a
 * freshly inflated copy of the header that governs any position.
 */
package com.evtedor.livescores.presentation.ui.shared.table.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.BasketCompetitionFixtureListener
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.delegate.BasketCompetitionFixtureDelegate
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.shared.date.delegate.FixtureDateTitleDelegate
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableListener
import com.evtedor.livescores.presentation.ui.shared.table.delegate.BasketTableDelegateV2
import com.evtedor.livescores.presentation.ui.shared.table.delegate.BasketTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableLegendDelegate
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.visibilityExt
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class BasketCommonTableAdapter(commonTableListener: BasketCommonTableListener, tableGroupDelegateAdapter: TableGroupDelegateAdapter, languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * The same languageHelper goes to the legend, header and filter delegates. commonTableListener
     * goes to both the table row delegate and the filter delegate.
     */
    init {
        delegatesManager.addDelegate(TableLegendDelegate(languageHelper))
        delegatesManager.addDelegate(BlueDividerDelegate())
        delegatesManager.addDelegate(BasketTableHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(FixtureDateTitleDelegate())
        delegatesManager.addDelegate(tableGroupDelegateAdapter)
        delegatesManager.addDelegate(BasketTableDelegateV2(commonTableListener))
        delegatesManager.addDelegate(GenericTableFilterDelegate(commonTableListener, languageHelper))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(tableGroupDelegateAdapter)

    }

    /**
     * Each call registers one more BasketCompetitionFixtureDelegate. Call it before fixture rows
     * are bound, or no registered delegate from the constructor handles them.
     */
    fun setFixtureVariables(dateFormatter: DateFormatter, listener: BasketCompetitionFixtureListener?, basketMatchFavoriteHandler: BasketMatchFavoriteHandler, languageHelper: LanguageHelper) {
        delegatesManager.addDelegate(BasketCompetitionFixtureDelegate(dateFormatter, listener, basketMatchFavoriteHandler, languageHelper))
    }

    /**
     * Only BasketTableHeaderRow and DateRow items count as headers, matching the two row kinds
     * that getHeaderView can inflate.
     */
    fun isHeader(position: Int): Boolean {
        if(items[position] is BasketTableHeaderRow) return true
        if(items[position] is DateRow) return true
        return false
    }

    /**
     * Scans items backwards from position and builds a view for the first header row found. For
     * example, with items [header, team, team, date, match] and position 4, the scan checks index
     * 4 and then stops at the date row at index 3. If position is past the end it is clamped to
     * the last index. With an empty list the start index is -1, so the loop is skipped and null is
     * returned.
     */
    fun getHeaderView(list: RecyclerView, position: Int, languageHelper: LanguageHelper): View? {
        var mutablePosition = position
        if (position >= items.size)
            mutablePosition = items.size - 1
        var i = mutablePosition
        // Walk back to the nearest header row at or above the given position
        while (i > -1) {
            if (items[i] is BasketTableHeaderRow) {
                // Inflated against list only for layout params and not attached, so the caller
                // owns measuring and drawing this detached copy.
                val layout = LayoutInflater.from(list.context).inflate(R.layout.basket_table_header_row, list, false)
                val locale = Locale.getDefault()
                // Direction follows the device's default locale at call time, not the list's own
                // layout direction.
                if (RTLUtils.isRTL(locale)) {
                    layout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    layout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                // This looks up the same view id as cardviewTablePointsTextView below; this
                // reference is used only to toggle visibility.
                val pointsVisibility = layout.findViewById<TextView>(R.id.basket_table_header_row_points)
                val cardviewTablePositionTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_position)
                val cardviewTableTeamTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_team)
                val cardviewTablePlayedTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_played)
                val cardviewTableWonTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_won)
                val cardviewTableLostTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_lost)
                val cardviewTableScoredTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_scored)
                val cardviewTableConcededTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_conceded)
                val cardviewTablePointsTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_points)
                val cardviewTableGoalAverageTextView = layout.findViewById<GoalTextView>(R.id.basket_table_header_row_goal_average)

                // Column labels are resolved through languageHelper keys, not Android string
                // resources.
                cardviewTablePositionTextView.setText(languageHelper.getStrKey("position_short"))
                cardviewTableTeamTextView.setText(languageHelper.getStrKey("team"))
                cardviewTablePlayedTextView.setText(languageHelper.getStrKey("played_short"))
                cardviewTableWonTextView.setText(languageHelper.getStrKey("win_short"))
                cardviewTableLostTextView.setText(languageHelper.getStrKey("loss_short"))
                cardviewTableScoredTextView.setText(languageHelper.getStrKey("basketball_points_scored_short"))
                cardviewTableConcededTextView.setText(languageHelper.getStrKey("basketball_points_conceded_short"))
                cardviewTablePointsTextView.setText(languageHelper.getStrKey("points_short"))
                cardviewTableGoalAverageTextView.setText(languageHelper.getStrKey("goal_average"))
                // The points column is shown or hidden according to the specific header row that
                // was found, so different sections can differ.
                pointsVisibility.visibilityExt((items[i] as BasketTableHeaderRow).isPointsAvailable)
                return layout
            }

            if (items[i] is DateRow) {
                val layout = LayoutInflater.from(list.context).inflate(R.layout.competition_matches_date_title_row, list, false)
                val titleView = layout.findViewById<TextView>(R.id.cardview_competition_date)
                val date = (items[i] as DateRow).date
                // A blank date keeps whatever text the layout already defines instead of showing
                // an empty title.
                if (!date.isBlank())
                    titleView.text = date
                return layout
            }
            // Moves one row up toward the start of the list.
            i--
        }
        // Reached only when no BasketTableHeaderRow or DateRow exists at or above the clamped
        // position.
        return null
    }

}
