/*
 * Turns each sport-selection call into a MatchesListSelector pushed onto the injected Rx Subject,
 * so subscribers to that subject get the chosen sport filter as events.
 */
package com.evtedor.match.navigation.robot

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.match.model.MatchesListSelector

import io.reactivex.subjects.Subject

import javax.inject.Inject

class ReactiveMatchesListRobot
@Inject constructor(private val publisher: Subject<MatchesListSelector>) : MatchesListRobot {

    override fun selectLiveBasketMatches() {
        publisher.onNext(MatchesListSelector(SportFilter.BASKETBALL))
    }

    override fun selectLiveFormula1Matches() {
        publisher.onNext(MatchesListSelector(SportFilter.FORMULA_1))
    }

    override fun selectLiveVolleyMatches() {
        publisher.onNext(MatchesListSelector(SportFilter.VOLLEYBALL))
    }

    override fun selectLiveRugbyMatches() {
        publisher.onNext(MatchesListSelector(SportFilter.RUGBY))
    }

    // Football passes no SportFilter, so its filter is whatever MatchesListSelector uses by
    // default.
    override fun selectLiveFootballMatches() {
        publisher.onNext(MatchesListSelector())
    }

    override fun selectLiveTennisMatches() {
        publisher.onNext(MatchesListSelector(SportFilter.TENNIS))
    }
}
