/*
 * Flattens a list of matches into the ordered row list that a match screen shows. The list starts
 * with a kind-3 summary item and an optional top item chosen from config or from the banner
 * provider. Then come favourite matches under one shared header, then matches of favourite
 * competitions in preference order, then every remaining match, each competition under its own
 * kind-0 header. The four public methods run this same pipeline and differ only in filters: the
 * live variants keep only matches whose status reports live, and the area variants limit the
 * competition sections to one area. Local counters track rows added, so that one kind-2 plus
 * kind-5 pair goes in at the first competition boundary past fifteen rows and kind-2 items are
 * placed between groups. Favourite matches are ordered by the private sort helper, and every
 * method locks on the class, so calls run one at a time.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.models.dto.match.MatchesDto;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteMatch;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.utils.AdsProvider;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MatchListConverter {
    /**
     * Sentinel held in previousCompetitionId while the favourite section is built, so only the
     * first favourite match adds a header. The first competition after that section then sees a
     * changed id and gets its own header.
     */
    private static String MY_GOAL = "myGoal";

    /**
     * Builds rows for every match of a day. The matches are read in their given order and are not
     * changed. dateOffset is only passed through to the kind-3 item, and the context is used to
     * read favourites and config.
     */
    public static synchronized List<MatchesDto> transformMatchesList(List<MatchContent> matches, AdsProvider bannerProvider, AdsProvider mpuProvider, int dateOffset, Context context) {

        List<MatchesDto> matchesDtos = new ArrayList<>();
        List<MatchContent> favoriteMatches = new ArrayList<>();
        String previousCompetitionId = "";
        // Counts header and match rows only, never ad or kind-2 items; it drives the fifteen-row
        // threshold and the closing kind-2.
        int nbRow = 0;
        // Counts live matches in the two competition sections only; rows in the favourite section
        // are not counted.
        int nbLive = 0;
        // Once true, no further pair is tried, even when the provider is not DFP and nothing was
        // added.
        boolean mpuSet = false;
        // Set after a pair is added, because the pair already starts with a kind-2; this stops a
        // second kind-2 in front of the next header.
        boolean isPreviousMpu = false;
        // True for the first match row under each header, and passed into that row's item.
        boolean matchFirst = true;

        // The kind-7 item is chosen when the boolean config is on and the HTML config is
        // non-empty; otherwise the banner provider decides. Inserting at index 0 into the empty
        // list is the same as appending, and the kind-3 item inserted at the end pushes this item
        // to index 1.
        if ( "matchendirect".equals("matchendirect") && ConfigPreferences.getBooleanConfig(context, "string_BettingBannerMatches")
                && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))){
            matchesDtos.add(0, new MatchesDto(7));
        } else {

            // Switching on an enum throws NullPointerException when bannerProvider is null; every
            // value other than DFP adds no item.
            switch (bannerProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(4));
                    break;
            }
        }

        // Favourites are read once per call and reused for every match below.
        List<Integer> matchFavoritesIds = FavoriteMatch.getFavoritesIds(context);
        List<Integer> teamFavoritesIds = FavoriteTeam.getFavorites(context);

        for (MatchContent match : matches) {
            // A match counts as a favourite when its own id or either team id is in the stored
            // lists. Ids are parsed with Integer.valueOf, so a non-numeric id throws
            // NumberFormatException. A favourite can appear again later under its competition.
            if (matchFavoritesIds.contains(Integer.valueOf(match.matchId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.homeId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.awayId))) {
                favoriteMatches.add(match);
            }
        }

        if (favoriteMatches.size() > 0) {
            // The favourites are sorted by date and placed under a single kind-0 header with empty
            // competition info. For example, three favourites add four rows, leaving nbRow at 4.
            for (MatchContent match : sortFavoriteMatches(favoriteMatches, context)) {
                if (!previousCompetitionId.equals(MY_GOAL)) {
                    matchesDtos.add(new MatchesDto(0, CompetitionContent.EMPTY_COMPETITION_INFO));
                    nbRow++;
                }
                previousCompetitionId = MY_GOAL;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));
                nbRow++;
                matchFirst = false;
            }
        }

        // Checked once, right after the favourite section. Fifteen favourite matches give nbRow
        // 16, so the pair goes in before any competition group.
        if (nbRow > 15 && !mpuSet) {
            mpuSet = true;
            switch (mpuProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(2));
                    matchesDtos.add(new MatchesDto(5));
                    isPreviousMpu = true;
                    break;
            }
        }

        // Reset so the first match of the next section is flagged as first.
        matchFirst = true;

        List<Integer> competionFavoritesIds = FavoriteCompetition.getFavorites(context);
        // The outer loop runs in preference order, so favourite competitions appear in that order
        // rather than in input order. An id stored twice lists its matches twice.
        for (int id : competionFavoritesIds) {
            for (MatchContent match : matches) {
                // The Integer unboxes for the comparison with id; competitionId must parse as an
                // int.
                if (Integer.valueOf(match.competitionId) == id) {

                    // One inner pass collects every match of this id, so a favourite competition
                    // always forms a single group with one header.
                    if (!match.competitionId.equals(previousCompetitionId)) {
                        // The threshold is only tested at a group boundary, so the pair never
                        // splits a competition. Example: one header plus 16 matches gives nbRow
                        // 17, so the next header is preceded by kind-2 and kind-5 and gets no
                        // extra kind-2.
                        if (nbRow > 15 && !mpuSet) {
                            mpuSet = true;
                            switch (mpuProvider) {
                                case DFP:
                                    matchesDtos.add(new MatchesDto(2));
                                    matchesDtos.add(new MatchesDto(5));
                                    isPreviousMpu = true;
                                    break;
                            }
                        }
                        // A kind-2 goes before every header except the first row of the list
                        // (nbRow 0) and a header right after the pair.
                        if (nbRow > 0 && !isPreviousMpu) {
                            matchesDtos.add(new MatchesDto(2));
                        }
                        isPreviousMpu = false;
                        matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                                .setId(match.competitionId)
                                .setName(match.competitionName)
                                .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                                .build()));
                        nbRow++;
                        matchFirst = true;
                    }
                    previousCompetitionId = match.competitionId;
                    matchesDtos.add(new MatchesDto(1, match, matchFirst));
                    // A null status counts as not live.
                    if (match.matchStatus != null && match.matchStatus.isLive()) {
                        nbLive++;
                    }
                    nbRow++;
                    matchFirst = false;
                }
            }
        }

        matchFirst = true;

        // Remaining matches keep input order. A header is added whenever the id differs from the
        // previous one, so a competition whose matches are not adjacent in the input gets a new
        // header each time it resumes.
        for (MatchContent match : matches) {
            if (!competionFavoritesIds.contains(Integer.valueOf(match.competitionId))) {
                if (!match.competitionId.equals(previousCompetitionId)) {
                    if (nbRow > 15 && !mpuSet) {
                        mpuSet = true;
                        switch (mpuProvider) {
                            case DFP:
                                matchesDtos.add(new MatchesDto(2));
                                matchesDtos.add(new MatchesDto(5));
                                isPreviousMpu = true;
                                break;
                        }
                    }
                    if (nbRow > 0 && !isPreviousMpu) {
                        matchesDtos.add(new MatchesDto(2));
                    }
                    isPreviousMpu = false;
                    matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                            .setId(match.competitionId)
                            .setName(match.competitionName)
                            .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                            .build()));
                    nbRow++;
                    matchFirst = true;
                }
                previousCompetitionId = match.competitionId;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));

                if (match.matchStatus != null && match.matchStatus.isLive()) {
                    nbLive++;
                }
                nbRow++;
                matchFirst = false;
            }
        }

        // The closing kind-2 is added only when at least one header or match row exists. An empty
        // input yields just the kind-3 item and any top item.
        if (nbRow > 0) {
            matchesDtos.add(new MatchesDto(2));
        }
        // Goes in last so it can carry the final live count; false marks this as the full list
        // rather than the live one.
        matchesDtos.add(0, new MatchesDto(3, nbLive, false, dateOffset));

        return matchesDtos;
    }

    /**
     * Same pipeline as transformMatchesList, except that both competition sections keep only
     * matches whose areaId equals areaContent.id. The favourite section is not filtered by area,
     * so favourites from other areas still appear.
     */
    public static synchronized List<MatchesDto> transformMatchesListForArea(List<MatchContent> matches, AreaContent areaContent, AdsProvider bannerProvider, AdsProvider mpuProvider, int dateOffset, Context context) {

        List<MatchesDto> matchesDtos = new ArrayList<>();
        List<MatchContent> favoriteMatches = new ArrayList<>();
        String previousCompetitionId = "";
        int nbRow = 0;
        int nbLive = 0;
        boolean mpuSet = false;
        boolean isPreviousMpu = false;
        boolean matchFirst = true;

        // The top-item choice follows the same config-then-provider rule as the full list.
        if ( "matchendirect".equals("matchendirect") && ConfigPreferences.getBooleanConfig(context, "string_BettingBannerMatches")
                && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))){
            matchesDtos.add(0, new MatchesDto(7));
        } else {
            switch (bannerProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(4));
                    break;
            }
        }

        List<Integer> matchFavoritesIds = FavoriteMatch.getFavoritesIds(context);
        List<Integer> teamFavoritesIds = FavoriteTeam.getFavorites(context);

        for (MatchContent match : matches) {
            // Favourites are matched by match or team id only, with no area check.
            if (matchFavoritesIds.contains(Integer.valueOf(match.matchId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.homeId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.awayId))) {
                favoriteMatches.add(match);
            }
        }

        if (favoriteMatches.size() > 0) {
            // The shared header is counted in nbRow like any other header.
            for (MatchContent match : sortFavoriteMatches(favoriteMatches, context)) {
                if (!previousCompetitionId.equals(MY_GOAL)) {
                    matchesDtos.add(new MatchesDto(0, CompetitionContent.EMPTY_COMPETITION_INFO));
                    nbRow++;
                }
                previousCompetitionId = MY_GOAL;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));
                nbRow++;
                matchFirst = false;
            }
        }

        // The favourite rows alone can cross the fifteen-row threshold here.
        if (nbRow > 15 && !mpuSet) {
            mpuSet = true;
            switch (mpuProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(2));
                    matchesDtos.add(new MatchesDto(5));
                    isPreviousMpu = true;
                    break;
            }
        }

        matchFirst = true;

        List<Integer> competionFavoritesIds = FavoriteCompetition.getFavorites(context);
        for (int id : competionFavoritesIds) {
            for (MatchContent match : matches) {
                // areaContent must be non-null, and each favourite-competition match needs a
                // non-null areaId, because equals is called on it. Competitions of other areas
                // yield no rows even when they are favourites.
                if (Integer.valueOf(match.competitionId) == id && match.areaId.equals(areaContent.id)) {

                    if (!match.competitionId.equals(previousCompetitionId)) {
                        if (nbRow > 15 && !mpuSet) {
                            mpuSet = true;
                            switch (mpuProvider) {
                                case DFP:
                                    matchesDtos.add(new MatchesDto(2));
                                    matchesDtos.add(new MatchesDto(5));
                                    isPreviousMpu = true;
                                    break;
                            }
                        }
                        // The first area group gets a leading kind-2 only when favourite rows came
                        // before it.
                        if (nbRow > 0 && !isPreviousMpu) {
                            matchesDtos.add(new MatchesDto(2));
                        }
                        isPreviousMpu = false;
                        matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                                .setId(match.competitionId)
                                .setName(match.competitionName)
                                .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                                .build()));
                        nbRow++;
                        matchFirst = true;
                    }
                    previousCompetitionId = match.competitionId;
                    matchesDtos.add(new MatchesDto(1, match, matchFirst));
                    if (match.matchStatus != null && match.matchStatus.isLive()) {
                        nbLive++;
                    }
                    nbRow++;
                    matchFirst = false;
                }
            }
        }

        matchFirst = true;

        for (MatchContent match : matches) {
            // A favourite competition is excluded here even when it belongs to another area, so it
            // is never shown in this list.
            if (!competionFavoritesIds.contains(Integer.valueOf(match.competitionId)) && match.areaId.equals(areaContent.id)) {
                if (!match.competitionId.equals(previousCompetitionId)) {
                    if (nbRow > 15 && !mpuSet) {
                        mpuSet = true;
                        switch (mpuProvider) {
                            case DFP:
                                matchesDtos.add(new MatchesDto(2));
                                matchesDtos.add(new MatchesDto(5));
                                isPreviousMpu = true;
                                break;
                        }
                    }
                    if (nbRow > 0 && !isPreviousMpu) {
                        matchesDtos.add(new MatchesDto(2));
                    }
                    isPreviousMpu = false;
                    matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                            .setId(match.competitionId)
                            .setName(match.competitionName)
                            .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                            .build()));
                    nbRow++;
                    matchFirst = true;
                }
                previousCompetitionId = match.competitionId;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));

                if (match.matchStatus != null && match.matchStatus.isLive()) {
                    nbLive++;
                }
                // Rows outside the area add nothing to nbRow, so the threshold counts only shown
                // rows.
                nbRow++;
                matchFirst = false;
            }
        }

        if (nbRow > 0) {
            matchesDtos.add(new MatchesDto(2));
        }
        // The live count covers only matches of the chosen area in the competition sections.
        matchesDtos.add(0, new MatchesDto(3, nbLive, false, dateOffset));

        return matchesDtos;
    }

    /**
     * Same pipeline as transformMatchesList, but every section keeps only matches whose status is
     * non-null and reports live.
     */
    public static synchronized List<MatchesDto> transformMatchesLiveList(List<MatchContent> matches, AdsProvider bannerProvider, AdsProvider mpuProvider, int dateOffset, Context context) {

        List<MatchesDto> matchesDtos = new ArrayList<>();
        List<MatchContent> favoriteMatches = new ArrayList<>();
        String previousCompetitionId = "";
        int nbRow = 0;
        int nbLive = 0;
        boolean mpuSet = false;
        boolean isPreviousMpu = false;
        boolean matchFirst = true;

        if ( "matchendirect".equals("matchendirect") && ConfigPreferences.getBooleanConfig(context, "string_BettingBannerMatches")
                && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))){
            matchesDtos.add(0, new MatchesDto(7));
        } else {
            switch (bannerProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(4));
                    break;
            }
        }

        List<Integer> matchFavoritesIds = FavoriteMatch.getFavoritesIds(context);
        List<Integer> teamFavoritesIds = FavoriteTeam.getFavorites(context);

        for (MatchContent match : matches) {
            // A favourite is shown only while it is live; the null check comes first so isLive is
            // never called on null.
            if (match.matchStatus != null && match.matchStatus.isLive() && (matchFavoritesIds.contains(Integer.valueOf(match.matchId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.homeId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.awayId)))) {
                favoriteMatches.add(match);
            }
        }

        if (favoriteMatches.size() > 0) {
            // The sorting and the single shared header work exactly as in the full list.
            for (MatchContent match : sortFavoriteMatches(favoriteMatches, context)) {
                if (!previousCompetitionId.equals(MY_GOAL)) {
                    matchesDtos.add(new MatchesDto(0, CompetitionContent.EMPTY_COMPETITION_INFO));
                    nbRow++;
                }
                previousCompetitionId = MY_GOAL;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));
                nbRow++;
                matchFirst = false;
            }
        }

        // Only live favourites count toward the threshold here.
        if (nbRow > 15 && !mpuSet) {
            mpuSet = true;
            switch (mpuProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(2));
                    matchesDtos.add(new MatchesDto(5));
                    isPreviousMpu = true;
                    break;
            }
        }

        matchFirst = true;

        List<Integer> competionFavoritesIds = FavoriteCompetition.getFavorites(context);
        for (int id : competionFavoritesIds) {
            for (MatchContent match : matches) {
                // Because every kept match is live, nbLive ends up equal to the number of match
                // rows in the competition sections.
                if (match.matchStatus != null && match.matchStatus.isLive() && Integer.valueOf(match.competitionId) == id) {
                    if (!match.competitionId.equals(previousCompetitionId)) {
                        if (nbRow > 15 && !mpuSet) {
                            mpuSet = true;
                            switch (mpuProvider) {
                                case DFP:
                                    matchesDtos.add(new MatchesDto(2));
                                    matchesDtos.add(new MatchesDto(5));
                                    isPreviousMpu = true;
                                    break;
                            }
                        }
                        // A live group right after the favourites gets a leading kind-2, since
                        // nbRow is already above zero.
                        if (nbRow > 0 && !isPreviousMpu) {
                            matchesDtos.add(new MatchesDto(2));
                        }
                        isPreviousMpu = false;
                        matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                                .setId(match.competitionId)
                                .setName(match.competitionName)
                                .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                                .build()));
                        nbRow++;
                        matchFirst = true;
                    }
                    previousCompetitionId = match.competitionId;
                    matchesDtos.add(new MatchesDto(1, match, matchFirst));
                    if (match.matchStatus.isLive()) {
                        nbLive++;
                    }
                    nbRow++;
                    matchFirst = false;
                }
            }
        }

        matchFirst = true;

        for (MatchContent match : matches) {
            // The status must be live before isLive is read again below; a favourite competition
            // with no live match adds no header.
            if (!competionFavoritesIds.contains(Integer.valueOf(match.competitionId)) && match.matchStatus != null && match.matchStatus.isLive() ) {
                if (!match.competitionId.equals(previousCompetitionId)) {
                    if (nbRow > 15 && !mpuSet) {
                        mpuSet = true;
                        switch (mpuProvider) {
                            case DFP:
                                matchesDtos.add(new MatchesDto(2));
                                matchesDtos.add(new MatchesDto(5));
                                isPreviousMpu = true;
                                break;
                        }
                    }
                    if (nbRow > 0 && !isPreviousMpu) {
                        matchesDtos.add(new MatchesDto(2));
                    }
                    isPreviousMpu = false;
                    matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                            .setId(match.competitionId)
                            .setName(match.competitionName)
                            .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                            .build()));
                    nbRow++;
                    matchFirst = true;
                }
                previousCompetitionId = match.competitionId;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));
                if (match.matchStatus.isLive()) {
                    nbLive++;
                }
                nbRow++;
                matchFirst = false;
            }
        }

        // With no live matches at all, no closing kind-2 is added.
        if (nbRow > 0) {
            matchesDtos.add(new MatchesDto(2));
        }
        // true marks this as the live list in the summary item.
        matchesDtos.add(0, new MatchesDto(3, nbLive, true, dateOffset));

        return matchesDtos;
    }

    /**
     * Combines both filters: competition sections keep only live matches of areaContent.id, while
     * favourites must be live but may be from any area.
     */
    public static synchronized List<MatchesDto> transformMatchesLiveListForArea(List<MatchContent> matches, AreaContent areaContent, AdsProvider bannerProvider, AdsProvider mpuProvider, int dateOffset, Context context) {

        List<MatchesDto> matchesDtos = new ArrayList<>();
        List<MatchContent> favoriteMatches = new ArrayList<>();
        String previousCompetitionId = "";
        int nbRow = 0;
        int nbLive = 0;
        boolean mpuSet = false;
        boolean isPreviousMpu = false;
        boolean matchFirst = true;

        if ( "matchendirect".equals("matchendirect") && ConfigPreferences.getBooleanConfig(context, "string_BettingBannerMatches")
                && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))){
            // The top item is chosen by the same rule as in the other three methods.
            matchesDtos.add(0, new MatchesDto(7));
        } else {
            switch (bannerProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(4));
                    break;
            }
        }

        List<Integer> matchFavoritesIds = FavoriteMatch.getFavoritesIds(context);
        List<Integer> teamFavoritesIds = FavoriteTeam.getFavorites(context);

        for (MatchContent match : matches) {
            // Favourite live matches are kept regardless of area.
            if (match.matchStatus != null && match.matchStatus.isLive() && (matchFavoritesIds.contains(Integer.valueOf(match.matchId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.homeId)) ||
                    teamFavoritesIds.contains(Integer.valueOf(match.awayId)))) {
                favoriteMatches.add(match);
            }
        }

        if (favoriteMatches.size() > 0) {
            // The sorted favourites share one empty-info header.
            for (MatchContent match : sortFavoriteMatches(favoriteMatches, context)) {
                if (!previousCompetitionId.equals(MY_GOAL)) {
                    matchesDtos.add(new MatchesDto(0, CompetitionContent.EMPTY_COMPETITION_INFO));
                    nbRow++;
                }
                previousCompetitionId = MY_GOAL;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));
                nbRow++;
                matchFirst = false;
            }
        }

        // The pair can follow the favourite section directly when that section alone exceeds
        // fifteen rows.
        if (nbRow > 15 && !mpuSet) {
            mpuSet = true;
            switch (mpuProvider) {
                case DFP:
                    matchesDtos.add(new MatchesDto(2));
                    matchesDtos.add(new MatchesDto(5));
                    isPreviousMpu = true;
                    break;
            }
        }

        matchFirst = true;

        List<Integer> competionFavoritesIds = FavoriteCompetition.getFavorites(context);
        for (int id : competionFavoritesIds) {
            for (MatchContent match : matches) {
                // Evaluation order matters: the status is null-checked before isLive, and the
                // competition id is parsed before areaId.equals is called.
                if (match.matchStatus != null && match.matchStatus.isLive() && Integer.valueOf(match.competitionId) == id && match.areaId.equals(areaContent.id)) {
                    if (!match.competitionId.equals(previousCompetitionId)) {
                        if (nbRow > 15 && !mpuSet) {
                            mpuSet = true;
                            switch (mpuProvider) {
                                case DFP:
                                    matchesDtos.add(new MatchesDto(2));
                                    matchesDtos.add(new MatchesDto(5));
                                    isPreviousMpu = true;
                                    break;
                            }
                        }
                        // Kind-2 placement follows the same nbRow and isPreviousMpu rule as in the
                        // other methods.
                        if (nbRow > 0 && !isPreviousMpu) {
                            matchesDtos.add(new MatchesDto(2));
                        }
                        isPreviousMpu = false;
                        matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                                .setId(match.competitionId)
                                .setName(match.competitionName)
                                .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                                .build()));
                        nbRow++;
                        matchFirst = true;
                    }
                    previousCompetitionId = match.competitionId;
                    matchesDtos.add(new MatchesDto(1, match, matchFirst));
                    if (match.matchStatus.isLive()) {
                        nbLive++;
                    }
                    nbRow++;
                    matchFirst = false;
                }
            }
        }

        matchFirst = true;

        for (MatchContent match : matches) {
            // Matches outside the area or not live are skipped without resetting
            // previousCompetitionId, so a competition broken only by skipped matches keeps one
            // header.
            if (!competionFavoritesIds.contains(Integer.valueOf(match.competitionId)) && match.matchStatus != null && match.matchStatus.isLive() && match.areaId.equals(areaContent.id)) {
                if (!match.competitionId.equals(previousCompetitionId)) {
                    if (nbRow > 15 && !mpuSet) {
                        mpuSet = true;
                        switch (mpuProvider) {
                            case DFP:
                                matchesDtos.add(new MatchesDto(2));
                                matchesDtos.add(new MatchesDto(5));
                                isPreviousMpu = true;
                                break;
                        }
                    }
                    if (nbRow > 0 && !isPreviousMpu) {
                        matchesDtos.add(new MatchesDto(2));
                    }
                    isPreviousMpu = false;
                    matchesDtos.add(new MatchesDto(0, new CompetitionContent.Builder()
                            .setId(match.competitionId)
                            .setName(match.competitionName)
                            .setArea(new AreaContent.Builder().setId(match.areaId).setName(match.areaName).build())
                            .build()));
                    nbRow++;
                    matchFirst = true;
                }
                previousCompetitionId = match.competitionId;
                matchesDtos.add(new MatchesDto(1, match, matchFirst));
                if (match.matchStatus.isLive()) {
                    nbLive++;
                }
                nbRow++;
                matchFirst = false;
            }
        }

        // The closing kind-2 needs at least one shown row.
        if (nbRow > 0) {
            matchesDtos.add(new MatchesDto(2));
        }
        // Flag true with the count of live area matches.
        matchesDtos.add(0, new MatchesDto(3, nbLive, true, dateOffset));

        return matchesDtos;
    }


    /**
     * Sorts the given list in place and returns that same list. Collections.sort is stable, so
     * pairs compared as equal keep their input order. This helper is called while the caller holds
     * the class lock, and Java locks are reentrant.
     */
    private static synchronized List<MatchContent> sortFavoriteMatches(List<MatchContent> matchListFavorites, final Context context) {

        Collections.sort(matchListFavorites, new Comparator<MatchContent>() {

            @Override
            public int compare(MatchContent m1, MatchContent m2) {
                int result = 0;

                // The formatter is rebuilt for every comparison from the pattern string in that
                // resource.
                DateTimeFormatter sdfDateTimeT = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));

                try {
                    // A null match or a null date gives 0, so such matches stay where stability
                    // leaves them.
                    if (m1 != null && m2 != null) {
                        if (m1.matchDate != null && m2.matchDate != null) {
                            DateTime date1 = sdfDateTimeT.parseDateTime(m1.matchDate);
                            DateTime date2 = sdfDateTimeT.parseDateTime(m2.matchDate);
                            // DateTime.compareTo compares instants, so earlier kick-offs sort
                            // first. Dates in different formats both failing to parse fall to the
                            // catch below.
                            result = date1.compareTo(date2);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is printed and the pair is treated as equal, so the sort
                    // does not stop.
                    e.printStackTrace();
                }

                return result;
            }
        });

        return matchListFavorites;
    }
}
