/*
 * Video News tab in which each of five injected video presenters becomes one scrollable
 * sub-navigation tab. initPresenters pairs each presenter with a localized title, and
 * setUpSubNavigation then wraps each presenter in a SonuclarSubNavigationPage under its own bundle
 * name, taking the title from that map. Both lists must therefore name the same presenters. Most
 * of the injected helpers are only forwarded to those pages.
 */
package com.evtedor.livescores.presentation.ui.news

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.ui.ParentView
import com.evtedor.livescores.analytics.NewsListEventsListener
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.video.HighlightsVideosPresenter
import com.evtedor.livescores.presentation.ui.video.InterviewsVideosPresenter
import com.evtedor.livescores.presentation.ui.video.SonuclarVideosPresenter
import com.evtedor.livescores.presentation.ui.video.TransferVideosPresenter
import com.evtedor.livescores.presentation.ui.video.TurkishVideosPresenter
import com.evtedor.livescores.presentation.ui.video.ViralVideosPresenter
import com.evtedor.livescores.ui.news.subnav.SonuclarSubNavigationPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import perform.goal.android.NewsNavigator
import perform.goal.android.ui.ads.util.DefaultAdUtilProvider
import perform.goal.android.ui.shared.ImageLoader

@AndroidEntryPoint(MedTabPage::class)
class MedVideosTabPage(
    context: Context,
    parentView: ParentView,
    bundle: Bundle?,
    val newsContainer: FrameLayout?
) : Hilt_MedVideosTabPage(context, parentView, bundle, newsContainer) {

    /**
     * These helpers, together with imageLoader, configHelper, dataManager and bettingHelper, are
     * passed unchanged to every page built in navigationItem; languageHelper also supplies the tab
     * titles.
     */
    @Inject
    lateinit var favoriteCompetitionHelper: FavoriteCompetitionHelper

    @Inject
    lateinit var favoriteTeamHelper: FavoriteTeamHelper

    @Inject
    lateinit var languageHelper : LanguageHelper

    @Inject internal lateinit var imageLoader: ImageLoader

    /**
     * Each presenter is both a key in presenters and the backing presenter of one tab.
     */
    @Inject internal lateinit var viralPresenter: ViralVideosPresenter
    @Inject internal lateinit var turkishPresenter: TurkishVideosPresenter
    @Inject internal lateinit var transferPresenter: TransferVideosPresenter
    @Inject internal lateinit var highlightsPresenter: HighlightsVideosPresenter
    @Inject internal lateinit var interviewsPresenter: InterviewsVideosPresenter

    @Inject internal lateinit var eventsListener: NewsListEventsListener
    @Inject internal lateinit var navigator: NewsNavigator

    @Inject lateinit var dataManager: DataManager

    @Inject lateinit var configHelper: ConfigHelper

    @Inject lateinit var bettingHelper: BettingHelper

    /**
     * This runs after the whole base init, so the tabs already exist when the mode switches to
     * scrollable, which lets five titles overflow the width instead of being squeezed to fit.
     */
    init {
        binding.subNavigation.subNavigationTabs.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /**
     * Titles come from languageHelper.getStrKey; a presenter left out of this map would get an
     * empty tab title.
     */
    override fun initPresenters() {
        presenters = mapOf(
            viralPresenter to languageHelper.getStrKey("video_viral"),
            highlightsPresenter to languageHelper.getStrKey("match_summaries"),
            interviewsPresenter to languageHelper.getStrKey("who_said_what"),
            transferPresenter to languageHelper.getStrKey("transfer_profile"),
            turkishPresenter to languageHelper.getStrKey("all_videos"))
    }

    override fun setUpSubNavigation() {
        super.setUpSubNavigation()
        // The list order sets the tab order and matches the map's order; each tab receives a
        // distinct bundle name.
        binding.subNavigation.setUpNavigationView(listOf(
            navigationItem(viralPresenter, "VIRAL_BUNDLE"),
            navigationItem(highlightsPresenter, "HIGHLIGHTS_BUNDLE"),
            navigationItem(interviewsPresenter, "INTERVIEWS_BUNDLE"),
            navigationItem(transferPresenter, "TRANSFER_BUNDLE"),
            navigationItem(turkishPresenter, "TURKISH_BUNDLE")))

    }

    override fun pauseAds() = binding.subNavigation.pauseAds()

    /**
     * Builds one tab from the title given by getPresenterTitle and a swipable page whose on-screen
     * analytics action calls reportAnalytics on the same presenter. Each page gets its own
     * DefaultAdUtilProvider and the shared no-data message key.
     */
    private fun navigationItem(presenter: SonuclarVideosPresenter, bundleName: String)
            = MedSubNavigationItem(getPresenterTitle(presenter),
        SonuclarSubNavigationPage(context, presenter,
        swipable = true,
        bundleName = bundleName,
        onScreenAnalyticsAction = { presenter.reportAnalytics() },
        adUtilProvider = DefaultAdUtilProvider(),
        noDataText = "error_message_no_video_news",
        imageLoader = imageLoader,
        configHelper = configHelper,
        dataManager = dataManager,
        bettingHelper = bettingHelper,
        favoriteCompetitionHelper = favoriteCompetitionHelper,
        favoriteTeamHelper = favoriteTeamHelper,
        languageHelper = languageHelper))
}
