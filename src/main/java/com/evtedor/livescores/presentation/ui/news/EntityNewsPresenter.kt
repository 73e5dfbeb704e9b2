/*
 * Shared base for the team, competition and player news presenters. Each of them fixes the entity
 * type string, and the entityId field picks which entity is fetched.
 */
package com.evtedor.livescores.presentation.ui.news

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import perform.goal.android.ui.news.capabilities.BrowserType
import perform.goal.content.news.capabilities.News

/**
 * News about one team, competition or player; entityId is set before the list is shown.
 */
abstract class EntityNewsPresenter(
    newsService: NewsService,
    schedulerProvider: AndroidSchedulerProvider,
    analyticsLogger: AnalyticsLogger,
    screenName: String,
    browserType: BrowserType,
    private val entity: String
) : CommonNewsPresenter(newsService, schedulerProvider, analyticsLogger, screenName, browserType) {

    /**
     * Must be set before the first page is fetched. It is read on every fetchNews call, so
     * changing it affects only later pages.
     */
    var entityId: String = ""

    override fun fetchNews(page: Int): Observable<List<News>> = newsService.getEntityNews(entity, entityId, page)
}
