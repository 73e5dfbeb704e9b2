/*
 * Supplies the order of basketball summary card types for three match phases: live, pre-match and
 * post-match. Callers get the interface through injection, and DefaultImplementation is the
 * version that can be constructed by @Inject.
 */
package com.evtedor.livescores.presentation.ui.match

import com.evtedor.livescores.presentation.match.summary.BasketSummaryCardType
import javax.inject.Inject

interface BasketMatchSummaryCardOrderProvider {

	/**
	 * Each property has a custom getter, so every read builds and returns a new list. Live and
	 * post-match give the same six entries. Pre-match gives four, with SCOREBOARD and DETAIL_STATS
	 * removed.
	 */
	class DefaultImplementation @Inject constructor() : BasketMatchSummaryCardOrderProvider {
		override val liveMatchCardOrderForMed: List<BasketSummaryCardType>
			get() = listOf(
				BasketSummaryCardType.MATCHCAST,
				BasketSummaryCardType.SCOREBOARD,
				BasketSummaryCardType.DETAIL_STATS,
				BasketSummaryCardType.PREDICTOR,
				BasketSummaryCardType.BETTING,
				BasketSummaryCardType.MATCH_INFO
			)

		/**
		 * Same as the live order without SCOREBOARD and DETAIL_STATS. MATCHCAST stays first and
		 * MATCH_INFO stays last.
		 */
		override val preMatchCardOrderForMed: List<BasketSummaryCardType>
			get() = listOf(
				BasketSummaryCardType.MATCHCAST,
				BasketSummaryCardType.PREDICTOR,
				BasketSummaryCardType.BETTING,
				BasketSummaryCardType.MATCH_INFO
			)

		override val postMatchCardOrderForMed: List<BasketSummaryCardType>
			get() = listOf(
				BasketSummaryCardType.MATCHCAST,
				BasketSummaryCardType.SCOREBOARD,
				BasketSummaryCardType.DETAIL_STATS,
				BasketSummaryCardType.PREDICTOR,
				BasketSummaryCardType.BETTING,
				BasketSummaryCardType.MATCH_INFO
			)
	}

	/**
	 * Implementations return the card types in the sequence callers should receive them. This
	 * applies to all three properties.
	 */
	val liveMatchCardOrderForMed: List<BasketSummaryCardType>

	val preMatchCardOrderForMed: List<BasketSummaryCardType>

	val postMatchCardOrderForMed: List<BasketSummaryCardType>

}
