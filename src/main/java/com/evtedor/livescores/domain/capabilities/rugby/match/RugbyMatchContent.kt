/*
 * Turns a RugbyMatch and its competition content into display-ready values: non-null strings and
 * flags, a RugbyMatchStatus derived from numeric status and period codes, and Score values for
 * full time, extra time and the sd points. The (competition, match) constructor does all the
 * derivation, and the other two constructors delegate to it and then overwrite or add a few
 * fields. Fixture statuses are worked out against the device clock when the object is built, so
 * the same match can map to a different status later. Parceling writes only the two wrapped
 * objects, and reading rebuilds everything else through the primary constructor.
 */
package com.evtedor.livescores.domain.capabilities.rugby.match

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatch
import com.evtedor.livescores.data.entities.rugby.match.RugbyScores
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyEventContent
import com.evtedor.livescores.utils.DateDifference
import com.evtedor.livescores.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class RugbyMatchContent: Parcelable {

    val competitionContent: RugbyCompetitionContent?
    val rugbyMatch: RugbyMatch?
    var eventDate: String
        /**
         * Stays empty except in the single-match constructor; the copy constructor and parcel
         * rebuilds go through the primary constructor and leave it "".
         */
        private set

    var id = ""
    var mAreaId = ""
        private set
    /**
     * Assigned only by the copy constructor; otherwise "", which makes getParsedDateCached fall
     * back to the epoch.
     */
    var dateCached = ""
    var matchDate = ""
    var rawStatus = ""
        private set
    var status: RugbyMatchStatus
    var homeTeam = ""
    var awayTeam = ""
    var period = ""
    var hasBet: Boolean
        private set
    var isIddaaLive: Boolean
        private set
    /**
     * Set only by the copy constructor, so contents built any other way keep 0 and compare on that
     * value in equals.
     */
    private var finalWinner = 0
    private var roundWinner = 0

    val hasVideo: Boolean?

    val videoUrl = ""

    val podcastLink: String? = null
    val forumPodcastLink: String? = null

    /**
     * Is NO_SCORE only when both sides are null; a single missing side is padded with 0, e.g.
     * ftsA=24, ftsB=null gives Score(24, 0).
     */
    var ftScore: Score
    var extraTimeScore: Score = Score.NO_SCORE
    var sdScore: Score = Score.NO_SCORE

    /**
     * None of these constructors assigns it, but the copy constructor reads the source's value to
     * decide where sdScore comes from.
     */
    var rugbyScores: RugbyScores? = null

    private var headerBgUrl = ""
    var minute = 0
    var headerImages: List<HeaderImage>
        private set

    /**
     * Delegation already sets the scores from this match; the setters run again on the same inputs
     * and give the same results, and eventDate is only filled here.
     */
    constructor(match: RugbyMatch?): this(RugbyCompetitionContent(), match){
        setFinalScore(match)
        setExtraTimeScore(match?.etsA, match?.etsB)
        setSdScore(match?.sd_A, match?.sd_B)

        match?.let {
            eventDate = it.eventDate ?: ""
        }
    }

    constructor(competitionContent: RugbyCompetitionContent?, match: RugbyMatch?){
        this.competitionContent = competitionContent
        rugbyMatch = match

        eventDate = ""

        // For status 1 this reads the current time, so the fixture sub-status reflects the moment
        // of construction.
        status = getMatchStatus(rugbyMatch)
        // Covers codes 6 and 7 by name, while status maps both to UNKNOWN.
        rawStatus = getMatchStatusStr(rugbyMatch)

        id = rugbyMatch?.id ?: ""
        mAreaId = this.competitionContent?.areaId ?: ""
        matchDate = rugbyMatch?.dateTime ?: ""
        homeTeam = rugbyMatch?.teamA ?: ""
        awayTeam = rugbyMatch?.teamB ?: ""
        period = rugbyMatch?.period ?: ""
        hasBet = rugbyMatch?.hasBet ?: false
        isIddaaLive = rugbyMatch?.hasLiveBet ?: false

        hasVideo = rugbyMatch?.hasVideo ?: false
        roundWinner = rugbyMatch?.roundWinner ?: 0
        minute = rugbyMatch?.minute ?: 0

        headerBgUrl = rugbyMatch?.headerBgUrl ?: ""
        headerImages = rugbyMatch?.headerImages ?: emptyList()

        ftScore = when(rugbyMatch?.ftsA == null && rugbyMatch?.ftsB == null) {
            true -> Score.NO_SCORE
            else -> Score(rugbyMatch?.ftsA ?: 0, rugbyMatch?.ftsB ?: 0)
        }

        setExtraTimeScore(rugbyMatch?.etsA, rugbyMatch?.etsB)
        setSdScore(rugbyMatch?.sd_A, rugbyMatch?.sd_B)
    }

    /**
     * After delegation most fields are re-set from the same wrapped match. What differs is
     * dateCached and finalWinner from the match, headerBgUrl and headerImages from the source
     * instance, and status recomputed at copy time. minute and extraTimeScore keep what delegation
     * derived from the match.
     */
    constructor(rugbyMatchContent: RugbyMatchContent):this(rugbyMatchContent.competitionContent, rugbyMatchContent.rugbyMatch){
        val match = rugbyMatchContent.rugbyMatch
        id = match?.id ?: ""
        mAreaId = rugbyMatchContent.competitionContent?.areaId ?: ""
        dateCached = match?.dataCached ?: ""
        matchDate = match?.dateTime ?: ""
        status = getMatchStatus(rugbyMatchContent.rugbyMatch)
        homeTeam = match?.teamA ?: ""
        awayTeam = match?.teamB ?: ""
        period = match?.period ?: ""
        hasBet = match?.hasBet ?: false
        isIddaaLive = match?.hasLiveBet ?: false
        finalWinner = match?.finalWinner ?: 0
        roundWinner = match?.roundWinner ?: 0
        headerBgUrl = rugbyMatchContent.headerBgUrl ?: ""
        headerImages = rugbyMatchContent.headerImages ?: emptyList()

        ftScore = when(match?.ftsA == null && match?.ftsB == null) {
            true -> Score.NO_SCORE
            else -> Score(match?.ftsA ?: 0, match?.ftsB ?: 0)
        }

        // sdScore comes from the source's rugbyScores, which is not copied; when that is null the
        // source's own sdScore is kept.
        if (rugbyMatchContent.rugbyScores != null) {
            setSdScore(rugbyMatchContent.rugbyScores?.sd_A, rugbyMatchContent.rugbyScores?.sd_B)
        } else {
            sdScore = rugbyMatchContent.sdScore
        }
    }

    /**
     * Unlike the constructors, this leaves ftScore untouched when either side is null instead of
     * padding with 0.
     */
    fun setFinalScore(match: RugbyMatch?) {
        if (match?.ftsA != null && match.ftsB != null) {
            ftScore = Score(match.ftsA!!, match.ftsB!!)
        }
    }

    /**
     * Pads a missing side with 0, e.g. etsA=5, etsB=null gives Score(5, 0); both null gives
     * NO_SCORE.
     */
    private fun setExtraTimeScore(pointsA: Int?, pointsB: Int?) {
        extraTimeScore = when {
            pointsA != null && pointsB != null -> Score(pointsA, pointsB)
            pointsA != null -> Score(pointsA, 0)
            pointsB != null -> Score(0, pointsB)
            else -> Score.NO_SCORE
        }
    }

    /**
     * Same padding rule as extra time, applied to the sd points.
     */
    private fun setSdScore(pointsA: Int?, pointsB: Int?) {
        sdScore = when {
            pointsA != null && pointsB != null -> Score(pointsA, pointsB)
            pointsA != null -> Score(pointsA, 0)
            pointsB != null -> Score(0, pointsB)
            else -> Score.NO_SCORE
        }
    }

    /**
     * Falls back to Date(0L), the epoch, when the text does not match "yyyy-MM-dd HH:mm:ss",
     * including the empty default.
     */
    fun getParsedDateCached(): Date {
        return try {
            dateFormat.parse(dateCached)!!
        } catch (e: ParseException) {
            Date(0L)
        }
    }

    fun getParsedEventDate(): Date {
        return try {
            dateFormat.parse(eventDate)!!
        } catch (e: ParseException) {
            Date(0L)
        }
    }

    /**
     * utcToParsedLocalTime already turns bad input into the current instant, so an unparseable
     * matchDate yields a calendar set to now.
     */
    fun getParsedMatchDate(): Calendar {
        val date = Calendar.getInstance()
        try {
            date.setTime(utcToParsedLocalTime(matchDate).toDate())
        } catch (e: Exception) {
        }
        return date
    }

    /**
     * Ignores extraTimeScore, sdScore, minute, eventDate, rawStatus, mAreaId, headerImages and the
     * wrapped objects. Because status is compared, two contents of the same fixture built at
     * different times can be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RugbyMatchContent

        if (id != other.id) return false
        if (dateCached != other.dateCached) return false
        if (matchDate != other.matchDate) return false
        if (status != other.status) return false
        if (ftScore != other.ftScore) return false
        if (homeTeam != other.homeTeam) return false
        if (awayTeam != other.awayTeam) return false
        if (period != other.period) return false
        if (ftScore != other.ftScore) return false
        if (hasBet != other.hasBet) return false
        if (isIddaaLive != other.isIddaaLive) return false
        if (videoUrl != other.videoUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (podcastLink != other.podcastLink) return false
        if (forumPodcastLink != other.forumPodcastLink) return false
        if (finalWinner != other.finalWinner) return false
        if (roundWinner != other.roundWinner) return false
        if (headerBgUrl != other.headerBgUrl) return false

        return true
    }

    /**
     * Mixes in the same fields equals compares, using the enum ordinal for status, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dateCached.hashCode()
        result = 31 * result + matchDate.hashCode()
        result = 31 * result + status.ordinal
        result = 31 * result + ftScore.hashCode()
        result = 31 * result + homeTeam.hashCode()
        result = 31 * result + awayTeam.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + ftScore.hashCode()
        result = 31 * result + hasBet.hashCode()
        result = 31 * result + isIddaaLive.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + (podcastLink?.hashCode() ?: 0)
        result = 31 * result + (forumPodcastLink?.hashCode() ?: 0)
        result = 31 * result + finalWinner
        result = 31 * result + roundWinner
        result = 31 * result + headerBgUrl.hashCode()
        return result
    }

    /**
     * A null match or null status gives UNKNOWN. Status 2 is refined by the period string rather
     * than the numeric status.
     */
    private fun getMatchStatus(match: RugbyMatch?): RugbyMatchStatus {
        return match?.status?.let {
            when (it) {
                1 -> getFixtureStatus(match)
                2 -> getPlayingStatus(match.period)
                3 -> RugbyMatchStatus.POSTMATCH
                4 -> RugbyMatchStatus.CANCELLED
                5 -> RugbyMatchStatus.POSTPONED
                else -> RugbyMatchStatus.UNKNOWN
            }
        } ?: RugbyMatchStatus.UNKNOWN
    }

    private fun getMatchStatusStr(match: RugbyMatch?): String = match?.status?.let {
        when (it) {
            1 -> "Fixture"
            2 -> "Playing"
            3 -> "Played"
            4 -> "Cancelled"
            5 -> "Postponed"
            6 -> "Suspended"
            7 -> "Awarded"
            else -> "Unknown"
        }
    } ?: "Unknown"

    /**
     * Code 11 has no case and falls to Unknown, as does a null id.
     */
    fun getMatchEvent(eventTypeId: Int?): RugbyEventContent {
        eventTypeId?.let{
            return when(it){
                1 -> RugbyEventContent.Conversion
                2 -> RugbyEventContent.PenaltyGoal
                3 -> RugbyEventContent.DropGoal
                4 -> RugbyEventContent.Try
                5 -> RugbyEventContent.PenaltyTry
                6 -> RugbyEventContent.YellowCard
                7 -> RugbyEventContent.SecondYellowCard
                8 -> RugbyEventContent.RedCard
                9 -> RugbyEventContent.Substitution
                10 -> RugbyEventContent.ConversionMissed
                12 -> RugbyEventContent.PenaltyMissed
                13 -> RugbyEventContent.KickingCompetitionGoal
                14 -> RugbyEventContent.KickingCompetitionMissed
                15 -> RugbyEventContent.SuddenDeathGoal
                else -> RugbyEventContent.Unknown
            }
        } ?: return RugbyEventContent.Unknown
    }

    /**
     * The period arrives as a string, so "12" means post-match even while the numeric status still
     * says playing. A null period gives UNKNOWN.
     */
    fun getPlayingStatus(statusStr: String?): RugbyMatchStatus {
        statusStr?.let {
            return when(it){
                "1" -> RugbyMatchStatus.FIRSTHALF
                "2" -> RugbyMatchStatus.HALFTIME
                "3" -> RugbyMatchStatus.SECONDHALF
                "4" -> RugbyMatchStatus.ETPENDING
                "5" -> RugbyMatchStatus.ETFIRSTHALF
                "6" -> RugbyMatchStatus.ETHALFTIME
                "7" -> RugbyMatchStatus.ETSECONDHALF
                "8" -> RugbyMatchStatus.SUDDENDEATHPENDING
                "9" -> RugbyMatchStatus.SUDDENDEATH
                "10" -> RugbyMatchStatus.KCPENDING
                "11" -> RugbyMatchStatus.KICKINGCOMPETITION
                "12" -> RugbyMatchStatus.POSTMATCH
                else -> RugbyMatchStatus.UNKNOWN
            }
        }
        return RugbyMatchStatus.UNKNOWN
    }

    /**
     * Checks run in order. If kick-off is a year or more ahead the result is
     * PRE_GAME_TWELVE_MONTH. A different calendar day, past or future, gives
     * PRE_GAME_BEFORE_TODAY. Three or more hours ahead on the same day gives PRE_GAME_TODAY. With
     * kick-off at 20:00 and now 18:30, the parts are 1h 30m 0s, all non-negative, so
     * PRE_GAME_THREE_HOURS. At 20:10 minutes is -10, so PRE_GAME_KICK_OFF.
     */
    private fun getFixtureStatus(match: RugbyMatch?): RugbyMatchStatus {
        if (match?.dateTime != null) {
            val difference = getTimeDifference(match.dateTime)
            val days = difference.days
            return if (days >= 365) {
                RugbyMatchStatus.PRE_GAME_TWELVE_MONTH
            } else if (difference.isToday == false) {
                RugbyMatchStatus.PRE_GAME_BEFORE_TODAY
            } else if (days == 0L && difference.hours >= 3) {
                RugbyMatchStatus.PRE_GAME_TODAY
            } else if (difference.hours >= 0 && difference.minutes >= 0 && difference.seconds >= 0) {
                RugbyMatchStatus.PRE_GAME_THREE_HOURS
            } else {
                RugbyMatchStatus.PRE_GAME_KICK_OFF
            }
        }
        // A missing dateTime is treated as a match later today.
        return RugbyMatchStatus.PRE_GAME_TODAY
    }

    /**
     * The difference is signed milliseconds, split by truncating division so past times give
     * negative parts. For 99,000,000 ms this yields 27 hours, so days=1, hours 3, minutes 30 and
     * seconds 0. The same-day flag compares day, month and year in the default time zone.
     */
    private fun getTimeDifference(date: Date): DateDifference {
        val current = Calendar.getInstance()
        val diff = date.time - current.time.time
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val differenceHours = hours % 24
        val differenceMinutes = minutes % 60
        val differenceSeconds = seconds % 60

        val futureDate = Calendar.getInstance()
        futureDate.time = date
        val differenceDays = (current[Calendar.DATE] == futureDate[Calendar.DATE]
                && current[Calendar.MONTH] == futureDate[Calendar.MONTH]
                && current[Calendar.YEAR] == futureDate[Calendar.YEAR])
        return DateDifference(days, differenceHours, differenceMinutes, differenceSeconds, diff, differenceDays)
    }

    private fun getTimeDifference(matchDate: String?): DateDifference {
        val date = utcToParsedLocalTime(matchDate).toDate()
        return getTimeDifference(date)
    }


    /**
     * Any failure while converting through Utils.utcToLocalTime or while parsing returns the
     * current instant, which callers then treat as kick-off now.
     */
    private fun utcToParsedLocalTime(matchDate: String?): DateTime {
        try {
            return sdfDateTime.parseDateTime(Utils.utcToLocalTime(matchDate))!!
        } catch (e: Exception) {
            return DateTime()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each object is preceded by a 1/0 presence flag, and createFromParcel must read them in this
     * same order. No other field is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        competitionContent?.let{
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?: dest.writeInt(0)
        rugbyMatch?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RugbyMatchContent> = object : Parcelable.Creator<RugbyMatchContent> {
            // Kotlin evaluates the arguments left to right, so the competition flag and body are
            // read before the match. Rebuilding through the primary constructor drops eventDate,
            // dateCached, finalWinner and rugbyScores and recomputes status against the current
            // clock.
            override fun createFromParcel(source: Parcel): RugbyMatchContent = RugbyMatchContent(
                    if(source.readInt() == 0) null else RugbyCompetitionContent.CREATOR.createFromParcel(source),
                    if(source.readInt() == 0) null else RugbyMatch.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<RugbyMatchContent?> = arrayOfNulls(size)
        }
        @JvmField
        val EMPTY_MATCH = RugbyMatchContent(null as RugbyMatch?)
        private val sdfDateTime: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        private val blankRugbyMatch: RugbyMatch = RugbyMatch()
        /**
         * Declared after the formatters because a fixture status derived from the blank match
         * would call getFixtureStatus, which parses through sdfDateTime.
         */
        val BLANK_MATCH = RugbyMatchContent(blankRugbyMatch)
    }

}
