/*
 * Supplies football news pages through the sport news request with the key soccer. Screens are
 * logged under News_Football and articles open with BrowserType.Sports.
 */
package com.evtedor.livescores.presentation.ui.news

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import javax.inject.Inject
import perform.goal.android.ui.news.capabilities.BrowserType

class FootballNewsPresenter @Inject constructor(
    newsService: NewsService,
    schedulerProvider: AndroidSchedulerProvider,
    analyticsLogger: AnalyticsLogger
) : CommonNewsPresenter(newsService, schedulerProvider, analyticsLogger, "News_Football", BrowserType.Sports) {
    /**
     * The key sent is soccer, not football.
     */
    override fun fetchNews(page: Int) = newsService.getSportNews("soccer", page)
}
