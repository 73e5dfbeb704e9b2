/*
 * Builds the adapter for a team's match list by registering view delegates for dividers, matches,
 * filters, competitions, empty states, ads, section titles, competition groups and sponsors, each
 * given the listeners and helpers passed to the constructor. For sticky headers, isHeader marks
 * competition rows, and getHeaderView walks back from a position to the nearest such row. It then
 * inflates a fresh title view showing the area-prefixed competition name and flag, laid out in the
 * default locale's direction. Private helpers format competition names, flag images and navigation
 * arrows in the same area and direction terms.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches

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
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.matches.delegate.TeamMatchDelegate
import com.evtedor.livescores.presentation.ui.football.team.matches.delegate.TeamMatchFilterDelegate
import com.evtedor.livescores.presentation.ui.football.team.matches.delegate.TeamMatchesCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionGroupDelegate
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.isValidContextForGlide
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

class TeamMatchesAdapter(teamId: String,
                         listener: TeamMatchesListener,
                         titleDelegateAdapter: TitleDelegateAdapter,
                         competitionListener: TeamCompetitionListener,
                         teamFilterListener: TeamFilterListener,
                         favoriteMatchHelper: FavoriteMatchHelper,
                         languageHelper: LanguageHelper,
                         sponsorListener: SponsorListener) : ListDelegateAdapter() {
    /**
     * Only the match delegate receives teamId and the favourite helper, the filter delegate shares
     * the language helper, and the injected title delegate is added as it is.
     */
    init {
        // dividers
        delegatesManager.addDelegate(BlueDividerDelegate())
        delegatesManager.addDelegate(TeamMatchDelegate(listener, teamId, favoriteMatchHelper, languageHelper))
        delegatesManager.addDelegate(TeamMatchFilterDelegate(teamFilterListener, languageHelper))
        delegatesManager.addDelegate(TeamMatchesCompetitionDelegate(competitionListener))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())

        // section Title
        delegatesManager.addDelegate(titleDelegateAdapter)
        delegatesManager.addDelegate(FootballCompetitionGroupDelegate())
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
    }


    /**
     * True only when the row at position is a FootballCompetitionRow, and position must lie within
     * items because it is indexed directly.
     */
    fun isHeader(position: Int): Boolean {
        return if (items[position] is FootballCompetitionRow) {
            val competitionRow = items[position] as FootballCompetitionRow
            true
        } else {
            false
        }
    }

    fun getHeaderView(list: RecyclerView, position: Int): View? {

        var itemPosition = position
        // A position past the end is clamped to the last row, so position 12 with 10 items starts
        // at 9. With no items the start becomes -1, the loop is skipped and null is returned.
        if (itemPosition >= items!!.size) {
            itemPosition = items!!.size - 1
        }

        // walk back to the nearest competition row above the position
        while (itemPosition > -1) {

            val item = items[itemPosition]
            if (item is FootballCompetitionRow) {

                // A new view is inflated on every call with attachToRoot false, so the header is
                // never added to the list as a child.
                val convertView = LayoutInflater.from(list.context).inflate(R.layout.match_competition_row, list, false)
                val competitionTitleWidget = convertView.findViewById<CompetitionTitleWidget>(R.id.competitionTitleWidget)

                var competitionRowFootball = item
                var areaName = competitionRowFootball.competitionContent.areaContent?.name
                if (areaName == null) areaName = ""
                // The title stays empty when the competition name is blank. Otherwise area
                // "England" and name "Premier League" give "England - Premier League", and an
                // empty or null area gives just the name.
                var title = ""
                if (!competitionRowFootball.competitionContent.name.isBlank()) {
                    if (areaName.isNotEmpty()) {
                        title = "$areaName - ${competitionRowFootball.competitionContent.name}"
                    } else {
                        title = competitionRowFootball.competitionContent.name
                    }
                }
                // Direction follows the device default locale, not the direction of the list
                // itself.
                val locale = Locale.getDefault()
                if (RTLUtils.isRTL(locale)) {
                    convertView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    convertView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }

                competitionTitleWidget.setTitle(title)

                // The flag URL is derived from the area id, using the NMMainModule context rather
                // than the list's context.
                val flagUrl = Utils.getFlagUrl(competitionRowFootball.competitionContent.areaContent.id, NMMainModule.getContext())
                competitionTitleWidget.displayFlagWithUrl(flagUrl)

                return convertView
            }
            itemPosition--
        }
        // Reached when no competition row lies at or above the position.
        return null
    }


    /**
     * The view is made visible first and hidden again if the NMMainModule context fails
     * isValidContextForGlide, so the flag only loads on a context that check accepts.
     */
    private fun displayFlag(flagUrl: String, view: ImageView) {
        view.visibility = View.VISIBLE
        if (NMMainModule.getContext().isValidContextForGlide()) {
            view.displayFlag(flagUrl)
        } else {
            view.gone()
        }
    }

    /**
     * Same area-dash-name rule as the header title, and a null competition or a blank name clears
     * the text.
     */
    private fun displayName(competitionContent: CompetitionContent?, textViewName: TextView) {
        var areaName = competitionContent?.areaContent?.name
        if (areaName == null) areaName = ""
        if (competitionContent != null) {
            if (competitionContent.name.isNotBlank()) {
                if (areaName.isNotEmpty())
                    textViewName.text = "$areaName - ${competitionContent.name}"
                else
                    textViewName.text = "${competitionContent.name}"
            } else {
                textViewName.text = ""
            }
        } else {
            textViewName.text = ""
        }
    }

    /**
     * Right-to-left locales get the left-pointing arrow and left footer badge, and all others get
     * the right-pointing pair.
     */
    private fun displayNavigationArrow(arrowView: ImageView, badgeView: ImageView) {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            // is RTL
            badgeView.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.bg_team_page_competition_badge_footer_left))
            arrowView.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.ic_arrow_left_new))
        } else {
            //is LTR
            arrowView.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.ic_arrow_right_new))
            badgeView.setImageDrawable(ContextCompat.getDrawable(NMMainModule.getContext(), R.drawable.bg_team_page_competition_badge_footer))

        }
    }
}
