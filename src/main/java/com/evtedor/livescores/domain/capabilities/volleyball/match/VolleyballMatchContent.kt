/*
 * Wraps a volleyball match record and its competition into a display-ready object with flattened
 * strings, scores, flags and a derived status. The primary constructor copies fields from those
 * two sources, falling back to empty strings, zero or false. It computes status by sending the
 * numeric match status through fixture or in-play logic, and the fixture branch compares kick-off
 * with the current clock. The match-only constructor then overlays per-set and final scores, and
 * the copy constructor re-derives everything from the source's two underlying objects. Parcelling
 * writes only those two objects, so a restored instance is rebuilt by the primary constructor.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.match

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch
import com.evtedor.livescores.data.entities.volleyball.match.VolleybollScores
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.utils.DateDifference
import com.evtedor.livescores.utils.Utils
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VolleyballMatchContent : Parcelable {

    var competitionContent: VolleyballCompetitionContent? = null
        private set
    var volleyballMatch: VolleyballMatch? = null
        private set

    var id = ""
    var mAreaId = ""
        private set
    var dateCached = ""
    var matchDate = ""
    /**
     * Has no initializer, so every constructor must assign it; the primary constructor does so
     * through getMatchStatus, which the other two constructors delegate to.
     */
    var status: VolleyballMatchStatus
    var rawStatus = ""
        private set

    var homeTeam = ""
    var awayTeam = ""
    var period = ""
        private set
    var ftScore: Score = Score.NO_SCORE
    var activeSetScore: Score = Score.NO_SCORE

    var videoUrl: String = ""
        private set
    var eventDate: String = ""
        private set
    var podcastLink: String? = null
        private set
    var forumPodcastLink: String? = null
        private set
    var volleybollScores: VolleybollScores? = null

    var hasBet: Boolean = false
        private set
    var isIddaaLive: Boolean = false
        private set

    var hasVideo: Boolean? = null
        private set
    var finalWinner = 0
        private set
    var roundWinner = 0
        private set
    /**
     * Private and read here only by equals and hashCode.
     */
    private var headerBgUrl = ""
    var headerImages: List<HeaderImage> = emptyList()
        private set

    /**
     * Walks sets one to six in order and overwrites activeSetScore for each set whose two sides
     * are both non-null, so the highest complete set wins. For example, s1 25/20, s2 18/25 and s3A
     * present with s3B null gives Score(18, 25). With no complete pair, the previous value stays.
     */
    fun setSetScore(match: VolleyballMatch?) {

        val s1Score0 = match?.s1A
        val s1Score1 = match?.s1B
        if (s1Score0 != null && s1Score1 != null) {
            activeSetScore = Score(s1Score0, s1Score1)
        }
        val s2Score0 = match?.s2A
        val s2Score1 = match?.s2B
        if (s2Score0 != null && s2Score1 != null) {
            activeSetScore = Score(s2Score0, s2Score1)
        }
        val s3Score0 = match?.s3A
        val s3Score1 = match?.s3B
        if (s3Score0 != null && s3Score1 != null) {
            activeSetScore = Score(s3Score0, s3Score1)
        }
        val s4Score0 = match?.s4A
        val s4Score1 = match?.s4B
        if (s4Score0 != null && s4Score1 != null) {
            activeSetScore = Score(s4Score0, s4Score1)
        }
        val s5Score0 = match?.s5A
        val s5Score1 = match?.s5B
        if (s5Score0 != null && s5Score1 != null) {
            activeSetScore = Score(s5Score0, s5Score1)
        }
        val s6Score0 = match?.s6A
        val s6Score1 = match?.s6B
        if (s6Score0 != null && s6Score1 != null) {
            activeSetScore = Score(s6Score0, s6Score1)
        }
    }

    /**
     * Replaces ftScore only when both fsA and fsB are non-null; otherwise the value built from
     * ftsA/ftsB in the primary constructor is kept.
     */
    fun setFinalScore(match: VolleyballMatch?) {

        val fScore0 = match?.fsA
        val fScore1 = match?.fsB

        if (fScore0 != null && fScore1 != null) {
            ftScore = Score(fScore0, fScore1)
        }
    }

    /**
     * Every other constructor and the parcel creator funnel through here, so each field below is
     * derived only from the match and the competition, never from a previous instance.
     */
    constructor(competitionContent: VolleyballCompetitionContent?, match: VolleyballMatch?) {
        this.competitionContent = competitionContent
        this.volleyballMatch = match

        //some temp values

        val defaultString = ""

        //some default values too
        id = defaultString
        mAreaId = defaultString
        dateCached = defaultString
        matchDate = defaultString
        rawStatus = defaultString
        homeTeam = defaultString
        awayTeam = defaultString
        period = defaultString
        ftScore = Score.NO_SCORE
        activeSetScore = Score.NO_SCORE

        eventDate = defaultString
        headerBgUrl = defaultString

        id = match?.id ?: defaultString

        mAreaId = competitionContent?.areaId ?: defaultString

        dateCached = match?.dataCached ?: defaultString

        matchDate = match?.dateTime ?: defaultString

        eventDate = match?.eventDate ?: defaultString

        // Status is evaluated once, against the clock at construction time, and does not change as
        // time passes unless reassigned.
        status = getMatchStatus(volleyballMatch)
        rawStatus = getMatchStatusStr(volleyballMatch)

        homeTeam = match?.teamA ?: defaultString

        awayTeam = match?.teamB ?: defaultString

        period = match?.period ?: defaultString

        hasBet = match?.hasBet ?: false
        isIddaaLive = match?.hasLiveBet ?: false

        hasVideo = match?.hasVideo ?: false

        finalWinner = match?.finalWinner ?: 0
        roundWinner = match?.roundWinner ?: 0

        headerBgUrl = match?.headerBgUrl ?: defaultString
        headerImages = match?.headerImages ?: emptyList()

        val fscore0 = match?.ftsA
        val fscore1 = match?.ftsB

        // NO_SCORE is used only when both sides are missing; a single missing side becomes 0, so
        // ftsA 3 with ftsB null gives Score(3, 0).
        ftScore = if (null == fscore0 && null == fscore1) {
            Score.NO_SCORE
        } else {
            Score(fscore0 ?: 0, fscore1 ?: 0)
        }

        // Missing set values become -1 rather than NO_SCORE, so a null match yields Score(-1, -1)
        // here.
        val tempSetScore0 = match?.setA ?: -1
        val tempSetScore1 = match?.setB ?: -1

        activeSetScore = Score(tempSetScore0, tempSetScore1)
    }

    /**
     * Uses a fresh competition object, so mAreaId comes from its default. The two calls run after
     * the primary constructor and therefore override the setA/setB and ftsA/ftsB scores it
     * produced.
     */
    constructor(match: VolleyballMatch?) : this(VolleyballCompetitionContent(), match) {
        setSetScore(match)
        setFinalScore(match)

        eventDate = match?.eventDate ?: ""
    }

    /**
     * Copy constructor
     *
     * @param volleyballMatchContent
     */
    constructor(volleyballMatchContent: VolleyballMatchContent) : this(
        volleyballMatchContent.competitionContent,
        volleyballMatchContent.volleyballMatch
    ) {

        // The primary constructor has already filled these fields from the same match and
        // competition. Values the source received through public setters after construction are
        // therefore not carried over, and neither are the setSetScore or setFinalScore overlays.
        val match = volleyballMatchContent.volleyballMatch

        id = match?.id ?: ""

        mAreaId = volleyballMatchContent.competitionContent?.areaId ?: ""

        dateCached = match?.dataCached ?: ""

        matchDate = match?.dateTime ?: ""

        status = getMatchStatus(volleyballMatchContent.volleyballMatch)

        homeTeam = match?.teamA ?: ""

        awayTeam = match?.teamB ?: ""

        period = match?.period ?: ""

        hasBet = match?.hasBet ?: false
        isIddaaLive = match?.hasLiveBet ?: false

        finalWinner = match?.finalWinner ?: 0
        roundWinner = match?.roundWinner ?: 0
        headerBgUrl = match?.headerBgUrl ?: ""
        headerImages = match?.headerImages ?: emptyList()

        val fscore0 = match?.ftsA
        val fscore1 = match?.ftsB

        ftScore = if (null == fscore0 && null == fscore1) {
            Score.NO_SCORE
        } else Score(fscore0 ?: 0, fscore1 ?: 0)

        val tempSetScore0 = match?.setA ?: -1
        val tempSetScore1 = match?.setB ?: -1

        activeSetScore = Score(tempSetScore0, tempSetScore1)
    }

    /**
     * Parses with the shared yyyy-MM-dd HH:mm:ss format; an empty or malformed value raises
     * ParseException and yields the epoch, Date(0).
     */
    val parsedDateCached: Date
        get() {
            return try {
                dateFormat.parse(dateCached)!!
            } catch (e: ParseException) {
                Date(0)
            }
        }

    /**
     * Same parsing and epoch fallback as parsedDateCached, applied to eventDate.
     */
    val parsedEventDate: Date
        get() {
            return try {
                dateFormat.parse(eventDate)!!
            } catch (e: ParseException) {
                Date(0)
            }
        }

    /**
     * Starts from the current time and replaces it with the converted match date. Because
     * utcToParsedLocalTime itself falls back to now, an unparseable matchDate reads as the present
     * moment.
     */
    val parsedMatchDate: Calendar
        get() {
            val cal = Calendar.getInstance()
            try {
                cal.time = utcToParsedLocalTime(matchDate).toDate()
            } catch (ignored: Exception) {
            }

            return cal
        }

    /**
     * A null match or null status returns UNKNOWN early; only codes 1 and 2 need further
     * inspection of the date or the period.
     */
    private fun getMatchStatus(match: VolleyballMatch?): VolleyballMatchStatus {
        return when (match?.status ?: return VolleyballMatchStatus.UNKNOWN) {
            1 -> getFixtureStatus(match)
            2 -> getPlayingStatus(match)
            3 -> VolleyballMatchStatus.FULL_TIME
            4 -> VolleyballMatchStatus.CANCELLED
            5 -> VolleyballMatchStatus.POSTPONED
            else -> VolleyballMatchStatus.UNKNOWN
        }
    }

    /**
     * Plain label for the numeric code, independent of period or date, so code 2 is always
     * "Playing" even when the set is unrecognised.
     */
    private fun getMatchStatusStr(match: VolleyballMatch?): String {
        return when(match?.status) {
            1 -> "Fixture"
            2 -> "Playing"
            3 -> "Played"
            4 -> "Cancelled"
            5 -> "Postponed"
            else -> "Unknown"
        }
    }

    /**
     * The period string must be exactly "1" to "11"; anything else, including null or padded
     * values, maps to UNKNOWN.
     */
    private fun getPlayingStatus(match: VolleyballMatch?): VolleyballMatchStatus {
        return when (match?.period ?: return VolleyballMatchStatus.UNKNOWN) {
            "1" -> VolleyballMatchStatus.FIRST_SET
            "2" -> VolleyballMatchStatus.SECOND_SET
            "3" -> VolleyballMatchStatus.THIRD_SET
            "4" -> VolleyballMatchStatus.FOURTH_SET
            "5" -> VolleyballMatchStatus.FIFTH_SET
            "6" -> VolleyballMatchStatus.SIXTH_SET
            "7" -> VolleyballMatchStatus.SEVENTH_SET
            "8" -> VolleyballMatchStatus.EIGHTH_SET
            "9" -> VolleyballMatchStatus.NINTH_SET
            "10" -> VolleyballMatchStatus.TENTH_SET
            "11" -> VolleyballMatchStatus.ELEVENTH_SET
            else -> VolleyballMatchStatus.UNKNOWN
        }
    }


    /**
     * to get PRE_GAME status.
     */
    private fun getFixtureStatus(match: VolleyballMatch?): VolleyballMatchStatus {
        // The dateTime string is routed through the String overload of getTimeDifference, which
        // converts UTC to local time before comparing.
        val matchDate = match?.dateTime ?: return VolleyballMatchStatus.PRE_GAME_TODAY

        val timeDifference = getTimeDifference(matchDate)
        val days = timeDifference.days
        // Checked before the same-day test, so any date a year or more ahead is classed by
        // distance alone.
        return if (days >= 365) {
            VolleyballMatchStatus.PRE_GAME_TWELVE_MONTH
        } else when {
            //if not play day, then it is play before today.
            !timeDifference.isToday -> VolleyballMatchStatus.PRE_GAME_BEFORE_TODAY
            // Any other calendar day below a year ahead, earlier or later than today, has already
            // fallen into the previous branch, so only today's matches reach here.
            days == 0L && timeDifference.hours >= 3L -> //3 hours or more ahead
                VolleyballMatchStatus.PRE_GAME_TODAY
            // Truncated components are all non-negative only when kick-off is now or later. Now
            // 10:00 and match 11:15 gives hours 1, minutes 15, seconds 0 and takes this branch.
            // Match 09:50 gives minutes -10, which falls to PRE_GAME_KICK_OFF.
            timeDifference.hours >= 0L
                    && timeDifference.minutes >= 0L && timeDifference.seconds >= 0 -> VolleyballMatchStatus.PRE_GAME_THREE_HOURS
            else -> VolleyballMatchStatus.PRE_GAME_KICK_OFF
        }
    }

    /**
     * playDate - nowDateTime
     */
    private fun getTimeDifference(matchDate: Date): DateDifference {
        // Components are cut by Long division, which truncates toward zero. A diff of 90,061,000
        // ms gives 1 day, 1 hour, 1 minute and 1 second, and a past match gives zero or negative
        // parts.
        val nowDateTime = Calendar.getInstance()

        val diff = matchDate.time - nowDateTime.time.time

        val days = diff / (24 * 60 * 60 * 1000)
        val hours = diff / (60 * 60 * 1000) % 24
        val minutes = diff / (60 * 1000) % 60
        val seconds = diff / 1000 % 60

        val parsedMatch = Calendar.getInstance()
        parsedMatch.time = matchDate

        // Compares calendar fields in the default time zone of both Calendar instances, so a match
        // at 00:30 tomorrow is not the same day even when it is under an hour away.
        val isSameDay = (nowDateTime.get(Calendar.DAY_OF_MONTH) == parsedMatch.get(Calendar.DAY_OF_MONTH)
                && nowDateTime.get(Calendar.MONTH) == parsedMatch.get(Calendar.MONTH)
                && nowDateTime.get(Calendar.YEAR) == parsedMatch.get(Calendar.YEAR))


        return DateDifference(days, hours, minutes, seconds, diff, isSameDay)
    }

    private fun getTimeDifference(matchDate: String): DateDifference {
        return getTimeDifference(utcToParsedLocalTime(matchDate).toDate())
    }

    // falls back to the current time when the date can't be parsed
    private fun utcToParsedLocalTime(date: String): DateTime {
        var newDateTime = DateTime()
        try {
            // Utils.utcToLocalTime output must match yyyy-MM-dd HH:mm:ss for the Joda parser. With
            // an unparseable but non-null dateTime the fixture path sees a diff of about zero and
            // returns PRE_GAME_THREE_HOURS.
            newDateTime = sdfDateTime.parseDateTime(Utils.utcToLocalTime(date))
        } catch (ignored: Exception) {
        }
        return newDateTime

    }


    override fun describeContents(): Int = 0

    /**
     * Each nested object is preceded by a presence flag, 1 or 0, and the creator reads them in the
     * same order. No other field is written, so derived fields are recomputed when the object is
     * read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (competitionContent != null) {
            out.writeInt(1)
            competitionContent!!.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }

        if (volleyballMatch != null) {
            out.writeInt(1)
            volleyballMatch!!.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }


    /**
     * Requires the exact class, so subclass instances never compare equal. Only the flattened
     * fields are compared; competitionContent, volleyballMatch, rawStatus, mAreaId, eventDate,
     * hasVideo and headerImages play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != VolleyballMatchContent::class.java) return false

        val otherMatchContent = other as VolleyballMatchContent?

        if (id != otherMatchContent!!.id) return false
        if (dateCached != otherMatchContent.dateCached) return false
        if (matchDate != otherMatchContent.matchDate) return false
        // Compares enum ordinals, which is equivalent to comparing the constants themselves.
        if (status.ordinal != otherMatchContent.status.ordinal) return false
        if (ftScore != otherMatchContent.ftScore) return false

        if (homeTeam != otherMatchContent.homeTeam) return false
        if (awayTeam != otherMatchContent.awayTeam) return false
        if (period != otherMatchContent.period) return false
        if (ftScore != otherMatchContent.ftScore) return false
        if (activeSetScore != otherMatchContent.activeSetScore) return false
        if (hasBet != otherMatchContent.hasBet) return false
        if (isIddaaLive != otherMatchContent.isIddaaLive) return false
        if (videoUrl != otherMatchContent.videoUrl) return false

        if (videoUrl != otherMatchContent.videoUrl) return false
        if (podcastLink != otherMatchContent.podcastLink) return false
        if (forumPodcastLink != otherMatchContent.forumPodcastLink) return false
        if (finalWinner != otherMatchContent.finalWinner) return false
        if (roundWinner != otherMatchContent.roundWinner) return false

        return if (headerBgUrl != otherMatchContent.headerBgUrl) false else true

    }

    /**
     * Combines the same fields equals checks, with the 31-multiplier pattern and 0 for null
     * podcast links, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result: Int = id.hashCode()

        result = 31 * result + dateCached.hashCode()
        result = 31 * result + matchDate.hashCode()
        result = 31 * result + status.ordinal

        result = 31 * result + ftScore.hashCode()

        result = 31 * result + homeTeam.hashCode()
        result = 31 * result + awayTeam.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + ftScore.hashCode()
        result = 31 * result + activeSetScore.hashCode()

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

    companion object {
        /**
         * Built from a null match, it has UNKNOWN status, empty strings, ftScore NO_SCORE and
         * activeSetScore Score(-1, -1). It is initialised before the date formats below, which is
         * possible only because a null match never reaches date parsing.
         */
        @JvmField
        val EMPTY_MATCH = VolleyballMatchContent(null as VolleyballMatch?)
        /**
         * Joda formatter used by utcToParsedLocalTime; SimpleDateFormat below uses the same
         * pattern for parsedDateCached and parsedEventDate.
         */
        private val sdfDateTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        @JvmField
        val CREATOR: Parcelable.Creator<VolleyballMatchContent> = object : Parcelable.Creator<VolleyballMatchContent> {
            override fun createFromParcel(source: Parcel): VolleyballMatchContent {
                // Must read in the order writeToParcel wrote: competition flag and body first,
                // then match flag and body.
                val competitionContent = if (source.readInt() == 0) {
                    null
                } else {
                    VolleyballCompetitionContent.CREATOR.createFromParcel(source)
                }
                val match = if (source.readInt() != 0) {
                    VolleyballMatch.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                // Restores through the primary constructor, so status and rawStatus are recomputed
                // against the current clock, and per-set or fsA/fsB scores applied by the
                // match-only constructor are not reapplied.
                return VolleyballMatchContent(competitionContent, match)
            }

            override fun newArray(size: Int): Array<VolleyballMatchContent?> {
                return arrayOfNulls(size)
            }

        }


        /**
         * Declared before BLANK_MATCH so it is already initialised when that instance is
         * constructed.
         */
        private val blankVolleyballMatch = VolleyballMatch()


        /**
         * Goes through the match-only constructor with a default-constructed match, so its values
         * come from that object's defaults rather than the null fallbacks EMPTY_MATCH receives.
         */
        val BLANK_MATCH = VolleyballMatchContent(blankVolleyballMatch)
    }


}
