/*
 * Gives a team's volleyball match list to a RecyclerView, with one registered delegate for each
 * row kind, and builds a competition header view for any list position. getHeaderView walks back
 * from a position to the closest VolleyTeamMatchesCompetitionRow. It inflates a thin competition
 * row whose title, flag and layout direction come from that row and the default locale. The
 * inflated view is kept in layoutInflate between calls, and flagId decides whether a new one is
 * inflated. isHeader reports whether a position itself holds a competition row. The private
 * helpers set a name, a flag image and direction-aware arrow drawables on views passed in.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionGroupDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.delegate.VolleyTeamMatchDelegate
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.delegate.VolleyTeamMatchFilterDelegate
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.delegate.VolleyTeamMatchesCompetitionDelegate
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.row.VolleyTeamMatchesCompetitionRow
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.isValidContextForGlide
import java.util.Locale

class VolleyTeamMatchesAdapter(
    listener: VolleyTeamMatchesListener,
    titleDelegateAdapter: TitleDelegateAdapter,
    filterListener: TeamFilterListener,
    volleyMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

/**
 * The delegates are registered in this order, with the injected title delegate last, so every row
 * type in the item list needs a matching delegate here.
 */
init {
    delegatesManager.addDelegate(BlueDividerDelegate())
    delegatesManager.addDelegate(VolleyTeamMatchDelegate(listener, volleyMatchFavoriteHandler,languageHelper))
    delegatesManager.addDelegate(VolleyTeamMatchesCompetitionDelegate(listener))
    delegatesManager.addDelegate(VolleyTeamMatchFilterDelegate(filterListener,languageHelper))
    delegatesManager.addDelegate(FootballCompetitionGroupDelegate())
    delegatesManager.addDelegate(EmptyDelegate())
    delegatesManager.addDelegate(AdsBannerDelegate())
    delegatesManager.addDelegate(titleDelegateAdapter)
}
    /**
     * The index is not clamped here, so itemPosition must be within 0 until items.size or the list
     * lookup throws.
     */
    fun isHeader(itemPosition: Int): Boolean {
        val itms = items as List<*>
        return itms[itemPosition] is VolleyTeamMatchesCompetitionRow
    }

    /**
     * Compared with the found row's areaUuid to decide whether a new header view must be inflated.
     */
    var flagId: String = ""
    /**
     * The last inflated header, which getHeaderView returns again when no new inflation is needed.
     */
    var layoutInflate: View? = null

    /**
     * For example, with 5 items, position 7 and a competition row only at index 2, pos is clamped
     * to 4 and checks 4, 3 and 2, then returns the header for row 2. The result is null if no
     * competition row is at or above the position, including an empty list where pos starts at -1.
     */
    fun getHeaderView(recyclerView: RecyclerView, position: Int): View? {
        var pos = position
        if (pos >= items.size) {
            pos = items.size - 1
        }

        // Walk back to the nearest competition row above the given position
        while (pos > -1) {
            if (items[pos] is VolleyTeamMatchesCompetitionRow) {
                val row = items[pos] as VolleyTeamMatchesCompetitionRow
                // When flagId equals the row's areaUuid, nothing is inflated and the cached
                // layoutInflate is returned unchanged.
                if (flagId != row.areaUuid) {
                    layoutInflate = LayoutInflater.from(recyclerView.context).inflate(R.layout.matches_competition_thin_row, recyclerView, false)
                    //@RTL check
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        // Direction is set explicitly from the default locale rather than
                        // inherited, so the detached header matches RTL and LTR text.
                        layoutInflate!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    } else {
                        layoutInflate!!.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    }
                    val headerCompetitionWidget: CompetitionTitleWidget = layoutInflate!!.findViewById(R.id.competitionTitleWidget)

                    // A null competitionName shows as an empty title.
                    headerCompetitionWidget.setTitle(row.competitionName ?: "")
                    val flagUrl = Utils.getFlagUrl(row.areaUuid, NMMainModule.getContext())
                    headerCompetitionWidget.displayFlagWithUrl(flagUrl)
                }
                return layoutInflate
            } else pos--
        }
        return null
    }

    private fun displayName(competitionName: String?, textView: TextView) {
        // Null and empty names both clear the text, so a recycled view never keeps an earlier
        // name.
        if (competitionName != null && StringUtils.isNotNullOrEmpty(competitionName)) {
            textView.text = competitionName
        } else textView.text = ""
    }

    private fun displayFlag(id: String?, imageView: ImageView) {
        // The view is made visible before loading. It is hidden only when the app context cannot
        // be used by Glide, and a null id leaves it visible without loading a flag.
        imageView.visibility = View.VISIBLE
        if (NMMainModule.getContext().isValidContextForGlide()) {
            if (id != null) {
                imageView.displayFlag(id)
            }

        } else {
            imageView.gone()
        }
    }

    private fun displayNavigationArrow(
        arrow: ImageView,
        footer: ImageView
    ) {
        // RTL locales get the left-pointing arrow and left footer badge, and all other locales get
        // the right-pointing ones.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            arrow.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.ic_arrow_left_new))
            footer.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.bg_team_page_competition_badge_footer_left))
        } else {
            arrow.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.ic_arrow_right_new))
            footer.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.bg_team_page_competition_badge_footer))
        }
    }

}
