package com.evtedor.livescores.presentation.ui.news

import android.content.Context
import android.widget.FrameLayout

import com.evtedor.editorial.model.EditorialCategory
import com.evtedor.editorial.model.EditorialItem
import com.evtedor.editorial.model.EditorialType
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.livescores.navigator.article.ArticlePageNavigator
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.ui.news.subnav.SonuclarSubNavigationPage
import com.evtedor.livescores.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import perform.goal.android.ui.ads.util.DefaultAdUtilProvider
import perform.goal.android.ui.shared.ImageLoader
import perform.goal.content.news.capabilities.BrowserState

@AndroidEntryPoint(MedTabPage::class)
class MedNewsTabPage(
    context: Context
) : Hilt_MedNewsTabPage(context) {

    @Inject internal lateinit var footballPresenter: FootballNewsPresenter
    @Inject internal lateinit var basketballPresenter: BasketballNewsPresenter
    @Inject internal lateinit var otherSportsPresenter: OtherSportsNewsPresenter
    @Inject internal lateinit var editorialNavigator: EditorialNavigator<BrowserState>
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var articlePageNavigator: ArticlePageNavigator
    @Inject lateinit var configHelper: ConfigHelper
    @Inject lateinit var bettingHelper: BettingHelper
    @Inject lateinit var favoriteCompetitionHelper: FavoriteCompetitionHelper
    @Inject lateinit var favoriteTeamHelper: FavoriteTeamHelper
    @Inject lateinit var dataManager: DataManager
    @Inject internal lateinit var imageLoader: ImageLoader

    private var newsContainer: FrameLayout? = null

    override fun initPresenters() {
        // mapOf keeps insertion order, so football, basketball and other sports iterate in that
        // order. Keys are presenter instances, and card-click setup iterates these keys, so this
        // map must be filled first.
        presenters = mapOf(
            Pair(footballPresenter, languageHelper.getStrKey("tab_football")),
            Pair(basketballPresenter, languageHelper.getStrKey("tab_basketball")),
            Pair(otherSportsPresenter, languageHelper.getStrKey("tab_other_sports")))
    }

    /**
     * Builds one tab whose label is the presenter's title and whose page is bound to that
     * presenter and its own bundle key.
     */
    private fun navigationItem(presenter: CommonNewsPresenter, bundleKey: String): MedSubNavigationItem {
        // The createView callback reports analytics with three empty strings.
        return MedSubNavigationItem(
            name = getPresenterTitle(presenter),
            page = SonuclarSubNavigationPage(
                context = context,
                presenter = presenter,
                bundleKey = bundleKey,
                isNewsTabPage = true,
                createView = { presenter.reportAnalytics("", "", "") },
                adUtilProvider = DefaultAdUtilProvider(),
                imageLoader = imageLoader,
                configHelper = configHelper,
                dataManager = dataManager,
                bettingHelper = bettingHelper,
                favoriteCompetitionHelper = favoriteCompetitionHelper,
                favoriteTeamHelper = favoriteTeamHelper,
                languageHelper = languageHelper
            )
        )
    }

    override fun setUpSubNavigation() {
        // Base setup runs first. The list order fixes the tab order, and each page gets a distinct
        // bundle key.
        super.setUpSubNavigation()
        binding.subNavigation.setUpNavigationView(listOf(
            navigationItem(footballPresenter, "FOOTBALL_BUNDLE"),
            navigationItem(basketballPresenter, "BASKETBALL_BUNDLE"),
            navigationItem(otherSportsPresenter, "OTHER_SPORTS_BUNDLE"))
        )
    }

    override fun pauseAds() {
        binding.subNavigation.pauseAds()
    }

    fun getNewsContainer() = newsContainer

    override fun setUpCardClickAction() {
        // Every presenter gets its own open-card action, and the editorial category carries that
        // presenter's tab title.
        presenters.keys.forEach { presenter ->
            presenter.setOpenCardContentAction { news, getBrowserState ->
                val editorialItem = EditorialItem(
                    news.id,
                    news.externalUrl.orNull(),
                    EditorialType.forTypeId(news.newsType.getArticleTypeId()),
                    EditorialCategory.Unknown(getPresenterTitle(presenter))
                )
                // The first callback does nothing. The second routes entity taps by the string
                // "type" property.
                editorialNavigator.openEditorialDetail(
                    parentView,
                    editorialItem,
                    getBrowserState(),
                    { },
                    { properties ->
                        // Opens the page matching the tapped entity's payload type
                        (properties["type"] as? String)?.let { type ->
                            when (type) {
                                "contestant" -> {
                                    // A missing or non-string type, "sport", and any unknown type
                                    // open nothing.
                                    articlePageNavigator.openTeamPage(parentView, context, properties)
                                }
                                "competition" -> {
                                    articlePageNavigator.openCompetitionPage(parentView, context, properties)
                                }
                                "people" -> {
                                  articlePageNavigator.openPeoplePage(parentView, context, properties)
                                }
                                "fixture" -> {
                                    articlePageNavigator.openMatchPage(parentView, context, properties)
                                }
                                "sport" -> Unit
                                else -> Unit
                            }
                        }
                    }
                )
                // Shows the container after opening the detail, and does nothing while
                // newsContainer is null.
                newsContainer?.visible()
            }
        }
    }
}
