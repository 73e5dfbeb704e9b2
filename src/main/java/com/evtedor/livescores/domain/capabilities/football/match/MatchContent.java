/*
 * Holds one match as flat strings, ints and small content objects, filled by the Builder from feed
 * entities such as Team, Competition, Area, Round, Group and Venue. The Builder turns most null
 * strings into "" and keeps a default when a nested feed object is null. The copy constructor,
 * writeToParcel and CREATOR all walk the same reflective list of instance fields, so a field added
 * to the class is copied and parcelled with no further code. Date strings stay unparsed until a
 * getter asks, and are then turned into UTC milliseconds.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.match.Extras;
import com.evtedor.livescores.data.entities.football.match.MatchInfoAd;
import com.evtedor.livescores.data.entities.football.match.PlayerOfTheMatch;
import com.evtedor.livescores.data.entities.football.match.matchcondition.MatchCondition;
import com.evtedor.livescores.data.entities.football.table.Group;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.match.DataPodcast;
import com.evtedor.livescores.data.entities.shared.match.HeaderImage;
import com.evtedor.livescores.data.entities.shared.match.Venue;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A football match as the lists and the match page show it: teams flattened to ids and names,
 * status, score and clock, and the page extras. Mutable, since socket updates are merged into it.
 */
public class MatchContent implements Parcelable {

    /** Built from the Builder defaults; compare with == to know that no match was loaded. */
    public static final MatchContent EMPTY_MATCH = new Builder().build();

    /**
     * dateCached, eventDate and matchDate stay strings and are converted to milliseconds on every
     * call of their getters.
     */
    public String dateCached = "";
    public String eventDate = "";
    public boolean isAwarded;
    public String matchId = "";
    /**
     * May be null; withMatchId and withMatchUuid treat a null replacement differently.
     */
    public Integer runningBallId;
    public String matchUuid = "";
    public String mid = "";
    public String matchMidId = "";
    public String homeId = "";
    public String homeUuid = "";
    public String homeName = "";
    public String homeShortName = "";
    /**
     * The team colours have no default and stay null when the team gives none.
     */
    public String homeTeamColor1;
    public String homeTeamColor2;
    public String awayId = "";
    public String awayUuid = "";
    public String awayName = "";
    public String awayShortName = "";
    public String awayTeamColor1;
    public String awayTeamColor2;
    public String matchDate = "";
    public String matchHour = "";
    public String matchDay = "";
    /**
     * Starts as the shared EMPTY_COMPETITION_INFO; withArea checks for that exact instance before
     * writing an area into it.
     */
    public CompetitionContent competitionContent = CompetitionContent.EMPTY_COMPETITION_INFO;
    public String areaId = "";
    public String areaUuid = "";
    public String areaName = "";
    public RoundContent round = RoundContent.EMPTY_ROUND_CONTENT;
    public GroupContent group = GroupContent.EMPTY_GROUP_CONTENT;
    public String status = "";
    /**
     * Default status, so EMPTY_MATCH and any match built without withStatus read as
     * PRE_MATCH_TODAY.
     */
    public MatchStatus matchStatus = MatchStatus.PRE_MATCH_TODAY;
    public String minutes = "";
    public String extraMinutes = "";
    /**
     * Each instance gets its own score object, which the copy constructor duplicates rather than
     * shares.
     */
    public MatchScore matchScore = new MatchScore();
    public boolean isHomeScoreChanged;
    public boolean isAwayScoreChanged;
    public boolean isStatusChanged;
    public boolean shouldBlinkScoreOnBottomRedBar;
    public long completeBlinkAnimationOnMatchRowUntil;
    public Venue venue;
    public String stadium = "";
    public String attendance = "";
    public String referee = "";
    /**
     * Default lists are immutable Collections.emptyList instances; withReferees and withTvChannels
     * replace them with the list as given, null included.
     */
    public List<MatchReferee> referees = Collections.emptyList();
    public List<TvChannelsContent> tvChannels = Collections.emptyList();
    public String weather = "";
    public int homeRedCards;
    public int awayRedCards;
    public Extras extras = new Extras();
    public int minuteValue;
    public int minuteExtraValue;
    public int secondValue;
    public int seasonId;
    public String provider = "";
    public Boolean atmosphereEnabled = false;
    public String audioCommentaryLink;
    public int roundWinnerTeamId;
    public int finalWinnerTeamId;
    public boolean hasVideo;
    public int matchLeg1Id;
    public String matchLeg1Uuid;
    public String videoUrl = "";
    public String videoTitle = "";
    public PlayerOfTheMatch playerOfTheMatch = new PlayerOfTheMatch();
    public MatchInfoAd matchInfoAd;
    public MatchCondition matchCondition;
    public DataPodcast matchPodcast;
    public DataPodcast matchForumPodcast = new DataPodcast();
    public String podcastLink;
    public String forumPodcastLink = "";
    public String aggrDateTime;
    public int ps_A;
    public int ps_B;
    /**
     * Starts at -1, unlike the other int fields here, which start at 0.
     */
    public int liveRoundWinner = -1;
    public String headerBgUrl = "";
    public List<HeaderImage> headerImages = Collections.emptyList();
    public boolean enablePlayerOfTheMatchSurveySelection;
    public String eventId = "";
    public Integer homeTeamPressure;
    public Integer awayTeamPressure;
    public DaznContent daznContent = DaznContent.EMPTY_DAZN;

    /**
     * Used by CREATOR, which then overwrites every instance field from the parcel.
     */
    public MatchContent() {
    }

    /** A copy that can be changed without touching the original; the score is copied too. */
    public MatchContent(MatchContent o) {
        // copy assigns each field's reference, so lists, Extras, Venue and the other objects are
        // shared with the original, and a change to a shared list shows on both; only the score is
        // then replaced by its own copy.
        copy(o, this);
        matchScore = new MatchScore(o.matchScore);
    }

    /**
     * Goes through fields(), so it copies exactly the set of fields that is parcelled; a failure
     * to read or write a field is rethrown as IllegalStateException.
     */
    private static void copy(Object from, Object to) {
        for (java.lang.reflect.Field f : fields()) {
            try {
                f.set(to, f.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public String getMatchId() { return matchId; }

    public String getMatchUuid() { return matchUuid; }

    public MatchStatus getMatchStatus() { return matchStatus; }

    public MatchScore getMatchScore() { return matchScore; }

    public CompetitionContent getCompetitionContent() { return competitionContent; }

    /**
     * Each call parses again; nothing is cached.
     */
    public long getParsedEventDate() { return parse(eventDate); }

    public long getParsedDateCached() { return parse(dateCached); }

    /**
     * An empty or unparsable matchDate gives new Date(0) rather than null.
     */
    public java.util.Date getParsedMatchDate() { return new java.util.Date(parse(matchDate)); }

    /** A feed date ("yyyy-MM-dd HH:mm:ss", UTC) in milliseconds; 0 when it doesn't parse. */
    private static long parse(String date) {
        if (date == null || date.isEmpty()) return 0L;
        // A new formatter is made on each call, so calls share no formatter state; the fixed
        // locale keeps the device setting out of the parsing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // DateFormat.parse reads from the start of the string and ignores trailing text, and
            // it throws ParseException instead of returning null.
            return format.parse(date).getTime();
        } catch (Exception e) {
            // Any exception, not only ParseException, maps to 0, the same value an empty string
            // gives.
            return 0L;
        }
    }

    @Override
    public int describeContents() { return 0; }

    /** Every field is written in declaration order, the feed objects in their serialized form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order fields() returns them, and createFromParcel reads in that same
        // order, so both sides must see the same field list. Field.get boxes primitive fields, and
        // every value must be of a type Parcel.writeValue accepts.
        for (java.lang.reflect.Field f : fields()) {
            try {
                dest.writeValue(f.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Static members such as EMPTY_MATCH and CREATOR are left out, since they belong to the class
     * and not to one match.
     */
    private static List<java.lang.reflect.Field> fields() {
        List<java.lang.reflect.Field> list = new ArrayList<>();
        for (java.lang.reflect.Field f : MatchContent.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) list.add(f);
        }
        return list;
    }

    public static final Creator<MatchContent> CREATOR = new Creator<MatchContent>() {
        public MatchContent createFromParcel(Parcel in) {
            MatchContent content = new MatchContent();
            for (java.lang.reflect.Field f : fields()) {
                try {
                    // Reading with this class's loader lets nested Parcelable and Serializable
                    // values resolve; Field.set unboxes Integer and Boolean values back into the
                    // primitive fields.
                    f.set(content, in.readValue(MatchContent.class.getClassLoader()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return content;
        }

        public MatchContent[] newArray(int size) { return new MatchContent[size]; }
    };

    /**
     * Fills one MatchContent in place; build returns that same object, so calls made after build
     * still change the returned match.
     */
    public static class Builder {
        private final MatchContent c = new MatchContent();

        public Builder withDateCached(String dateCached) { c.dateCached = orEmpty(dateCached); return this; }

        public Builder withEventDate(String eventDate) { c.eventDate = orEmpty(eventDate); return this; }

        public Builder withIsAwarded(boolean awarded) { c.isAwarded = awarded; return this; }

        /**
         * Keeps the runningBallId already set and leaves matchUuid unchanged.
         */
        public Builder withMatchId(String matchId) { return withMatchId(matchId, c.runningBallId, null); }

        /**
         * runningBallId is replaced even by null, while a null uuid keeps the current matchUuid.
         * Example: withMatchUuid("u", 5) followed by withMatchId("1", null, null) leaves matchUuid
         * "u" but runningBallId null.
         */
        public Builder withMatchId(String matchId, Integer runningBallId, String uuid) {
            c.matchId = orEmpty(matchId);
            c.runningBallId = runningBallId;
            if (uuid != null) c.matchUuid = uuid;
            return this;
        }

        public Builder withMid(String mid) { c.mid = orEmpty(mid); return this; }

        /**
         * The reverse of withMatchId: a null uuid becomes "", while a null runningBallId keeps the
         * current one.
         */
        public Builder withMatchUuid(String uuid, Integer runningBallId) {
            c.matchUuid = orEmpty(uuid);
            if (runningBallId != null) c.runningBallId = runningBallId;
            return this;
        }

        public Builder withMatchMidId(String matchMidId) { c.matchMidId = orEmpty(matchMidId); return this; }

        /**
         * A null team leaves every home field at its default; the numeric id becomes its decimal
         * string, and tlaName fills the short name.
         */
        public Builder withHomeTeam(Team team) {
            if (team != null) {
                c.homeId = team.id == null ? "" : team.id.toString();
                c.homeUuid = orEmpty(team.uuid);
                c.homeName = orEmpty(team.name);
                c.homeShortName = orEmpty(team.tlaName);
                c.homeTeamColor1 = team.color1;
                c.homeTeamColor2 = team.color2;
            }
            return this;
        }

        /**
         * Mirrors withHomeTeam for the away side.
         */
        public Builder withAwayTeam(Team team) {
            if (team != null) {
                c.awayId = team.id == null ? "" : team.id.toString();
                c.awayUuid = orEmpty(team.uuid);
                c.awayName = orEmpty(team.name);
                c.awayShortName = orEmpty(team.tlaName);
                c.awayTeamColor1 = team.color1;
                c.awayTeamColor2 = team.color2;
            }
            return this;
        }

        public Builder withMatchDate(String matchDate) { c.matchDate = orEmpty(matchDate); return this; }

        public Builder withMatchHour(String matchHour) { c.matchHour = orEmpty(matchHour); return this; }

        public Builder withMatchDay(String matchDay) { c.matchDay = orEmpty(matchDay); return this; }

        /** The competition with its area and season; a null competition leaves EMPTY_COMPETITION_INFO. */
        public Builder forCompetition(Competition competition) {
            if (competition != null) {
                CompetitionContent.Builder builder = new CompetitionContent.Builder()
                        .setId(competition.id == null ? "" : competition.id.toString())
                        .setUuid(competition.uuid)
                        .setName(competition.name);
                // seasonId and area are set only when present, so otherwise the
                // CompetitionContent.Builder keeps its own defaults.
                if (competition.seasonId != null) builder.setSeasonId(competition.seasonId);
                if (competition.area != null) builder.setArea(areaContent(competition.area));
                // A new CompetitionContent replaces any earlier one, including one whose area
                // withArea had filled.
                c.competitionContent = builder.build();
            }
            return this;
        }

        /**
         * Sets the flat area fields and, when a competition was set earlier and has no area yet,
         * gives it this area too. Called before forCompetition, the area reaches only the flat
         * fields.
         */
        public Builder withArea(Area area) {
            if (area != null) {
                c.areaId = area.id == null ? "" : area.id.toString();
                c.areaUuid = orEmpty(area.uuid);
                c.areaName = orEmpty(area.name);
                // The identity check keeps the shared EMPTY_COMPETITION_INFO from being changed
                // for every match that uses it.
                if (c.competitionContent != CompetitionContent.EMPTY_COMPETITION_INFO && c.competitionContent.areaContent == null) {
                    c.competitionContent.areaContent = areaContent(area);
                }
            }
            return this;
        }

        private static AreaContent areaContent(Area area) {
            return new AreaContent.Builder()
                    .setId(area.id == null ? "" : area.id.toString())
                    .setUuid(area.uuid)
                    .setName(area.name)
                    .build();
        }

        /**
         * A null round or group resets the field to the shared empty content, even over a value
         * set earlier.
         */
        public Builder withRound(Round round) { c.round = round == null ? RoundContent.EMPTY_ROUND_CONTENT : new RoundContent(round); return this; }

        public Builder withGroup(Group group) { c.group = group == null ? GroupContent.EMPTY_GROUP_CONTENT : new GroupContent(group); return this; }

        /**
         * status is a free string kept apart from the matchStatus set by withStatus; neither one
         * updates the other.
         */
        public Builder status(String status) { c.status = orEmpty(status); return this; }

        /**
         * A null status is stored as given and replaces the PRE_MATCH_TODAY default.
         */
        public Builder withStatus(MatchStatus status) { c.matchStatus = status; return this; }

        public Builder withMinutes(String minutes, String extraMinutes) {
            c.minutes = orEmpty(minutes);
            c.extraMinutes = orEmpty(extraMinutes);
            return this;
        }

        /**
         * A null score keeps the instance's own default MatchScore.
         */
        public Builder withScore(MatchScore score) { if (score != null) c.matchScore = score; return this; }

        public Builder isHomeScoreChanged(boolean changed) { c.isHomeScoreChanged = changed; return this; }

        public Builder isAwayScoreChanged(boolean changed) { c.isAwayScoreChanged = changed; return this; }

        public Builder isStatusChanged(boolean changed) { c.isStatusChanged = changed; return this; }

        public Builder withVenue(Venue venue) { c.venue = venue; return this; }

        /** The stadium line: its name, and the city when known. */
        public Builder withStadium(Venue venue) {
            if (venue != null && venue.name != null) {
                // Example: name "Arena" and city "Town" give "Arena, Town", while an empty or null
                // city gives "Arena". A null name leaves the stadium as it was.
                c.stadium = venue.city == null || venue.city.isEmpty() ? venue.name : venue.name + ", " + venue.city;
            }
            return this;
        }

        public Builder withAttendance(String attendance) { c.attendance = orEmpty(attendance); return this; }

        public Builder withReferee(String referee) { c.referee = orEmpty(referee); return this; }

        public Builder withReferees(List<MatchReferee> referees) { c.referees = referees; return this; }

        public Builder withTvChannels(List<TvChannelsContent> channels) { c.tvChannels = channels; return this; }

        public Builder withWeather(String weather) { c.weather = orEmpty(weather); return this; }

        /**
         * Copies only the two red card counts; the Extras object itself is stored by setExtras.
         */
        public Builder withRedCards(Extras extras) {
            if (extras != null) {
                c.homeRedCards = extras.redCardsA;
                c.awayRedCards = extras.redCardsB;
            }
            return this;
        }

        public Builder setExtras(Extras extras) { if (extras != null) c.extras = extras; return this; }

        public Builder withMinuteValue(int minute) { c.minuteValue = minute; return this; }

        public Builder withMinuteExtraValue(int minuteExtra) { c.minuteExtraValue = minuteExtra; return this; }

        public Builder withSecondValue(int second) { c.secondValue = second; return this; }

        public Builder withSeasonId(int seasonId) { c.seasonId = seasonId; return this; }

        public Builder withProvider(String provider) { c.provider = orEmpty(provider); return this; }

        /**
         * A null Boolean becomes false, so the field is non-null after this call.
         */
        public Builder withAtmosphereEnabled(Boolean enabled) { c.atmosphereEnabled = enabled != null && enabled; return this; }

        public Builder withAudioCommentaryLink(String link) { c.audioCommentaryLink = link; return this; }

        public Builder withRoundWinnerTeamId(int teamId) { c.roundWinnerTeamId = teamId; return this; }

        public Builder withHasVideo(boolean hasVideo) { c.hasVideo = hasVideo; return this; }

        public Builder withFinalWinnerTeamId(int teamId) { c.finalWinnerTeamId = teamId; return this; }

        public Builder withMatchLeg1Id(int matchId) { c.matchLeg1Id = matchId; return this; }

        public Builder withMatchLeg1Uuid(String uuid) { c.matchLeg1Uuid = uuid; return this; }

        public Builder withVideoUrl(String url) { c.videoUrl = orEmpty(url); return this; }

        public Builder withVideoTitle(String title) { c.videoTitle = orEmpty(title); return this; }

        public Builder setPlayerOfTheMatch(PlayerOfTheMatch player) { if (player != null) c.playerOfTheMatch = player; return this; }

        public Builder setMatchInfoAd(MatchInfoAd ad) { c.matchInfoAd = ad; return this; }

        public Builder setMatchCondition(MatchCondition condition) { c.matchCondition = condition; return this; }

        public Builder setMatchPodcast(DataPodcast podcast) { c.matchPodcast = podcast; return this; }

        public Builder setMatchForumPodcast(DataPodcast podcast) { if (podcast != null) c.matchForumPodcast = podcast; return this; }

        public Builder setPodcastLink(String link) { c.podcastLink = link; return this; }

        public Builder setForumPodcastLink(String link) { c.forumPodcastLink = orEmpty(link); return this; }

        public Builder setAggrDateTime(String dateTime) { c.aggrDateTime = dateTime; return this; }

        public Builder setPs_A(int score) { c.ps_A = score; return this; }

        public Builder setPs_B(int score) { c.ps_B = score; return this; }

        public Builder setLiveRoundWinner(int winner) { c.liveRoundWinner = winner; return this; }

        public Builder withHeaderBgUrl(String url) { c.headerBgUrl = orEmpty(url); return this; }

        /**
         * A null list becomes the shared empty list, unlike withReferees and withTvChannels.
         */
        public Builder setHeaderImages(List<HeaderImage> images) { c.headerImages = images == null ? Collections.emptyList() : images; return this; }

        public Builder setEnablePlayerOfTheMatchSurveySelection(boolean enable) { c.enablePlayerOfTheMatchSurveySelection = enable; return this; }

        public MatchContent build() { return c; }

        /**
         * Used by most string setters; those that skip it store null as given, namely the team
         * colours, audioCommentaryLink, matchLeg1Uuid, podcastLink and aggrDateTime.
         */
        private static String orEmpty(String s) { return s == null ? "" : s; }
    }
}
