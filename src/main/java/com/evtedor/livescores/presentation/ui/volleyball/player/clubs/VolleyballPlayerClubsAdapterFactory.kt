/*
 * Lets the injector supply a factory that builds a new clubs adapter bound to a given team click
 * listener.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs

import com.evtedor.livescores.presentation.ui.TeamClickListener
import javax.inject.Inject

class VolleyballPlayerClubsAdapterFactory @Inject constructor() {

    fun create(teamClickListener: TeamClickListener): VolleyballPlayerClubsAdapter {
        return VolleyballPlayerClubsAdapter(teamClickListener)
    }
}
