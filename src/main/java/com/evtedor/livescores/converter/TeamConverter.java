/*
 * Builds the ordered section list for a team page: matches, tables, competitions, form and squad.
 * Each section is added only when its data is present and opens with a code 0 header carrying a
 * localized title. A code 2 row always ends the list. An optional betting banner is inserted at
 * the very top once everything else is placed.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.player.SquadPlayer;
import com.evtedor.livescores.capabilities.team.TeamPageContent;
import com.evtedor.livescores.models.dto.team.TeamDto;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TeamConverter {

    synchronized static public List<TeamDto> transformTeam (TeamPageContent content, Context context) {
        List<TeamDto> dtos = new ArrayList<>();

        if (content != null) {
            // Adding match dtos
            boolean hasMatches = false;

            // Shows at most the last two results in list order: with results R1, R2, R3 the rows
            // are R2 then R3, and with one result only that one.
            if (content.resultsMatches != null && content.resultsMatches.size() > 0) {
                hasMatches = true;
                if (content.resultsMatches.size() > 1) {
                    dtos.add(new TeamDto(3, content.resultsMatches.get(content.resultsMatches.size() - 2)));
                    dtos.add(new TeamDto(3, content.resultsMatches.get(content.resultsMatches.size() - 1)));
                } else {
                    dtos.add(new TeamDto(3, content.resultsMatches.get(content.resultsMatches.size() - 1)));
                }

            }
            if (content.fixturesMatches != null && content.fixturesMatches.size() > 0) {
                hasMatches = true;
                // Only the first two fixtures are added; the counter keeps running over the rest
                // without effect.
                int count = 0;
                for (MatchContent matchs : content.fixturesMatches) {
                    if (count < 2) {
                        dtos.add(new TeamDto(3, matchs));
                    }
                    count++;
                }
            }

            if (hasMatches) {
                // The matches header is inserted at index 0 after the match rows exist, because
                // only then is it known whether any were added; the all-matches link follows them.
                dtos.add(0, new TeamDto(0, context.getString(R.string.matches), ""));
                dtos.add(new TeamDto(4, context.getString(R.string.all_matches)));
            }

            // Adding table dtos
            if (content.tablesContent!=null && content.tablesContent.size()>0) {
                if (content.tablesContent.size() > 1) {
                    dtos.add(new TeamDto(0, context.getString(R.string.tables), ""));
                } else {
                    dtos.add(new TeamDto(0, context.getString(R.string.table), ""));
                }
                // Under a right-to-left default locale this reverses the list held by content in
                // place. The caller's object therefore changes, and a second call on the same
                // content would restore the original order.
                if (RTLUtils.isRTL(Locale.getDefault())) Collections.reverse(content.tablesContent);
                dtos.add(new TeamDto(5, content.tablesContent));
            }

            // Adding competitions dtos
            if (content.competitionContents!=null && content.competitionContents.size()>0) {
                dtos.add(new TeamDto(0, context.getString(R.string.competitions), ""));
                dtos.add(new TeamDto(10));
                // Only the first competition row is flagged, and code 10 rows bracket the block.
                boolean isFirst = true;
                for(CompetitionContent competitionContent : content.competitionContents) {
                    dtos.add(new TeamDto(6, competitionContent, isFirst));
                    isFirst = false;
                }
                dtos.add(new TeamDto(10));
            }

            //Adding form dtos
            if (content.teamFormContent != null) {
                dtos.add(new TeamDto(0, context.getString(R.string.form), context.getString(R.string.last_match)));
                dtos.add(new TeamDto(10));
                dtos.add(new TeamDto(7, content.teamFormContent));
                dtos.add(new TeamDto(4, context.getString(R.string.more)));
            }

            // Adding squad dtos
            if (content.squadPlayers!=null && content.squadPlayers.size()>0) {
                dtos.add(new TeamDto(0, context.getString(R.string.squad), ""));
                // A squad row flagged true precedes the players, each of which is added with
                // false.
                dtos.add(new TeamDto(9, true));

                for(SquadPlayer squadPlayer : content.squadPlayers) {
                    dtos.add(new TeamDto(9, squadPlayer, false));
                }
            }
        }
        dtos.add(new TeamDto(2));

        // betting banner
        if ("matchendirect".equals("matchendirect")
                && ConfigPreferences.getBooleanConfig( context , "string_BettingBannerTeam")
                && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml")))
            dtos.add(0,new TeamDto(11));

        // The banner goes in at index 0 last, so it sits above the matches header and every other
        // row, even when content is null.
        return dtos;
    }
}
