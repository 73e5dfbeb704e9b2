/*
 * Receives the player chosen in a volleyball squad list, as domain player content.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup

import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent

interface VolleyballSquadListener {
    fun onPlayerClicked(content: VolleyballPlayerContent)
}
