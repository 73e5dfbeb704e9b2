/*
 * Backs the competition statistics list: the init block registers a delegate for each row kind
 * (empty, ads, title, team, player, info card, no-record, show-more) on the inherited delegates
 * manager, and two helpers support a sticky header. isHeader reports whether a position holds a
 * title row, and getHeaderView finds the title row that governs any position and inflates a
 * separate header view showing its heading. The team and player delegates receive the statistic
 * listener, while the show-more delegate receives the tab listener.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.info.InfoCardDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate.CompetitionStatisticInfoDelegate
import com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate.CompetitionStatisticNoRecordDelegate
import com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate.CompetitionStatisticPlayerDelegate
import com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate.CompetitionStatisticShowMoreDelegate
import com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate.CompetitionStatisticTeamDelegate
import com.evtedor.livescores.presentation.ui.football.competition.statistic.delegate.CompetitionStatisticTitleDelegate
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticTitleRow
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyMarginDelegate

class CompetitionStatisticAdapter(listener: CompetitionStatisticListener, tabListener: CompetitionStatsTabListener,
                                  infoCardDelegateAdapter: InfoCardDelegateAdapter ,languageHelper: LanguageHelper) : ListDelegateAdapter() {
    /**
     * Precondition: position must be a valid index into items; only title rows count as headers.
     */
    fun isHeader(position: Int): Boolean {
        return items[position] is CompetitionStatisticTitleRow
    }

    /**
     * Returns the header for the section containing pos, or null when items is empty or no title
     * row comes at or before pos. Example: with items [title "Scorers", team, player] and pos 5,
     * the position is clamped to 2, then walks back through 1 to 0, giving a view that shows
     * "Scorers".
     */
    fun getHeaderView(list: RecyclerView, pos: Int, languageHelper: LanguageHelper): View? {
        var position = pos
        // Clamp the start position to the last item
        if (position >= items.size) {
            position = items.size - 1
        }
        // Walk back to the nearest title row and build its sticky header view
        while (-1 < position) {
            val item: Any = items.get(position)
            if (item is CompetitionStatisticTitleRow) {
                val title : CompetitionStatisticTitleRow = item
                val layoutInflater: LayoutInflater = LayoutInflater.from(list.context)
                // attachToRoot is false, so the list only supplies layout params and the view is
                // returned detached for the caller to measure and draw.
                val view: View = layoutInflater.inflate(R.layout.competition_stats_title_row, list, false )
                var tvTitle = view.findViewById<TextView>(R.id.tv_team_stats_title)
                val tabTitle: String? = title.heading
                tvTitle.text = tabTitle
                return view
            } else {
                position -= 1
                continue
            }
        }
        return null
    }

    /**
     * Delegates are registered once, at construction, so every row type the list may hold needs
     * its delegate added here.
     */
    init{
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(EmptyMarginDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
        delegatesManager.addDelegate(CompetitionStatisticTitleDelegate(languageHelper))
        delegatesManager.addDelegate(CompetitionStatisticTeamDelegate(listener))
        delegatesManager.addDelegate(CompetitionStatisticPlayerDelegate(listener))
        delegatesManager.addDelegate(infoCardDelegateAdapter)
        delegatesManager.addDelegate(CompetitionStatisticInfoDelegate())
        delegatesManager.addDelegate(CompetitionStatisticNoRecordDelegate())
        delegatesManager.addDelegate(CompetitionStatisticShowMoreDelegate(languageHelper, tabListener))
    }
}
