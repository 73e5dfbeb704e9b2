/*
 * Collects every section of the match page in one mutable object built through its Builder; it is
 * not Parcelable, so it stays within the process. Each Builder setter stores its argument as
 * given, null included, and build returns the one instance it filled. Fields start at shared
 * static empties, at fresh objects made for each page, or at null, and only the first kind can be
 * told apart from real data by identity with an EMPTY_ constant.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.football.match.Csb;
import com.evtedor.livescores.data.entities.football.match.Fact;
import com.evtedor.livescores.data.entities.football.match.HeatMap;
import com.evtedor.livescores.data.entities.football.match.LiveFactModel;
import com.evtedor.livescores.data.entities.football.match.Momentum;
import com.evtedor.livescores.data.entities.football.match.Probabilities;
import com.evtedor.livescores.data.entities.football.match.TouchMap;
import com.evtedor.livescores.data.entities.football.match.actionareas.ActionAreas;
import com.evtedor.livescores.data.entities.football.match.attackingzone.AttackingZones;
import com.evtedor.livescores.data.entities.football.match.shotmap.ShotMap;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamDetailedContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAds;

import java.util.Collections;
import java.util.List;

/** Everything the match page shows, as converted from one match-detail answer. */
public class MatchPageContent {

    /** Stands for "no answer yet"; compared by identity. */
    public static final MatchPageContent EMPTY_PAGE = new Builder().build();

    /**
     * The default is the shared EMPTY_MATCH, whose fields are public and mutable, so writing into
     * it here would change it for every holder of that constant.
     */
    public MatchContent matchContent = MatchContent.EMPTY_MATCH;
    /**
     * Fields with no initializer, such as csb and the maps, stay null until they are set.
     */
    public Csb csb;
    public MatchFormContent matchFormContent = MatchFormContent.EMPTY_FORM;
    public MatchHeadToHeadContent matchHeadToHeadContent = MatchHeadToHeadContent.EMPTY_H2H;
    /**
     * A new TableRankingsContent is made for each page, so no constant identifies an unset table;
     * preTableRankingsContent, by contrast, stays null by default.
     */
    public TableRankingsContent tableRankingsContent = new TableRankingsContent();
    public TableRankingsContent preTableRankingsContent;
    public KeyEventsContent keyEventsContent = KeyEventsContent.EMPTY_KEY_EVENTS;
    public LineupsContent lineupsContent = LineupsContent.EMPTY_LINEUPS;
    public TouchMap touchMap;
    public ShotMap shotMap;
    public HeatMap heatMap;
    public Probabilities probabilities;
    /**
     * The default lists are immutable Collections.emptyList instances, so adding to them throws
     * UnsupportedOperationException; the setters replace them.
     */
    public List<StatTeamContent> statTeamContents = Collections.emptyList();
    public StatTeamDetailedContent statTeamDetailedContent;
    public List<StatTopPlayerContent> statTopPlayerContents = Collections.emptyList();
    public List<CommentaryContent> commentaryContents = Collections.emptyList();
    public SeasonTeamStatContent seasonTeamStatContent = SeasonTeamStatContent.emptySeasonTeamStatContent;
    /**
     * Also made fresh for each page rather than shared.
     */
    public WeeklyMatchesContent weeklyMatchesContent = new WeeklyMatchesContent();
    public List<PredictionContent> predictionContents = Collections.emptyList();
    public List<PredictionVideoContent> predictionVideoContents = Collections.emptyList();
    public List<LiveFactModel> liveFacts = Collections.emptyList();
    /**
     * facts and momentumList have no empty default and are null unless set, unlike liveFacts.
     */
    public List<Fact> facts;
    public TournamentBracketData bracketData;
    public List<Momentum> momentumList;
    public MatchExclusiveAds matchExclusiveAds;
    public AttackingZones attackingZones;
    public ActionAreas actionAreas;
    /**
     * Stays 0 until setMaxWeek is called.
     */
    public int maxWeek;

    public static class Builder {
        /**
         * One page object per Builder; setters called after build still change the page that was
         * returned.
         */
        private final MatchPageContent p = new MatchPageContent();

        /**
         * As with every setter here, a null argument replaces the default, so a section set to
         * null reads as null rather than as its EMPTY_ constant.
         */
        public Builder setMatchContent(MatchContent c) { p.matchContent = c; return this; }

        public Builder setCsb(Csb csb) { p.csb = csb; return this; }

        public Builder setMatchForm(MatchFormContent form) { p.matchFormContent = form; return this; }

        public Builder setHeadToHead(MatchHeadToHeadContent h2h) { p.matchHeadToHeadContent = h2h; return this; }

        public Builder setTablesRankings(TableRankingsContent table) { p.tableRankingsContent = table; return this; }

        public Builder setPreTablesRankings(TableRankingsContent table) { p.preTableRankingsContent = table; return this; }

        public Builder setEvents(KeyEventsContent events) { p.keyEventsContent = events; return this; }

        public Builder setLineups(LineupsContent lineups) { p.lineupsContent = lineups; return this; }

        public Builder setTouchMap(TouchMap touchMap) { p.touchMap = touchMap; return this; }

        public Builder setShotMap(ShotMap shotMap) { p.shotMap = shotMap; return this; }

        public Builder setHeatMap(HeatMap heatMap) { p.heatMap = heatMap; return this; }

        public Builder setProbabilities(Probabilities probabilities) { p.probabilities = probabilities; return this; }

        public Builder setMatchStat(List<StatTeamContent> stats) { p.statTeamContents = stats; return this; }

        public Builder setMatchTeamsStatDetailed(StatTeamDetailedContent stats) { p.statTeamDetailedContent = stats; return this; }

        public Builder setTopPlayerStat(List<StatTopPlayerContent> stats) { p.statTopPlayerContents = stats; return this; }

        public Builder setCommentaries(List<CommentaryContent> commentaries) { p.commentaryContents = commentaries; return this; }

        public Builder setStatsTeamsContent(SeasonTeamStatContent stats) { p.seasonTeamStatContent = stats; return this; }

        public Builder setWeeklyMatchesContent(WeeklyMatchesContent weekly) { p.weeklyMatchesContent = weekly; return this; }

        public Builder setPredictionContent(List<PredictionContent> predictions) { p.predictionContents = predictions; return this; }

        public Builder setPredictionVideoContent(List<PredictionVideoContent> predictions) { p.predictionVideoContents = predictions; return this; }

        public Builder setLiveFacts(List<LiveFactModel> facts) { p.liveFacts = facts; return this; }

        public Builder setFacts(List<Fact> facts) { p.facts = facts; return this; }

        public Builder setTournamentBracketData(TournamentBracketData bracket) { p.bracketData = bracket; return this; }

        public Builder setMomentumList(List<Momentum> momentum) { p.momentumList = momentum; return this; }

        public Builder setMatchExclusiveAds(MatchExclusiveAds ads) { p.matchExclusiveAds = ads; return this; }

        public Builder setAttackingZones(AttackingZones zones) { p.attackingZones = zones; return this; }

        public Builder setActionAreas(ActionAreas areas) { p.actionAreas = areas; return this; }

        public Builder setMaxWeek(int maxWeek) { p.maxWeek = maxWeek; return this; }

        /**
         * Returns the filled page itself, not a copy.
         */
        public MatchPageContent build() { return p; }
    }
}
