package com.evtedor.livescores.domain.dto.team;

import com.evtedor.livescores.data.entities.football.competition.CompetitionDetail;
import com.evtedor.livescores.data.entities.football.competition.PlayerStats;
import com.evtedor.livescores.data.entities.football.team.shortages.TeamSquadShortages;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;
import com.evtedor.livescores.domain.capabilities.football.team.socios.TeamSocios;
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransfers;

import java.util.Collections;
import java.util.List;

/** What the team page's tabs show. */
public class PaperTeamDto {
    public TeamContent teamContent = TeamContent.EMPTY_TEAM;
    public List<String> allSeasons = Collections.emptyList();
    public List<String> groupedSeasons = Collections.emptyList();
    public TableRankingsContent tablesRankingsContent = new TableRankingsContent();
    public List<CompetitionContent> competitionContents = Collections.emptyList();
    public List<CompetitionDetail> competitionDetails = Collections.emptyList();
    public TeamFormContent teamFormContent = TeamFormContent.EMPTY_TEAM_FORM;
    public List<SquadPlayer> squadPlayers = Collections.emptyList();
    public List<TopPlayerContent> playerTopGoalsContents = Collections.emptyList();
    public List<TopPlayerContent> playerTopAssistsContents = Collections.emptyList();
    public List<TopPlayerContent> playerTopYellowCardsContents = Collections.emptyList();
    public List<TopPlayerContent> playerTopRedCardsContents = Collections.emptyList();
    public List<StaffContent> staffContents = Collections.emptyList();
    public TeamTransfers teamTransfers;
    public TeamSocios teamSocios;
    public List<TeamSquadShortages> shortages = Collections.emptyList();
    public List<PlayerStats> playerStats = Collections.emptyList();
}
