/*
 * Builds the team matches list from delegates, one for each row type: dividers, matches,
 * competition rows, filters, competition groups, empty state, ad banners and titles. It also
 * supports sticky headers. isHeader marks competition rows, and getHeaderView builds a header for
 * the competition that owns a given position, laid out in the text direction of the device locale.
 * As a side effect, the area uuid of each header built is kept in flagId.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches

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
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.team.matches.delegate.BasketTeamMatchDelegate
import com.evtedor.livescores.presentation.ui.basketball.team.matches.delegate.BasketTeamMatchesCompetitionDelegate
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchesCompetitionRow
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener
import com.evtedor.livescores.presentation.ui.football.team.matches.delegate.TeamMatchFilterDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionGroupDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.isValidContextForGlide
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

class BasketTeamMatchesAdapter(
    listener: BasketTeamMatchesListener,
    titleDelegateAdapter: TitleDelegateAdapter,
    filterListener: TeamFilterListener,
    basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    var layoutInflate: View? = null

    /**
     * Area uuid of the header most recently built by getHeaderView.
     */
    var flagId: String

    /**
     * The listeners and helpers are handed on to the delegates that need them; the adapter keeps
     * no reference to them itself.
     */
    init {
        delegatesManager.addDelegate(BlueDividerDelegate())
        delegatesManager.addDelegate(
            BasketTeamMatchDelegate(
                listener,
                basketMatchFavoriteHandler,
                languageHelper
            )
        )
        delegatesManager.addDelegate(BasketTeamMatchesCompetitionDelegate(listener))
        delegatesManager.addDelegate(
            TeamMatchFilterDelegate(
                filterListener,
                languageHelper
            )
        )
        delegatesManager.addDelegate(FootballCompetitionGroupDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(titleDelegateAdapter)
        flagId = ""
    }

    // HEADER DECORATION
    fun isHeader(i: Int): Boolean {
        // i must be a valid index into items.
        return items[i] is BasketTeamMatchesCompetitionRow
    }

    fun getHeaderView(list: RecyclerView, i: Int): View? {
        // Positions past the end are clamped to the last item, and the loop then walks up to the
        // nearest competition row at or above i. Example: for [competition A, match, match,
        // competition B, match], i = 2 gives A and i = 10 gives B. Empty items make i equal -1, so
        // null is returned.
        var i = i
        if (i >= items.size)
            i = items.size - 1

        while (i > -1) {
            val item = items[i]
            if (item is BasketTeamMatchesCompetitionRow) {
                // A new view is inflated on every call; nothing is cached.
                val headerView = LayoutInflater.from(list.context)
                    .inflate(R.layout.matches_competition_thin_row, list, false)
                headerView.layoutDirection =
                    if (RTLUtils.isRTL(Locale.getDefault())) View.LAYOUT_DIRECTION_RTL
                    else View.LAYOUT_DIRECTION_LTR

                val competitionTitleWidget =
                    headerView.findViewById<CompetitionTitleWidget>(R.id.competitionTitleWidget)
                competitionTitleWidget.setTitle(item.competitionName)
                // The flag url is resolved from the row's area uuid using the application context.
                val flagUrl = Utils.getFlagUrl(
                    item.areaUuid,
                    NMMainModule.getContext()
                )
                competitionTitleWidget.displayFlagWithUrl(flagUrl)
                flagId = item.areaUuid
                return headerView
            }
            i -= 1
        }
        return null
    }

    /**
     * The image is made visible first, then hidden again when the context cannot be used by Glide.
     */
    private fun displayFlag(flag: String, flagImageView: ImageView) {
        flagImageView.setVisibility(View.VISIBLE)
        if (NMMainModule.getContext().isValidContextForGlide()) {
            flagImageView.displayFlag(flag)
        } else {
            flagImageView.gone()
        }
    }

    private fun displayName(text: String?, textView: TextView) {
        // Null or empty text clears the view instead of leaving its previous value.
        if (text != null && StringUtils.isNotNullOrEmpty(text)) {
            textView.setText(text)
        } else {
            textView.setText("")
        }
    }

    private fun displayNavigationArrow(arrowIcon: ImageView, footerType: ImageView) {
        // Right-to-left locales get the left-pointing arrow and the left footer drawable; all
        // others get the right-facing pair.
        val isRTL = RTLUtils.isRTL(Locale.getDefault())
        if (isRTL) {
            arrowIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    NMMainModule.getContext(),
                    R.drawable.ic_arrow_left_new
                )
            )
            footerType.setImageDrawable(
                ContextCompat.getDrawable(
                    NMMainModule.getContext(),
                    R.drawable.bg_team_page_competition_badge_footer_left
                )
            )
        } else {
            arrowIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    NMMainModule.getContext(),
                    R.drawable.ic_arrow_right_new
                )
            )
            footerType.setImageDrawable(
                ContextCompat.getDrawable(
                    NMMainModule.getContext(),
                    R.drawable.bg_team_page_competition_badge_footer
                )
            )
        }
    }
}
