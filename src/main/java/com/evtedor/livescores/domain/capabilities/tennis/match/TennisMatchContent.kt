/*
 * Turns a raw tennis match, its tournament and its category into a display-ready view of one
 * match, in which most fields default to an empty string, zero, Score.NO_SCORE or an empty holder
 * so callers rarely meet the nullable entities. The init block copies ids and media fields, maps
 * the raw status string to a TennisMatchStatus, places contestants by position and spreads per-set
 * game and tie-break scores into five fixed slots. Nested Player, Contestant, ContestantForm,
 * Tournament, Round and Competition wrap their own nullable entities the same way, and
 * ContestantForm builds more instances of this class for recent matches. Parcelling writes only
 * the source entities behind a 0/1 presence flag and rebuilds every derived field from them on
 * read. A fixture's status is computed against the clock at construction, so the same data built
 * at different times can get different statuses.
 */
package com.evtedor.livescores.domain.capabilities.tennis.match

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.data.entities.shared.match.HeaderImage
import com.evtedor.livescores.data.entities.tennis.TennisCategory
import com.evtedor.livescores.data.entities.tennis.TennisCompetition
import com.evtedor.livescores.data.entities.tennis.TennisContestant
import com.evtedor.livescores.data.entities.tennis.TennisContestantForm
import com.evtedor.livescores.data.entities.tennis.TennisExtras
import com.evtedor.livescores.data.entities.tennis.TennisMatch
import com.evtedor.livescores.data.entities.tennis.TennisPlayer
import com.evtedor.livescores.data.entities.tennis.TennisRound
import com.evtedor.livescores.data.entities.tennis.TennisTournament
import com.evtedor.livescores.data.entities.tennis.TennisTvChannel
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.utils.DateDifference
import com.evtedor.livescores.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The three entities are kept as properties because parcelling and the copy constructor rebuild
 * everything from them. Property initializers and the init block run top to bottom, so fields
 * declared above the init block hold their defaults until it overwrites them.
 */
class TennisMatchContent(val tennisMatch: TennisMatch?,
                         val tennisTournament: TennisTournament?,
                         private val tennisCategory: TennisCategory?
) : Parcelable {

    // Declared before the init block so the fixture status computed there can parse dates
    private val sdfDateTime: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Used only by parsedDateCached and parsedEventDate. SimpleDateFormat reads the text in the
     * device's default time zone, whereas matchDate goes through the Joda formatter above.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    var eventDate = ""
        private set
    /**
     * Every constructor sets this to empty except the copy constructor. It is not written to the
     * parcel, but it does take part in equals and hashCode.
     */
    var dateCached = ""
    var uuid = ""
    /**
     * Raw start-time text. It is parsed on demand by parsedMatchDate and, for fixtures, once by
     * getFixtureStatus during construction.
     */
    var matchDate = ""
        private set
    var court = ""
        private set
    var winningContestantId = ""
        private set
    var resultType = ""
        private set
    /**
     * Keeps the unmapped status string, because status only holds the enum that getMatchStatus
     * chose from it.
     */
    var rawStatus = ""
        private set
    var homeContestant = Contestant(null)
        private set
    var homeContestantForm = ContestantForm(null)
        private set
    var awayContestant = Contestant(null)
        private set
    var awayContestantForm = ContestantForm(null)
        private set

    /**
     * NO_SCORE only when both full-time sides are missing; the init block fills a missing single
     * side with 0.
     */
    var ftScore: Score = Score.NO_SCORE
    var activeSetScore: Score = Score.NO_SCORE
    /**
     * Slots for sets 1 to 5. A slot keeps NO_SCORE when the match has no usable entry with that
     * set number.
     */
    var set1Score: Score = Score.NO_SCORE
    var set2Score: Score = Score.NO_SCORE
    var set3Score: Score = Score.NO_SCORE
    var set4Score: Score = Score.NO_SCORE
    var set5Score: Score = Score.NO_SCORE
    var set1TieBreakScore: Score = Score.NO_SCORE
    var set2TieBreakScore: Score = Score.NO_SCORE
    var set3TieBreakScore: Score = Score.NO_SCORE
    var set4TieBreakScore: Score = Score.NO_SCORE
    var set5TieBreakScore: Score = Score.NO_SCORE

    var pointA: String = ""
    var pointB: String = ""
    var videoUrl = ""
        private set
    var iddaaCode = ""
        private set
    var headerBgUrl = ""
        private set
    var numberOfSets = 0
        private set
    /**
     * Assigned by the init block from getMatchStatus. It stays a public var, so callers can
     * replace it later; a replaced value is lost on a parcel round trip.
     */
    var status = TennisMatchStatus.UNKNOWN
    /**
     * No initializer here; the init block assigns tournament and competition, which Kotlin
     * requires for non-null properties declared without a value.
     */
    var tournament: Tournament
        private set
    var competition: Competition
        private set

    var isIddaaLive = false
        private set

    var hasVideo = false
        private set

    /**
     * Compared with each contestant's first player uuid to set Contestant.isServing. It is null
     * when the match gives no serving player.
     */
    var servingPlayerId: String? = null

    var headerImages: List<HeaderImage> = emptyList()
        private set

    var tvChannels: Map<String, List<TennisTvChannel>> = emptyMap()
        private set

    var extras: TennisExtras? = null
        private set

    var podcastLink: String? = null
        private set

    var forumPodcastLink: String? = null
        private set

    /**
     * Null-tolerant wrapper around a TennisPlayer. Missing names become "---" and missing ids
     * become an empty string, so UI code can read them without null checks.
     */
    class Player(private val tennisPlayer: TennisPlayer?) : Parcelable {

        var uuid = tennisPlayer?.uuid ?: ""
            private set
        var shortName = tennisPlayer?.shortName ?: "---"
            private set
        private var firstName = tennisPlayer?.firstName ?: "---"
        private var lastName = tennisPlayer?.lastName ?: "---"
        var displayName = tennisPlayer?.displayName ?: "---"
            private set
        var countryUuid = tennisPlayer?.country?.uuid ?: ""
            private set

        /**
         * Named CREATOR so the Android framework finds it, as Parcelable requires. It reads the
         * same presence flag that writeToParcel writes.
         */
        companion object CREATOR : Parcelable.Creator<Player> {
            override fun createFromParcel(parcel: Parcel): Player {
                // A 0 flag means no player was written, and the wrapper is rebuilt with all
                // defaults.
                val tennisPlayer = if (parcel.readInt() == 0) null else TennisPlayer.CREATOR.createFromParcel(parcel)
                return Player(tennisPlayer)
            }

            override fun newArray(size: Int): Array<Player?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the wrapped entity, behind a 1/0 presence flag; every display field is
         * re-derived from it when the parcel is read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tennisPlayer == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tennisPlayer.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Wraps one side of a match, either a single player or a doubles pair. The outer class picks
     * home or away from the entity's position and then overwrites isServing.
     */
    class Contestant(val tennisContestant: TennisContestant?) : Parcelable {
        var player: Player = Player(null)
            private set
        var secondPlayer: Player = Player(null)
            private set
        var uuid = tennisContestant?.uuid ?: ""
            private set
        var seedPosition = tennisContestant?.seedPosition ?: 0
            private set
        /**
         * Starts from the entity's own flag, but both outer constructors replace it by matching
         * the first player's uuid against servingPlayerId.
         */
        var isServing = tennisContestant?.isServing == true
        var hasMultiplePlayers = false
            private set

        /**
         * Only the first two entries of players are used and any further ones are ignored. With
         * zero entries, both slots keep Player(null) and hasMultiplePlayers stays false.
         */
        init {
            val players = tennisContestant?.players

            if (!players.isNullOrEmpty()) {
                player = Player(players[0])
                if (players.size > 1) {
                    secondPlayer = Player(players[1])
                    hasMultiplePlayers = true
                }
            }
        }

        /**
         * Example: for players with short names "Nadal" and "Lopez" the result is "Nadal / Lopez".
         * A single player gives just their short name, and no players gives "---".
         */
        val contestantName: String get() {
            return if (hasMultiplePlayers) "${player.shortName} / ${secondPlayer.shortName}" else player.shortName
        }

        /**
         * Returns an empty string for doubles, so callers can't mistake the pair for one player. A
         * single-player contestant returns that player's uuid, which may itself be empty.
         */
        val contestantPlayerId: String get() {
            return if (!hasMultiplePlayers) player.uuid else ""
        }

        /**
         * Checks both slots. An unfilled slot has an empty uuid, so an empty argument matches any
         * contestant missing a player.
         */
        fun hasPlayer(playerUuid: String): Boolean {
            return playerUuid == player.uuid || playerUuid == secondPlayer.uuid
        }

        companion object CREATOR : Parcelable.Creator<Contestant> {
            override fun createFromParcel(parcel: Parcel): Contestant {
                val contestant = if (parcel.readInt() == 0) null else TennisContestant.CREATOR.createFromParcel(parcel)
                return Contestant(contestant)
            }

            override fun newArray(size: Int): Array<Contestant?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tennisContestant == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tennisContestant.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Wraps a contestant's recent-form data. series is passed through as text, and each listed
     * match becomes a full TennisMatchContent.
     */
    class ContestantForm(private val tennisContestantForm: TennisContestantForm?) : Parcelable {
        var series = tennisContestantForm?.series ?: ""
            private set
        var matches: List<TennisMatchContent> = emptyList()
            private set

        init {
            val contentMatches: MutableList<TennisMatchContent> = mutableListOf()
            if (tennisContestantForm?.matches != null) {
                tennisContestantForm.matches.forEach {
                    // Uses the single-argument constructor, so each form match takes its
                    // tournament from its own data and no category. Each one also computes its own
                    // status against the current clock.
                    contentMatches.add(TennisMatchContent(it))
                }
                // Assigned only when the form has a match list; a null form or a null list leaves
                // matches empty.
                matches = contentMatches
            }
        }

        companion object CREATOR : Parcelable.Creator<ContestantForm> {
            override fun createFromParcel(parcel: Parcel): ContestantForm {
                val contestantForm = if (parcel.readInt() == 0) null else TennisContestantForm.CREATOR.createFromParcel(parcel)
                return ContestantForm(contestantForm)
            }

            override fun newArray(size: Int): Array<ContestantForm?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tennisContestantForm == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tennisContestantForm.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Flattens a tournament and its category into display strings. The two constructors differ
     * only in where the round comes from.
     */
    class Tournament : Parcelable {
        private val tennisTournament: TennisTournament?
        private val tennisCategory: TennisCategory?

        private var uuid = ""
        var name = ""
            private set
        var countryUuid = ""
            private set
        var countryName = ""
            private set
        var categoryUuid = ""
            private set
        var categoryName = ""
            private set
        var surface = ""
            private set
        var round = Round(null)
            private set
        var winnerPrize = ""
            private set

        /**
         * Takes the round from tournament.category.round. This is the constructor used by the
         * primary TennisMatchContent constructor and by createFromParcel.
         */
        constructor(tournament: TennisTournament?, category: TennisCategory?) {
            tennisTournament = tournament
            tennisCategory = category
            uuid = tennisTournament?.uuid ?: ""
            name = tennisTournament?.name ?: ""
            countryUuid = tennisTournament?.country?.uuid ?: ""
            countryName = tennisTournament?.country?.name ?: ""
            categoryUuid = tennisCategory?.uuid ?: ""
            categoryName = tennisCategory?.name ?: ""
            surface = tennisTournament?.surface ?: ""
            round = Round(tournament?.category?.round)
            // Joins money and currency with no separator. It is empty whenever the money field is
            // null, even if a currency is present.
            winnerPrize = if (tournament?.winnerPrizeMoney != null) tournament.winnerPrizeMoney + tournament.winnerPrizeCurrency else ""
        }

        /**
         * Uses the round passed in, ignoring any round nested under the tournament's category.
         */
        constructor(tournament: TennisTournament?, category: TennisCategory?, round: TennisRound?) {
            tennisTournament = tournament
            tennisCategory = category
            uuid = tennisTournament?.uuid ?: ""
            name = tennisTournament?.name ?: ""
            countryUuid = tennisTournament?.country?.uuid ?: ""
            countryName = tennisTournament?.country?.name ?: ""
            categoryUuid = tennisCategory?.uuid ?: ""
            categoryName = tennisCategory?.name ?: ""
            surface = tennisTournament?.surface ?: ""
            this.round = Round(round)
            winnerPrize = if (tournament?.winnerPrizeMoney != null) tournament.winnerPrizeMoney + tournament.winnerPrizeCurrency else ""
        }

        companion object CREATOR : Parcelable.Creator<Tournament> {
            /**
             * Reads the tournament block first and then the category block, matching
             * writeToParcel's order. The round is not in the parcel and is rebuilt from the
             * tournament's category.
             */
            override fun createFromParcel(parcel: Parcel): Tournament {
                val tennisTournament = if (parcel.readInt() == 0) null else TennisTournament.CREATOR.createFromParcel(parcel)
                val tennisCategory = if (parcel.readInt() == 0) null else TennisCategory.CREATOR.createFromParcel(parcel)
                return Tournament(tennisTournament, tennisCategory)
            }

            override fun newArray(size: Int): Array<Tournament?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes two flag-plus-payload blocks, tournament and then category. The order must match
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tennisTournament == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tennisTournament.writeToParcel(dest, flags)
            }

            if (tennisCategory == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tennisCategory.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Null-tolerant round wrapper; a null round gives empty uuid and name.
     */
    class Round(private val tennisRound: TennisRound?) : Parcelable {
        var uuid = tennisRound?.uuid ?: ""
            private set

        var name = tennisRound?.name ?: ""
            private set

        companion object CREATOR : Parcelable.Creator<Round> {
            override fun createFromParcel(parcel: Parcel): Round {
                val round = if (parcel.readInt() == 0) null else TennisRound.CREATOR.createFromParcel(parcel)
                return Round(round)
            }

            override fun newArray(size: Int): Array<Round?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tennisRound == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tennisRound.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Null-tolerant competition wrapper, filled from tennisTournament.competition by the outer
     * class.
     */
    class Competition(private val tennisCompetition: TennisCompetition?) : Parcelable {
        var uuid = tennisCompetition?.uuid ?: ""
            private set
        var name = tennisCompetition?.name ?: ""
            private set

        companion object CREATOR : Parcelable.Creator<Competition> {
            override fun createFromParcel(parcel: Parcel): Competition {
                val tennisCompetition = if (parcel.readInt() == 0) null else TennisCompetition.CREATOR.createFromParcel(parcel)
                return Competition(tennisCompetition)
            }

            override fun newArray(size: Int): Array<Competition?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tennisCompetition == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                tennisCompetition.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Runs for every constructor, because each secondary constructor delegates here first. Each
     * source field is read with a null-safe default, so a null tennisMatch yields an instance
     * filled only with defaults.
     */
    init {
        eventDate = tennisMatch?.eventDate ?: ""
        dateCached = ""
        uuid = tennisMatch?.uuid ?: ""
        matchDate = tennisMatch?.startTime ?: ""
        court = tennisMatch?.court ?: ""
        winningContestantId = tennisMatch?.winningContestantId ?: ""
        numberOfSets = tennisMatch?.numberOfSets ?: 0
        resultType = tennisMatch?.resultType ?: ""
        rawStatus = tennisMatch?.status ?: ""
        // Reads tennisMatch directly instead of rawStatus. For fixtures this relies on sdfDateTime
        // already being initialized above.
        status = getMatchStatus(tennisMatch)
        tournament = Tournament(tennisTournament, tennisCategory)
        competition = Competition(tennisTournament?.competition)

        // Text form of the extras' iddaa value, or empty when extras or the value is missing.
        iddaaCode = tennisMatch?.extras?.iddaa?.toString() ?: ""

        isIddaaLive = tennisMatch?.extras?.isIddaaLive == true

        hasVideo = tennisMatch?.hasVideo == true

        pointA = tennisMatch?.pointA ?: ""
        pointB = tennisMatch?.pointB ?: ""
        videoUrl = tennisMatch?.videoUrl ?: ""

        servingPlayerId = tennisMatch?.servingPlayerId
        headerBgUrl = tennisMatch?.headerBgUrl ?: ""
        headerImages = tennisMatch?.headerImages ?: emptyList()

        // Position 1 becomes home and any other position, including a null position or a null
        // entry, becomes away. When several entries land on the same side, the last one wins.
        if (tennisMatch?.contestants.isNullOrEmpty().not()) {
            tennisMatch?.contestants?.forEach {
                if (it?.position == 1) {
                    homeContestant = Contestant(it)
                    // Compares only the first player's uuid, so for doubles the second player
                    // never marks the pair as serving. A null or empty servingPlayerId sets false
                    // on both sides.
                    homeContestant.isServing = !servingPlayerId.isNullOrEmpty() && homeContestant.player.uuid == servingPlayerId
                } else {
                    awayContestant = Contestant(it)
                    awayContestant.isServing = !servingPlayerId.isNullOrEmpty() && awayContestant.player.uuid == servingPlayerId
                }
            }
        }

        // Each side's form is replaced only when present, so a missing side keeps
        // ContestantForm(null) with empty series and matches.
        tennisMatch?.forms?.let {
            if (it.homeContestant != null) {
                homeContestantForm = ContestantForm(it.homeContestant)
            }
            if (it.awayContestant != null) {
                awayContestantForm = ContestantForm(it.awayContestant)
            }
        }

        // Example: ftsA = 2 and ftsB = null give Score(2, 0); both null give NO_SCORE.
        ftScore = if (tennisMatch?.ftsA == null && tennisMatch?.ftsB == null) {
            Score.NO_SCORE
        } else {
            Score(tennisMatch?.ftsA ?: 0, tennisMatch?.ftsB ?: 0)
        }

        // Unlike ftScore, this is never set to NO_SCORE here; each missing side becomes -1, so
        // both missing gives Score(-1, -1).
        activeSetScore = Score(tennisMatch?.assA ?: -1, tennisMatch?.assB ?: -1)

        // A set is used only when it has a number and exactly two score entries. The first entry
        // fills the first Score argument and the second fills the second.
        tennisMatch?.sets?.forEach { tennisSet ->
            if (tennisSet?.number != null && tennisSet.score != null && tennisSet.score.size == 2) {
                val a = tennisSet.score[0]
                val b = tennisSet.score[1]

                // Same rule as ftScore: NO_SCORE only when both sides lack games. Example: games 6
                // and null give Score(6, 0).
                val setScore = if (a?.games == null && b?.games == null) {
                    Score.NO_SCORE
                } else {
                    Score(a?.games ?: 0, b?.games ?: 0)
                }

                val tieBreakScore = if (a?.tieBreakScore == null && b?.tieBreakScore == null) {
                    Score.NO_SCORE
                } else {
                    Score(a?.tieBreakScore ?: 0, b?.tieBreakScore ?: 0)
                }

                // Numbers outside 1 to 5 are dropped. If the list repeats a set number, the later
                // entry overwrites the earlier one.
                when (tennisSet.number) {
                    1 -> {
                        set1Score = setScore
                        set1TieBreakScore = tieBreakScore
                    }
                    2 -> {
                        set2Score = setScore
                        set2TieBreakScore = tieBreakScore
                    }
                    3 -> {
                        set3Score = setScore
                        set3TieBreakScore = tieBreakScore
                    }
                    4 -> {
                        set4Score = setScore
                        set4TieBreakScore = tieBreakScore
                    }
                    5 -> {
                        set5Score = setScore
                        set5TieBreakScore = tieBreakScore
                    }
                }
            }
        }

        tvChannels = tennisMatch?.tvChannels ?: mapOf()

        extras = tennisMatch?.extras

        podcastLink = tennisMatch?.podcastLink

        forumPodcastLink = tennisMatch?.forumPodcastLink
    }

    /**
     * First runs the primary constructor and its init block in full, then recomputes every field
     * from the same inputs. The only result that differs is tournament, which uses the explicit
     * round. Parcelling does not keep that round: a recreated instance takes its round from
     * tournament.category.round.
     */
    constructor(match: TennisMatch?, tournament: TennisTournament?, category: TennisCategory?, round: TennisRound?) : this(match, tournament, category) {
        eventDate = match?.eventDate ?: ""
        dateCached = ""
        uuid = match?.uuid ?: ""
        matchDate = match?.startTime ?: ""
        court = match?.court ?: ""
        winningContestantId = match?.winningContestantId ?: ""
        numberOfSets = match?.numberOfSets ?: 0
        resultType = match?.resultType ?: ""
        rawStatus = match?.status ?: ""
        status = getMatchStatus(match)
        // The one assignment that differs from the init block: the round argument replaces the one
        // nested under the tournament's category.
        this.tournament = Tournament(tournament, category, round)
        competition = Competition(tournament?.competition)

        iddaaCode = match?.extras?.iddaa?.toString() ?: ""

        isIddaaLive = match?.extras?.isIddaaLive == true

        hasVideo = match?.hasVideo == true

        pointA = match?.pointA ?: ""
        pointB = match?.pointB ?: ""
        videoUrl = match?.videoUrl ?: ""

        servingPlayerId = match?.servingPlayerId
        headerBgUrl = match?.headerBgUrl ?: ""
        headerImages = match?.headerImages ?: emptyList()

        if (match?.contestants.isNullOrEmpty().not()) {
            match?.contestants?.forEach {
                if (it?.position == 1) {
                    homeContestant = Contestant(it)
                    homeContestant.isServing = !servingPlayerId.isNullOrEmpty() && homeContestant.player.uuid == servingPlayerId
                } else {
                    awayContestant = Contestant(it)
                    awayContestant.isServing = !servingPlayerId.isNullOrEmpty() && awayContestant.player.uuid == servingPlayerId
                }
            }
        }

        match?.forms?.let {
            if (it.homeContestant != null) {
                homeContestantForm = ContestantForm(it.homeContestant)
            }
            if (it.awayContestant != null) {
                awayContestantForm = ContestantForm(it.awayContestant)
            }
        }

        ftScore = if (match?.ftsA == null && match?.ftsB == null) {
            Score.NO_SCORE
        } else {
            Score(match?.ftsA ?: 0, match?.ftsB ?: 0)
        }

        activeSetScore = Score(match?.assA ?: -1, match?.assB ?: -1)

        match?.sets?.forEach { tennisSet ->
            if (tennisSet?.number != null && tennisSet.score != null && tennisSet.score.size == 2) {
                val a = tennisSet.score[0]
                val b = tennisSet.score[1]

                val setScore = if (a?.games == null && b?.games == null) {
                    Score.NO_SCORE
                } else {
                    Score(a?.games ?: 0, b?.games ?: 0)
                }

                val tieBreakScore = if (a?.tieBreakScore == null && b?.tieBreakScore == null) {
                    Score.NO_SCORE
                } else {
                    Score(a?.tieBreakScore ?: 0, b?.tieBreakScore ?: 0)
                }

                when (tennisSet.number) {
                    1 -> {
                        set1Score = setScore
                        set1TieBreakScore = tieBreakScore
                    }
                    2 -> {
                        set2Score = setScore
                        set2TieBreakScore = tieBreakScore
                    }
                    3 -> {
                        set3Score = setScore
                        set3TieBreakScore = tieBreakScore
                    }
                    4 -> {
                        set4Score = setScore
                        set4TieBreakScore = tieBreakScore
                    }
                    5 -> {
                        set5Score = setScore
                        set5TieBreakScore = tieBreakScore
                    }
                }
            }
        }

        tvChannels = match?.tvChannels ?: mapOf()

        extras = match?.extras

        podcastLink = match?.podcastLink

        forumPodcastLink = match?.forumPodcastLink
    }

    /**
     * Uses the match's own tournament and no category, so the category uuid and name stay empty
     * and competition comes from match.tournament.
     */
    constructor(match: TennisMatch?) : this(match, match?.tournament, null)

    /**
     * Delegates to the primary constructor, which recomputes everything from the source's
     * entities, including a fresh clock-based status. It then overwrites the fields with the
     * source's current values, so changes made to the public vars after construction carry over.
     */
    constructor(source: TennisMatchContent) : this(source.tennisMatch, source.tennisTournament, source.tennisCategory) {
        eventDate = source.eventDate

        dateCached = source.dateCached
        uuid = source.uuid
        matchDate = source.matchDate
        court = source.court
        winningContestantId = source.winningContestantId
        numberOfSets = source.numberOfSets
        resultType = source.resultType
        rawStatus = source.rawStatus
        status = source.status
        // These assignments copy references, so the copy and the source share the same Tournament,
        // Competition, Contestant and ContestantForm objects. A change to a shared contestant's
        // isServing shows in both.
        tournament = source.tournament
        competition = source.competition
        homeContestant = source.homeContestant
        homeContestantForm = source.homeContestantForm
        awayContestant = source.awayContestant
        awayContestantForm = source.awayContestantForm

        ftScore = source.ftScore
        activeSetScore = source.activeSetScore
        set1Score = source.set1Score
        set2Score = source.set2Score
        set3Score = source.set3Score
        set4Score = source.set4Score
        set5Score = source.set5Score

        set1TieBreakScore = source.set1TieBreakScore
        set2TieBreakScore = source.set2TieBreakScore
        set3TieBreakScore = source.set3TieBreakScore
        set4TieBreakScore = source.set4TieBreakScore
        set5TieBreakScore = source.set5TieBreakScore

        pointA = source.pointA
        pointB = source.pointB
        videoUrl = source.videoUrl
        iddaaCode = source.iddaaCode

        isIddaaLive = source.isIddaaLive
        hasVideo = source.hasVideo
        tvChannels = source.tvChannels

        servingPlayerId = source.servingPlayerId
        extras = source.extras
        podcastLink = source.podcastLink
        forumPodcastLink = source.forumPodcastLink
        headerBgUrl = source.headerBgUrl
        headerImages = source.headerImages
    }

    /**
     * Builds a new five-element array on each call, one entry per set slot, from the home side of
     * set1Score to set5Score. Callers may change the array without affecting this object.
     */
    val homeSetsScore: Array<Int?>
        get() {
            val score = arrayOfNulls<Int>(5)

            for (index in 0..4) {
                score[index] = -1
            }

            score[0] = set1Score.home
            score[1] = set2Score.home
            score[2] = set3Score.home
            score[3] = set4Score.home
            score[4] = set5Score.home

            return score
        }

    /**
     * Mirror of homeSetsScore using the away side of each set slot.
     */
    val awaySetsScore: Array<Int?>
        get() {
            val score = arrayOfNulls<Int>(5)

            for (index in 0..4) {
                score[index] = -1
            }

            score[0] = set1Score.away
            score[1] = set2Score.away
            score[2] = set3Score.away
            score[3] = set4Score.away
            score[4] = set5Score.away

            return score
        }

    /**
     * Returns the epoch, Date(0), when dateCached can't be parsed with the yyyy-MM-dd HH:mm:ss
     * pattern, including when it is still empty.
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
     * Same fallback as parsedDateCached: the epoch when eventDate doesn't fit the pattern.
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
     * Returns a new Calendar on each call. utcToParsedLocalTime already turns a failed parse into
     * the current time, so an unparseable matchDate gives roughly now, not the epoch the other
     * date getters use.
     */
    val parsedMatchDate: Calendar
        get() {
            val calendar = Calendar.getInstance()
            try {
                calendar.time = utcToParsedLocalTime(matchDate).toDate()
            } catch (e: Exception) {
                // keeps the current time when the date can't be converted
            }
            return calendar
        }

    /**
     * An empty id gives null before any comparison. Home is checked first, so if both contestants
     * share a uuid, home is returned. An id matching neither side also gives null.
     */
    val winningContestant: Contestant?
        get() {
            if (winningContestantId.isEmpty()) {
                return null
            }

            return when (winningContestantId) {
                homeContestant.uuid -> homeContestant
                awayContestant.uuid -> awayContestant
                else -> null
            }
        }

    /**
     * Example: status SECOND_SET gives 2. Any status that isn't live, or a live status other than
     * the five set statuses, gives 0.
     */
    val activeSetNumber: Int
        get() {
            var set = 0
            if (status.isLive) {
                when (status) {
                    TennisMatchStatus.FIRST_SET -> set = 1
                    TennisMatchStatus.SECOND_SET -> set = 2
                    TennisMatchStatus.THIRD_SET -> set = 3
                    TennisMatchStatus.FOURTH_SET -> set = 4
                    TennisMatchStatus.FIFTH_SET -> set = 5
                    else -> {
                    }
                }
            }
            return set
        }

    /**
     * A null match or a null status string returns UNKNOWN through the elvis return. The strings
     * must match exactly, including case; any other text maps to UNKNOWN.
     */
    private fun getMatchStatus(match: TennisMatch?): TennisMatchStatus {
        return when (match?.status ?: return TennisMatchStatus.UNKNOWN) {
            "Played" -> TennisMatchStatus.FULL_TIME
            "Fixture" -> getFixtureStatus(match)
            "Playing" -> getPlayingStatus(match)
            "Cancelled" -> TennisMatchStatus.CANCELLED
            "Postponed" -> TennisMatchStatus.POSTPONED
            "Suspended" -> TennisMatchStatus.SUSPENDED
            else -> TennisMatchStatus.UNKNOWN
        }
    }

    /**
     * Maps the period text of a match in progress. A null period or any unlisted text, such as a
     * tie-break or break label, gives UNKNOWN.
     */
    private fun getPlayingStatus(match: TennisMatch?): TennisMatchStatus {
        return when (match?.period ?: return TennisMatchStatus.UNKNOWN) {
            "Second Set" -> TennisMatchStatus.SECOND_SET
            "Fourth Set" -> TennisMatchStatus.FOURTH_SET
            "Fifth Set" -> TennisMatchStatus.FIFTH_SET
            "Third Set" -> TennisMatchStatus.THIRD_SET
            "First Set" -> TennisMatchStatus.FIRST_SET
            else -> TennisMatchStatus.UNKNOWN
        }
    }

    /**
     * Classifies a fixture by how far its start time is from now, using getTimeDifference's
     * whole-unit parts. The branches are tested in order, so each one only sees cases the earlier
     * ones rejected.
     */
    private fun getFixtureStatus(match: TennisMatch?): TennisMatchStatus {
        val start = if (match?.startTime != null) {
            val timeDifference = getTimeDifference(match.startTime)

            // Starts 365 or more whole days ahead.
            if (timeDifference.days >= 365L) {
                TennisMatchStatus.PRE_GAME_TWELVE_MONTH
            } else if (!timeDifference.isToday) {
                TennisMatchStatus.PRE_GAME_BEFORE_TODAY
            } else if (timeDifference.days == 0L.toLong() && timeDifference.hours >= 3) {
                TennisMatchStatus.PRE_GAME_TODAY
            } else if (timeDifference.hours >= 0L.toLong() && timeDifference.minutes >= 0L.toLong() && timeDifference.seconds >= 0L.toLong()) {
                TennisMatchStatus.PRE_GAME_THREE_HOURS
            } else {
                TennisMatchStatus.PRE_GAME_KICK_OFF
            }
        } else {
            // With no start time at all, the fixture is treated as being today.
            TennisMatchStatus.PRE_GAME_TODAY
        }

        return start
    }

    /**
     * Splits the gap between date and now into whole days, hours, minutes and seconds. Long
     * division and % truncate toward zero and keep the sign of the dividend, so a past date gives
     * parts that are all zero or negative. Example: -2 h 15 min gives days 0, hours -2, minutes
     * -15.
     */
    private fun getTimeDifference(date: Date): DateDifference {
        val currentDate = Calendar.getInstance()
        val difference = date.time - currentDate.time.time
        val millisInSecond: Long = 1000
        val millisInMinute = 60 * millisInSecond
        val millisInHour = 60 * millisInMinute
        val millisInDay = 24 * millisInHour
        val days = difference / millisInDay
        val difference1 = difference % millisInDay
        val hours = difference1 / millisInHour
        val difference2 = difference1 % millisInHour
        val minutes = difference2 / millisInMinute
        val difference3 = difference2 % millisInMinute
        val seconds = difference3 / millisInSecond

        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        // Compares the calendar day, month and year in the device's default zone, not the size of
        // the gap. So 23:50 and 00:10 on the next day count as different days although only 20
        // minutes apart.
        val isToday = currentDate[Calendar.DATE] == dateCalendar[Calendar.DATE] && currentDate[Calendar.MONTH] == dateCalendar[Calendar.MONTH] && currentDate[Calendar.YEAR] == dateCalendar[Calendar.YEAR]

        return DateDifference(days, hours, minutes, seconds, difference, isToday)
    }

    /**
     * String overload used by getFixtureStatus. It parses through utcToParsedLocalTime, so a bad
     * string is measured as "now".
     */
    private fun getTimeDifference(dateString: String): DateDifference {
        val date = utcToParsedLocalTime(dateString).toDate()
        return getTimeDifference(date)
    }

    /**
     * Passes the text through Utils.utcToLocalTime and parses the result with sdfDateTime. Any
     * exception from either step returns the current time, so callers never see a parse failure.
     */
    private fun utcToParsedLocalTime(utcOrLocalTime: String): DateTime {
        return try {
            sdfDateTime.parseDateTime(Utils.utcToLocalTime(utcOrLocalTime))
        } catch (e: Exception) {
            DateTime()
        }
    }

    /**
     * Compares only identity, timing, status, full-time and active-set scores, points, media and
     * link fields. Set scores, contestants, tournament and competition are ignored, so two
     * instances that differ only there count as equal. status is compared by ordinal, which for an
     * enum matches comparing the values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TennisMatchContent
        if (uuid != other.uuid) return false
        if (dateCached != other.dateCached) return false
        if (matchDate != other.matchDate) return false
        if (status.ordinal != other.status.ordinal) return false

        if (ftScore != other.ftScore) return false
        if (activeSetScore != other.activeSetScore) return false

        if (pointA != other.pointA) return false
        if (pointB != other.pointB) return false

        if (iddaaCode != other.iddaaCode) return false
        if (isIddaaLive != other.isIddaaLive) return false
        if (hasVideo != other.hasVideo) return false
        if (videoUrl != other.videoUrl) return false

        if (podcastLink != other.podcastLink) return false
        if (forumPodcastLink != other.forumPodcastLink) return false
        return headerBgUrl == other.headerBgUrl
    }

    /**
     * Hashes the same fields equals compares except headerBgUrl. Every field hashed here is also
     * checked in equals, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()

        result = 31 * result + dateCached.hashCode()
        result = 31 * result + matchDate.hashCode()
        result = 31 * result + status.ordinal

        result = 31 * result + ftScore.hashCode()
        result = 31 * result + activeSetScore.hashCode()
        result = 31 * result + pointA.hashCode()
        result = 31 * result + pointB.hashCode()

        result = 31 * result + iddaaCode.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + isIddaaLive.hashCode()
        result = 31 * result + hasVideo.hashCode()
        result = 31 * result + (podcastLink?.hashCode() ?: 0)
        return 31 * result + (forumPodcastLink?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisMatchContent> = Creator()

        @JvmField
        val EMPTY_MATCH = TennisMatchContent(null)

        /**
         * Companion initializers run in declaration order, so this must stay above BLANK_MATCH,
         * which reads it.
         */
        private val tennisMatch = TennisMatch()

        val BLANK_MATCH = TennisMatchContent(tennisMatch)
    }

    /**
     * Reads three flag-plus-payload blocks in the order writeToParcel writes them: match,
     * tournament, category. It then rebuilds through the primary constructor, so all derived
     * fields are recomputed and the fixture status reflects the time of reading.
     */
    class Creator : Parcelable.Creator<TennisMatchContent> {
        override fun createFromParcel(parcel: Parcel): TennisMatchContent {
            val tennisMatch = if (parcel.readInt() == 0) null else TennisMatch.CREATOR.createFromParcel(parcel)
            val tennisTournament = if (parcel.readInt() == 0) null else TennisTournament.CREATOR.createFromParcel(parcel)
            val tennisCategory = if (parcel.readInt() == 0) null else TennisCategory.CREATOR.createFromParcel(parcel)
            return TennisMatchContent(tennisMatch, tennisTournament, tennisCategory)
        }

        override fun newArray(size: Int): Array<TennisMatchContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the three source entities, each behind a 1/0 presence flag. Values assigned to
     * the public vars after construction, including dateCached, are not written, and the order
     * must match Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tennisMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tennisMatch.writeToParcel(parcel, flags)
        }

        if (tennisTournament == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tennisTournament.writeToParcel(parcel, flags)
        }

        if (tennisCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tennisCategory.writeToParcel(parcel, flags)
        }
    }
}
