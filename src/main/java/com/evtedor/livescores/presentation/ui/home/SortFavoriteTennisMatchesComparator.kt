/*
 * Both matchDate strings are reparsed on every comparison by MatchesListPresenter's shared parser,
 * and compareValues orders them, ranking a null result first.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent

/**
 * Sorts by parsed matchDate, earliest first.
 */
class SortFavoriteTennisMatchesComparator : Comparator<TennisMatchContent> {
    override fun compare(o1: TennisMatchContent, o2: TennisMatchContent): Int = compareValues(MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o1.matchDate), MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o2.matchDate))
}
