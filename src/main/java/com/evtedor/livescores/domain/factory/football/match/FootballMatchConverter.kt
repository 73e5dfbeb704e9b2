/*
 * Turns a raw football Match feed entity, together with its area, competition, round and group,
 * into a MatchContent through MatchContent's builder. convert is the only public entry point: it
 * reads fields with null-safe defaults and hands the derived values (kick-off hour, status,
 * minutes, score, referees, TV channels) to private helpers. Status is chosen in stages. The feed
 * status string is checked first. Live matches are then split by period, finished matches by their
 * penalty or extra-time scores, and fixtures by the time left until kick-off. That time is
 * computed with the injected DateFormatter and a fixed parse pattern. Parse failures go to
 * ExceptionLogger instead of being thrown, and every change flag is set to false here.
 */
package com.evtedor.livescores.domain.factory.football.match

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.data.entities.football.match.Aggr
import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.match.TvChannel
import com.evtedor.livescores.data.entities.football.table.Group
import com.evtedor.livescores.data.entities.shared.area.Area
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.match.RefereeItem
import com.evtedor.livescores.data.entities.shared.match.VarReferee
import com.evtedor.livescores.data.entities.shared.table.Round
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchReferee
import com.evtedor.livescores.domain.capabilities.football.match.MatchScore
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import com.evtedor.livescores.utils.DateDifference
import com.evtedor.livescores.utils.DateFormatter

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class FootballMatchConverter @Inject constructor(private val dateFormatter: DateFormatter,
                                                  private val exceptionLogger: ExceptionLogger) : MatchConverter {

    /**
     * Every argument may be null. A null match still builds content, with 0, false, "" or -1
     * defaults for the fields that have them. Because toString is called on nullable ids, a null
     * match gives the text "null" as the id strings.
     */
    override fun convert(match: Match?, area: Area?, competition: Competition?, round: Round?, group: Group?, dateCached:String?): MatchContent {
        // Falls back to an empty string, so setForumPodcastLink never receives null.
        val matchForumPodcastUrl: String = match?.matchForumPodcast?.url ?: ""

        return MatchContent.Builder()
                .withDateCached(dateCached)
                .withEventDate(match?.eventDateUtc)
                .withIsAwarded(match?.isAwarded ?: false)
                .withMatchId(match?.id.toString(),match?.rbId,match?.uuid)
                .withMid(match?.mid)
                .withMatchUuid(match?.uuid.toString(),match?.rbId)
                .withMatchMidId(match?.mid.toString())
                .withHomeTeam(match?.teamHome)
                .withAwayTeam(match?.teamAway)
                .withMatchDate(match?.dateTimeUtc)
                .withMatchHour(getMatchHour(match?.matchTime, match?.dateTimeUtc))
                .withMatchDay(match?.matchDay)
                .forCompetition(competition)
                .withArea(area)
                .withRound(round)
                .withGroup(group)
                .status(match?.status)
                .withStatus(getMatchStatus(match))
                .withMinutes(getMinutes(match), getMinutesExtra(match))
                .withScore(getMatchScore(match))
                .isHomeScoreChanged(false)
                .isAwayScoreChanged(false)
                .isStatusChanged(false)
                .withVenue(match?.venue)
                .withStadium(match?.venue)
                .withAttendance(match?.attendance)
                .withReferee(match?.referee)
                .withReferees(getMatchReferees(match?.referees, match?.varReferees))
                .withTvChannels(getTvChannel(match?.tvChannels))
                .withWeather(match?.weather)
                .withRedCards(match?.extras)
                .setExtras(match?.extras)
                .withMinuteValue(match?.minute ?: 0)
                .withMinuteExtraValue(match?.minuteExtra ?: 0)
                .withSecondValue(match?.second ?: 0)
                .withSeasonId(match?.seasonId ?: 0)
                .withProvider(match?.provider)
                .withAtmosphereEnabled(match?.isAtmosphereEnabled)
                .withAudioCommentaryLink(match?.audioCommentaryLink)
                .withRoundWinnerTeamId(match?.roundWinnerTeamId ?: 0)
                .withHasVideo(match?.hasVideo ?: false)
                .withFinalWinnerTeamId(match?.finalWinnerTeamId ?: 0)
                .withMatchLeg1Id(match?.aggr?.matchIdLeg1 ?: 0)
                .withMatchLeg1Uuid(match?.aggr?.matchUuidLeg1)
                .withVideoUrl(match?.videoUrl ?: "")
                .withVideoTitle(match?.videoTitle ?: "")
                .setPlayerOfTheMatch(match?.playerOfTheMatch)
                .setMatchInfoAd(match?.matchInfoAd)
                .setMatchCondition(match?.matchCondition)
                .setMatchPodcast(match?.matchPodcast)
                .setMatchForumPodcast(match?.matchForumPodcast)
                .setPodcastLink(match?.podcastLink)
                .setForumPodcastLink(matchForumPodcastUrl)
                .setAggrDateTime(match?.aggr?.dateTimeUtc)
                .setPs_A(match?.psA ?: 0)
                .setPs_B(match?.psB ?: 0)
                .setLiveRoundWinner(match?.liveRoundWinner ?: -1)
                .withHeaderBgUrl(match?.headerBgUrl)
                .setHeaderImages(match?.headerImages)
                .setEnablePlayerOfTheMatchSurveySelection(match?.enablePlayerOfTheMatchSurveySelection ?: false)
                .build()
    }

    /**
     * Aggregate and first-leg scores are added only when the match has an aggr block carrying a
     * first-leg match id. Otherwise only the half-time, full-time, extra-time and penalty pairs
     * are set.
     */
    private fun getMatchScore(match: Match?): MatchScore {
        val aggr: Aggr? = match?.aggr

        val matchScore: MatchScore

        if (match != null && aggr != null && aggr.matchIdLeg1 != null) {
            matchScore = MatchScore.ScoreBuilder()
                    .halfTimeScore(match.htsA, match.htsB)
                    .fullTimeScore(match.ftsA, match.ftsB)
                    .extraTimeScore(match.etsA, match.etsB)
                    .penaltyScore(match.psA, match.psB)
                    .aggregateScore(aggr.scoreA, aggr.scoreB)
                    .leg1Score(aggr.scoreALeg1, aggr.scoreBLeg1)
                    .build()
        } else {
            // The match itself may be null in this branch, so each score pair can be passed as
            // nulls.
            matchScore = MatchScore.ScoreBuilder()
                    .halfTimeScore(match?.htsA, match?.htsB)
                    .fullTimeScore(match?.ftsA, match?.ftsB)
                    .extraTimeScore(match?.etsA, match?.etsB)
                    .penaltyScore(match?.psA, match?.psB)
                    .build()
        }

        return matchScore
    }

    /**
     * A positive minute field is returned as is. Otherwise the minute is derived from seconds with
     * integer division, plus one. For example, second 150 and secondExtra 0 give 150/60 + 1, which
     * is "3". A null match gives "".
     */
    private fun getMinutes(match: Match?): String {
        match?.let {
            it.minute.let {
                if (it > 0) return it.toString()
            }

            return ((it.second - it.secondExtra) / 60 + 1).toString()
        }

        return ""
    }

    /**
     * Prefers a positive minuteExtra. Otherwise it derives the minute from secondExtra, so 75
     * seconds gives 75/60 + 1, which is "2". When neither value is positive, or the match is null,
     * it returns "".
     */
    private fun getMinutesExtra(match: Match?): String {
        match?.let {
            if (it.minuteExtra > 0) return it.minuteExtra.toString()
            else if (it.secondExtra > 0) return (it.secondExtra / 60 + 1).toString()
        }

        return ""
    }

    /**
     * Matches the feed status by exact, case-sensitive string. Fixture, Playing and Played need
     * further checks, while the three stopped states map directly.
     */
    private fun getMatchStatus(match: Match?): MatchStatus {
        match?.status?.let { status ->
            when (status) {
                "Fixture" -> return getFixtureStatus(match)

                "Playing" -> return getPlayingStatus(match)

                "Played" -> return getPlayedStatus(match)

                "Cancelled" -> return MatchStatus.CANCELLED

                "Postponed" -> return MatchStatus.POSTPONED

                "Suspended" -> return MatchStatus.SUSPENDED

                else -> {
                }
            }
        }
        // Reached for a null match, a null status or any status string not listed above.
        return MatchStatus.UNKNOWN

    }

    // Picks the pre-match status from how far away the kick-off is
    private fun getFixtureStatus(match: Match?): MatchStatus {
        // Every difference is kick-off minus now, so it is positive before kick-off and its parts
        // turn negative once kick-off has passed.
        match?.dateTimeUtc?.let {
            val dateDifference: DateDifference = getTimeDifference(it)
            // The order matters. A kick-off a year or more away is checked first. For example, a
            // kick-off tomorrow but only 2 hours from now has days 0 and hours 2, so it gives
            // PRE_MATCH_THREE_HOURS even though it is not today.
            return if (dateDifference.days >= 365L)
                MatchStatus.PRE_MATCH_TWELVE_MONTH
            else if (!dateDifference.isToday)
                if (dateDifference.days == 0L && dateDifference.hours < 3L)
                    MatchStatus.PRE_MATCH_THREE_HOURS
                else MatchStatus.PRE_MATCH_BEFORE_TODAY
            else if (dateDifference.days == 0L && dateDifference.hours >= 3L)
                MatchStatus.PRE_MATCH_TODAY
            else if (dateDifference.hours >= 0L && dateDifference.minutes >= 0L && dateDifference.seconds >= 0L)
                MatchStatus.PRE_MATCH_THREE_HOURS
            else MatchStatus.PRE_MATCH_KICK_OFF
        }

        // A fixture without a date defaults to today's pre-match state.
        return MatchStatus.PRE_MATCH_TODAY
    }

    /**
     * Maps the live period string exactly. A null or unrecognised period falls through to UNKNOWN.
     */
    private fun getPlayingStatus(match: Match?): MatchStatus {
        match?.period?.let { period ->
            when (period) {
                "First Half" -> return MatchStatus.FIRST_HALF

                "Half Time" -> return MatchStatus.HALF_TIME

                "Second Half" -> return MatchStatus.SECOND_HALF

                "Penalty Shootout" -> return MatchStatus.PENALTY_SHOOTOUT

                "ET First Half" -> return MatchStatus.EXTRA_TIME_FIRST_HALF

                "ET Half Time" -> return MatchStatus.EXTRA_TIME_HALF_TIME

                "ET Second Half" -> return MatchStatus.EXTRA_TIME_SECOND_HALF

                "ET Pending" -> return MatchStatus.EXTRA_TIME_PENDING

                "PS Pending" -> return MatchStatus.PENALTY_SHOOTOUT_PENDING

                else -> {
                }
            }
        }
        return MatchStatus.UNKNOWN
    }

    /**
     * Penalties take precedence over extra time. A non-null score on either side is enough to
     * select that outcome.
     */
    private fun getPlayedStatus(match: Match?): MatchStatus {
        if (match?.psA != null || match?.psB != null)
            return MatchStatus.AFTER_PENALTY_SHOOTOUT
        else if (match?.etsA != null || match?.etsB != null)
            return MatchStatus.AFTER_EXTRA_TIME
        else return MatchStatus.FULL_TIME
    }

    /**
     * Flattens the map into one list, passing each map key along as the third constructor argument
     * of every channel listed under it. A null map gives an empty list. The output order follows
     * HashMap key iteration, which is unspecified.
     */
    private fun getTvChannel(channelsMap: HashMap<String, List<TvChannel>>?): List<TvChannelsContent> {

        val channelsList: ArrayList<TvChannelsContent> = ArrayList()
        channelsMap?.let {
            val channelsIds: MutableSet<String> = it.keys
            channelsIds.let {
                it.forEach { id ->
                    channelsMap.get(id)?.forEach { tvChannel ->
                        channelsList.add(TvChannelsContent(tvChannel.id, tvChannel.channel, id))
                    }
                }
            }
        }

        return channelsList
    }

    /**
     * matchTime only acts as a gate here, and the hour itself comes from matchDate converted to
     * local "HH:mm". If either value is null, the placeholder "--:--" is returned.
     */
    private fun getMatchHour(matchTime: String?, matchDate: String?): String {
        return if (matchTime != null && matchDate != null) {
            val date = dateFormatter.convertToLocal(matchDate, "HH:mm")
            date
        } else "--:--"
    }

    private fun getTimeDifference(dateString: String): DateDifference {
        // Starts as the current instant, so if parsing fails the difference comes out as roughly
        // zero.
        var date = DateTime()
        // The feed date is first converted to a local-time string, which is then parsed with
        // TIME_FEED_FORMATTER.
        val localTime = dateFormatter.convertToLocal(dateString)
        try {
            date = TIME_FEED_FORMATTER.parseDateTime(localTime)
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }
        val currentDate = Calendar.getInstance()
        // Milliseconds from now until the match date.
        val different = date.toDate().time - currentDate.time.time
        val secondsInMilli: Long = TimeUnit.SECONDS.toMillis(1)
        val minutesInMilli: Long = secondsInMilli * 60
        val hoursInMilli: Long = minutesInMilli * 60
        val daysInMilli: Long = hoursInMilli * 24

        // The difference is split by successive division and remainder. For example, 93,784,000 ms
        // gives 1 day, then 7,384,000 ms gives 2 hours, then 184,000 ms gives 3 minutes, and the
        // remaining 4,000 ms gives 4 seconds. With a negative difference, Long remainders keep the
        // sign, so each part is zero or negative.
        val elapsedDays = different / daysInMilli
        var temp = different % daysInMilli
        val elapsedHours = temp / hoursInMilli
        temp %= hoursInMilli
        val elapsedMinutes = temp / minutesInMilli
        temp %= minutesInMilli
        val elapsedSeconds = temp / secondsInMilli

        val itemDate = Calendar.getInstance()
        itemDate.setTime(date.toDate())
        // Compares calendar day, month and year in the default time zone, independently of the
        // millisecond difference. A kick-off 30 minutes away but after midnight therefore does not
        // count as today.
        val isToday = currentDate.get(Calendar.DAY_OF_MONTH) == itemDate.get(Calendar.DAY_OF_MONTH) && currentDate.get(Calendar.MONTH) == itemDate.get(Calendar.MONTH) && currentDate.get(Calendar.YEAR) == itemDate.get(Calendar.YEAR)

        return DateDifference(elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds, different, isToday)
    }

    /**
     * Main officials come first and VAR officials after them, each in their input order.
     */
    private fun getMatchReferees(referees: List<RefereeItem>?, varReferees: List<VarReferee>?): List<MatchReferee> {
        val matchReferees: MutableList<MatchReferee> = ArrayList()
        matchReferees.addAll(getReferees(referees))
        matchReferees.addAll(getVarReferees(varReferees))
        return matchReferees
    }

    /**
     * An entry is kept only if both name and type are non-empty. A missing nationality_id becomes
     * 0, and any other entry is silently dropped.
     */
    private fun getReferees(referees: List<RefereeItem>?): List<MatchReferee> {
        val matchReferees: MutableList<MatchReferee> = ArrayList()
        if (referees?.isNotEmpty() == true) {
            referees.forEach {
                if (it.name?.isNotEmpty() == true && it.type?.isNotEmpty() == true && it.nationality_id != null) {
                    val matchReferee = MatchReferee(it.name!!, it.type!!, it.nationality_id!!)
                    matchReferees.add(matchReferee)
                } else if (it.name?.isNotEmpty() == true && it.type?.isNotEmpty() == true) {
                    val matchReferee = MatchReferee(it.name!!, it.type!!, 0)
                    matchReferees.add(matchReferee)
                }
            }
        }
        return matchReferees
    }

    /**
     * Applies the same keep-or-drop rules as getReferees, but to the VAR list.
     */
    private fun getVarReferees(varReferees: List<VarReferee>?): List<MatchReferee> {
        val matchReferees: MutableList<MatchReferee> = ArrayList()
        if (varReferees?.isNotEmpty() == true) {
            varReferees.forEach {
                if (it.name?.isNotEmpty() == true && it.type?.isNotEmpty() == true && it.nationality_id != null) {
                    val matchReferee = MatchReferee(it.name!!, it.type!!, it.nationality_id!!)
                    matchReferees.add(matchReferee)
                } else if (it.name?.isNotEmpty() == true && it.type?.isNotEmpty() == true) {
                    val matchReferee = MatchReferee(it.name!!, it.type!!, 0)
                    matchReferees.add(matchReferee)
                }

            }
        }
        return matchReferees
    }

    companion object {
        /**
         * Parsing in getTimeDifference succeeds only when convertToLocal's output fits this
         * pattern. Otherwise the exception is logged and the current time is used instead.
         */
        private val TIME_FEED_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    }
}
