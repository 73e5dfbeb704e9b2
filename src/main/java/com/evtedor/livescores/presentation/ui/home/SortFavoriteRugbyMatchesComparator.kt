/*
 * Orders favourite rugby matches by their parsed match date, earliest first.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent

class SortFavoriteRugbyMatchesComparator : Comparator<RugbyMatchContent> {
    /**
     * Both dates go through the shared MatchesListPresenter parser, so matchDate must be in the
     * format that parser expects.
     */
    override fun compare(o1: RugbyMatchContent, o2: RugbyMatchContent): Int = compareValues( MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o1.matchDate),  MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o2.matchDate))
}
