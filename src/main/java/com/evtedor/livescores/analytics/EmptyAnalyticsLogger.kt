/*
 * No-op implementation of AnalyticsLogger. Every method has an empty body, so all screens, events,
 * counters and filters passed in are discarded and no call fails. It is injectable as a singleton,
 * and the AnalyticsLogger companion helper also creates it directly.
 */
package com.evtedor.livescores.analytics

import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.comment.CommentEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because it holds no state, the single shared instance behaves the same for every caller and
 * thread.
 */
@Singleton
class EmptyAnalyticsLogger @Inject constructor() : AnalyticsLogger {
    override fun logScreen(screenName: String) {
    }

    /**
     * isEnabled is ignored like every other argument, so even an enabled event is dropped.
     */
    override fun logEvent(action: String, label: String, isEnabled: Boolean) {
    }

    override fun logEvent(action: String, label: String, value: String, isEnabled: Boolean) {
    }

    override fun logInterstitialCapping(action: String, label: String) {
    }

    override fun logGoogleAnalyticsEvent(action: String, label: String, value: String) {
    }

    override fun logGoogleAnalyticsEvent(action: String, label: String) {
    }

    override fun logBottomNavigation(action: String, label: String) {
    }

    /**
     * No counter is kept, so increments and decreases leave nothing to read back.
     */
    override fun incrementCompetitionPageView() {
    }

    override fun sendEventToDecreasePageCount(action: String, label: String) {
    }

    override fun logTooltipDismiss() {
    }

    /**
     * Video, DAZN, comment and registration payloads are accepted and dropped without any field
     * being checked.
     */
    override fun logVideoEvent(
        label: String,
        videoTitle: String,
        matchId: String,
        homeTeamId: String,
        awayTeamId: String,
        videoLocation: String,
        isVideoTimedOut: Boolean,
        isSponsored: Boolean,
        starRating: String
    ) {
    }

    override fun logDaznEvent(
        matchId: String,
        competitionId: String,
        CTAType: String,
        matchStatus: String,
        fromPage: String
    ) {
    }

    override fun logCommentEvent(action: String, label: String, commentEvent: CommentEvent) {
    }

    override fun logArticleOverlayScreen(articleId: String, authorId: String, authorName: String) {
    }

    override fun logSeasonStatsMainFilter(
        selection: String,
        homeId: String,
        awayId: String,
        matchId: String,
        competitionId: String
    ) {
    }

    override fun logSeasonStatsSubFilter(
        category: String,
        selection: String,
        homeId: String,
        awayId: String,
        matchId: String,
        competitionId: String
    ) {
    }

    override fun logRegistrationEvent(action: String, label: String, eventOrigin: EventOrigin) {
    }

    override fun logRegistrationEvent(action: String, label: String) {
    }
}
