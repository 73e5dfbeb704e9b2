package com.evtedor.livescores.domain.dto.match;

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.football.match.Csb;
import com.evtedor.livescores.data.entities.football.match.Fact;
import com.evtedor.livescores.data.entities.football.match.LiveFactModel;
import com.evtedor.livescores.data.entities.football.match.Momentum;
import com.evtedor.livescores.data.entities.football.match.Probabilities;
import com.evtedor.livescores.data.entities.football.match.actionareas.ActionAreas;
import com.evtedor.livescores.data.entities.football.match.attackingzone.AttackingZones;
import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurvey;
import com.evtedor.livescores.data.entities.football.match.shotmap.ShotMap;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response;
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;
import com.evtedor.livescores.domain.capabilities.football.match.KeyEventsContent;
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent;
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent;
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent;
import com.evtedor.livescores.domain.capabilities.football.match.WeeklyMatchesContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamDetailedContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAds;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.Collections;
import java.util.List;

/** What the match page's tabs show: the converted page plus videos, odds and the surveys. */
public class PaperMatchDto {
    public MatchContent matchContent = MatchContent.EMPTY_MATCH;
    public KeyEventsContent keyEventsContent = KeyEventsContent.EMPTY_KEY_EVENTS;
    public LineupsContent lineupsContent = LineupsContent.EMPTY_LINEUPS;
    public MatchFormContent matchFormContent = MatchFormContent.EMPTY_FORM;
    public MatchHeadToHeadContent matchHeadToHeadContent = MatchHeadToHeadContent.EMPTY_H2H;
    public TableRankingsContent tableRankingsContent = new TableRankingsContent();
    public TableRankingsContent preTableRankingsContent;
    public List<StatTeamContent> statTeamContents = Collections.emptyList();
    public StatTeamDetailedContent statTeamDetailedContent;
    public List<StatTopPlayerContent> statTopPlayerContents = Collections.emptyList();
    public SeasonTeamStatContent seasonTeamStatContent = SeasonTeamStatContent.emptySeasonTeamStatContent;
    public WeeklyMatchesContent weeklyMatchesContent = new WeeklyMatchesContent();
    public List<PredictionContent> predictionContents = Collections.emptyList();
    public List<PredictionVideoContent> predictionVideoContents = Collections.emptyList();
    public List<VideoContent> videoContents = Collections.emptyList();
    public DaznContent daznContent = DaznContent.EMPTY_DAZN;
    public List<BettingV2Response> bettingV2Response = Collections.emptyList();
    public BettingV3Response bettingV3Response;
    public PlayerOfTheMatchSurvey playerOfTheMatchSurvey;
    public PollContent pollContent;
    public PollContent noBettingPollContent;
    public ShotMap shotMapContent;
    public AttackingZones attackingZonesContent;
    public ActionAreas actionAreasContent;
    public List<LiveFactModel> liveFacts = Collections.emptyList();
    public List<Fact> facts;
    public Csb csb;
    public Probabilities probabilities;
    public List<Momentum> momentumList;
    public TournamentBracketData bracketData;
    public MatchExclusiveAds matchExclusiveAds;
    public int maxWeek;
    public int retryCount;

    /** Whether the head-to-head statistics block came with the match. */
    public boolean containsStatistics() { return matchHeadToHeadContent != null && matchHeadToHeadContent.statistics != null; }

    public boolean containsTopPlayers() { return statTopPlayerContents != null && !statTopPlayerContents.isEmpty(); }

    public boolean containsBettingV2() { return bettingV2Response != null && !bettingV2Response.isEmpty(); }

    public boolean containsH2H() {
        return matchHeadToHeadContent != null && matchHeadToHeadContent != MatchHeadToHeadContent.EMPTY_H2H
                && !(matchHeadToHeadContent.matches.isEmpty() && matchHeadToHeadContent.allMatches.isEmpty());
    }

    public boolean containsForm() { return matchFormContent != null && matchFormContent != MatchFormContent.EMPTY_FORM; }

    public static class Builder {
        private final PaperMatchDto dto = new PaperMatchDto();

        public Builder setMatchContent(MatchContent matchContent) { dto.matchContent = matchContent; return this; }

        public PaperMatchDto build() { return dto; }
    }
}
