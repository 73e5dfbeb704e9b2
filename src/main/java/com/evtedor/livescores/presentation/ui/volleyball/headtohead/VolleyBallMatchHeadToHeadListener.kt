/*
 * Receives taps from the head-to-head page: a match, which may be null, or the more-matches
 * control.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

interface VolleyBallMatchHeadToHeadListener {
    fun onMatchClicked(content: VolleyballMatchContent?)
    fun onMoreMatchClicked()
}
