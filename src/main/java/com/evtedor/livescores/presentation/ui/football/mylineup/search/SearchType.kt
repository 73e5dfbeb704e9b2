/*
 * Names the three searches the lineup autocomplete adapter can run.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup.search

enum class SearchType {
    TEAM,
    COACH,
    PLAYER
}
