/*
 * Each comparison parses both matchDate strings again with MatchesListPresenter's shared parser
 * and compares the results with compareValues, which ranks a null result first.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

/**
 * Sorts by parsed matchDate, earliest first.
 */
class SortFavoriteBasketMatchesComparator : Comparator<BasketMatchContent> {
    override fun compare(o1: BasketMatchContent, o2: BasketMatchContent): Int = compareValues(MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o1.matchDate), MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o2.matchDate))
}
