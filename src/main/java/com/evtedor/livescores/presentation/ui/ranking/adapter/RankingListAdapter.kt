/*
 * Displays the ranking rows: it registers a delegate for each row kind and can also build header
 * views outside the recycler's own binding. isHeader tells whether a position holds a country or
 * club header row. getHeaderView walks back from a position to the nearest such header and
 * inflates a fresh, localised copy of it. The listener and LanguageHelper passed to the
 * constructor are shared with the delegates that take them.
 */
package com.evtedor.livescores.presentation.ui.ranking.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.ranking.RankingTabAndInfoClickListener
import com.evtedor.livescores.presentation.ui.ranking.delegate.ClubRankDelegate
import com.evtedor.livescores.presentation.ui.ranking.delegate.ClubRankingHeaderDelegate
import com.evtedor.livescores.presentation.ui.ranking.delegate.CountryRankDelegate
import com.evtedor.livescores.presentation.ui.ranking.delegate.CountryRankingHeaderDelegate
import com.evtedor.livescores.presentation.ui.ranking.delegate.LastUpdatedDateDelegate
import com.evtedor.livescores.presentation.ui.ranking.delegate.RankingFilterDelegate
import com.evtedor.livescores.presentation.ui.ranking.row.ClubRankHeaderRow
import com.evtedor.livescores.presentation.ui.ranking.row.CountryRankHeaderRow
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class RankingListAdapter (
        val listener: RankingTabAndInfoClickListener,
        val languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Registers one delegate per row kind, and the delegatesManager inherited from
     * ListDelegateAdapter picks among them for each item.
     */
    init {
        delegatesManager.addDelegate(LastUpdatedDateDelegate(languageHelper))
        delegatesManager.addDelegate(RankingFilterDelegate(listener, languageHelper))
        delegatesManager.addDelegate(DividerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(ClubRankingHeaderDelegate(listener, languageHelper))
        delegatesManager.addDelegate(CountryRankingHeaderDelegate(listener, languageHelper))
        delegatesManager.addDelegate(CountryRankDelegate())
        delegatesManager.addDelegate(ClubRankDelegate())
    }

    /**
     * Unlike getHeaderView, this does not clamp position, so it must lie within items.
     */
    fun isHeader(position: Int): Boolean =
            items[position] is ClubRankHeaderRow || items[position] is CountryRankHeaderRow

    /**
     * Returns a new header view for the section that contains position, or null if no header row
     * is at or before it. For example, with items [date, filter, countryHeader, row, row] and
     * position 4, the loop checks 4, 3 and 2, then returns a country header.
     */
    fun getHeaderView(list: RecyclerView, position: Int): View? {

        var index = position

        // Positions past the end are clamped to the last item; on an empty list the index becomes
        // -1, so the loop is skipped and null is returned.
        if (index >= items.size)
            index = items.size - 1

        while (index > -1) {
            if (items[index] is CountryRankHeaderRow) {
                // Inflated with attachToRoot false, so every call yields a new view that is not
                // added to list; the caller must place it.
                val layoutInflater = LayoutInflater.from(list.context)
                val newHeader = layoutInflater.inflate(R.layout.country_rank_row_header, list, false)
                val localDefault: Locale = Locale.getDefault()
                // Forces right-to-left layout when the default locale is right-to-left, so the
                // header columns mirror.
                if (RTLUtils.isRTL(localDefault))
                    newHeader.rootView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                val rankPositionView = newHeader.findViewById<GoalTextView>(R.id.rank_row_position)
                val nameView = newHeader.findViewById<GoalTextView>(R.id.country_row_name)
                val teamView = newHeader.findViewById<GoalTextView>(R.id.country_row_set)
                val rankPointsView = newHeader.findViewById<GoalTextView>(R.id.rank_row_points)
                rankPositionView.text = languageHelper.getStrKey("position_short")
                nameView.text = languageHelper.getStrKey("country")
                teamView.text = languageHelper.getStrKey("team")
                rankPointsView.text = languageHelper.getStrKey("ranking_points")

                // The info button is hidden in this copy of the header.
                val rankingViewButton = newHeader.findViewById<ImageView>(R.id.country_rank_info_button)
                rankingViewButton.invisible()

                return newHeader
            } else if (items[index] is ClubRankHeaderRow) {
                val layoutInflater = LayoutInflater.from(list.context)
                val newHeader = layoutInflater.inflate(R.layout.club_rank_row_header, list, false)
                val localDefault: Locale = Locale.getDefault()
                if (RTLUtils.isRTL(localDefault))
                    newHeader.rootView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                val rankPositionView = newHeader.findViewById<GoalTextView>(R.id.rank_row_position)
                val nameView = newHeader.findViewById<GoalTextView>(R.id.club_row_name)
                // In the club header, club_row_ranking is labelled with "ranking_points" and
                // rank_row_points with "coefficient".
                val rankingView = newHeader.findViewById<GoalTextView>(R.id.club_row_ranking)
                val rankPointsView = newHeader.findViewById<GoalTextView>(R.id.rank_row_points)
                rankPositionView.text = languageHelper.getStrKey("position_short")
                nameView.text = languageHelper.getStrKey("team")
                rankingView.text = languageHelper.getStrKey("ranking_points")
                rankPointsView.text = languageHelper.getStrKey("coefficient")

                val rankingViewButton = newHeader.findViewById<ImageView>(R.id.club_rank_info_button)
                rankingViewButton.invisible()

                return newHeader
            }
            // Non-header rows are skipped by stepping one position up.
            index--
        }

        return null
    }
}
