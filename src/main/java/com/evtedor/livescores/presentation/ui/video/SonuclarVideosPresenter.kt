/*
 * Fetches pages of one video category from VideoService, using the language, country and real
 * country from LocaleHelper, and turns each video into a video card for the HomePagePresenter
 * list. Subclasses fix only the category and the analytics screen name, and the screen sets the
 * tap action after construction.
 */
package com.evtedor.livescores.presentation.ui.video

import android.net.Uri
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.data.repository.football.VideoService
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import perform.goal.android.ui.main.news.HomePagePresenter
import perform.goal.android.ui.shared.card.CardContent
import perform.goal.android.ui.shared.card.CardType

/**
 * A list of video cards of one category; tapping a card runs the open-video action.
 */
abstract class SonuclarVideosPresenter(
    private val videoService: VideoService,
    private val localeHelper: LocaleHelper,
    private val analyticsLogger: AnalyticsLogger,
    schedulerProvider: AndroidSchedulerProvider,
    private val category: String,
    private val screenName: String
) : HomePagePresenter(schedulerProvider) {

    /**
     * Stays a no-op until setOpenVideoAction is called, so a tap on a card before then does
     * nothing.
     */
    private var openVideoAction: (VideoContent) -> Unit = {}

    fun setOpenVideoAction(action: (VideoContent) -> Unit) {
        openVideoAction = action
    }

    fun reportAnalytics() = analyticsLogger.logScreen(screenName)

    /**
     * Pages start at 1 with 20 per page: page 1 asks for offset 0, and page 3 asks for offset 40.
     */
    override fun fetchPage(page: Int): Observable<List<CardContent>> =
        videoService.getVideos(localeHelper.language, localeHelper.country, localeHelper.realCountry, category,
            PAGE_SIZE, (page - 1) * PAGE_SIZE)
            .map { videos -> videos.map(::toCard) }

    /**
     * A null uuid, title or date gives empty text, and a date that parses to 0 millis or less
     * shows no info. A missing image gives Uri.EMPTY. The tap lambda reads the action field when
     * tapped, so an action set later still applies.
     */
    private fun toCard(video: VideoContent) = CardContent(
        id = video.uuid.orEmpty(),
        title = video.title.orEmpty(),
        info = NewsService.parseDate(video.date).takeIf { it.millis > 0 }?.toString(DATE_PATTERN).orEmpty(),
        imageUri = video.image?.let { Uri.parse(it) } ?: Uri.EMPTY,
        type = CardType.VIDEO,
        cardAction = { openVideoAction(video) }
    )

    companion object {
        private const val PAGE_SIZE = 20
        private const val DATE_PATTERN = "dd.MM.yyyy HH:mm"
    }
}
