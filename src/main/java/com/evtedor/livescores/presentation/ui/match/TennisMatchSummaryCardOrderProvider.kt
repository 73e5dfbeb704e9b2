/*
 * Supplies the order of tennis summary card types for the live, pre-match and post-match phases.
 * DefaultImplementation is the version that can be constructed by @Inject.
 */
package com.evtedor.livescores.presentation.ui.match

import com.evtedor.livescores.presentation.match.summary.TennisSummaryCardType
import javax.inject.Inject

interface TennisMatchSummaryCardOrderProvider {

	class DefaultImplementation @Inject constructor() : TennisMatchSummaryCardOrderProvider {
		/**
		 * Each getter builds a new list on every read. Live and post-match give the same five
		 * entries: MATCHCAST, SCOREBOARD, PREDICTOR, BETTING, MATCH_INFO.
		 */
		override val liveMatchCardOrderForMeD: List<TennisSummaryCardType>
			get() = listOf(
				TennisSummaryCardType.MATCHCAST,
				TennisSummaryCardType.SCOREBOARD,
				TennisSummaryCardType.PREDICTOR,
				TennisSummaryCardType.BETTING,
				TennisSummaryCardType.MATCH_INFO
			)

		/**
		 * Three entries. Unlike the basketball, rugby and volleyball pre-match orders, this list
		 * has no MATCHCAST, so PREDICTOR comes first.
		 */
		override val preMatchCardOrderForMeD: List<TennisSummaryCardType>
			get() = listOf(
				TennisSummaryCardType.PREDICTOR,
				TennisSummaryCardType.BETTING,
				TennisSummaryCardType.MATCH_INFO
			)

		override val postMatchCardOrderForMeD: List<TennisSummaryCardType>
			get() = listOf(
				TennisSummaryCardType.MATCHCAST,
				TennisSummaryCardType.SCOREBOARD,
				TennisSummaryCardType.PREDICTOR,
				TennisSummaryCardType.BETTING,
				TennisSummaryCardType.MATCH_INFO
			)
	}

	val liveMatchCardOrderForMeD: List<TennisSummaryCardType>

	val preMatchCardOrderForMeD: List<TennisSummaryCardType>

	val postMatchCardOrderForMeD: List<TennisSummaryCardType>

}
