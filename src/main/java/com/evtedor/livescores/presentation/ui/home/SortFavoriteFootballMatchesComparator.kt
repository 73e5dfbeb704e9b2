/*
 * Each comparison reparses both matchDate strings with MatchesListPresenter's shared parser;
 * compareValues then orders them, with a null result ranked first.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

/**
 * Sorts by parsed matchDate, earliest first.
 */
class SortFavoriteFootballMatchesComparator : Comparator<MatchContent> {
    override fun compare(o1: MatchContent, o2: MatchContent): Int = compareValues(MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o1.matchDate), MatchesListPresenter.DATE_TIME_PARSER.parseDateTime(o2.matchDate))
}
