/*
 * Builds a RecyclerView adapter for a competition's form tables by registering one delegate per
 * row kind. It also lets a caller ask which rows are headers and get a newly inflated copy of the
 * header above a given position. The constructor wires listeners, resources and the language
 * helper into the delegates once. After that, isHeader and getHeaderView only read items, which
 * the ListDelegateAdapter base holds. Both methods recognise the same two row types,
 * FormTablesHeaderRow and TitleHeaderMatchesListRow, so they must be changed together when a
 * header kind is added.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.form.delegate.FormTablesDelegate
import com.evtedor.livescores.presentation.ui.football.competition.form.delegate.FormTablesHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesHeaderRow
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableLegendDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.matches.converter.resources.MatchesListRowResources

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class CompetitionFormTablesAdapter constructor(listener: CompetitionTablesListener,
                               tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                               resources: MatchesListRowResources,
                               languageHelper: LanguageHelper,
                               sponsorListener : SponsorListener
) : ListDelegateAdapter() {

    /**
     * Every delegate that takes a listener receives the same one, so table filters, form rows and
     * match rows all report to one CompetitionTablesListener. The tableGroupDelegateAdapter is
     * registered as given rather than built here, so it is whatever instance the caller passed in.
     */
    init {
        delegatesManager.addDelegate(FormTablesDelegate(listener, languageHelper))
        // The cast below is unchecked at runtime because of generic erasure, so the delegate's
        // declared item type is not verified at registration.
        delegatesManager.addDelegate(FormTablesHeaderDelegate(languageHelper) as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(TableLegendDelegate(languageHelper))
        delegatesManager.addDelegate(BlueDividerDelegate())
        delegatesManager.addDelegate(GenericTableFilterDelegate(listener, languageHelper))
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(tableGroupDelegateAdapter)
        delegatesManager.addDelegate(FootballMatchDelegate(listener, resources, languageHelper))
        delegatesManager.addDelegate(MatchesListTitleDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        // SponsorDelegate is the only delegate that uses sponsorListener.
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
    }

    /**
     * Returns true for exactly the two row types that getHeaderView can render. The position must
     * be a valid index into items, because it is read without a bounds check.
     */
    fun isHeader(position: Int): Boolean {

        if(items[position] is FormTablesHeaderRow){
            return true
        }
        else if(items[position] is TitleHeaderMatchesListRow){
            return true
        }
        return false
    }

    fun getHeaderView(list: RecyclerView, position: Int, languageHelper: LanguageHelper): View? {

        // Clamping keeps a position past the end usable: with 5 items, position 7 becomes 4 and
        // the walk starts at the last row. With no items, adapterPos becomes -1, the loop below
        // runs zero times and null is returned.
        var adapterPos = position
        if (adapterPos >= items.size) {
            adapterPos = items.size - 1
        }

        // Walk back to the nearest header row above the given position
        for (itemPos in adapterPos downTo 0) {

            // The first header found while scanning upward wins, so for rows [title, match,
            // formHeader, team] a position of 3 yields the form header at index 2, not the title
            // at index 0.
            val type = items[itemPos]

            if(type is FormTablesHeaderRow) {
                // A new view is inflated on every call with attachToRoot false, so the list only
                // supplies layout params and the returned view is not added to it.
                val headerView = LayoutInflater.from(list.context).inflate(R.layout.form_tables_row_header, list, false)
                // Layout direction follows the device's default locale, not languageHelper, so the
                // header's mirroring and its translated text come from different sources.
                val locale: Locale = Locale.getDefault()

                if (RTLUtils.isRTL(locale)) {
                    headerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    headerView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                // This local position shadows the method's parameter; the scan index is already
                // held in adapterPos and itemPos.
                val position: GoalTextView = headerView.findViewById(R.id.form_table_header_row_position)
                val team: GoalTextView = headerView.findViewById(R.id.form_table_header_row_team)
                val played: GoalTextView = headerView.findViewById(R.id.form_table_header_row_played)
                val points: GoalTextView = headerView.findViewById(R.id.form_table_header_row_points)
                val form: GoalTextView = headerView.findViewById(R.id.form_table_header_row_form)


                // Column labels come from the languageHelper passed to this call, looked up by
                // fixed string keys.
                position.setText(languageHelper.getStrKey("position_short"))
                team.setText(languageHelper.getStrKey("team"))
                played.setText(languageHelper.getStrKey("played_short"))
                points.setText(languageHelper.getStrKey("points_short"))
                form.setText(languageHelper.getStrKey("form_lower"))

                return headerView
            }
            else if(type is TitleHeaderMatchesListRow)
            {
                val headerView = LayoutInflater.from(list.context).inflate(R.layout.matches_list_title_row, list, false)

                val title: TextView = headerView.findViewById(R.id.matchesListTitle)
                // The title is copied from the row that was found, so a title header shows the
                // text of the nearest title row at or above the position.
                title.setText(type.title)

                return headerView
            }
        }

        // Reached when no header type sits at or above the position, including when the list is
        // empty.
        return null
    }



}
