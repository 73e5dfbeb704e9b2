/*
 * Flattens matches with their odds into an ordered list of typed BettingDto rows, keeping only
 * matches that carry odds of the requested type. Consecutive matches with the same competition id
 * form a group: a type 0 header row, its type 1 match rows, then a type 2 row. A type 3 row
 * carrying the day count always goes first, and an optional banner row follows it when configured.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.betting.MatchBettingContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.models.dto.betting.BettingDto;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BettingConverter {
    /**
     * Example: matches in competitions A, A, B give [3, 0(A), 1 first, 1, 2, 0(B), 1 first, 2],
     * with a 4 after the 3 when the banner applies. Groups form only from adjacent matches, so A,
     * B, A yields two A headers.
     */
    public synchronized static List<BettingDto> transformBettingMatches(List<MatchBettingContent> matches, int days, BettingContent.Type type, Context context){
        List<BettingDto> bettingDto = new ArrayList<>();
        String competitionId = "";
        boolean isFirstMatch = true;

        // The banner row needs both the boolean config flag and non-empty banner HTML.
        if("matchendirect".equals("matchendirect") && ConfigPreferences.getBooleanConfig(context, "string_BettingBannerOdds") && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))){
            bettingDto.add(new BettingDto(4));
        }

        for (MatchBettingContent match : matches) {
            if (match.matchContent != null && match.bettingContents != null && containsOddsType(match.bettingContents, type)) {
                if (!match.matchContent.competitionId.equals(competitionId)) {
                    // An empty competitionId means no group is open yet, so the first header gets
                    // no type 2 row before it.
                    if (!competitionId.equals(""))
                        bettingDto.add(new BettingDto(2));

                    bettingDto.add(new BettingDto(0,
                            new CompetitionContent.Builder().setId(match.matchContent.competitionId).setName(match.matchContent.competitionName).setArea(
                                    new AreaContent.Builder().setId(match.matchContent.areaId).setName(match.matchContent.areaName).build()
                            ).build()));
                    isFirstMatch = true;
                }

                competitionId = match.matchContent.competitionId;

                BettingContent betting = BettingContent.EMPTY_BETTING;

                // If several entries share the requested type, the last one wins.
                for (BettingContent bettingContent : match.bettingContents)
                    if (bettingContent.type.equals(type)) betting = bettingContent;

                bettingDto.add(new BettingDto(1, isFirstMatch, match.matchContent, betting));

                isFirstMatch = false;

            }
        }

        // This is also true when only the banner row exists, so with no qualifying matches and the
        // banner on, the result is [3, 4, 2].
        if(bettingDto.size() > 0)
            bettingDto.add(new BettingDto(2));

        bettingDto.add(0,new BettingDto(3, days));

        return bettingDto;
    }

    /**
     * Returns true at the first non-null entry of the requested type; a null list gives false.
     */
    private synchronized static boolean containsOddsType(List<BettingContent> bettingContents, BettingContent.Type type) {
        if (bettingContents != null) {
            for (BettingContent betting : bettingContents) {
                if (betting != null && betting.type.equals(type)) return true;
            }
            return false;
        }
        return false;
    }
}
