/*
 * Splits a team page model into three separate row lists, for matches, tables and form, stored on
 * one PaperTeamDto. transformTeamIntoDto calls each private builder only when its source is
 * non-null and leaves the other fields as PaperTeamDto sets them. Every method is static and
 * synchronized on the class. The nested calls reacquire the same lock, which Java allows because
 * the lock is reentrant.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.capabilities.team.TeamFormContent;
import com.evtedor.livescores.capabilities.team.TeamPageContent;
import com.evtedor.livescores.models.dto.team.PaperTeamDto;
import com.evtedor.livescores.models.dto.team.TeamFormDto;
import com.evtedor.livescores.models.dto.team.TeamMatchesDto;
import com.evtedor.livescores.models.dto.team.TeamTableDto;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamPaperConverter {

    synchronized static public PaperTeamDto transformTeamIntoDto (TeamPageContent teamPageContent ,  Context context) {
        PaperTeamDto paperTeamDto = new PaperTeamDto();
        // Add matches, tables and form dtos
        if (teamPageContent != null){
            // Matches are built if either list exists; the builder itself skips a null or empty
            // list.
            if (teamPageContent.resultsMatches != null || teamPageContent.fixturesMatches != null)
                paperTeamDto.teamMatchesDtos = transformTeamMatch(teamPageContent.resultsMatches, teamPageContent.fixturesMatches, context);
            if (teamPageContent.tablesContent != null) {
                paperTeamDto.teamTableDtos = transformTeamTables(teamPageContent.tablesContent);
            }
            if (teamPageContent.teamFormContent != null) {
                paperTeamDto.teamFormDtos = transformTeamForm(teamPageContent.teamFormContent, context);
            }
        }


        return paperTeamDto;
    }

    synchronized static private List<TeamMatchesDto> transformTeamMatch(List<MatchContent> resultsMatches, List<MatchContent> fixturesMatches, Context context) {
        List<TeamMatchesDto> matchesDtos = new ArrayList<>();

        //add result to dtos
        boolean hasResult = false;
        if (resultsMatches != null && resultsMatches.size() > 0) {
            hasResult = true;
            // Each section opens with a code 1 title row carrying its localized name.
            matchesDtos.add(new TeamMatchesDto(1, context.getString(R.string.results)));
            boolean isFirst = true ;
            String competitionName = "";
            for (MatchContent match : resultsMatches) {
                // A match starts a new competition run when its name differs from the previous
                // one, so names X, X, Y give true, false, true. A null match or null name keeps
                // the previous flag without resetting the run, and the row is still added.
                if (match != null && match.competitionName != null && competitionName.equals(match.competitionName))
                    isFirst = false;
                else if (match != null && match.competitionName != null){
                    isFirst = true;
                    competitionName = match.competitionName;
                }
                matchesDtos.add(new TeamMatchesDto(2, match, isFirst));
            }
        }

        //add fixtures to dtos
        if (fixturesMatches != null && fixturesMatches.size() > 0) {
            // The code 3 separator appears only between two sections, never before fixtures alone.
            if (hasResult)
                matchesDtos.add(new TeamMatchesDto(3));
            matchesDtos.add(new TeamMatchesDto(1, context.getString(R.string.fixtures)));
            // Fixtures track runs from scratch, so the first fixture is flagged even if it shares
            // the last result's competition.
            boolean isFirst = true ;
            String competitionName = "";
            for (MatchContent match : fixturesMatches) {
                if (match != null && match.competitionName != null && competitionName.equals(match.competitionName))
                    isFirst = false;
                else if (match != null && match.competitionName != null) {
                    isFirst = true;
                    competitionName = match.competitionName;
                }
                matchesDtos.add(new TeamMatchesDto(2, match, isFirst));
            }
        }
        return matchesDtos;
    }


    synchronized static private List<TeamTableDto> transformTeamTables(List<TableContent> tablesContent) {
        List<TeamTableDto> tablesDtos = new ArrayList<>();
        for (TableContent content : tablesContent) {
            // The subtitle is the raw group name, which may be null; rank restarts at 0 per table,
            // with code 1 and code 3 rows around the entries.
            tablesDtos.add(new TeamTableDto(0, content.competitionName, content.groupName));
            tablesDtos.add(new TeamTableDto(1));
            int rank = 0 ;
            for (TableRowContent tableRows : content.tableRows) {
                tablesDtos.add(new TeamTableDto(2, tableRows, rank));
                rank++ ;
            }
            tablesDtos.add(new TeamTableDto(3));
        }
        return tablesDtos;
    }

    synchronized static private List<TeamFormDto> transformTeamForm(TeamFormContent teamFormContent, Context context) {
        List<TeamFormDto> formDtos = new ArrayList<>();

        if (teamFormContent != null){
            // The form list starts with a goal average row, then the matches with only the first
            // flagged, then a closing code 3 row.
            formDtos.add(new TeamFormDto(1, buildGoalAverageCard(teamFormContent.goalPro, teamFormContent.goalAgainst)));
        }

        if (teamFormContent.matchContents != null){
            boolean isFirst = true;
            for (MatchContent matchContents : teamFormContent.matchContents) {
                formDtos.add(new TeamFormDto(2, matchContents, isFirst));
                isFirst = false;
            }
        }

        formDtos.add(new TeamFormDto(3));
        return formDtos;
    }


    /**
     * Joins the two values as goalPro(goalAgainst), so 12 and 7 give 12(7); if either is null or
     * empty it returns an empty string.
     */
    static private String buildGoalAverageCard(String goalPro, String goalAgainst) {
        if (StringUtils.isNotNullOrEmpty(goalPro) && StringUtils.isNotNullOrEmpty(goalAgainst))
            return goalPro+"("+goalAgainst+")";
        else
            return "";
    }
}
