/*
 * Flattens a favorites model into an ordered list of row descriptors for one scrolling list. The
 * list starts with a title row, then has a teams section and a competitions section. Each section
 * is built from the content or, when empty, becomes a bare header plus a placeholder row. Every
 * row is a MyGoalDto tagged with an integer code, and section headers use code 3 with a localized
 * string from the Context resources. Both methods are static and synchronized on the class, and
 * each builds and returns a fresh list.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.favorite.MyGoalContent;
import com.evtedor.livescores.capabilities.favorite.TeamFavoriteContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.models.dto.mygoal.MyGoalDto;

import java.util.ArrayList;
import java.util.List;

public class MyGoalConverter {

    /**
     * Picks one of four layouts depending on which favorite lists are non-empty. Teams come before
     * competitions except when only competitions exist; then the competitions section comes first.
     * A null content yields only the title row.
     */
    static synchronized public List<MyGoalDto> transformMyGoal(MyGoalContent content, Context context) {

        List<MyGoalDto> dtos = new ArrayList<>();
        //add title
        dtos.add(new MyGoalDto(1));
        if (content != null) {
            if (content.teamContents != null && content.teamContents.size() > 0
                    && content.competitionContents != null && content.competitionContents.size() > 0) {
                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_teams)));
                for (TeamFavoriteContent teamsFav : content.teamContents) {
                    // Each team block is a code 8 row for the team, one code 9 row per match, then
                    // codes 10 and 2 to close the block.
                    dtos.add(new MyGoalDto(8, teamsFav));
                    if (teamsFav.matchContents != null) {
                        boolean isFirst = true;
                        String competitionName = "";
                        for (MatchContent match : teamsFav.matchContents) {
                            // Flags the first match of each run of equal competition names, so
                            // matches in X, X, Y get the flags true, false, true; a competition
                            // that reappears after a different one starts a new run.
                            if (!competitionName.equals(match.competitionName)) isFirst = true;
                            dtos.add(new MyGoalDto(9, match, teamsFav.id, isFirst));
                            isFirst = false;
                            competitionName = match.competitionName;
                        }
                    }
                    dtos.add(new MyGoalDto(10));
                    dtos.add(new MyGoalDto(2));
                }

                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_competitions)));
                dtos.add(new MyGoalDto(7));
                // Only the first competition row carries true, and the block opens with a code 7
                // row and ends with code 10.
                boolean isFirst = true;
                for (CompetitionContent comps : content.competitionContents) {
                    dtos.add(new MyGoalDto(6, comps, isFirst));
                    isFirst = false;

                }
                dtos.add(new MyGoalDto(10));
            } else if (content.teamContents != null && content.teamContents.size() > 0) {
                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_teams)));
                for (TeamFavoriteContent team_content : content.teamContents) {
                    dtos.add(new MyGoalDto(8, team_content));
                    if (team_content.matchContents != null) {
                        boolean isFirst = true;
                        String competitionName = "";
                        for (MatchContent matchContent : team_content.matchContents) {
                            if (!competitionName.equals(matchContent.competitionName)) {
                                isFirst = true;
                                competitionName = matchContent.competitionName;
                            }
                            dtos.add(new MyGoalDto(9, matchContent, team_content.id, isFirst));
                            isFirst = false;
                        }
                    }
                    dtos.add(new MyGoalDto(10));
                    dtos.add(new MyGoalDto(2));
                }

                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_competitions)));
                // Code 5 follows the competitions header only when no competition is listed, as in
                // the last branch.
                dtos.add(new MyGoalDto(5));
            } else if (content.competitionContents != null && content.competitionContents.size() > 0) {
                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_competitions)));
                dtos.add(new MyGoalDto(7));
                boolean isFirst = true;
                for (CompetitionContent comps : content.competitionContents) {
                    dtos.add(new MyGoalDto(6, comps, isFirst));
                    isFirst = false;

                }
                dtos.add(new MyGoalDto(10));
                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_teams)));
                // Code 4 follows the teams header whenever there are no teams.
                dtos.add(new MyGoalDto(4));
            } else {
                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_teams)));
                dtos.add(new MyGoalDto(4));
                dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_competitions)));
                dtos.add(new MyGoalDto(5));

            }
        }

        return dtos;
    }

    /**
     * Builds the same rows as the last branch of transformMyGoal, with both sections empty,
     * without needing a content object.
     */
    static synchronized public List<MyGoalDto> transformMyGoalNoFavorite(Context context) {
        List<MyGoalDto> dtos = new ArrayList<>();
        dtos.add(new MyGoalDto(1));
        dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_teams)));
        dtos.add(new MyGoalDto(4));
        dtos.add(new MyGoalDto(3, context.getResources().getString(R.string.my_competitions)));
        dtos.add(new MyGoalDto(5));

        return dtos;
    }
}
