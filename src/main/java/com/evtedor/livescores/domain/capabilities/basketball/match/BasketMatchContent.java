/*
 * Holds one basketball match as a flat, mutable record. The nested Builder fills it from data
 * entities, turning most null strings into "" and keeping defaults when a nested object is null.
 * Parcelable support is a hand-written pair: writeToParcel and the Parcel constructor have no
 * field names to go by, so both must handle the same fields, in the same order, with matching
 * types. The copy constructor reuses that pair through a temporary parcel, and getParsedEventDate
 * converts eventDate to epoch milliseconds.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.basketball.match.BasketExtras;
import com.evtedor.livescores.data.entities.basketball.match.BasketLineup;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.match.HeaderImage;
import com.evtedor.livescores.data.entities.shared.match.Venue;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent;
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.match.RefereeContent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A basketball match as the lists and the match page show it. Mutable: socket updates are merged
 * into it (BasketMatchMerger).
 */
public class BasketMatchContent implements Parcelable {

    /**
     * A single shared instance with all defaults; its fields are public and mutable, so writing
     * into EMPTY_MATCH changes it everywhere it is used as a fallback, including the page
     * content's default.
     */
    public static final BasketMatchContent EMPTY_MATCH = new Builder().build();

    public String matchUuid = "";
    /**
     * Unlike the other strings, this one stays null unless the builder gets a non-null id.
     */
    public String runningBallId;
    public String matchDate = "";
    public String dateCached = "";
    public String eventDate = "";
    public String areaId = "";
    public String areaUuid = "";
    public String areaName = "";
    public BasketCompetitionContent basketCompetitionContent = BasketCompetitionContent.EMPTY_COMPETITION;
    public BasketRoundContent round = BasketRoundContent.EMPTY_ROUND_CONTENT;
    public GroupContent group = GroupContent.EMPTY_GROUP_CONTENT;
    public BasketTeamContent homeTeam = BasketTeamContent.EMPTY_TEAM;
    public BasketTeamContent awayTeam = BasketTeamContent.EMPTY_TEAM;
    public String teamACoachUuid = "";
    public String teamACoachName = "";
    public String teamBCoachUuid = "";
    public String teamBCoachName = "";
    public String status = "";
    /**
     * Parcelled by ordinal, so reordering or inserting constants in BasketMatchStatus changes what
     * a written parcel reads back as.
     */
    public BasketMatchStatus basketMatchStatus = BasketMatchStatus.UNKNOWN;
    /**
     * Each match gets its own score object rather than a shared one, so changing one match's
     * quarters leaves other matches alone.
     */
    public BasketMatchScore basketMatchScore = new BasketMatchScore();
    public String minutes = "";
    public int second;
    public String period = "";
    public boolean clockRunning;
    public int iddaaCode;
    public BasketExtras extras = BasketExtras.EMPTY_EXTRAS;
    public List<TvChannelsContent> tvChannels = new ArrayList<>();
    public String stadium = "";
    public List<RefereeContent> referees = new ArrayList<>();
    public boolean atmosphereEnabled;
    public String videoUrl = "";
    /**
     * Boxed, so it can hold null when withHasVideo receives null; writeValue and readValue carry
     * that null through the parcel.
     */
    public Boolean hasVideo = false;
    public String podcastLink;
    public String forumPodcastLink;
    public String provider;
    public int etsA;
    public int etsB;
    public String headerBgUrl;
    public List<HeaderImage> headerImages = new ArrayList<>();
    public boolean isHomeVideoPlayButtonClicked;

    public BasketMatchContent() {
    }

    /** A deep copy through the parcel, so socket updates merged into it leave the source as it was. */
    public BasketMatchContent(BasketMatchContent source) {
        // Writes source into a fresh Parcel, rewinds it, reads it back through the Parcel
        // constructor and then recycles the parcel.
        this(parcelled(source), true);
    }

    /**
     * The boolean only tells this overload apart from the protected Parcel constructor. That
     * constructor, reached through CREATOR, reads a parcel owned by its caller and so must not
     * recycle it.
     */
    private BasketMatchContent(Parcel parcel, boolean recycle) {
        this(parcel);
        // Recycling happens only after every field has been read, because a recycled parcel must
        // not be read again.
        if (recycle) parcel.recycle();
    }

    private static Parcel parcelled(BasketMatchContent source) {
        Parcel parcel = Parcel.obtain();
        source.writeToParcel(parcel, 0);
        // Rewinding is required: after writing, the position sits at the end of the data, and
        // reads would start past everything just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** The event date ("yyyy-MM-dd HH:mm:ss", UTC) in milliseconds; throws when it doesn't parse. */
    public long getParsedEventDate() throws ParseException {
        // A new formatter is made on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared. Locale.US keeps the parsing independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // With UTC fixed, the same string yields the same milliseconds in any device time zone. An
        // empty eventDate, the builder default, makes parse throw ParseException.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(eventDate).getTime();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format that the Parcel constructor reads back step for step. A
        // new field must be added at the same position on both sides, or every later field is
        // misread.
        dest.writeString(matchUuid);
        dest.writeString(runningBallId);
        dest.writeString(matchDate);
        dest.writeString(dateCached);
        dest.writeString(eventDate);
        dest.writeString(areaId);
        dest.writeString(areaUuid);
        dest.writeString(areaName);
        // writeParcelable also records each nested object's class name, so the reader has to pass
        // a class loader that can find those classes.
        dest.writeParcelable(basketCompetitionContent, flags);
        dest.writeParcelable(round, flags);
        dest.writeParcelable(group, flags);
        dest.writeParcelable(homeTeam, flags);
        dest.writeParcelable(awayTeam, flags);
        dest.writeString(teamACoachUuid);
        dest.writeString(teamACoachName);
        dest.writeString(teamBCoachUuid);
        dest.writeString(teamBCoachName);
        dest.writeString(status);
        dest.writeInt(basketMatchStatus.ordinal());
        dest.writeParcelable(basketMatchScore, flags);
        dest.writeString(minutes);
        dest.writeInt(second);
        dest.writeString(period);
        // Booleans travel as 1 or 0 ints, and the reader treats only 1 as true.
        dest.writeInt(clockRunning ? 1 : 0);
        dest.writeInt(iddaaCode);
        dest.writeSerializable(extras);
        // Typed lists carry no class names; the reader rebuilds them with each element type's
        // CREATOR. A null list is written as a marker and comes back as null, not as an empty
        // list.
        dest.writeTypedList(tvChannels);
        dest.writeString(stadium);
        dest.writeTypedList(referees);
        dest.writeInt(atmosphereEnabled ? 1 : 0);
        dest.writeString(videoUrl);
        dest.writeValue(hasVideo);
        dest.writeString(podcastLink);
        dest.writeString(forumPodcastLink);
        dest.writeString(provider);
        dest.writeInt(etsA);
        dest.writeInt(etsB);
        dest.writeString(headerBgUrl);
        // Wrapped in an ArrayList because writeSerializable takes a Serializable and the field is
        // declared only as a List; the reader casts the result back.
        dest.writeSerializable(new ArrayList<>(headerImages));
        dest.writeInt(isHomeVideoPlayButtonClicked ? 1 : 0);
    }

    @SuppressWarnings("unchecked")
    protected BasketMatchContent(Parcel in) {
        // Used only by readValue for hasVideo.
        ClassLoader loader = getClass().getClassLoader();
        matchUuid = in.readString();
        runningBallId = in.readString();
        matchDate = in.readString();
        dateCached = in.readString();
        eventDate = in.readString();
        areaId = in.readString();
        areaUuid = in.readString();
        areaName = in.readString();
        basketCompetitionContent = in.readParcelable(BasketCompetitionContent.class.getClassLoader());
        round = in.readParcelable(BasketRoundContent.class.getClassLoader());
        group = in.readParcelable(GroupContent.class.getClassLoader());
        homeTeam = in.readParcelable(BasketTeamContent.class.getClassLoader());
        awayTeam = in.readParcelable(BasketTeamContent.class.getClassLoader());
        teamACoachUuid = in.readString();
        teamACoachName = in.readString();
        teamBCoachUuid = in.readString();
        teamBCoachName = in.readString();
        status = in.readString();
        // values()[n] throws ArrayIndexOutOfBoundsException if the int read back is not a valid
        // ordinal of the current enum.
        basketMatchStatus = BasketMatchStatus.values()[in.readInt()];
        basketMatchScore = in.readParcelable(BasketMatchScore.class.getClassLoader());
        minutes = in.readString();
        second = in.readInt();
        period = in.readString();
        clockRunning = in.readInt() == 1;
        iddaaCode = in.readInt();
        // Cast back from the Serializable written above; a null extras comes back as null.
        extras = (BasketExtras) in.readSerializable();
        tvChannels = in.createTypedArrayList(TvChannelsContent.CREATOR);
        stadium = in.readString();
        referees = in.createTypedArrayList(RefereeContent.CREATOR);
        atmosphereEnabled = in.readInt() == 1;
        videoUrl = in.readString();
        hasVideo = (Boolean) in.readValue(loader);
        podcastLink = in.readString();
        forumPodcastLink = in.readString();
        provider = in.readString();
        etsA = in.readInt();
        etsB = in.readInt();
        headerBgUrl = in.readString();
        // Unchecked cast: readSerializable returns the ArrayList written above, typed here as a
        // List of HeaderImage.
        headerImages = (List<HeaderImage>) in.readSerializable();
        // This must stay the last read, matching the last write in writeToParcel.
        isHomeVideoPlayButtonClicked = in.readInt() == 1;
    }

    /**
     * Parcelable requires CREATOR so that readParcelable and typed lists can rebuild the match; it
     * goes through the protected constructor, which leaves recycling to the parcel's owner.
     */
    public static final Creator<BasketMatchContent> CREATOR = new Creator<BasketMatchContent>() {
        public BasketMatchContent createFromParcel(Parcel in) { return new BasketMatchContent(in); }

        public BasketMatchContent[] newArray(int size) { return new BasketMatchContent[size]; }
    };

    /**
     * Maps null to "" so the builder's string setters that use it never store null; blank and
     * other non-null values pass through unchanged.
     */
    private static String orEmpty(String s) { return s == null ? "" : s; }

    public static class Builder {
        /**
         * The Builder wraps one instance and build() returns that same instance, so calling a
         * setter after build(), or calling build() twice, changes the match already handed out.
         */
        private final BasketMatchContent match = new BasketMatchContent();

        public Builder withMatchId(String matchUuid) { match.matchUuid = orEmpty(matchUuid); return this; }

        /**
         * Keeps null as null instead of "", unlike the other string setters; an Integer 7 becomes
         * "7".
         */
        public Builder withRunningBallId(Integer runningBallId) { match.runningBallId = runningBallId == null ? null : String.valueOf(runningBallId); return this; }

        public Builder withMatchDate(String matchDate) { match.matchDate = orEmpty(matchDate); return this; }

        public Builder withDateCached(String dateCached) { match.dateCached = orEmpty(dateCached); return this; }

        public Builder withEventDate(String eventDate) { match.eventDate = orEmpty(eventDate); return this; }

        /**
         * A null area leaves all three area fields at "".
         */
        public Builder forArea(Area area) {
            if (area != null) {
                // A null numeric id gives "" and 12 gives "12".
                match.areaId = area.id == null ? "" : String.valueOf(area.id);
                match.areaUuid = orEmpty(area.uuid);
                match.areaName = orEmpty(area.name);
            }
            return this;
        }

        /**
         * A null competition keeps EMPTY_COMPETITION. Otherwise a new competition content is built
         * from the entity's id, uuid and name.
         */
        public Builder forCompetition(Competition competition) {
            if (competition != null) {
                BasketCompetitionContent.Builder builder = new BasketCompetitionContent.Builder()
                        .setId(competition.id == null ? "" : String.valueOf(competition.id))
                        .setUuid(competition.uuid)
                        .setName(competition.name);
                // The area is attached only when the competition has one; otherwise whatever
                // default the competition builder uses is kept.
                if (competition.area != null) {
                    builder.setArea(new AreaContent.Builder().setId(competition.area.id == null ? "" : String.valueOf(competition.area.id))
                            .setUuid(competition.area.uuid).setName(competition.area.name).build());
                }
                match.basketCompetitionContent = builder.build();
            }
            return this;
        }

        /**
         * Each side's coach is filled only when both that side's lineup and its coach exist, so
         * one coach can be set while the other keeps its "" defaults.
         */
        public Builder forCoach(BasketLineup lineup) {
            if (lineup != null) {
                if (lineup.lineupTeamA != null && lineup.lineupTeamA.coach != null) {
                    match.teamACoachUuid = orEmpty(lineup.lineupTeamA.coach.uuid);
                    match.teamACoachName = orEmpty(lineup.lineupTeamA.coach.name);
                }
                if (lineup.lineupTeamB != null && lineup.lineupTeamB.coach != null) {
                    match.teamBCoachUuid = orEmpty(lineup.lineupTeamB.coach.uuid);
                    match.teamBCoachName = orEmpty(lineup.lineupTeamB.coach.name);
                }
            }
            return this;
        }

        public Builder withTeamHome(Team team) {
            if (team != null) match.homeTeam = team(team, true);
            return this;
        }

        public Builder withTeamAway(Team team) {
            if (team != null) match.awayTeam = team(team, false);
            return this;
        }

        /**
         * Builds the team content from uuid and name, then writes the entity's two colors into
         * either the home or the away color pair, depending on the side; the other pair keeps
         * whatever the team builder left there.
         */
        private static BasketTeamContent team(Team team, boolean home) {
            BasketTeamContent content = new BasketTeamContent.Builder().setUuid(team.uuid)
                    .setName(team.name).build();
            if (home) {
                content.homeTeamColor1 = team.color1;
                content.homeTeamColor2 = team.color2;
            } else {
                content.awayTeamColor1 = team.color1;
                content.awayTeamColor2 = team.color2;
            }
            return content;
        }

        public Builder withMinutes(String minutes) { match.minutes = orEmpty(minutes); return this; }

        public Builder withRound(Round round) {
            if (round != null) {
                // Prefers the uuid, then the numeric id as text, then "". With a null uuid and id
                // 5, the round id is "5".
                String id = round.uuid != null ? round.uuid : round.id == null ? "" : String.valueOf(round.id);
                match.round = new BasketRoundContent(id, orEmpty(round.name));
            }
            return this;
        }

        /**
         * Sets the raw status text only; the enum form is set separately by withStatus, and
         * nothing here keeps the two in step.
         */
        public Builder status(String status) { match.status = orEmpty(status); return this; }

        public Builder withStatus(BasketMatchStatus status) {
            // A null status keeps UNKNOWN.
            if (status != null) match.basketMatchStatus = status;
            return this;
        }

        public Builder withScore(BasketMatchScore score) {
            // The given score object is stored as is, not copied, so the caller's later changes to
            // it show up in this match.
            if (score != null) match.basketMatchScore = score;
            return this;
        }

        public Builder withPeriod(String period) { match.period = orEmpty(period); return this; }

        public Builder withClockRunning(boolean clockRunning) { match.clockRunning = clockRunning; return this; }

        public Builder withSecond(int second) { match.second = second; return this; }

        public Builder setIddaaCode(int iddaaCode) { match.iddaaCode = iddaaCode; return this; }

        public Builder setExtras(BasketExtras extras) {
            if (extras != null) match.extras = extras;
            return this;
        }

        public Builder withTvChannels(List<TvChannelsContent> tvChannels) {
            // Lists are stored by reference; a null keeps the fresh empty list.
            if (tvChannels != null) match.tvChannels = tvChannels;
            return this;
        }

        public Builder withStadium(Venue venue) {
            // A venue with a null name gives "", and a null venue leaves the default "" in place.
            if (venue != null) match.stadium = orEmpty(venue.name);
            return this;
        }

        public Builder withReferees(List<RefereeContent> referees) {
            if (referees != null) match.referees = referees;
            return this;
        }

        public Builder withAtmosphereEnabled(Integer enabled) {
            // Only the value 1 turns atmosphere on; null, 0 or any other number leaves it false.
            match.atmosphereEnabled = enabled != null && enabled == 1;
            return this;
        }

        public Builder withVideoUrl(String videoUrl) { match.videoUrl = orEmpty(videoUrl); return this; }

        /**
         * Unlike most setters, null is stored as is, so hasVideo can end up null.
         */
        public Builder withHasVideo(Boolean hasVideo) { match.hasVideo = hasVideo; return this; }

        /**
         * These link and provider strings are stored as given, null included, without orEmpty.
         */
        public Builder withPodcastLink(String podcastLink) { match.podcastLink = podcastLink; return this; }

        public Builder withForumPodcastLink(String forumPodcastLink) { match.forumPodcastLink = forumPodcastLink; return this; }

        public Builder withProvider(String provider) { match.provider = provider; return this; }

        public Builder withEtsA(int etsA) { match.etsA = etsA; return this; }

        public Builder withEtsB(int etsB) { match.etsB = etsB; return this; }

        public Builder withheaderBgUrl(String headerBgUrl) { match.headerBgUrl = headerBgUrl; return this; }

        public Builder withHeaderImages(List<HeaderImage> headerImages) {
            if (headerImages != null) match.headerImages = headerImages;
            return this;
        }

        public BasketMatchContent build() { return match; }
    }
}
