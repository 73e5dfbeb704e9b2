package com.evtedor.livescores.presentation.ui.news

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import perform.goal.android.ui.main.news.HomePagePresenter
import perform.goal.android.ui.news.capabilities.BrowserType
import perform.goal.android.ui.shared.card.CardContent
import perform.goal.android.ui.shared.card.CardType
import perform.goal.content.news.capabilities.BrowserState
import perform.goal.content.news.capabilities.News

/**
 * A list of news cards. Tapping a card runs the open-card action with the article and a way to
 * build the browser state, which lists the loaded articles in order.
 */
abstract class CommonNewsPresenter(
    protected val newsService: NewsService,
    schedulerProvider: AndroidSchedulerProvider,
    private val analyticsLogger: AnalyticsLogger,
    private val screenName: String,
    private val browserType: BrowserType
) : HomePagePresenter(schedulerProvider) {

    protected abstract fun fetchNews(page: Int): Observable<List<News>>

    override fun fetchPage(page: Int): Observable<List<CardContent>> = fetchNews(page).map { it.map(::toCard) }

    /** Logs the screen, named after the list and the non-empty parts given. */
    fun reportAnalytics(sportName: String, entityId: String, entityName: String) {
        analyticsLogger.logScreen(listOf(screenName, sportName, entityId, entityName).filter { it.isNotEmpty() }.joinToString("_"))
    }

    private fun toCard(news: News) = CardContent(
        id = news.id,
        title = news.headline,
        section = news.sectionName,
        info = if (news.publishDate.millis > 0) news.publishDate.toString(DATE_PATTERN) else "",
        imageUri = news.imageUri,
        type = CardType.NEWS,
        newsType = news.newsType,
        cardAction = { openCardContent(news) { BrowserState(browserType, cards.map { it.id }) } }
    )

    companion object {
        const val DATE_PATTERN = "dd.MM.yyyy HH:mm"
    }
}
