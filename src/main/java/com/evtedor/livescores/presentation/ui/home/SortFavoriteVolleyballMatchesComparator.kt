/*
 * Sorts favourite volleyball matches in ascending order of match date and time.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

class SortFavoriteVolleyballMatchesComparator : Comparator<VolleyballMatchContent> {
    /**
     * Parses each matchDate with MatchesListPresenter's shared parser before comparing, so an
     * earlier kickoff sorts first.
     */
    override fun compare(o1: VolleyballMatchContent, o2: VolleyballMatchContent): Int = compareValues( MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o1.matchDate),  MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o2.matchDate))
}
