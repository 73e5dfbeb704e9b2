/*
 * Names which side, home or away, a line-up entry belongs to.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

enum class TeamTypeLineUp {
    HOME, AWAY
}
