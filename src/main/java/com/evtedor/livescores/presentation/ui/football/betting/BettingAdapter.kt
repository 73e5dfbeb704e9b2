/*
 * Builds the list behind the betting screen and the sticky competition header shown over it. The
 * init block registers a row delegate for each row type: empty rows, the top selector, ad and
 * betting banners, competition headers, matches and partner odds. getHeaderView searches back from
 * a list position to the nearest FootballCompetitionRow and returns a header view for it. It
 * reuses the view held in layoutInflate unless that row's area id differs from flagId.
 */
package com.evtedor.livescores.presentation.ui.football.betting

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.betting.delegate.BettingMatchDelegate
import com.evtedor.livescores.presentation.ui.football.betting.delegate.BettingTopSelectorDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.BettingPartnerDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.Utils

class BettingAdapter(bettingListener: BettingListener?, matchBettingMedListener: MatchBettingMedListener?,formatter: DateFormatter?,helper: FootballFavoriteManagerHelper?,adjustSender: AdjustSender,languageHelper: LanguageHelper): ListDelegateAdapter() {

    /**
     * getHeaderView compares this against each header row's area id; when they are equal it
     * returns the cached layoutInflate instead of inflating again.
     */
    var flagId: String = ""
    /**
     * Holds the last inflated header view. It is returned as is when the area id matches flagId,
     * and it stays null until the first inflation.
     */
    var layoutInflate: View? = null


    /**
     * The same nullable bettingListener is passed to four delegates, so the rows they build all
     * report to one listener.
     */
    init {
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(BettingTopSelectorDelegate(bettingListener, languageHelper))
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(FootballCompetitionDelegate(bettingListener))
        delegatesManager.addDelegate(BettingMatchDelegate(bettingListener,formatter,helper, languageHelper))
        delegatesManager.addDelegate(BettingBannerDelegate())
        delegatesManager.addDelegate(BettingPartnerDelegate(bettingListener,"CotesAdapter",adjustSender))
    }

    /**
     * Throws if itemPosition is outside items, because the index is read without a bounds check.
     */
    fun isHeader(itemPosition: Int): Boolean {
        return items[itemPosition] is FootballCompetitionRow
    }

    /**
     * Clamps position to the last index, then walks back to the nearest competition header. For
     * example, with a header at 2 and matches at 3–5, position 9 on a 6-item list is clamped to 5
     * and resolves to the header at 2. On an empty list, or when no header lies at or above the
     * position, it returns null.
     */
    fun getHeaderView(list: RecyclerView, position: Int): View? {
        var correctIndex = position
        if (correctIndex >= items.size) {
            correctIndex = items.size - 1
        }
        var index = correctIndex
        while (index >= 0) {
            val item = items[index]
            if (item is FootballCompetitionRow) {
                // A new header is inflated only when the row's area id differs from flagId;
                // otherwise the view already in layoutInflate is returned unchanged.
                if (flagId != item.competitionContent.areaContent.id) {
                    layoutInflate = LayoutInflater.from(list.context)
                            .inflate(R.layout.match_betting_header_row, list, false)
                    val competitionTitleWidget = layoutInflate!!.findViewById<CompetitionTitleWidget>(R.id.competitionTitleWidget)
                    val areaName = item.competitionContent.areaContent?.name ?: ""
                    // Title is "area - competition", or just the competition when the area has no name
                    var title = ""
                    if (item.competitionContent.name.isNotBlank()) {
                        // For example, area "France" and competition "Ligue 1" give "France -
                        // Ligue 1". A blank competition name leaves the title empty even when the
                        // area has a name.
                        title = if (areaName.isNotEmpty()) areaName + " - " + item.competitionContent.name else item.competitionContent.name
                    }
                    competitionTitleWidget.setTitle(title)
                    competitionTitleWidget.displayFlagWithUrl(
                            Utils.getFlagUrl(item.competitionContent.areaContent.id, NMMainModule.getContext()))
                }
                // When the ids were equal and nothing has been inflated yet, this returns null.
                return layoutInflate
            }
            index--
        }
        return null
    }

}
