/*
 * Multi-type list adapter for a team's tables that registers one delegate per row kind (legend,
 * minus points, standings rows, headers, dividers, filter, empty state, ad banner, group rows and
 * sponsor) with the inherited delegates manager. It also builds a standalone header view for a
 * position by searching backward for the nearest header row. It forwards the live-table indicator
 * toggle to its standings delegate. The standings, filter and group delegates all receive the same
 * listener, so their callbacks arrive at one place.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableLegendDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableMinusPointsDelegate
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class TeamTableAdapter(listener: TeamTablesListener,
                       tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                       languageHelper: LanguageHelper,
                       sponsorListener: SponsorListener) : ListDelegateAdapter() {

    /**
     * Kept as a field, unlike the other delegates, so enableLiveTableIndicator can reach it after
     * construction.
     */
    private val tableDelegate: TableDelegate

    init {
        tableDelegate = TableDelegate(listener)
        delegatesManager.addDelegate(TableLegendDelegate(languageHelper))
        delegatesManager.addDelegate(TableMinusPointsDelegate(languageHelper))
        delegatesManager.addDelegate(tableDelegate)
        delegatesManager.addDelegate(TableHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(BlueDividerDelegate())
        delegatesManager.addDelegate(GenericTableFilterDelegate(listener, languageHelper))
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        // The group delegate comes from outside and only receives the listener here.
        // TeamTableAdapterFactory reuses one injected instance, so building another adapter from
        // that factory replaces this listener.
        tableGroupDelegateAdapter.setListener(listener)
        delegatesManager.addDelegate(tableGroupDelegateAdapter)
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
    }

    /**
     * Indexes items directly, so a position outside the list throws instead of returning false.
     */
    fun isHeader(position: Int): Boolean {
        return items[position] is TableHeaderRow
    }

    /**
     * Returns a freshly inflated header for the section that contains the position. Returns null
     * when no header row lies at or before it, which includes an empty list.
     */
    fun getHeaderView(list: RecyclerView, position: Int, languageHelper: LanguageHelper): View? {
        var pos = position
        // Positions past the end are clamped to the last index: with 5 items and position 7 the
        // scan starts at 4 and walks down to 0. With no items pos becomes -1, the loop never runs
        // and null is returned.
        if (pos >= items.size){
            pos = items.size -1
        }
        for (i in pos downTo 0) {
            // Only the presence of a header row matters, since its data is never read, so every
            // header gets the same labels.
            if (items[i] is TableHeaderRow) {
                // Inflated against the list to get layout parameters but not attached, which
                // leaves attachment to the caller. A new view is made on every call.
                val headerLayout = LayoutInflater.from(list.context).inflate(R.layout.table_row_header, list, false)
                val locale = Locale.getDefault()
                // Direction follows the device default locale, not the list's own layout
                // direction.
                if (RTLUtils.isRTL(locale)) {
                    headerLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    headerLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                // Each label is cast to GoalTextView, so the layout must declare these ids with
                // that type or the cast throws. This local shadows the position parameter.
                val position = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_position) as GoalTextView
                val team = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_team) as GoalTextView
                val played = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_played) as GoalTextView
                val won = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_won) as GoalTextView
                val draw = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_draw) as GoalTextView
                val lost = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_lost) as GoalTextView
                val scored = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_scored) as GoalTextView
                val conceded = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_conceded) as GoalTextView
                val g_average = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_goal_average) as GoalTextView
                val points = headerLayout.findViewById<android.widget.TextView>(R.id.table_row_header_points) as GoalTextView

                // Captions come from localized keys looked up in the languageHelper argument, not
                // in the one given to the constructor.
                position.text = languageHelper.getStrKey("position_short")
                team.text = languageHelper.getStrKey("team")
                played.text = languageHelper.getStrKey("played_short")
                won.text = languageHelper.getStrKey("win_short")
                draw.text = languageHelper.getStrKey("draw_short")
                lost.text = languageHelper.getStrKey("loss_short")
                scored.text = languageHelper.getStrKey("goal_scored_short")
                conceded.text = languageHelper.getStrKey("goal_conceded_short")
                g_average.text = languageHelper.getStrKey("goal_average")
                points.text = languageHelper.getStrKey("points_short")


                return headerLayout
            }

        }

        return null

    }

    /**
     * Only forwards the flag to the standings delegate and issues no notify call itself.
     */
    fun enableLiveTableIndicator(enabled: Boolean) {
        tableDelegate.setTableIndicatorEnabled(enabled)
    }
}
