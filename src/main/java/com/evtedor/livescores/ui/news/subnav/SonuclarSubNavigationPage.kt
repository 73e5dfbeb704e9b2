/*
 * A list page view driven by a HomePagePresenter and switched by the pager's visibility callbacks.
 * The private constructor inflates the layout and wires a CardContentAdapter whose near-end scroll
 * loads the next page. The news constructor uses a fixed no-news key, while the video constructor
 * takes its key as a parameter and also sets how a video opens. While attached, the presenter
 * answers through showCards, showNoData and showError.
 */
package com.evtedor.livescores.ui.news.subnav

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evtedor.livescores.databinding.FragmentGoalNewsBinding
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.news.CommonNewsPresenter
import com.evtedor.livescores.presentation.ui.video.SonuclarVideosPresenter
import com.evtedor.livescores.presentation.videoPlayer.VideoActivity
import com.evtedor.livescores.ui.news.CardContentAdapter
import perform.goal.android.ui.ads.util.AdUtilProvider
import perform.goal.android.ui.main.news.HomePagePresenter
import perform.goal.android.ui.shared.ImageLoader
import perform.goal.android.ui.shared.PageVisibilityCallback
import perform.goal.android.ui.shared.card.CardContent

/**
 * One tab of the news or video pages: the presenter's cards in a list that loads more near its
 * end. The presenter is attached while the page is visible; the first time it is shown the
 * screen is reported.
 */
@SuppressLint("ViewConstructor")
class SonuclarSubNavigationPage private constructor(
    context: Context,
    private val presenter: HomePagePresenter,
    private val bundleKey: String,
    private val onScreenShown: () -> Unit,
    private val noDataKey: String,
    imageLoader: ImageLoader,
    private val languageHelper: LanguageHelper
) : FrameLayout(context), HomePagePresenter.View, PageVisibilityCallback {

    /**
     * News variant: the no-data text always comes from NO_NEWS_KEY, and createView is the one-time
     * screen report.
     */
    constructor(
        context: Context,
        presenter: CommonNewsPresenter,
        bundleKey: String,
        isNewsTabPage: Boolean,
        createView: () -> Unit,
        adUtilProvider: AdUtilProvider,
        imageLoader: ImageLoader,
        configHelper: ConfigHelper,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        favoriteCompetitionHelper: FavoriteCompetitionHelper,
        favoriteTeamHelper: FavoriteTeamHelper,
        languageHelper: LanguageHelper
    ) : this(context, presenter, bundleKey, createView, NO_NEWS_KEY, imageLoader, languageHelper)

    /**
     * Video variant: noDataText is looked up as a language key, just as NO_NEWS_KEY is.
     */
    constructor(
        context: Context,
        presenter: SonuclarVideosPresenter,
        swipable: Boolean,
        bundleName: String,
        onScreenAnalyticsAction: () -> Unit,
        adUtilProvider: AdUtilProvider,
        noDataText: String,
        imageLoader: ImageLoader,
        configHelper: ConfigHelper,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        favoriteCompetitionHelper: FavoriteCompetitionHelper,
        favoriteTeamHelper: FavoriteTeamHelper,
        languageHelper: LanguageHelper
    ) : this(context, presenter, bundleName, onScreenAnalyticsAction, noDataText, imageLoader, languageHelper) {
        // This body runs after the primary constructor, the property initializers and the init
        // block, so the list already exists when the open action is set. Missing video fields are
        // passed as empty strings, and bundleName is passed as sportsNews.
        presenter.setOpenVideoAction { video ->
            context.startActivity(
                VideoActivity.prepareVideoIntent(VideoActivity::class.java, context, video.uuid.orEmpty(),
                    video.title.orEmpty(), video.url.orEmpty(), sportsNews = bundleName)
            )
        }
    }

    /**
     * Inflated straight into this FrameLayout, which holds the layout's root.
     */
    private val binding = FragmentGoalNewsBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CardContentAdapter(imageLoader)
    /**
     * True while the presenter is attached; it guards against attaching or detaching twice.
     */
    private var isAttached = false
    /**
     * Set once, so onScreenShown runs only on the first showing of this page.
     */
    private var isReported = false

    init {
        tag = bundleKey
        binding.fragmentExploreTitleText.visibility = View.GONE
        adapter.attachTo(binding.fragmentGoalNewsRecyclerview) { presenter.loadNextPage() }
    }

    /**
     * For example, the sequence visible, visible, hidden, visible gives two attachView calls, one
     * detachView and one onScreenShown, because repeated states are ignored.
     */
    override fun onPageVisibilityChanged(isVisible: Boolean) {
        if (isVisible && !isAttached) {
            isAttached = true
            presenter.attachView(this)
            if (!isReported) {
                isReported = true
                onScreenShown()
            }
        } else if (!isVisible && isAttached) {
            isAttached = false
            presenter.detachView()
        }
    }

    override fun showCards(cards: List<CardContent>) {
        binding.fragmentGoalNewsSpinner.visibility = View.GONE
        binding.fragmentExploreTitleText.visibility = View.GONE
        adapter.cards = cards
    }

    override fun showNoData() {
        binding.fragmentGoalNewsSpinner.visibility = View.GONE
        // Clears any earlier cards so the message does not appear over an old list.
        adapter.cards = emptyList()
        binding.fragmentExploreTitleText.text = languageHelper.getStrKey(noDataKey)
        binding.fragmentExploreTitleText.visibility = View.VISIBLE
    }

    /**
     * Cards already listed stay on screen; the message appears only when the list is empty.
     */
    override fun showError(throwable: Throwable) {
        binding.fragmentGoalNewsSpinner.visibility = View.GONE
        if (adapter.cards.isEmpty()) showNoData()
    }

    companion object {
        /**
         * Language key looked up for the news variant's empty message.
         */
        const val NO_NEWS_KEY = "error_message_no_news"
    }
}
