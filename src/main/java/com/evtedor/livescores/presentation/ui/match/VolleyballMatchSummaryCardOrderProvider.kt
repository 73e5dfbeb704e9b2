/*
 * Supplies the order of volleyball summary card types for the live, pre-match and post-match
 * phases. DefaultImplementation is the version that can be constructed by @Inject.
 */
package com.evtedor.livescores.presentation.ui.match

import com.evtedor.livescores.presentation.match.summary.VolleyballSummaryCardType
import javax.inject.Inject

interface VolleyballMatchSummaryCardOrderProvider {

	/**
	 * Each getter builds a new list on every read. Live and post-match give the same six entries,
	 * and pre-match removes SCOREBOARD and DETAIL_STATS.
	 */
	class DefaultImplementation @Inject constructor() : VolleyballMatchSummaryCardOrderProvider {
		override val liveMatchCardOrderForMed: List<VolleyballSummaryCardType>
			get() = listOf(
				VolleyballSummaryCardType.MATCHCAST,
				VolleyballSummaryCardType.SCOREBOARD,
				VolleyballSummaryCardType.DETAIL_STATS,
				VolleyballSummaryCardType.PREDICTOR,
				VolleyballSummaryCardType.BETTING,
				VolleyballSummaryCardType.MATCH_INFO
			)

		/**
		 * Four entries: MATCHCAST, PREDICTOR, BETTING, MATCH_INFO.
		 */
		override val preMatchCardOrderForMed: List<VolleyballSummaryCardType>
			get() = listOf(
				VolleyballSummaryCardType.MATCHCAST,
				VolleyballSummaryCardType.PREDICTOR,
				VolleyballSummaryCardType.BETTING,
				VolleyballSummaryCardType.MATCH_INFO
			)

		override val postMatchCardOrderForMed: List<VolleyballSummaryCardType>
			get() = listOf(
				VolleyballSummaryCardType.MATCHCAST,
				VolleyballSummaryCardType.SCOREBOARD,
				VolleyballSummaryCardType.DETAIL_STATS,
				VolleyballSummaryCardType.PREDICTOR,
				VolleyballSummaryCardType.BETTING,
				VolleyballSummaryCardType.MATCH_INFO
			)
	}


	/**
	 * Implementations return the card types in the sequence callers should receive them. The three
	 * properties are separate, so changing one phase's order does not affect the others.
	 */
	val liveMatchCardOrderForMed: List<VolleyballSummaryCardType>

	val preMatchCardOrderForMed: List<VolleyballSummaryCardType>

	val postMatchCardOrderForMed: List<VolleyballSummaryCardType>

}
