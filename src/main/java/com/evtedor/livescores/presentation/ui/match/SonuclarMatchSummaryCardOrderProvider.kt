/*
 * Gives fixed orderings of general summary card types for MatchSummaryCardOrderProvider. There are
 * six lists: live, pre-match and post-match, each in a plain form and a ForMeD form. Every
 * function builds a new list on each call. The lists differ in which cards are present and where
 * MATCHCAST, PODCAST, PREDICTOR, BETTING and MATCH_DETAILS sit.
 */
package com.evtedor.livescores.presentation.ui.match

import com.evtedor.livescores.presentation.match.summary.SummaryCardType
import com.evtedor.livescores.presentation.match.summary.SummaryCardType.*
import javax.inject.Inject

class SonuclarMatchSummaryCardOrderProvider @Inject constructor() : MatchSummaryCardOrderProvider {

    /**
     * Eighteen entries, with PODCAST first and MATCH_DETAILS placed after HEAD_TO_HEAD. This is
     * the only plain list that contains PLAYER_OF_THE_MATCH_SURVEY, MOMENTUM, KEY_EVENTS and
     * PREDICTION all together.
     */
    override fun getLiveMatchCardOrder(): List<SummaryCardType> =
            listOf(
                    PODCAST,
                    MATCHCAST,
                    VIDEOS,
                    PLAYER_OF_THE_MATCH_SURVEY,
                    MOMENTUM,
                    KEY_EVENTS,
                    LINEUPS,
                    COMMENTARIES,
                    STATS,
                    HEAD_TO_HEAD,
                    MATCH_DETAILS,
                    PREDICTOR,
                    BETTING,
                    TABLES,
                    BRACKET,
                    PREDICTION,
                    ATMOSPHERE,
                    USER_REACTIONS
            )

    /**
     * Fifteen entries. Compared with the live order, it drops PLAYER_OF_THE_MATCH_SURVEY, MOMENTUM
     * and KEY_EVENTS, and it moves MATCH_DETAILS up to third place, just after MATCHCAST.
     */
    override fun getPreMatchCardOrder(): List<SummaryCardType> =
            listOf(
                    PODCAST,
                    MATCHCAST,
                    MATCH_DETAILS,
                    VIDEOS,
                    LINEUPS,
                    COMMENTARIES,
                    STATS,
                    HEAD_TO_HEAD,
                    PREDICTOR,
                    BETTING,
                    TABLES,
                    BRACKET,
                    PREDICTION,
                    ATMOSPHERE,
                    USER_REACTIONS
            )

    /**
     * Seventeen entries. It is the live order with PREDICTION removed, and everything else keeps
     * the same position.
     */
    override fun getPostMatchCardOrder(): List<SummaryCardType> =
            listOf(
                    PODCAST,
                    MATCHCAST,
                    VIDEOS,
                    PLAYER_OF_THE_MATCH_SURVEY,
                    MOMENTUM,
                    KEY_EVENTS,
                    LINEUPS,
                    COMMENTARIES,
                    STATS,
                    HEAD_TO_HEAD,
                    MATCH_DETAILS,
                    PREDICTOR,
                    BETTING,
                    TABLES,
                    BRACKET,
                    ATMOSPHERE,
                    USER_REACTIONS
            )

    /**
     * Eighteen entries. It matches the live order except for two changes: MATCHCAST and PODCAST
     * swap places, and PREDICTOR and BETTING move ahead of MATCH_DETAILS.
     */
    override fun getLiveMatchCardOrderForMeD(): List<SummaryCardType> =
            listOf(
                    MATCHCAST,
                    PODCAST,
                    VIDEOS,
                    PLAYER_OF_THE_MATCH_SURVEY,
                    MOMENTUM,
                    KEY_EVENTS,
                    LINEUPS,
                    COMMENTARIES,
                    STATS,
                    HEAD_TO_HEAD,
                    PREDICTOR,
                    BETTING,
                    MATCH_DETAILS,
                    TABLES,
                    BRACKET,
                    PREDICTION,
                    ATMOSPHERE,
                    USER_REACTIONS
            )

    /**
     * Fifteen entries. MATCHCAST comes first, then PODCAST, PREDICTOR, BETTING and MATCH_DETAILS,
     * so betting-related cards come before VIDEOS. The remaining cards follow the plain pre-match
     * order.
     */
    override fun getPreMatchCardOrderForMeD(): List<SummaryCardType> =
            listOf(
                    MATCHCAST,
                    PODCAST,
                    PREDICTOR,
                    BETTING,
                    MATCH_DETAILS,
                    VIDEOS,
                    LINEUPS,
                    COMMENTARIES,
                    STATS,
                    HEAD_TO_HEAD,
                    TABLES,
                    BRACKET,
                    PREDICTION,
                    ATMOSPHERE,
                    USER_REACTIONS
            )

    /**
     * Seventeen entries. Unlike the other two ForMeD lists, PODCAST stays ahead of MATCHCAST. It
     * is the post-match order with PREDICTOR and BETTING moved ahead of MATCH_DETAILS.
     */
    override fun getPostMatchCardOrderForMeD(): List<SummaryCardType> =
            listOf(
                    PODCAST,
                    MATCHCAST,
                    VIDEOS,
                    PLAYER_OF_THE_MATCH_SURVEY,
                    MOMENTUM,
                    KEY_EVENTS,
                    LINEUPS,
                    COMMENTARIES,
                    STATS,
                    HEAD_TO_HEAD,
                    PREDICTOR,
                    BETTING,
                    MATCH_DETAILS,
                    TABLES,
                    BRACKET,
                    ATMOSPHERE,
                    USER_REACTIONS
            )
}
