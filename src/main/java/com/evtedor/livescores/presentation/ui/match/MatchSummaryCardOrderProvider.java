package com.evtedor.livescores.presentation.ui.match;

import com.evtedor.livescores.presentation.match.summary.SummaryCardType;

import java.util.List;

/** The order of the match page's tabs (and summary cards) per match phase. */
public interface MatchSummaryCardOrderProvider {
    List<SummaryCardType> getLiveMatchCardOrder();

    List<SummaryCardType> getPreMatchCardOrder();

    List<SummaryCardType> getPostMatchCardOrder();

    List<SummaryCardType> getLiveMatchCardOrderForMeD();

    List<SummaryCardType> getPreMatchCardOrderForMeD();

    List<SummaryCardType> getPostMatchCardOrderForMeD();
}
