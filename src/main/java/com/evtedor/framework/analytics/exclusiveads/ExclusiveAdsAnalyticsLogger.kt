/*
 * Turns taps and impressions of the exclusive ads shown in a match's forum and squad views into
 * named mediator events. Each event carries the match and competition local names, and the forum
 * events also carry the forum name.
 */
package com.evtedor.framework.analytics.exclusiveads

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject
import javax.inject.Singleton

interface ExclusiveAdsAnalyticsLogger {
    fun clickExclusiveAdsForum(matchName: String, competitionName: String, forumName: String)
    fun clickExclusiveAdsSquad(matchName: String, competitionName: String)
    fun impressionExclusiveAdsForum(matchName: String, competitionName: String, forumName: String)
}

/**
 * One shared instance forwards every call straight to mediator.event with fixed parameter keys, so
 * renaming a key here changes it for every caller.
 */
@Singleton
class DefaultExclusiveAdsAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : ExclusiveAdsAnalyticsLogger {
    override fun clickExclusiveAdsForum(matchName: String, competitionName: String, forumName: String) =
        mediator.event("ExclusiveAds_Forum_Click", "match_local_name" to matchName, "competition_local_name" to competitionName, "forum" to forumName)
    override fun clickExclusiveAdsSquad(matchName: String, competitionName: String) =
        mediator.event("ExclusiveAds_Squad_Click", "match_local_name" to matchName, "competition_local_name" to competitionName)
    override fun impressionExclusiveAdsForum(matchName: String, competitionName: String, forumName: String) =
        mediator.event("ExclusiveAds_Forum_Impression", "match_local_name" to matchName, "competition_local_name" to competitionName, "forum" to forumName)
}
