/*
 * Builds the ordered list of MatchDetailDto items for a match page and wraps it with the page's
 * MatchContent in a MatchDto. transformIntoMatchDetail delegates to transformMatchDtos, which
 * appends sections in a fixed order: a top slot, an optional social block, key events, commentary,
 * lineups, betting, table, stats, top players, form, head to head and match details, then a
 * closing item. A counter is threaded through insertMpu after each section so that one bottom ad
 * slot lands after the second counted block. Both public and private builders lock on the class,
 * so concurrent calls run one at a time.
 */
package com.evtedor.livescores.converter;

import android.content.Context;
import android.os.Build;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.events.EventContent;
import com.evtedor.livescores.capabilities.match.CommentaryContent;
import com.evtedor.livescores.capabilities.match.LineupsContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchFormContent;
import com.evtedor.livescores.capabilities.match.MatchHeadToHeadContent;
import com.evtedor.livescores.capabilities.match.MatchPageContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.capabilities.stat.StatTopPlayerContent;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.models.dto.match.AdsBundleDto;
import com.evtedor.livescores.models.dto.match.MatchDetailDto;
import com.evtedor.livescores.models.dto.match.MatchDto;
import com.evtedor.livescores.utils.AdsProvider;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailConverter {
    /**
     * The page must be non-null here, because its matchContent field is read while building the
     * constructor arguments, before transformMatchDtos gets to its own null check.
     */
    public synchronized static MatchDto transformIntoMatchDetail(MatchPageContent matchPageContent, List<BettingContent> bettingContents, AdsProvider adsProviderMPUTop, AdsProvider adsProviderMPUBottom, Context context){
        return new MatchDto(
                matchPageContent.matchContent,
                MatchDetailConverter.transformMatchDtos(matchPageContent, bettingContents, adsProviderMPUTop, adsProviderMPUBottom, context));
    }

    private synchronized static List<MatchDetailDto> transformMatchDtos(MatchPageContent matchPageContent, List<BettingContent> bettingContents, AdsProvider adsProviderMPUTop, AdsProvider adsProviderMPUBottom, Context context){
        List<MatchDetailDto> matchDetailDtos = new ArrayList<>();
        // A null page or the shared EMPTY_PAGE instance gives an empty list, which the caller
        // still wraps in a MatchDto.
        if (matchPageContent != null && matchPageContent != MatchPageContent.EMPTY_PAGE) {
            MatchContent matchContent = matchPageContent.matchContent;
            // The bundle keeps whatever defaults AdsBundleDto() sets when matchContent is null;
            // otherwise it carries the match, competition and team ids to the DFP ad items built
            // below.
            AdsBundleDto adsBundleDto = new AdsBundleDto();

            if (matchContent != null) {
                adsBundleDto.matchId = matchContent.matchId;
                adsBundleDto.competitionId = matchContent.competitionId;
                adsBundleDto.homeId = matchContent.homeId;
                adsBundleDto.awayId = matchContent.awayId;
            }

            // betting section always on top
            if ("matchendirect".equals("matchendirect") && ConfigPreferences.getBooleanConfig(context, "string_BettingBannerMatch") && StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingBannerHtml"))) {
                // When the match betting banner flag is on and its HTML config string is
                // non-empty, item 21 takes the top slot and adsProviderMPUTop is not consulted at
                // all.
                matchDetailDtos.add(new MatchDetailDto(21));
            } else {
                // Switching on an enum throws on null, so adsProviderMPUTop must be non-null
                // whenever the banner branch above is not taken. Only DFP gets the ad bundle; NONE
                // and every other provider produce the same item 19.
                switch (adsProviderMPUTop) {
                    case DFP:
                        matchDetailDtos.add(new MatchDetailDto(17, adsBundleDto));
                        break;
                    case NONE:
                        matchDetailDtos.add(new MatchDetailDto(19));
                        break;
                    default:
                        matchDetailDtos.add(new MatchDetailDto(19));
                        break;
                }
            }

            // Without a status none of the sections below are added, so the list holds only the
            // top slot and no closing item 15.
            if (matchContent != null && matchContent.matchStatus != null) {
                // Contextual Social Blocks
                if (matchContent.matchStatus.isLive() && matchPageContent.csb != null && StringUtils.isNotNullOrEmpty(matchPageContent.csb.url) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    matchDetailDtos.add(new MatchDetailDto(12, matchPageContent.csb));
                }

                // Counts blocks toward the bottom ad; insertMpu places it once this reaches 2.
                int cptMpusInserted = 0;

                // Key events
                if (!matchContent.matchStatus.isPreMatch() && (!matchContent.matchStatus.isUndetermined() || (matchContent.matchStatus != MatchStatus.CANCELLED && matchContent.matchStatus != MatchStatus.POSTPONED))) {
                    if (matchPageContent.keyEventsContent != null) {
                        matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.key_events), ""));
                        if (matchPageContent.keyEventsContent.eventContents != null) {
                            for (EventContent eventContent : matchPageContent.keyEventsContent.eventContents) {
                                // Only goal and red-card events are listed; null entries are
                                // skipped, but eventContent.type must be non-null for the ones
                                // that are kept.
                                if (eventContent != null && (eventContent.type.isGoalEvent() || eventContent.type.isRedCardEvent())) {
                                    matchDetailDtos.add(new MatchDetailDto(8, eventContent, true));
                                }
                            }
                        }
                        if (matchPageContent.keyEventsContent.matchStatistic != null) {
                            matchDetailDtos.add(new MatchDetailDto(7, matchPageContent.keyEventsContent.matchStatistic));
                        }
                        matchDetailDtos.add(new MatchDetailDto(3));
                        // Key events bump the counter directly without calling insertMpu, so when
                        // they are present the bottom ad follows the very next section that calls
                        // insertMpu.
                        cptMpusInserted++;
                    }
                }

                // Commentary blocks!
                if (matchPageContent.commentaryContents != null && matchPageContent.commentaryContents.size() > 0) {
                    matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.commentary), ""));
                    // First pass only detects whether any goal-related entry exists; the second
                    // pass depends on the answer.
                    boolean containsAtLestOneGoalNews = false;
                    for (CommentaryContent commentaryContent : matchPageContent.commentaryContents) {
                        if (commentaryContent.type.isGoalRelated()) {
                            containsAtLestOneGoalNews = true;
                        }
                    }
                    if (containsAtLestOneGoalNews) {
                        for (CommentaryContent commentaryContent : matchPageContent.commentaryContents) {
                            if (commentaryContent.type.isGoalRelated()) {
                                matchDetailDtos.add(new MatchDetailDto(10, commentaryContent));
                            }
                        }
                    } else {
                        // With no goal-related entries the first three commentaries are shown; for
                        // five entries, cpt runs 0 to 4 and only 0, 1 and 2 are added.
                        int cpt = 0;
                        for (CommentaryContent commentaryContent : matchPageContent.commentaryContents) {
                            if (cpt < 3)
                                matchDetailDtos.add(new MatchDetailDto(10, commentaryContent));
                            cpt++;
                        }
                    }
                    matchDetailDtos.add(new MatchDetailDto(3));
                    // Example: with key events present the counter is already 1, so this call
                    // makes it 2 and the bottom ad is placed right after commentary.
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }

                // Lineups!
                if (matchPageContent.lineupsContent != null && matchPageContent.lineupsContent != LineupsContent.EMPTY_LINEUPS) {
                    matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.line_ups), ""));
                    matchDetailDtos.add(new MatchDetailDto(14, matchPageContent.lineupsContent));
                    matchDetailDtos.add(new MatchDetailDto(3));
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }

                // betting bottom
                if (bettingContents != null && bettingContents.size() > 0) {
                    for (BettingContent bettingContent : bettingContents) {
                        // Only BETCLIC win-market entries are shown, each with its own title, item
                        // and item 3, so two matching entries give two betting blocks.
                        if (bettingContent.bookmaker == BettingContent.Bookmaker.BETCLIC && bettingContent.type.equals(BettingContent.Type.WIN_MARKET)) {
                            matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.betting), ""));
                            matchDetailDtos.add(new MatchDetailDto(20, bettingContent, matchContent));
                            matchDetailDtos.add(new MatchDetailDto(3));
                        }
                    }
                    // This runs once for any non-empty list, even when no entry matched the filter
                    // above and nothing was added.
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }


                //Table
                if (matchPageContent.tableContents != null && matchPageContent.tableContents.size() > 0) {
                    matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.table), ""));
                    // Item 4 with true is added once before the rows; each matching row is then
                    // added as its own item 4.
                    matchDetailDtos.add(new MatchDetailDto(4, true));
                    for (TableContent tableContent : matchPageContent.tableContents) {
                        for (TableRowContent trc : tableContent.tableRows) {
                            //Only print the lines of interest
                            if (trc.teamId.equals(matchContent.homeId) || trc.teamId.equals(matchContent.awayId)) {
                                matchDetailDtos.add(new MatchDetailDto(4, trc));
                            }
                        }

                    }

                    matchDetailDtos.add(new MatchDetailDto(3));
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }


                // Match stats
                if (matchPageContent.statTeamContents != null && matchPageContent.statTeamContents.size() > 0) {
                    matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.stats), ""));
                    matchDetailDtos.add(new MatchDetailDto(13, matchPageContent.statTeamContents));
                    matchDetailDtos.add(new MatchDetailDto(3));
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }

                // Top players
                if (matchPageContent.statTopPlayerContents != null && matchPageContent.statTopPlayerContents.size() > 0) {
                    // Scans all entries first so the section title is added only if at least one
                    // passes or shots entry exists.
                    boolean isStatsPass = false;
                    boolean isStatsShot = false;
                    for (StatTopPlayerContent statTopPlayer : matchPageContent.statTopPlayerContents) {
                        if (statTopPlayer.type == StatTopPlayerContent.Type.PASSES) {
                            isStatsPass = true;
                        } else if (statTopPlayer.type == StatTopPlayerContent.Type.SHOTS) {
                            isStatsShot = true;
                        }
                    }

                    if (isStatsPass || isStatsShot) {
                        matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.top_players), ""));
                        // Passes take priority: if both types are present, shots entries are not
                        // shown. With three shots entries and no passes, the shots marker plus
                        // three shots items are added.
                        if (isStatsPass) {
                            matchDetailDtos.add(new MatchDetailDto(11, StatTopPlayerContent.STAT_TOP_PLAYER_PASSES));
                            for (StatTopPlayerContent statTopPlayer : matchPageContent.statTopPlayerContents) {
                                if (statTopPlayer.type == StatTopPlayerContent.Type.PASSES) {
                                    matchDetailDtos.add(new MatchDetailDto(11, statTopPlayer));
                                }
                            }
                        } else {
                            matchDetailDtos.add(new MatchDetailDto(11, StatTopPlayerContent.STAT_TOP_PLAYER_SHOTS));
                            for (StatTopPlayerContent statTopPlayer : matchPageContent.statTopPlayerContents) {
                                if (statTopPlayer.type == StatTopPlayerContent.Type.SHOTS) {
                                    matchDetailDtos.add(new MatchDetailDto(11, statTopPlayer));
                                }
                            }
                        }
                        matchDetailDtos.add(new MatchDetailDto(3));
                        cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                    }
                }

                // Match form
                if (matchPageContent.matchFormContent != null && matchPageContent.matchFormContent != MatchFormContent.EMPTY_FORM) {
                    matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.form), context.getString(R.string.last_match)));
                    matchDetailDtos.add(new MatchDetailDto(6, matchPageContent.matchFormContent));
                    matchDetailDtos.add(new MatchDetailDto(3));
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }

                // Head to head
                if (matchPageContent.matchHeadToHeadContent != null && matchPageContent.matchHeadToHeadContent != MatchHeadToHeadContent.EMPTY_H2H) {
                    matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.head_to_head), context.getString(R.string.last_match)));
                    matchDetailDtos.add(new MatchDetailDto(5, matchPageContent.matchHeadToHeadContent));
                    matchDetailDtos.add(new MatchDetailDto(3));
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }

                // Match infos
                if (matchPageContent.matchContent != null) {
                    matchDetailDtos.add(new MatchDetailDto(0, context.getString(R.string.match_details), ""));
                    matchDetailDtos.add(new MatchDetailDto(1, matchPageContent.matchContent));
                    matchDetailDtos.add(new MatchDetailDto(3));
                    cptMpusInserted = insertMpu(matchDetailDtos, cptMpusInserted, adsProviderMPUBottom, adsBundleDto);
                }

                // Added last, after every section and any bottom ad, whenever a status exists.
                matchDetailDtos.add(new MatchDetailDto(15));
            }

        }
        // When matchContent or its status is null, the list holds only the top slot.
        return matchDetailDtos;
    }

    // Counts the block just added; the bottom MPU goes right after the second block
    private static int insertMpu(List<MatchDetailDto> matchDetailDtos, int cptMpusInserted, AdsProvider adsProviderMPUBottom, AdsBundleDto adsBundleDto){
        // The ad is placed only on the call that raises the count to exactly 2; later calls keep
        // counting but add nothing. If fewer than two blocks are counted, no bottom ad is added.
        cptMpusInserted++;
        if (cptMpusInserted == 2) {
            // Like the top slot, only DFP gets the bundle and everything else, NONE included,
            // falls back to item 19. A null provider throws, but only once the count reaches 2.
            switch (adsProviderMPUBottom) {
                case DFP:
                    matchDetailDtos.add(new MatchDetailDto(18, adsBundleDto));
                    break;
                case NONE:
                    matchDetailDtos.add(new MatchDetailDto(19));
                    break;
                default:
                    matchDetailDtos.add(new MatchDetailDto(19));
                    break;
            }
        }
        return cptMpusInserted;
    }
}
