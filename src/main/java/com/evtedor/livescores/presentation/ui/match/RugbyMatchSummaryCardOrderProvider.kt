/*
 * Supplies the order of rugby summary card types for the live, pre-match and post-match phases.
 * DefaultImplementation is the version that can be constructed by @Inject.
 */
package com.evtedor.livescores.presentation.ui.match

import com.evtedor.livescores.presentation.match.summary.RugbySummaryCardType
import javax.inject.Inject

interface RugbyMatchSummaryCardOrderProvider {

	/**
	 * Each getter builds a new list on every read. Live and post-match give the same six entries,
	 * with PLAYER first.
	 */
	class DefaultImplementation @Inject constructor() : RugbyMatchSummaryCardOrderProvider {
		override val liveMatchCardOrderForMed: List<RugbySummaryCardType>
			get() = listOf(
				RugbySummaryCardType.PLAYER,
				RugbySummaryCardType.MATCHCAST,
				RugbySummaryCardType.DETAIL_STATS,
				RugbySummaryCardType.PREDICTOR,
				RugbySummaryCardType.BETTING,
				RugbySummaryCardType.MATCH_INFO
			)

		/**
		 * Four entries. PLAYER, DETAIL_STATS and the leading position are gone, so MATCHCAST comes
		 * first here.
		 */
		override val preMatchCardOrderForMed: List<RugbySummaryCardType>
			get() = listOf(
				RugbySummaryCardType.MATCHCAST,
				RugbySummaryCardType.PREDICTOR,
				RugbySummaryCardType.BETTING,
				RugbySummaryCardType.MATCH_INFO
			)

		/**
		 * Identical to the live order: PLAYER, MATCHCAST, DETAIL_STATS, PREDICTOR, BETTING,
		 * MATCH_INFO.
		 */
		override val postMatchCardOrderForMed: List<RugbySummaryCardType>
			get() = listOf(
				RugbySummaryCardType.PLAYER,
				RugbySummaryCardType.MATCHCAST,
				RugbySummaryCardType.DETAIL_STATS,
				RugbySummaryCardType.PREDICTOR,
				RugbySummaryCardType.BETTING,
				RugbySummaryCardType.MATCH_INFO
			)
	}

	val liveMatchCardOrderForMed: List<RugbySummaryCardType>

	val preMatchCardOrderForMed: List<RugbySummaryCardType>

	val postMatchCardOrderForMed: List<RugbySummaryCardType>

}
