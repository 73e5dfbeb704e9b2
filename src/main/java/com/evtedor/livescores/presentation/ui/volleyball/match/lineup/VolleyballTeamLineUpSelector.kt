/*
 * Declares an empty interface for volleyball team line-up selection.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

interface VolleyballTeamLineUpSelector {

}
