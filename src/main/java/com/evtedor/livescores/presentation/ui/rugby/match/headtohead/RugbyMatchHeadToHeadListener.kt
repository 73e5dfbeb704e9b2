/*
 * Reports head-to-head taps: a listed match, possibly null, or the request for more matches.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent

interface RugbyMatchHeadToHeadListener {
    fun onMatchClicked(matchContent: RugbyMatchContent?)
    fun onMoreMatchClicked()
}
