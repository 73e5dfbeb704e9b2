/*
 * Builds a PaperMatchDto from a match page's content and an optional betting list, turning each
 * page section into a flat list of DTO rows whose first constructor argument is a row-type number
 * (header, item, footer and so on). The public transformMatch checks each section for null, for an
 * empty list or for that section's EMPTY sentinel, and calls the matching private transform;
 * sections that fail the check leave their DTO field unset. Every transform is static synchronized
 * on the class, so conversions from different threads run one at a time. The Context is used to
 * resolve localized labels, and the key events feed both the events list and the card counts of
 * the stats list.
 */
package com.evtedor.livescores.converter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.events.EventContent;
import com.evtedor.livescores.capabilities.match.CommentaryContent;
import com.evtedor.livescores.capabilities.match.KeyEventsContent;
import com.evtedor.livescores.capabilities.match.LineupsContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchFormContent;
import com.evtedor.livescores.capabilities.match.MatchHeadToHeadContent;
import com.evtedor.livescores.capabilities.match.MatchPageContent;
import com.evtedor.livescores.capabilities.player.LineupPlayer;
import com.evtedor.livescores.capabilities.stat.StatTeamContent;
import com.evtedor.livescores.capabilities.stat.StatTopPlayerContent;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.capabilities.team.TeamFormContent;
import com.evtedor.livescores.models.dto.match.BettingPaperDto;
import com.evtedor.livescores.models.dto.match.CommentaryDto;
import com.evtedor.livescores.models.dto.match.FormDto;
import com.evtedor.livescores.models.dto.match.KeyEventDto;
import com.evtedor.livescores.models.dto.match.LineupDto;
import com.evtedor.livescores.models.dto.match.MatchHeadToHeadDto;
import com.evtedor.livescores.models.dto.match.PaperMatchDto;
import com.evtedor.livescores.models.dto.match.StatDto;
import com.evtedor.livescores.models.dto.match.TableDto;
import com.evtedor.livescores.models.dto.match.TopPlayerDto;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchPaperConverter {

    /**
     * Delegates with a null betting list, so the betting section of the result is left unset.
     */
    public static synchronized PaperMatchDto transformMatch(MatchPageContent matchPageContent, Context context) {
        return transformMatch(matchPageContent, null, context);
    }

    /**
     * A null matchPageContent yields a PaperMatchDto with no section filled in. The EMPTY_*
     * sentinels are compared by identity, so an empty content object that is not the shared
     * sentinel instance is still converted.
     */
    public static synchronized PaperMatchDto transformMatch(MatchPageContent matchPageContent, List<BettingContent> bettingsContent, Context context) {
        PaperMatchDto paperMatchDto = new PaperMatchDto();

        if(matchPageContent != null){
            MatchContent matchContent = matchPageContent.matchContent;
            paperMatchDto.matchContent = matchContent;

            // Events
            if(matchPageContent.keyEventsContent != null
                    && matchPageContent.keyEventsContent != KeyEventsContent.EMPTY_KEY_EVENTS){
                paperMatchDto.keyEventDtos = transformMatchEvents(matchPageContent.keyEventsContent, matchContent);
            }
            //stat
            if(matchPageContent.statTeamContents != null && matchPageContent.statTeamContents.size() > 0){
                // Key events are handed to the stats conversion only to count cards; when they are
                // absent, the yellow and red card rows are still emitted, both at zero.
                if(matchPageContent.keyEventsContent != null
                        && matchPageContent.keyEventsContent != KeyEventsContent.EMPTY_KEY_EVENTS){
                    paperMatchDto.statDtos = transformMatchStat(matchPageContent.statTeamContents, matchPageContent.keyEventsContent, context);
                }
                else{
                    paperMatchDto.statDtos = transformMatchStat(matchPageContent.statTeamContents, null, context);
                }
            }
            //lineups
            if(matchPageContent.lineupsContent != null
                    && matchPageContent.lineupsContent != LineupsContent.EMPTY_LINEUPS){
                paperMatchDto.lineupDtos = transformMatchLineups(matchPageContent.lineupsContent, context);
            }
            //table
            if(matchPageContent.tableContents != null && matchPageContent.tableContents.size() > 0){
                paperMatchDto.tableDtos = transformMatchTable(matchPageContent.tableContents, matchContent);
            }
            //Commentaries
            if(matchPageContent.commentaryContents != null && matchPageContent.commentaryContents.size() > 0){
                paperMatchDto.commentaryDtos = transformMatchCommentaries(matchPageContent.commentaryContents);
            }
            //TopPlayer
            if(matchPageContent.statTopPlayerContents != null && matchPageContent.statTopPlayerContents.size() > 0){
                paperMatchDto.topPlayerDtos = transformMatchTopPlayer(matchPageContent.statTopPlayerContents);
            }
            //Form
            if(matchPageContent.matchFormContent != null && matchPageContent.matchFormContent != MatchFormContent.EMPTY_FORM){
                paperMatchDto.formDtos = transformMatchForm(matchPageContent.matchFormContent, matchContent, context);
            }
            //H2H
            if(matchPageContent.matchHeadToHeadContent != null && matchPageContent.matchHeadToHeadContent != MatchHeadToHeadContent.EMPTY_H2H){
                paperMatchDto.matchHeadToHeadDto = transformMatchHeadToHead(matchPageContent.matchHeadToHeadContent);
            }
            //Betting
            if(bettingsContent != null && bettingsContent.size() > 0){
                // transformBetting reverses this list in place, so the caller's list order has
                // changed once this returns.
                paperMatchDto.bettingPaperDtos = transformBetting(bettingsContent, matchContent);
            }
        }

        return paperMatchDto;
    }

    /**
     * Row type 3 is a penalty-score row placed first, type 2 is one row per event, and type 1 is
     * always appended last, even with no events. A penalty match with two events gives types 3, 2,
     * 2, 1.
     */
    private static synchronized List<KeyEventDto> transformMatchEvents(KeyEventsContent keyEventsContent, MatchContent matchContent){
        List<KeyEventDto> keyEventDtos = new ArrayList<>();

        if(matchContent != null && matchContent.matchScore != null && matchContent.matchScore.isPenaltyScore()){
            keyEventDtos.add(new KeyEventDto(3, matchContent));
        }

        if(keyEventsContent != null && keyEventsContent.eventContents != null && keyEventsContent.eventContents.size() > 0){
            for(EventContent eventContent : keyEventsContent.eventContents){
                // The live flag comes from the match status, not the event, so all event rows of
                // one call carry the same flag.
                if(matchContent != null && matchContent.matchStatus != null && matchContent.matchStatus.isLive()){
                    keyEventDtos.add(new KeyEventDto(2, eventContent, true));
                }
                else{
                    keyEventDtos.add(new KeyEventDto(2, eventContent, false));
                }
            }
        }

        keyEventDtos.add(new KeyEventDto(1));
        return keyEventDtos;
    }

    /**
     * Reads the team stats into nullable Integers, where null means "not supplied", then emits
     * sections of a type-1 header followed by rows. Math.round on the float values rounds to the
     * nearest int, halves going up. If a stat type appears twice in the list, the later entry
     * overwrites the earlier. Card counts are plain ints starting at 0 because they always produce
     * rows.
     */
    private static synchronized List<StatDto> transformMatchStat(List<StatTeamContent> statTeamContents, KeyEventsContent eventsContent, Context context) {
        List<StatDto> statDtos = new ArrayList<>();
        Integer possessionA = null;
        Integer possessionB = null;
        Integer shotsA = null;
        Integer shotsB = null;
        Integer shotsOnA = null;
        Integer shotsOnB = null;
        Integer shotsOffA = null;
        Integer shotsOffB = null;
        Integer shotAccuracyA = null;
        Integer shotAccuracyB = null;
        Integer cornersA = null;
        Integer cornersB = null;
        Integer foulsA = null;
        Integer foulsB = null;
        Integer blockedShotsA = null;
        Integer blockedShotsB = null;
        Integer bigChancesMissedA = null;
        Integer bigChancesMissedB = null;
        Integer passesA = null;
        Integer passesB = null;
        Integer successPassesA = null;
        Integer successPassesB = null;
        Integer passingAccuracyA = null;
        Integer passingAccuracyB = null;
        Integer crossesA = null;
        Integer crossesB = null;
        Integer successfulCrossesA = null;
        Integer successfulCrossesB = null;
        Integer tacklesA = null;
        Integer tacklesB = null;
        Integer successfulTacklesA = null;
        Integer successfulTacklesB = null;
        Integer tackleAccuracyA = null;
        Integer tackleAccuracyB = null;
        Integer successfulDuelsA = null;
        Integer successfulDuelsB = null;
        Integer successfulAerialDuelsA = null;
        Integer successfulAerialDuelsB = null;
        Integer successfulTakeonsA = null;
        Integer successfulTakeonsB = null;
        Integer clearancesA = null;
        Integer clearancesB = null;
        Integer interceptionsA = null;
        Integer interceptionsB = null;
        int yellowCardsA = 0;
        int yellowCardsB = 0;
        int redCardsA = 0;
        int redCardsB = 0;

        for (StatTeamContent statTeamContent : statTeamContents) {
            switch (statTeamContent.type) {
                case POSSESSION: {
                    // Only the home value is read; away possession is derived so the pair sums to
                    // 100, e.g. home 57.6 rounds to 58 and away becomes 42.
                    possessionA = Math.round(statTeamContent.homeValue);
                    possessionB = 100 - possessionA;
                    break;
                }
                case SHOTS: {
                    shotsA = Math.round(statTeamContent.homeValue);
                    shotsB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SHOTS_OFF_TARGET: {
                    shotsOffA = Math.round(statTeamContent.homeValue);
                    shotsOffB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SHOTS_ON_TARGET: {
                    shotsOnA = Math.round(statTeamContent.homeValue);
                    shotsOnB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SHOT_ACCURACY: {
                    shotAccuracyA = Math.round(statTeamContent.homeValue);
                    shotAccuracyB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case CORNERS: {
                    cornersA = Math.round(statTeamContent.homeValue);
                    cornersB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case FOULS: {
                    foulsA = Math.round(statTeamContent.homeValue);
                    foulsB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case BLOCKED_SHOTS: {
                    blockedShotsA = Math.round(statTeamContent.homeValue);
                    blockedShotsB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case BIG_CHANCES_MISSED: {
                    bigChancesMissedA = Math.round(statTeamContent.homeValue);
                    bigChancesMissedB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case PASSES: {
                    passesA = Math.round(statTeamContent.homeValue);
                    passesB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SUCCESSFUL_PASSES: {
                    successPassesA = Math.round(statTeamContent.homeValue);
                    successPassesB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case PASSING_ACCURACY: {
                    passingAccuracyA = Math.round(statTeamContent.homeValue);
                    passingAccuracyB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case CROSSES: {
                    crossesA = Math.round(statTeamContent.homeValue);
                    crossesB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SUCCESSFUL_CROSSES: {
                    successfulCrossesA = Math.round(statTeamContent.homeValue);
                    successfulCrossesB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case TACKLES: {
                    tacklesA = Math.round(statTeamContent.homeValue);
                    tacklesB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SUCCESSFUL_TACKLES: {
                    successfulTacklesA = Math.round(statTeamContent.homeValue);
                    successfulTacklesB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case TACKLE_ACCURACY: {
                    tackleAccuracyA = Math.round(statTeamContent.homeValue);
                    tackleAccuracyB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SUCCESSFUL_DUELS: {
                    successfulDuelsA = Math.round(statTeamContent.homeValue);
                    successfulDuelsB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SUCCESSFUL_AERIAL_DUELS: {
                    successfulAerialDuelsA = Math.round(statTeamContent.homeValue);
                    successfulAerialDuelsB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case SUCCESSFUL_TAKEONS: {
                    successfulTakeonsA = Math.round(statTeamContent.homeValue);
                    successfulTakeonsB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case TOTAL_DUEL_ACCURACY: {
                    Integer duelAccuracyA = Math.round(statTeamContent.homeValue);
                    Integer duelAccuracyB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case CLEARANCES: {
                    clearancesA = Math.round(statTeamContent.homeValue);
                    clearancesB = Math.round(statTeamContent.awayValue);
                    break;
                }
                case INTERCEPTIONS: {
                    interceptionsA = Math.round(statTeamContent.homeValue);
                    interceptionsB = Math.round(statTeamContent.awayValue);
                    break;
                }
            }
        }

        // Yellow cards come from the match statistic totals, while red cards are counted from the
        // event list, and both only when matchStatistic is present.
        if(eventsContent != null && eventsContent.matchStatistic != null){
            yellowCardsA = eventsContent.matchStatistic.homeYellowCards;
            yellowCardsB = eventsContent.matchStatistic.awayYellowCards;

            if(eventsContent.eventContents != null && eventsContent.eventContents.size() > 0){
                for(EventContent eventContent : eventsContent.eventContents){
                    switch (eventContent.type) {
                        // A straight red and a second yellow each add one to the red card count,
                        // so one home RED_CARD and one away SECOND_YELLOW_CARD give 1 and 1.
                        case RED_CARD : {
                            // Any team for which isHome() is false is counted as the away side.
                            if(eventContent.team.isHome()){
                                redCardsA++;
                            }
                            else{
                                redCardsB++;
                            }
                            break;
                        }
                        case SECOND_YELLOW_CARD : {
                            if(eventContent.team.isHome()){
                                redCardsA++;
                            }
                            else{
                                redCardsB++;
                            }
                            break;
                        }
                    }
                }
            }
        }

        //Summary
        if(possessionA != null
                || shotsA != null || shotsB != null
                || shotsOnA != null || shotsOffA != null || shotsOnB != null || shotsOffB != null
                || cornersA != null || cornersB != null
                || foulsA != null || foulsB != null) {
            // The header is emitted when any single value is present, while each row below needs
            // its full set of values. For example, SHOTS_ON_TARGET alone gives this header with no
            // row under it.
            statDtos.add(new StatDto(1, context.getString(R.string.summary)));
            if(possessionA != null && possessionB != null) {
                // Row type 2 is the possession bar; possessionB is set together with possessionA,
                // so both are present here.
                statDtos.add(new StatDto(2, possessionA, possessionB));
            }
            if(shotsA != null && shotsB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.total_shots), shotsA, shotsB));
            }
            if(shotsOffA != null && shotsOffB != null && shotsOnA != null && shotsOnB != null) {
                // Row type 4 shows shots off target and on target for both sides together, so all
                // four values are required.
                statDtos.add(new StatDto(4, shotsOffA, shotsOffB, shotsOnA, shotsOnB));
            }
            if(cornersA != null && cornersB != null) {
                // Row type 3 is a label with one home value and one away value, used for most
                // single-figure stats.
                statDtos.add(new StatDto(3, context.getString(R.string.corners), cornersA, cornersB));
            }
            if(foulsA != null && foulsB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.fouls), foulsA, foulsB));
            }
        }
        //ATTACK
        if(shotAccuracyA != null || shotAccuracyB != null
                || (shotsOnA != null && shotsOffA != null) || (shotsOnB != null && shotsOffB != null)
                || blockedShotsA != null || blockedShotsB != null
                || bigChancesMissedA != null || bigChancesMissedB != null) {
            statDtos.add(new StatDto(1, context.getString(R.string.attacking)));
            // Row type 5 is a label, a sub-label, and a percentage with a count and a total for
            // each side.
            if(shotAccuracyA != null && shotAccuracyB != null && shotsOnA != null && shotsOffA != null && shotsOnB != null && shotsOffB != null) {
                // The total shots are derived here rather than taken from SHOTS, e.g. 4 on and 6
                // off give 4 of 10. The accuracy percentage is passed through from the feed, not
                // recomputed.
                Integer shotTotalA = shotsOnA + shotsOffA;
                Integer shotTotalB = shotsOnB + shotsOffB;
                statDtos.add(new StatDto(5, context.getString(R.string.shot_accuracy), context.getString(R.string.shot_on_total_shots), shotAccuracyA, shotsOnA, shotTotalA, shotAccuracyB, shotsOnB, shotTotalB));
            }
            if(blockedShotsA != null && blockedShotsB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.blocked_shots), blockedShotsA, blockedShotsB));
            }
            if(bigChancesMissedA != null && bigChancesMissedB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.big_chances_missed), bigChancesMissedA, bigChancesMissedB));
            }
        }
        //PASSING
        if(passingAccuracyA != null || passingAccuracyB != null
                || (successPassesA != null && passesA != null) || (successPassesB != null && passesB != null)
                || crossesA != null || crossesB != null
                || successfulCrossesA != null || successfulCrossesB != null) {
            statDtos.add(new StatDto(1, context.getString(R.string.passing)));
            if(passingAccuracyA != null && passingAccuracyB != null && successPassesA != null && passesA != null && successPassesB != null && passesB != null) {
                // Unlike shots, the passing total uses the PASSES value from the feed directly.
                statDtos.add(new StatDto(5, context.getString(R.string.passing_accuracy), context.getString(R.string.successful_passes_total), passingAccuracyA, successPassesA, passesA, passingAccuracyB, successPassesB, passesB));
            }
            if(crossesA != null && crossesB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.total_crosses), crossesA, crossesB));
            }
            if(successfulCrossesA != null && successfulCrossesB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.successful_crosses), successfulCrossesA, successfulCrossesB));
            }
        }
        //DUALS
        if(tackleAccuracyA != null || tackleAccuracyB != null
                || (successfulTacklesA != null && tacklesA != null) || (successfulTacklesB != null && tacklesB != null)
                || successfulDuelsA != null || successfulDuelsB != null
                || successfulAerialDuelsA != null || successfulAerialDuelsB != null
                || successfulTakeonsA != null || successfulTakeonsB != null) {
            statDtos.add(new StatDto(1, context.getString(R.string.duals)));
            if(tackleAccuracyA != null && tackleAccuracyB != null && successfulTacklesA != null && tacklesA != null && successfulTacklesB != null && tacklesB != null) {
                statDtos.add(new StatDto(5, context.getString(R.string.tackle_accuracy), context.getString(R.string.successful_tackles_total), tackleAccuracyA, successfulTacklesA, tacklesA, tackleAccuracyB, successfulTacklesB, tacklesB));
            }
            if(successfulDuelsA != null && successfulDuelsB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.successful_duals), successfulDuelsA, successfulDuelsB));
            }
            if(successfulAerialDuelsA != null && successfulAerialDuelsB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.successful_aerial_duals), successfulAerialDuelsA, successfulAerialDuelsB));
            }
            if(successfulTakeonsA != null && successfulTakeonsB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.successful_takeons), successfulTakeonsA, successfulTakeonsB));
            }
        }
        //DEFENSE
        if(interceptionsA != null || interceptionsB != null ||
                clearancesA != null || clearancesB != null) {
            statDtos.add(new StatDto(1, context.getString(R.string.defense)));
            if(interceptionsA != null && interceptionsB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.interceptions_upper), interceptionsA, interceptionsB));
            }
            if(clearancesA != null && clearancesB != null) {
                statDtos.add(new StatDto(3, context.getString(R.string.clearances), clearancesA, clearancesB));
            }
        }
        //DISCIPLINE
        statDtos.add(new StatDto(1, context.getString(R.string.discipline)));
        if(foulsA != null || foulsB != null) {
            // Fouls appear both here and in the Summary section; since both sides are set together
            // in the switch, neither value is null here.
            statDtos.add(new StatDto(3, context.getString(R.string.fouls), foulsA, foulsB));
        }
        statDtos.add(new StatDto(3, context.getString(R.string.yellow_cards), yellowCardsA, yellowCardsB));
        statDtos.add(new StatDto(3, context.getString(R.string.red_cards_up), redCardsA, redCardsB));

        return statDtos;
    }

    /**
     * Row type 4 with both team names is first, then each side gets its title row 0, an optional
     * pitch row 1 with the whole player list, and type 2 player rows; the boolean marks home
     * (true) or away (false). A type 3 row always closes the list. Only players at positions OTHER
     * or SUBSTITUTE get their own rows; other positions appear only inside the pitch row.
     */
    private static synchronized List<LineupDto> transformMatchLineups(LineupsContent lineupsContent, Context context){
        List<LineupDto> lineupDtos = new ArrayList<>();

        lineupDtos.add(new LineupDto(4, lineupsContent.homeTeamName, lineupsContent.awayTeamName));

        //Home
        if(lineupsContent.homePlayers != null){
            if(StringUtils.isNotNullOrEmpty(lineupsContent.homeFormation)){
                // getFormation puts a dash between digits, e.g. "442" becomes "4-4-2"; the empty
                // check above keeps it from seeing an empty string.
                lineupDtos.add(new LineupDto(0, context.getString(R.string.line_up_at, getFormation(lineupsContent.homeFormation)), true));
            }
            else{
                lineupDtos.add(new LineupDto(0, context.getString(R.string.unknown), true));
            }

            // The pitch row is added when at least one player reports a position on the field.
            boolean pitchHasToBeSet = false;
            for(LineupPlayer lineupPlayer : lineupsContent.homePlayers){
                if(lineupPlayer.containsPlayersPosition()){
                    pitchHasToBeSet = true;
                }
            }
            if(pitchHasToBeSet){
                lineupDtos.add(new LineupDto(1, lineupsContent.homePlayers, true));
            }

            // This first pass lists OTHER players and notes whether any substitute exists, so the
            // Substitutes title is added only when there is at least one to list under it.
            boolean isSub = false;
            for(LineupPlayer lineupPlayer : lineupsContent.homePlayers){
                switch (lineupPlayer.position) {
                    case OTHER : {
                        lineupDtos.add(new LineupDto(2, lineupPlayer, true));
                        break;
                    }
                    case SUBSTITUTE : {
                        isSub = true;
                        break;
                    }
                }
            }
            if(isSub){
                lineupDtos.add(new LineupDto(0, context.getString(R.string.substitutes), true));
                for(LineupPlayer lineupPlayer : lineupsContent.homePlayers){
                    switch (lineupPlayer.position) {
                        case SUBSTITUTE : {
                            lineupDtos.add(new LineupDto(2, lineupPlayer, true));
                            break;
                        }
                    }
                }
            }
        }
        //Away
        if(lineupsContent.awayPlayers != null){
            if(StringUtils.isNotNullOrEmpty(lineupsContent.awayFormation)){
                lineupDtos.add(new LineupDto(0, context.getString(R.string.line_up_at, getFormation(lineupsContent.awayFormation)), false));
            }
            else{
                lineupDtos.add(new LineupDto(0, context.getString(R.string.unknown), false));
            }

            boolean pitchHasToBeSet = false;
            for(LineupPlayer lineupPlayer : lineupsContent.awayPlayers){
                if(lineupPlayer.containsPlayersPosition()){
                    pitchHasToBeSet = true;
                }
            }
            if(pitchHasToBeSet){
                lineupDtos.add(new LineupDto(1, lineupsContent.awayPlayers, false));
            }
            boolean isSub = false;
            for(LineupPlayer lineupPlayer : lineupsContent.awayPlayers){
                switch (lineupPlayer.position) {
                    case OTHER : {
                        lineupDtos.add(new LineupDto(2, lineupPlayer, false));
                        break;
                    }
                    case SUBSTITUTE : {
                        isSub = true;
                        break;
                    }
                }
            }
            if(isSub){
                lineupDtos.add(new LineupDto(0, context.getString(R.string.substitutes), false));
                for(LineupPlayer lineupPlayer : lineupsContent.awayPlayers){
                    switch (lineupPlayer.position) {
                        case SUBSTITUTE : {
                            lineupDtos.add(new LineupDto(2, lineupPlayer, false));
                            break;
                        }
                    }
                }
            }
        }

        // The closing type-3 row is added even when neither side has players.
        lineupDtos.add(new LineupDto(3));

        return lineupDtos;
    }

    /**
     * matchContent must be non-null here, as its team ids are read at once, and each row's teamId
     * must be non-null. For each table, a type-3 title uses groupName before roundName and is
     * skipped when both are empty, then a type-1 column header follows, then one type-2 row per
     * team.
     */
    private static synchronized List<TableDto> transformMatchTable(List<TableContent> tableContents, MatchContent matchContent) {
        List<TableDto> tableDtos = new ArrayList<>();
        String idTeamA = matchContent.homeId;
        String idTeamB = matchContent.awayId;

        for (TableContent tableContent : tableContents) {
            if(StringUtils.isNotNullOrEmpty(tableContent.groupName)){
                tableDtos.add(new TableDto(3, tableContent.groupName));
            }
            else if(StringUtils.isNotNullOrEmpty(tableContent.roundName)){
                tableDtos.add(new TableDto(3, tableContent.roundName));
            }
            tableDtos.add(new TableDto(1));
            int position = 0;
            for (TableRowContent team : tableContent.tableRows) {
                // Rows for either team of this match get the highlight flag true.
                if(team.teamId.equals(idTeamA) || team.teamId.equals(idTeamB) ) {
                    tableDtos.add(new TableDto(2, team, true, position));
                }
                else {
                    tableDtos.add(new TableDto(2, team, false, position));
                }
                // The position is a 0-based index within the current table and starts again at 0
                // for each table.
                position++;
            }

        }

        return tableDtos;
    }

    /**
     * Each commentary becomes one type-1 row, in the input order.
     */
    private static synchronized List<CommentaryDto> transformMatchCommentaries(List<CommentaryContent> commentaryContents){
        List<CommentaryDto> commentaryDtos = new ArrayList<>();

        for(CommentaryContent commentaryContent : commentaryContents){
            commentaryDtos.add(new CommentaryDto(1, commentaryContent));
        }

        return commentaryDtos;
    }

    /**
     * A type-1 header is added whenever the stat type differs from the previous entry, so entries
     * are expected to arrive grouped by type. For example, types X, X, Y give header, row, row,
     * header, row. Starting from UNKNOWN means the first entry gets a header unless its own type
     * is UNKNOWN.
     */
    private static synchronized List<TopPlayerDto> transformMatchTopPlayer(List<StatTopPlayerContent> statTopPlayerContents){
        List<TopPlayerDto> topPlayerDtos = new ArrayList<>();

        if(statTopPlayerContents.size() > 0){
            StatTopPlayerContent.Type previousType = StatTopPlayerContent.Type.UNKNOWN;
            for(StatTopPlayerContent statTopPlayerContent : statTopPlayerContents){
                if(statTopPlayerContent.type != previousType){
                    topPlayerDtos.add(new TopPlayerDto(1, statTopPlayerContent.type));
                }
                previousType = statTopPlayerContent.type;
                topPlayerDtos.add(new TopPlayerDto(2, statTopPlayerContent));
            }
        }

        return topPlayerDtos;
    }

    /**
     * For each side with form data, emits a type-1 team row, a type-2 goals line and type-3 rows
     * for recent matches. matchContents and serie must both be non-null.
     */
    private static synchronized List<FormDto> transformMatchForm(MatchFormContent matchFormContent, MatchContent matchContent, Context context){
        List<FormDto> formDtos = new ArrayList<>();

        if(matchContent != null && matchFormContent != null
                && matchFormContent.homeFormContent != null
                && matchFormContent.homeFormContent != TeamFormContent.EMPTY_TEAM_FORM){
            formDtos.add(new FormDto(1, matchContent.homeName, matchContent.homeId, true));
            // Goals scored (goals conceded)
            String form = matchFormContent.homeFormContent.goalPro + " (" +  matchFormContent.homeFormContent.goalAgainst + ")";
            // Goals for and against are shown as "for (against)", e.g. 12 and 7 become "12 (7)".
            formDtos.add(new FormDto(2, form));
            boolean isFirst = true;
            String mySerie = matchFormContent.homeFormContent.serie;
            for(int i = 0; i< matchFormContent.homeFormContent.matchContents.size(); i++){
                // Each recent match is paired with the serie character at the same index, and
                // matches beyond the serie's length are dropped. isFirst is true only for the
                // first row emitted.
                if(mySerie.length() > i){
                    formDtos.add(new FormDto(3, matchFormContent.homeFormContent.matchContents.get(i), mySerie.charAt(i), isFirst));
                    isFirst = false;
                }
            }
        }

        if(matchContent != null && matchFormContent != null
                && matchFormContent.awayFormContent != null
                && matchFormContent.awayFormContent != TeamFormContent.EMPTY_TEAM_FORM){
            // The away team row also passes true as its flag, the same value as the home row.
            formDtos.add(new FormDto(1, matchContent.awayName, matchContent.awayId, true));
            // Goals scored (goals conceded)
            String form = matchFormContent.awayFormContent.goalPro + " (" +  matchFormContent.awayFormContent.goalAgainst + ")";
            formDtos.add(new FormDto(2, form));
            boolean isFirst = true;
            String mySerie = matchFormContent.awayFormContent.serie;
            for(int i = 0; i< matchFormContent.awayFormContent.matchContents.size(); i++){
                if(mySerie.length() > i){
                    formDtos.add(new FormDto(3, matchFormContent.awayFormContent.matchContents.get(i), mySerie.charAt(i), isFirst));
                    isFirst = false;
                }
            }
        }

        return formDtos;
    }

    /**
     * Returns null for a null input or the EMPTY_H2H sentinel; otherwise it wraps the content as
     * is.
     */
    private static synchronized MatchHeadToHeadDto transformMatchHeadToHead(MatchHeadToHeadContent matchHeadToHeadContent){
        MatchHeadToHeadDto matchHeadToHeadDto = null;

        if(matchHeadToHeadContent != null && matchHeadToHeadContent != MatchHeadToHeadContent.EMPTY_H2H){
            matchHeadToHeadDto = new MatchHeadToHeadDto(matchHeadToHeadContent);
        }

        return matchHeadToHeadDto;
    }

    /**
     * Collections.reverse changes the given list itself before rows are built. A type-1 header
     * comes first, then one type-2 row per entry in the reversed order, so a, b, c become header,
     * c, b, a.
     */
    private static synchronized List<BettingPaperDto> transformBetting(List<BettingContent> bettingContents, MatchContent matchContent) {
        List<BettingPaperDto> bettingPaperDtos = new ArrayList<>();
        Collections.reverse(bettingContents);

        //Header
        bettingPaperDtos.add(new BettingPaperDto(1));
        for(BettingContent bettingContent : bettingContents) {
            bettingPaperDtos.add(new BettingPaperDto(2, bettingContent, matchContent));
        }

        return bettingPaperDtos;
    }

    /**
     * Puts a dash after every character but the last, so each character is one group: "4231" gives
     * "4-2-3-1", while a two-digit group such as "10" would come out as "1-0". An empty string
     * makes charAt(-1) throw, so callers must pass a non-empty value.
     */
    private static String getFormation(String textFormation) {
        String formattedFormation = "";
        for(int i = 0; i < textFormation.length() - 1; i++){
            formattedFormation += textFormation.charAt(i);
            formattedFormation += "-";
        }
        formattedFormation += textFormation.charAt(textFormation.length() - 1);

        return formattedFormation;
    }
}
