package com.evtedor.match.navigation.robot

/** Switches the match list to one sport's live matches. */
interface MatchesListRobot {
    fun selectLiveFootballMatches()
    fun selectLiveBasketMatches()
    fun selectLiveVolleyMatches()
    fun selectLiveRugbyMatches()
    fun selectLiveTennisMatches()
    fun selectLiveFormula1Matches()
}
