/*
 * Shows a competition's matches as a list inside the competition screen, with game-week
 * navigation, favourites and an optional sponsor background. The parent screen pushes new data
 * through updatePaper, which hands the gamesets content to the presenter. The presenter answers
 * through setData and then showContent, which fill and redraw the adapter. Taps in the list come
 * back through the listener methods and go to the presenter, or to the parent CompetitionFragment
 * for match clicks. Sponsor styling reads shared state on CompetitionFragment's companion
 * (isSponsorAdsVisible, activeSeasonId), so it reflects whichever season is active when the view
 * is created.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.favourite.FavoriteMatchManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionUpdatable
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class CompetitionMatchesFragment : Hilt_CompetitionMatchesFragment<CompetitionMatchesContract.View, CompetitionMatchesPresenter>(),
    CompetitionMatchesContract.View, CompetitionMatchesListener,
    CompetitionUpdatable<PaperCompetitionDto>, SponsorListener {

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var favoriteMatchHelper: FavoriteMatchManagerHelper

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger

    /**
     * Stays null until onActivityCreated runs with an attached activity; every use goes through
     * ?., so data that arrives earlier is dropped rather than queued.
     */
    private var competitionMatchesAdapter: CompetitionMatchesAdapter? = null

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Competition Matches", "Competition_Matches")
    }

    override fun getPageNameForAds(): String =
        "livescores_paper_matches"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if(activity != null) {
            // The fragment is passed as both the first and last constructor argument, since it
            // implements several listener interfaces the adapter calls back into.
            competitionMatchesAdapter = CompetitionMatchesAdapter(this, favoriteMatchHelper, languageHelper, this)
            recyclerView.adapter = competitionMatchesAdapter

            val passedParams = recyclerView.layoutParams
            if (passedParams is ConstraintLayout.LayoutParams) {

                // Converts 10 dp to pixels: a density of 2.0 gives 20 px and 1.5 gives 15 px, and
                // toInt truncates any fraction. The params are assigned back so the view takes up
                // the new margin.
                passedParams.topMargin = (10 * resources.displayMetrics.density).toInt()
                recyclerView.layoutParams = passedParams
            }

            // SPONSORSHIP - Background
            if (CompetitionFragment.isSponsorAdsVisible) {
                // Looked up by the active season id, so a season with no entry in the
                // sponsored-tabs map yields null and the default background stays.
                val sponsoredDetail =
                    configHelper.config.competitionSponsoredTabs[CompetitionFragment.activeSeasonId]
                if (sponsoredDetail != null && sponsoredDetail.matches != null) {
                    // The colour and the image are applied independently; either one may be set
                    // without the other when its string is non-empty.
                    if (!sponsoredDetail.matches?.bgColor.isNullOrEmpty()) {
                        listMainBgView?.setBackgroundColor(Color.parseColor(sponsoredDetail.matches?.bgColor))
                    }
                    if (!sponsoredDetail.matches?.bgImage.isNullOrEmpty()) {
                        // The image view is made visible before Glide loads the URL into it, so
                        // the sponsor image can show.
                        listMainImageViewBg?.visible()
                        listMainImageViewBg?.let {
                            GlideApp.with(requireContext())
                                .load(sponsoredDetail.matches?.bgImage)
                                .into(it)
                        }
                    }
                }
            }
        }

        // Set whether or not the activity branch ran, so the fragment counts as created even if no
        // adapter was built.
        isCreated = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    companion object {

        private val TAG = CompetitionMatchesFragment::class.java.simpleName

        /**
         * The competition is stored in the arguments bundle under the key "competition", which the
         * framework restores when it recreates the fragment.
         */
        fun newInstance(competition: CompetitionContent): CompetitionMatchesFragment {

            val fragment = CompetitionMatchesFragment()
            val args = Bundle()
            args.putParcelable("competition", competition)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Does nothing while the fragment is not added, or when the DTO or its gamesets content is
     * null; otherwise the presenter loads matches and later calls setData and showContent.
     */
    override fun updatePaper (competitionDto: PaperCompetitionDto?) {
        if (isAdded && competitionDto != null) {
            val gamesetsContent = competitionDto.gamesetsContent

            if (gamesetsContent != null) {
                presenter?.getMatches(gamesetsContent)
            }
        }
    }

    fun onSeasonChanged() {
        if (presenter != null) {
            presenter!!.onSeasonChanged()
        }
    }

    /**
     * Only stores the items; the list is not redrawn until showContent is called.
     */
    override fun setData(items: List<DisplayableItem>) {
        competitionMatchesAdapter?.setData(items)
    }

    override fun showContent() {
        // Redraws the whole list rather than individual rows, so it must follow setData for the
        // new items to appear.
        competitionMatchesAdapter?.notifyDataSetChanged()
    }

    override fun showAddFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_added"))
    }

    override fun showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_removed"))
    }

    override fun onMatchClicked(matchContent: MatchContent) {
        // Match clicks are forwarded only when this fragment sits directly inside a
        // CompetitionFragment; under any other parent they are ignored.
        if (parentFragment != null && parentFragment is CompetitionFragment) {
            (parentFragment as CompetitionFragment).onMatchClicked(matchContent)
        }
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    /**
     * All game-week navigation changes the presenter's active round; the presenter owns the round
     * and its limits.
     */
    override fun onPreviousGameWeekClicked() {
        presenter?.decrementActiveRound()
    }

    override fun onNextGameWeekClicked() {
        presenter?.incrementActiveRound()
    }

    override fun onGameWeekSelected(gameWeek: Int) {
        presenter?.setActiveRound(gameWeek)
    }

    /**
     * The presenter toggles the favourite first, and the status is read afterwards. So tracking
     * fires only when the match has just become a favourite: adding one logs an event and sends
     * the Adjust event, while removing one logs nothing.
     */
    fun onFootballMatchFavoriteChanged(matchContent: MatchContent) {
        presenter?.changeFootballMatchFavouritesStatus(matchContent)

        // Track the favourite event once the match is a favourite
        val matchId: String = matchContent.matchId
        // A blank match id still has its favourite status changed, but it skips all tracking.
        if (matchId.isNotBlank()) {
            if (presenter?.footballFavoriteManagerHelper!!.isFavoriteMatch(matchId)) {
                // Favourite match event
                eventsAnalyticsLogger.favouriteMatch(
                    FavouriteMatchEvent(
                        matchId,
                        matchContent.homeId,
                        matchContent.homeName,
                        matchContent.awayId,
                        matchContent.awayName,
                        matchContent.competitionContent.name,
                        matchContent.competitionContent.id,
                        EventLocation.COMPETITION_MATCHES
                    )
                )
                // Adjust Event
                adjustSender.sent(FavMatchAdjustEvent)
            }
        }
    }

    override fun onScreenEnter() {
        competitionAnalyticsLogger.enterBasketFixture()
    }

    override fun onSponsorImageClicked(redirectURL: String) {
        if (redirectURL.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL))
            // NEW_TASK starts the viewer for the sponsor link in its own task; an empty URL is
            // ignored without any feedback.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireContext().startActivity(intent)
        }
    }
}
