/*
 * Holds one competition's data as a single Android Parcelable: header info, the main, form and
 * live tables, a bracket, match sets, top player and team lists, videos, transfers, player and
 * team stats, header images and a playing-match count. Objects come either from the nested
 * Builder, which starts every field at a default and lets setters replace only usable values, or
 * from the Parcel constructor, which rebuilds what writeToParcel flattened. A Parcel stores no
 * field names, so the write and read sequences must match field for field. EMPTY_COMPETITION is
 * the result of a Builder with no setters called.
 */
package com.evtedor.livescores.domain.dto.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.football.competition.PlayerStats;
import com.evtedor.livescores.data.entities.football.competition.TeamStats;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionTransferContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and non-final, so holders can read and reassign them directly. Nothing in this
 * class copies the lists or objects it receives.
 */
public class PaperCompetitionDto  implements Parcelable{

    public CompetitionContent competitionContent;
    public TableRankingsContent tablesRankingsContent;
    public TableRankingsContent formTablesCompetitionContent;
    public TableRankingsContent tablesRankingsLive;
    public TournamentBracketData tournamentBracketData;
    /**
     * A plain int, so it is 0 when nothing sets it and is the one field that can never be null. No
     * setter or reader checks its range, so negative values pass through.
     */
    public int playingMatchCount;
    public List<GamesetsContent> gamesetsContent;
    public List<CompetitionTransferContent> transfersContent;
    public List<TopPlayerCompetitionContent> playerTopGoalsContents;
    public List<TopPlayerCompetitionContent> playerTopAssistsContents;
    public List<TopPlayerCompetitionContent> playerTopYellowCardsContents;
    public List<TopPlayerCompetitionContent> playerTopRedCardsContents;
    public List<TopTeamContent> teamTopGoalsContents;
    public List<TopTeamContent> teamTopGoalsConcededContents;
    public List<TopTeamContent> teamTopYellowCardsContents;
    public List<TopTeamContent> teamTopRedCardsContents;
    public List<VideoContent> videoContents;
    public List<PlayerStats> playerStats;
    public List<TeamStats> teamStats;
    public List<CompetitionHeaderImageContent> headerImages;

    /**
     * One shared instance built from the Builder defaults: empty lists for most list fields, null
     * for the assist, yellow-card and red-card player lists, fresh empty tables and bracket, and a
     * playing-match count of 0.
     */
    public static final PaperCompetitionDto EMPTY_COMPETITION = new Builder().build();

    /**
     * Stores every argument as given, with no null checks and no copies. Neighbouring parameters
     * often share a type (four player-top lists, four team-top lists, three TableRankingsContent
     * values), so a positional mix-up in a caller such as Builder.build still compiles but puts
     * data in the wrong field.
     */
    public PaperCompetitionDto(CompetitionContent competitionContent,
                               TableRankingsContent tablesRankingsContent,
                               List<GamesetsContent> gamesetsContent,
                               List<TopPlayerCompetitionContent> playerTopGoalsContents,
                               List<TopPlayerCompetitionContent> playerTopAssistsContents,
                               List<TopPlayerCompetitionContent> playerTopYellowCardsContents,
                               List<TopPlayerCompetitionContent> playerTopRedCardsContents,
                               List<TopTeamContent> teamTopGoalsContents,
                               List<TopTeamContent> teamTopGoalsConcededContents,
                               List<TopTeamContent> teamTopYellowCardsContents,
                               List<TopTeamContent> teamTopRedCardsContents,
                               List<VideoContent> videoContents,
                               TableRankingsContent formTablesCompetitionContent,
                               TournamentBracketData tournamentBracketData,
                               TableRankingsContent tablesRankingsLive,
                               int playingMatchCount,
                               List<CompetitionTransferContent> transfersContent,
                               List<PlayerStats> playerStats,
                               List<TeamStats> teamStats,
                               List<CompetitionHeaderImageContent> headerImages) {
        this.competitionContent = competitionContent;
        this.tablesRankingsContent = tablesRankingsContent;
        this.gamesetsContent = gamesetsContent;
        this.playerTopGoalsContents = playerTopGoalsContents;
        this.teamTopGoalsConcededContents = teamTopGoalsConcededContents;
        this.playerTopAssistsContents = playerTopAssistsContents;
        this.playerTopYellowCardsContents = playerTopYellowCardsContents;
        this.playerTopRedCardsContents = playerTopRedCardsContents;
        this.teamTopGoalsContents = teamTopGoalsContents;
        this.teamTopYellowCardsContents = teamTopYellowCardsContents;
        this.teamTopRedCardsContents = teamTopRedCardsContents;
        this.videoContents = videoContents;
        this.formTablesCompetitionContent = formTablesCompetitionContent;
        this.tournamentBracketData = tournamentBracketData;
        this.tablesRankingsLive = tablesRankingsLive;
        this.playingMatchCount = playingMatchCount;
        this.transfersContent = transfersContent;
        this.playerStats = playerStats;
        this.teamStats = teamStats;
        this.headerImages=headerImages;
    }

    // Reads in the same order as writeToParcel writes.
    protected PaperCompetitionDto(Parcel in) {
        // readParcelable first reads the class name that writeParcelable stored, then loads that
        // class with the given loader. A null written on the other side comes back as null.
        competitionContent = in.readParcelable(CompetitionContent.class.getClassLoader());
        tablesRankingsContent = in.readParcelable(TableRankingsContent.class.getClassLoader());
        // createTypedArrayList reads a count and then builds each element with the given CREATOR.
        // A list written as null (count -1) comes back null. An empty list comes back as a new
        // empty ArrayList.
        gamesetsContent = in.createTypedArrayList(GamesetsContent.CREATOR);
        // Transfers come right after the match sets here, though they sit much later among the
        // constructor's parameters. The constructor order and the parcel order are independent,
        // and only this reader and writeToParcel must agree.
        transfersContent = in.createTypedArrayList(CompetitionTransferContent.CREATOR);
        playerTopGoalsContents = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        playerTopAssistsContents = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        playerTopYellowCardsContents = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        playerTopRedCardsContents = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        teamTopGoalsContents = in.createTypedArrayList(TopTeamContent.CREATOR);
        teamTopGoalsConcededContents = in.createTypedArrayList(TopTeamContent.CREATOR);
        teamTopYellowCardsContents = in.createTypedArrayList(TopTeamContent.CREATOR);
        teamTopRedCardsContents = in.createTypedArrayList(TopTeamContent.CREATOR);
        videoContents = in.createTypedArrayList(VideoContent.CREATOR);
        // The three table-like parcelables are read back to back after the video list, matching
        // the writer's order.
        formTablesCompetitionContent = in.readParcelable(TableRankingsContent.class.getClassLoader());
        tournamentBracketData = in.readParcelable(TournamentBracketData.class.getClassLoader());
        tablesRankingsLive = in.readParcelable(TableRankingsContent.class.getClassLoader());
        // The int sits between the bracket-and-tables block and the stats lists. Moving it on only
        // one side would shift every later read and corrupt all fields after it.
        playingMatchCount = in.readInt();
        playerStats = in.createTypedArrayList(PlayerStats.CREATOR);
        teamStats = in.createTypedArrayList(TeamStats.CREATOR);
        // Header images are last in the stream, so any new field can be appended after them on
        // both sides without disturbing earlier reads.
        headerImages = in.createTypedArrayList(CompetitionHeaderImageContent.CREATOR);
    }

    /**
     * Android finds this static field by name when it unparcels this class, for example through
     * readParcelable or createTypedArrayList elsewhere. createFromParcel just hands the Parcel to
     * the protected constructor.
     */
    public static final Creator<PaperCompetitionDto> CREATOR = new Creator<PaperCompetitionDto>() {
        @Override
        public PaperCompetitionDto createFromParcel(Parcel in) {
            return new PaperCompetitionDto(in);
        }

        @Override
        public PaperCompetitionDto[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null; filling it is
            // left to the caller.
            return new PaperCompetitionDto[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The incoming flags are passed on to each nested parcelable, so a flag set by the caller
        // reaches them as well.
        dest.writeParcelable(competitionContent, flags);
        dest.writeParcelable(tablesRankingsContent, flags);
        // writeTypedList stores a count and then each element's own contents, with no class names.
        // That is why the reader must name the exact CREATOR of the element type. A null list is
        // written as a count of -1.
        dest.writeTypedList(gamesetsContent);
        dest.writeTypedList(transfersContent);
        dest.writeTypedList(playerTopGoalsContents);
        dest.writeTypedList(playerTopAssistsContents);
        dest.writeTypedList(playerTopYellowCardsContents);
        dest.writeTypedList(playerTopRedCardsContents);
        dest.writeTypedList(teamTopGoalsContents);
        dest.writeTypedList(teamTopGoalsConcededContents);
        dest.writeTypedList(teamTopYellowCardsContents);
        dest.writeTypedList(teamTopRedCardsContents);
        dest.writeTypedList(videoContents);
        dest.writeParcelable(formTablesCompetitionContent, flags);
        dest.writeParcelable(tournamentBracketData, flags);
        dest.writeParcelable(tablesRankingsLive, flags);
        // Written at this exact position so that the constructor's readInt picks it up between the
        // live table and the player stats.
        dest.writeInt(playingMatchCount);
        dest.writeTypedList(playerStats);
        dest.writeTypedList(teamStats);
        // Last write, matching the constructor's last read of header images.
        dest.writeTypedList(headerImages);
    }

    /**
     * Collects fields one by one, each with a default, so build() works with no setters called.
     * List setters keep the default when given null or an empty list. Object setters, except
     * setTableRankingsLive, keep the default when given null.
     */
    public static class Builder {

        /**
         * Starts from CompetitionContent's shared empty value rather than null, so a built object
         * always has competition info unless setCompetition is bypassed.
         */
        private CompetitionContent competitionContent = CompetitionContent.EMPTY_COMPETITION_INFO;
        private TableRankingsContent tablesRankingsContent = new TableRankingsContent();
        private List<GamesetsContent> gamesetsContent = new ArrayList<>();

        private List<TopPlayerCompetitionContent> playerTopGoalsContents = new ArrayList<>();
        /**
         * Unlike the other lists, these three start null and are public. If no non-empty list is
         * set, the built object holds null here, and writeToParcel writes them as null lists.
         */
        public List<TopPlayerCompetitionContent> playerTopAssistsContents;
        public List<TopPlayerCompetitionContent> playerTopYellowCardsContents;
        public List<TopPlayerCompetitionContent> playerTopRedCardsContents;

        private List<TopTeamContent> teamTopGoalsContents = new ArrayList<>();
        private List<TopTeamContent> teamTopGoalsConcededContents = new ArrayList<>();
        private List<TopTeamContent> teamTopYellowCardsContents = new ArrayList<>();
        private List<TopTeamContent> teamTopRedCardsContents = new ArrayList<>();
        private List<VideoContent> videoContents = new ArrayList<>();
        /**
         * The three tables and the bracket each get their own new instance per Builder, so
         * separate builders never share these defaults.
         */
        private TableRankingsContent formTablesCompetitionContent = new TableRankingsContent();
        private TournamentBracketData tournamentBracketData = new TournamentBracketData();
        private TableRankingsContent tablesRankingsLive = new TableRankingsContent();
        /**
         * No initializer, so it stays 0 until setPlayingMatchCount is called.
         */
        private int playingMatchCount;
        private List<CompetitionTransferContent> transfersContent = new ArrayList<>();
        private List<PlayerStats> playerStats = new ArrayList<>();
        private List<TeamStats> teamStats = new ArrayList<>();
        List<CompetitionHeaderImageContent> headerImages = new ArrayList<>();

        public Builder setGameset(List<GamesetsContent> gamesets) {
            // Example: setGameset(null) or setGameset(new ArrayList<>()) leaves the builder's own
            // empty list in place, while a list of two entries replaces it. The list is stored by
            // reference, so later changes by the caller show up in the built object.
            if (gamesets != null && gamesets.size() > 0) {
                this.gamesetsContent = gamesets;
            }
            return this;
        }

        public Builder setTopGoalsPlayers(List<TopPlayerCompetitionContent> topGoalsPlayers) {
            if (topGoalsPlayers != null && topGoalsPlayers.size() > 0) {
                this.playerTopGoalsContents = topGoalsPlayers;
            }
            return this;
        }

        public Builder setTopAssistsPlayers(List<TopPlayerCompetitionContent> topAssistsPlayers) {
            // With no non-empty argument, this field keeps its null default rather than an empty
            // list, unlike setTopGoalsPlayers.
            if (topAssistsPlayers != null && topAssistsPlayers.size() > 0) {
                this.playerTopAssistsContents = topAssistsPlayers;
            }
            return this;
        }

        public Builder setTopYellowCardsPlayers(List<TopPlayerCompetitionContent> topYellowCardsPlayers) {
            if (topYellowCardsPlayers != null && topYellowCardsPlayers.size() > 0) {
                this.playerTopYellowCardsContents = topYellowCardsPlayers;
            }
            return this;
        }

        public Builder setTopRedCardsPlayers(List<TopPlayerCompetitionContent> topRedCardsPlayers) {
            if (topRedCardsPlayers != null && topRedCardsPlayers.size() > 0) {
                this.playerTopRedCardsContents = topRedCardsPlayers;
            }
            return this;
        }

        public Builder setTopGoalsTeams(List<TopTeamContent> topGoalsTeams) {
            if (topGoalsTeams != null && topGoalsTeams.size() > 0) {
                this.teamTopGoalsContents = topGoalsTeams;
            }
            return this;
        }

        public Builder setTopGoalsConcededContents(List<TopTeamContent> topGoalsConcededTeams) {
            if (topGoalsConcededTeams != null && topGoalsConcededTeams.size() > 0) {
                this.teamTopGoalsConcededContents = topGoalsConcededTeams;
            }
            return this;
        }

        public Builder setTopYellowCardsTeams(List<TopTeamContent> topYellowCardsTeams) {
            if (topYellowCardsTeams != null && topYellowCardsTeams.size() > 0) {
                this.teamTopYellowCardsContents = topYellowCardsTeams;
            }
            return this;
        }

        public Builder setTopRedCardsTeams(List<TopTeamContent> topRedCardsTeams) {
            if (topRedCardsTeams != null && topRedCardsTeams.size() > 0) {
                this.teamTopRedCardsContents = topRedCardsTeams;
            }
            return this;
        }

        public Builder setVideoContents(List<VideoContent> videoContents) {
            // Same rule as the other list setters: only a non-null, non-empty list replaces the
            // current value. A second call with an empty list therefore cannot clear an earlier
            // one.
            if (videoContents != null && videoContents.size() > 0) {
                this.videoContents = videoContents;
            }
            return this;
        }

        public Builder setTransferContent(List<CompetitionTransferContent> transferContent) {
            if (transferContent != null && transferContent.size() > 0) {
                this.transfersContent = transferContent;
            }
            return this;
        }

        public Builder setPlayerStatsContent(List<PlayerStats> playerStatsContent) {
            if (playerStatsContent != null && playerStatsContent.size() > 0) {
                this.playerStats = playerStatsContent;
            }
            return this;
        }

        public Builder setTeamStatsContent(List<TeamStats> teamStatsContent) {
            if (teamStatsContent != null && teamStatsContent.size() > 0) {
                this.teamStats = teamStatsContent;
            }
            return this;
        }

        public Builder setCompetitionHeaderImages(List<CompetitionHeaderImageContent> competitionHeaderImages) {
            // Applies the same non-empty test as the other list setters, leaving the builder's
            // empty default in place otherwise.
            if (competitionHeaderImages != null && competitionHeaderImages.size() > 0) {
                this.headerImages = competitionHeaderImages;
            }
            return this;
        }

        public PaperCompetitionDto build() {

            // Each call makes a new object but passes the same references, so two objects built
            // from one builder share their lists, tables and bracket. The argument order must
            // follow the constructor's parameter list exactly, not the field order above.
            return new PaperCompetitionDto(
                    competitionContent,
                    tablesRankingsContent,
                    gamesetsContent,
                    playerTopGoalsContents,
                    playerTopAssistsContents,
                    playerTopYellowCardsContents,
                    playerTopRedCardsContents,
                    teamTopGoalsContents,
                    teamTopGoalsConcededContents,
                    teamTopYellowCardsContents,
                    teamTopRedCardsContents,
                    videoContents,
                    formTablesCompetitionContent,
                    tournamentBracketData,
                    tablesRankingsLive,
                    playingMatchCount,
                    transfersContent,
                    playerStats,
                    teamStats,
                    headerImages);
        }

        public Builder setCompetition(CompetitionContent competition) {
            // A null argument is ignored, so the empty competition info default, or an earlier
            // non-null value, survives.
            if (competition != null) {
                this.competitionContent = competition;
            }
            return this;
        }

        public Builder setFormTablesCompetitionContent(TableRankingsContent formTablesCompetitionContent) {
            if (formTablesCompetitionContent != null) {
                this.formTablesCompetitionContent = formTablesCompetitionContent;
            }
            return this;
        }

        public Builder setPlayingMatchCount(int playingMatchCount) {
            // Accepts any int, including zero or negative values, with no check.
            this.playingMatchCount = playingMatchCount;
            return this;
        }

        public Builder setTableRankingsLive(TableRankingsContent tablesRankingsLive) {
            // No null check, unlike the other object setters. Passing null replaces the default
            // table with null, and writeParcelable and readParcelable carry that null through a
            // parcel.
            this.tablesRankingsLive = tablesRankingsLive;
            return this;
        }

        public Builder setTablesRankings(TableRankingsContent tablesRankings) {
            // Null keeps the current table, so calling this with null after a real table leaves
            // the real one in place.
            if (tablesRankings != null) {
                this.tablesRankingsContent = tablesRankings;
            }
            return this;
        }

        public Builder setTournamentBracketData(TournamentBracketData data) {
            // Null keeps the builder's fresh empty bracket, so the built object never gets a null
            // bracket through this setter.
            if(data != null){
                this.tournamentBracketData = data;
            }
            return this;
        }
    }
}
