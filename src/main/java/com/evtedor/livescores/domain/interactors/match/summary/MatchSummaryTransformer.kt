package com.evtedor.livescores.domain.interactors.match.summary

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.DisplayableItem
import io.reactivex.Observable

/** Builds the summary tab's cards for a match, with the poll the match's betting state calls for. */
interface MatchSummaryTransformer {
    fun execute(paperMatchDto: PaperMatchDto): Observable<List<DisplayableItem>>
}
