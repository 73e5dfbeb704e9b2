/*
 * Converts raw BasketMatch records into BasketMatchContent through its builder, deriving a minute
 * string, a score split by quarter, a display status, extras, a TV channel list and a referee
 * list. Status starts from the feed's status text: fixtures are graded by time left until the
 * start via getTimeDifference, and live matches by their period text. The three transformMatch
 * overloads differ in whether area, competition and coach are attached, and the shortest one also
 * leaves out the atmosphere and video fields. The object holds no state, so its functions can be
 * called in any order.
 */
package com.evtedor.livescores.domain.factory.basketball.match

import com.evtedor.livescores.data.entities.basketball.match.BasketExtras
import com.evtedor.livescores.data.entities.basketball.match.BasketLineup
import com.evtedor.livescores.data.entities.basketball.match.BasketMatch
import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason
import com.evtedor.livescores.data.entities.football.match.TvChannel
import com.evtedor.livescores.data.entities.shared.area.Area
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.match.Referee
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import com.evtedor.livescores.domain.capabilities.shared.match.RefereeContent
import com.evtedor.livescores.utils.DateDifference
import com.evtedor.livescores.utils.Utils

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object BasketMatchFactory {
    /**
     * Attaches area and competition but no coach. Clock running is always set to true and the
     * content's iddaa code to 0, while the extras keep their own iddaa code.
     */
    fun transformMatch(basketMatch: BasketMatch, area: Area?, competition: Competition?): BasketMatchContent {
        return BasketMatchContent.Builder()
            .withMatchId(basketMatch.uuid)
            .withRunningBallId(basketMatch.rbId)
            .withMatchDate(basketMatch.dateTimeUtc)
            .forArea(area)
            .forCompetition(competition)
            .withTeamHome(basketMatch.homeTeam)
            .withTeamAway(basketMatch.awayTeam)
            .withMinutes(getMinutes(basketMatch))
            .withRound(basketMatch.round)
            .status(basketMatch.status)
            .withStatus(getMatchStatus(basketMatch))
            .withScore(getMatchScore(basketMatch))
            .withDateCached(basketMatch.dateTimeUtc)
            .withEventDate(basketMatch.eventDateUtc)
            .withPeriod(basketMatch.period)
            .withClockRunning(true)
            .withSecond(basketMatch.second)
            .setIddaaCode(0)
            .setExtras(getBasketExtras(basketMatch.basketExtras))
            .withTvChannels(getTvChannel(basketMatch.tvChannels))
            .withStadium(basketMatch.venue)
            .withReferees(getReferees(basketMatch.referees))
            .withAtmosphereEnabled(basketMatch.isAtmosphereEnabled)
            .withVideoUrl(basketMatch.videoUrl)
            .withHasVideo(basketMatch.hasVideo)
            .withPodcastLink(basketMatch.podcastLink)
            .withForumPodcastLink(basketMatch.forumPodcastLink)
            .withEtsA(basketMatch.etsA)
            .withEtsB(basketMatch.etsB)
            .withHeaderImages(basketMatch.headerImages)
            .build()
    }

    /**
     * Same chain as the first overload plus forCoach(coach); a field added to one chain has to be
     * added to the others to keep them in step.
     */
    fun transformMatch(
        basketMatch: BasketMatch,
        area: Area?,
        coach: BasketLineup,
        competition: Competition?
    ): BasketMatchContent {
        return BasketMatchContent.Builder()
            .withMatchId(basketMatch.uuid)
            .withRunningBallId(basketMatch.rbId)
            .withMatchDate(basketMatch.dateTimeUtc)
            .forArea(area)
            .forCoach(coach)
            .forCompetition(competition)
            .withTeamHome(basketMatch.homeTeam)
            .withTeamAway(basketMatch.awayTeam)
            .withMinutes(getMinutes(basketMatch))
            .withRound(basketMatch.round)
            .status(basketMatch.status)
            .withStatus(getMatchStatus(basketMatch))
            .withScore(getMatchScore(basketMatch))
            .withDateCached(basketMatch.dateTimeUtc)
            .withEventDate(basketMatch.eventDateUtc)
            .withPeriod(basketMatch.period)
            .withClockRunning(true)
            .withSecond(basketMatch.second)
            .setIddaaCode(0)
            .setExtras(getBasketExtras(basketMatch.basketExtras))
            .withTvChannels(getTvChannel(basketMatch.tvChannels))
            .withStadium(basketMatch.venue)
            .withReferees(getReferees(basketMatch.referees))
            .withAtmosphereEnabled(basketMatch.isAtmosphereEnabled)
            .withVideoUrl(basketMatch.videoUrl)
            .withHasVideo(basketMatch.hasVideo)
            .withPodcastLink(basketMatch.podcastLink)
            .withForumPodcastLink(basketMatch.forumPodcastLink)
            .withEtsA(basketMatch.etsA)
            .withEtsB(basketMatch.etsB)
            .withHeaderImages(basketMatch.headerImages)
            .build()
    }

    /**
     * Minimal variant with no area, competition or coach, and it never sets atmosphere, video URL
     * or hasVideo.
     */
    fun transformMatch(basketMatch: BasketMatch): BasketMatchContent = BasketMatchContent.Builder()
        .withMatchId(basketMatch.uuid)
        .withRunningBallId(basketMatch.rbId)
        .withMatchDate(basketMatch.dateTimeUtc)
        .withTeamHome(basketMatch.homeTeam)
        .withTeamAway(basketMatch.awayTeam)
        .withMinutes(getMinutes(basketMatch))
        .withRound(basketMatch.round)
        .status(basketMatch.status)
        .withStatus(getMatchStatus(basketMatch))
        .withScore(getMatchScore(basketMatch))
        .setIddaaCode(0)
        .withDateCached(basketMatch.dateTimeUtc)
        .withEventDate(basketMatch.eventDateUtc)
        .withPeriod(basketMatch.period)
        .withClockRunning(true)
        .withSecond(basketMatch.second)
        .setExtras(getBasketExtras(basketMatch.basketExtras))
        .withTvChannels(getTvChannel(basketMatch.tvChannels))
        .withStadium(basketMatch.venue)
        .withReferees(getReferees(basketMatch.referees))
        .withPodcastLink(basketMatch.podcastLink)
        .withForumPodcastLink(basketMatch.forumPodcastLink)
        .withEtsA(basketMatch.etsA)
        .withEtsB(basketMatch.etsB)
        .withHeaderImages(basketMatch.headerImages)
        .build()

    /**
     * Integer division gives the running minute counted from 1: second 0 to 59 gives "1", and
     * second 125 gives 125 / 60 = 2, plus 1, so "3".
     */
    fun getMinutes(basketMatch: BasketMatch): String = ((basketMatch.second / 60) + 1).toString()

    /**
     * Pairs the A and B values for each quarter, for overtime (the ets fields, which are also
     * passed separately through withEtsA and withEtsB) and for full time.
     */
    fun getMatchScore(basketMatch: BasketMatch): BasketMatchScore = BasketMatchScore.ScoreBuilder()
        .q1Score(basketMatch.q1A, basketMatch.q1B)
        .q2Score(basketMatch.q2A, basketMatch.q2B)
        .q3Score(basketMatch.q3A, basketMatch.q3B)
        .q4Score(basketMatch.q4A, basketMatch.q4B)
        .otScore(basketMatch.etsA, basketMatch.etsB)
        .ftScore(basketMatch.ftsA, basketMatch.ftsB)
        .build()

    /**
     * Matching is exact and case-sensitive, so any other text, including another capitalisation,
     * gives UNKNOWN. Fixture and Playing need extra work: time until the start and the period
     * text.
     */
    fun getMatchStatus(basketMatch: BasketMatch): BasketMatchStatus = when (basketMatch.status) {
        "Fixture" -> getFixtureStatus(basketMatch)
        "Played" -> BasketMatchStatus.FULL_TIME
        "Playing" -> getPlayingStatus(basketMatch)
        "Postponed" -> BasketMatchStatus.POSTPONED
        "Cancelled" -> BasketMatchStatus.CANCELLED
        "Suspended" -> BasketMatchStatus.SUSPENDED
        else -> BasketMatchStatus.UNKNOWN
    }

    /**
     * Season-list variant: a live match is only ever PLAYING here, because no period lookup is
     * done for MatchForSeason.
     */
    fun getMatchStatus(matchForSeason: MatchForSeason): BasketMatchStatus = when (matchForSeason.status) {
        "Fixture" -> getFixtureStatus(matchForSeason)
        "Played" -> BasketMatchStatus.FULL_TIME
        "Playing" -> BasketMatchStatus.PLAYING
        "Postponed" -> BasketMatchStatus.POSTPONED
        "Cancelled" -> BasketMatchStatus.CANCELLED
        "Suspended" -> BasketMatchStatus.SUSPENDED
        else -> BasketMatchStatus.UNKNOWN
    }

    fun getFixtureStatus(matchForSeason: MatchForSeason): BasketMatchStatus {
        matchForSeason.dateTime?.let { dateTime ->
            getTimeDifference(dateTime).run {
                // This return leaves getFixtureStatus itself because let and run are inline, so
                // the fallback below runs only when dateTime is null. Order matters: a year or
                // more ahead wins first, then any other calendar date, then three or more hours
                // ahead today. A negative component means the start time has passed. Example:
                // start today at 14:00 and now 12:30 gives hours 1, minutes 30, so
                // PRE_MATCH_THREE_HOURS; at 15:10 it gives hours -1, so PRE_MATCH_KICK_OFF.
                return when {
                    (days >= 365) -> BasketMatchStatus.PRE_MATCH_TWELVE_MONTH
                    !isToday -> BasketMatchStatus.PRE_MATCH_BEFORE_TODAY
                    (days == 0.toLong() && hours >= 3) -> {
                        BasketMatchStatus.PRE_MATCH_TODAY
                    }
                    (hours < 0 || minutes < 0 || seconds < 0) -> {
                        BasketMatchStatus.PRE_MATCH_KICK_OFF
                    }
                    else -> BasketMatchStatus.PRE_MATCH_THREE_HOURS
                }
            }
        }
        // Reached only when dateTime is null, and that case is reported as PRE_MATCH_TODAY.
        return BasketMatchStatus.PRE_MATCH_TODAY
    }

    /**
     * Same grading as the MatchForSeason version, but read from dateTimeUtc; the two bodies have
     * to be changed together.
     */
    fun getFixtureStatus(basketMatch: BasketMatch): BasketMatchStatus {
        basketMatch.dateTimeUtc?.let { dateTime ->
            getTimeDifference(dateTime).run {
                return when {
                    (days >= 365) -> BasketMatchStatus.PRE_MATCH_TWELVE_MONTH
                    !isToday -> BasketMatchStatus.PRE_MATCH_BEFORE_TODAY
                    (days == 0.toLong() && hours >= 3) -> {
                        BasketMatchStatus.PRE_MATCH_TODAY
                    }
                    (hours < 0 || minutes < 0 || seconds < 0) -> {
                        BasketMatchStatus.PRE_MATCH_KICK_OFF
                    }
                    else -> BasketMatchStatus.PRE_MATCH_THREE_HOURS
                }
            }
        }
        // A null dateTimeUtc gives PRE_MATCH_TODAY.
        return BasketMatchStatus.PRE_MATCH_TODAY
    }

    /**
     * A live match with no period text is UNKNOWN, not a generic playing state.
     */
    fun getPlayingStatus(match: BasketMatch): BasketMatchStatus = match.period?.let {
        getPlayingStatusByPeriod(it)
    } ?: BasketMatchStatus.UNKNOWN

    /**
     * Covers both quarter and half labels. Any label that is not matched exactly, case included,
     * gives UNKNOWN.
     */
    fun getPlayingStatusByPeriod(period: String): BasketMatchStatus = when (period) {
        "First Quarter" -> BasketMatchStatus.FIRST_QUART
        "Second Quarter" -> BasketMatchStatus.SECOND_QUART
        "Third Quarter" -> BasketMatchStatus.THIRD_QUART
        "Fourth Quarter" -> BasketMatchStatus.FOURTH_QUART
        "Quarter 1 Break" -> BasketMatchStatus.QUARTER_1_BREAK
        "Quarter 2 Break" -> BasketMatchStatus.QUARTER_2_BREAK
        "Quarter 3 Break" -> BasketMatchStatus.QUARTER_3_BREAK
        "Overtime" -> BasketMatchStatus.OVERTIME
        "Overtime pending" -> BasketMatchStatus.OVERTIME_PENDING
        "First Half" -> BasketMatchStatus.FIRST_HALF
        "Second Half" -> BasketMatchStatus.SECOND_HALF
        "Halftime Break" -> BasketMatchStatus.HALFTIME_BREAK
        else -> BasketMatchStatus.UNKNOWN
    }

    /**
     * Copies the four iddaa fields into a newly built BasketExtras, so the content never holds the
     * entity's own instance. A null input returns EMPTY_EXTRAS.
     */
    private fun getBasketExtras(basketExtras: BasketExtras?): BasketExtras {
        return basketExtras?.run {
            BasketExtras.Builder()
                .setIddaa(this.iddaa)
                .setIddaaCode(this.iddaaCode)
                .setIddaaLive(this.isIddaaLive)
                .setMostPlayedIddaa(this.mostPlayedIddaa)
                .build()
        } ?: BasketExtras.EMPTY_EXTRAS
    }

    /**
     * Converts the UTC text to local time with Utils.utcToLocalTime and parses it. It then splits
     * the millisecond gap from now into whole days plus the hours, minutes and seconds left over.
     * A positive gap means the match is still ahead.
     */
    fun getTimeDifference(dateMatch: String): DateDifference {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        var date = DateTime()
        val utcToLocalTime = Utils.utcToLocalTime(dateMatch)
        // If parsing fails the error is only printed and date keeps the time of its construction,
        // so every component comes out near zero and isToday is true.
        try {
            date = formatter.parseDateTime(utcToLocalTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val currentCalendar = Calendar.getInstance()
        val diff = date.toDate().time - currentCalendar.time.time
        // Kotlin's / and % truncate toward zero, so a past start gives negative parts. For
        // example, 90 minutes ago is diff = -5,400,000 ms, which gives days 0, hours -1, minutes
        // -30 and seconds 0.
        val diffSeconds = diff / 1000 % 60
        val diffMinutes = diff / (60 * 1000) % 60
        val diffHours = diff / (60 * 60 * 1000) % 24
        // Counts whole days only: a start 47 hours ahead gives days 1 and hours 23.
        val diffDays = diff / (24 * 60 * 60 * 1000)
        val requestedDateCalendar = Calendar.getInstance()
        requestedDateCalendar.time = date.toDate()
        // Compares date, month and year in the default time zone rather than the 24-hour distance,
        // so a match at 00:30 tomorrow is not today even if it is only an hour away.
        val isToday = currentCalendar.get(Calendar.DATE) == requestedDateCalendar.get(Calendar.DATE) &&
                currentCalendar.get(Calendar.MONTH) == requestedDateCalendar.get(Calendar.MONTH) &&
                currentCalendar.get(Calendar.YEAR) == requestedDateCalendar.get(Calendar.YEAR)
        return DateDifference(diffDays, diffHours, diffMinutes, diffSeconds, diff, isToday)
    }

    /**
     * Flattens the map into one list and tags each channel with its map key. HashMap iteration
     * order is unspecified, so the order of the groups can vary. A null map or a null entry adds
     * nothing.
     */
    private fun getTvChannel(tvChannelHashMaps: HashMap<String, List<TvChannel>>?): List<TvChannelsContent> {
        val tvChannels: MutableList<TvChannelsContent> = mutableListOf()
        tvChannelHashMaps?.let { tvChannel ->
            for (key in tvChannel.keys) {
                tvChannel[key]?.let { channels ->
                    for (channel in channels) {
                        tvChannels.add(TvChannelsContent(channel.id, channel.channel, key))
                    }
                }
            }
        }
        return tvChannels
    }

    /**
     * Copies the id, uuid and name of each referee; a null list gives an empty list.
     */
    private fun getReferees(refereesParameter: MutableList<out Referee>?): ArrayList<RefereeContent> {
        val referees = ArrayList<RefereeContent>()
        refereesParameter?.let {
            for (referee in it) {
                referees.add(RefereeContent(referee.id, referee.uuid, referee.name))
            }
        }
        return referees
    }
}
