/*
 * Names the two teams whose line-up can be shown; the fragment starts on HOME.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup

enum class LineUpTeamType {
    HOME,
    AWAY
}
