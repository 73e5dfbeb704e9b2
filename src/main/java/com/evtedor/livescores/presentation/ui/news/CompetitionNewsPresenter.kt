/*
 * Competition news: fetches pages for entity type competition using the entityId set on the
 * presenter, logs screens as Competition_News and opens articles with BrowserType.Competition.
 */
package com.evtedor.livescores.presentation.ui.news

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import javax.inject.Inject
import perform.goal.android.ui.news.capabilities.BrowserType

class CompetitionNewsPresenter @Inject constructor(
    newsService: NewsService,
    schedulerProvider: AndroidSchedulerProvider,
    analyticsLogger: AnalyticsLogger
) : EntityNewsPresenter(newsService, schedulerProvider, analyticsLogger, "Competition_News", BrowserType.Competition, "competition")
