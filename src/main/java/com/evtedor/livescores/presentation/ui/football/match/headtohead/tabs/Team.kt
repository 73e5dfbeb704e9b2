/*
 * Names the two sides of a match, home and away.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs

enum class Team {
    HOME,
    AWAY
}
