/*
 * Declares the analytics operations the app calls: screens, generic action/label events with or
 * without a value, registration, comments, video, DAZN, season-stat filters, tooltips and page
 * counters. Callers depend on this interface rather than on a concrete tracker. The shown
 * implementation, EmptyAnalyticsLogger, gives every method an empty body.
 */
package com.evtedor.livescores.analytics

import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.comment.CommentEvent

interface AnalyticsLogger {
    fun incrementCompetitionPageView()

    fun logArticleOverlayScreen(
        articleId: String,
        authorId: String,
        authorName: String
    )

    fun logBottomNavigation(action: String, label: String)

    fun logCommentEvent(action: String, label: String, commentEvent: CommentEvent)

    fun logDaznEvent(
        matchId: String,
        competitionId: String,
        CTAType: String,
        matchStatus: String,
        fromPage: String
    )

    fun logEvent(action: String, label: String, isEnabled: Boolean)

    /**
     * This is the overload with a string value. The companion helper routes Int values here after
     * converting them to decimal text.
     */
    fun logEvent(action: String, label: String, value : String, isEnabled: Boolean)

    fun logGoogleAnalyticsEvent(action: String, label: String)

    fun logGoogleAnalyticsEvent(action: String, label: String, value : String)

    fun logInterstitialCapping(action: String, label: String)

    fun logRegistrationEvent(action: String, label: String)

    fun logRegistrationEvent(
        action: String,
        label: String,
        eventOrigin: EventOrigin
    )

    fun logScreen(screenName: String)

    fun logSeasonStatsMainFilter(selection : String, homeId : String, awayId : String, matchId : String, competitionId : String)

    fun logSeasonStatsSubFilter(category : String, selection : String,  homeId: String, awayId: String,
                                matchId: String, competitionId : String)

    fun sendEventToDecreasePageCount(action: String, label: String)

    fun logTooltipDismiss()
    fun logVideoEvent(
        label: String,
        videoTitle: String,
        matchId: String,
        homeTeamId: String,
        awayTeamId: String,
        videoLocation: String,
        isVideoTimedOut: Boolean,
        isSponsored: Boolean,
        starRating: String
    )

    /**
     * The helper builds a new EmptyAnalyticsLogger on each call and passes isEnabled as true. For
     * example, value 3 becomes "3". Given that class's empty bodies, the call records nothing.
     */
    companion object {
        /** For the static favourites helpers, which have no injected logger; logs to the app's binding. */
        @JvmStatic
        fun logEvent(action: String, label: String, value: Int) = EmptyAnalyticsLogger().logEvent(action, label, value.toString(), true)
    }
}
