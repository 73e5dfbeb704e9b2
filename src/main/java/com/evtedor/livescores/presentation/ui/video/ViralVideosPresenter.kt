/*
 * Presents the "viral" video category through SonuclarVideosPresenter, logging the screen as
 * "Video_Viral" when reportAnalytics is called.
 */
package com.evtedor.livescores.presentation.ui.video

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.data.repository.football.VideoService
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import javax.inject.Inject

/**
 * The injected dependencies pass straight to the base presenter; only the two trailing strings set
 * what is fetched and logged.
 */
class ViralVideosPresenter @Inject constructor(
    videoService: VideoService,
    localeHelper: LocaleHelper,
    analyticsLogger: AnalyticsLogger,
    schedulerProvider: AndroidSchedulerProvider
) : SonuclarVideosPresenter(videoService, localeHelper, analyticsLogger, schedulerProvider, "viral", "Video_Viral")
