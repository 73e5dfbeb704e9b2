/*
 * Shows one team's player ratings for a match as a list, with ad banner rows placed above the
 * rating rows. Match updates arrive through updatePaper, which passes the lineups to the
 * presenter. The presenter builds rows off the main thread and calls back setData and then
 * showContent. setData does not fill the adapter at once; it registers a visibility listener that
 * fills it when the fragment becomes visible. Team taps ask the presenter for the chosen side and
 * log an analytics event, while player taps go to the parent match fragment.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.PaperFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(PaperFragment::class)
class MatchPlayerRatingFragment : Hilt_MatchPlayerRatingFragment<MatchPlayerRatingContract.View, MatchPlayerRatingPresenter>(),
        MatchPlayerRatingContract.View,
        MatchPlayerRatingListener,
        MatchUpdatable<PaperMatchDto> {

    /**
     * Created in onActivityCreated. The visibility listener in setData and showContent both read
     * it, so neither may run before that point.
     */
    private lateinit var matchPlayerRatingAdapter: MatchPlayerRatingAdapter
    private var isHome = true

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger
    @Inject
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    override fun getPageNameForAds() = "livescores_paper_player_ratings"

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Player Ratings", "Match_PlayerRatings")
    }

    override fun isFootballMatchPaper() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is built only while an activity is attached. It receives this fragment,
        // which implements MatchPlayerRatingListener, so it can pass on team and player taps.
        if (activity != null) {
            matchPlayerRatingAdapter = MatchPlayerRatingAdapter(this)
            recyclerView.adapter = matchPlayerRatingAdapter
        }
    }

    override fun updatePaper(data: PaperMatchDto) {
        // Ignored while the fragment is not added. An update with no lineups is also ignored, so
        // the presenter keeps its previous lineups.
        if (!isAdded) return

        data.lineupsContent?.let {
            presenter.getMatchPlayerRating(it)
        }
    }

    override fun onDisplay() {
        super.onDisplay()

        presenter.resume()
    }

    override fun onHide() {
        super.onHide()

        presenter.pause()
    }

    override fun setData(data: List<DisplayableItem>) {
        // Rows are held by the listener and applied only when the fragment becomes visible. The
        // extra-banner ad rows come first, then the rating rows.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                matchPlayerRatingAdapter.setData(wrapWithAdsBanner(pageNameForAds,
                    true,
                    configHelper.config.DfpMatchExtraBannerUnitId,
                    configHelper.config.AdmobMatchExtraBannerUnitId,
                    configHelper.config.AdmostMatchExtraBannerUnitId) + data)

                showContent()
            }
        })
    }

    /**
     * Redraws the whole list. The presenter calls this right after setData, and the visibility
     * listener calls it again once the adapter has its rows.
     */
    override fun showContent() {
        matchPlayerRatingAdapter.notifyDataSetChanged()
    }

    override fun onPlayerClicked(playerContent: PlayerContent) {
        // Does nothing once the activity is gone. The player is dropped if there is no parent or
        // the parent is not a MatchFragment.
        if (mActivity == null) return

        if (parentFragment != null && parentFragment is MatchFragment) {
            with((parentFragment as MatchFragment)) {
                onPlayerClicked(playerContent)
            }
        }
    }

    override fun shouldHaveBottomBanner() = true

    /**
     * isHome is true for the home tab. The presenter rebuilds rows from its stored lineups for
     * that side and remembers the side for later match updates.
     */
    override fun onTeamClick(isHome: Boolean) {
        this.isHome = isHome

        if (isHome) {
            presenter.getHomeMatchPlayerRating()
            logHomeClicked()
        } else {
            presenter.getAwayMatchPlayerRating()
            logAwayClicked()
        }
    }

    override fun onScreenEnter() {
        // The page visit is logged only when match content is present, after it is converted to
        // analytics page content.
        if (this.matchContent != null) {
            val matchPageContent = matchContentConverter.convert(matchContent)
            matchAnalyticsLogger.enterPlayerRatingsPage(matchPageContent)
        }
    }

    private fun logHomeClicked() {
        analyticsLogger.logEvent("Match - Player Ratings", "Home", false)
    }

    private fun logAwayClicked() {
        analyticsLogger.logEvent("Match - Player Ratings", "Away", false)
    }

    companion object {
        private val TAG = javaClass.name

        /**
         * The match is the only argument, stored under the "match" key.
         */
        @JvmStatic
        fun newInstance(matchContent: MatchContent): Fragment {
            val args = Bundle()
            args.putParcelable("match", matchContent)

            val fragment = MatchPlayerRatingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
