package com.evtedor.livescores.presentation.ui.volleyball.headtohead.matchesbetweenteams.row

import com.evtedor.livescores.data.entities.volleyball.headtohead.Matche
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A past match between the two teams; volleyballMatchContent is the page's match. */
class VolleyBallLastMatchesRow(
    val matchContent: Matche,
    val last: Boolean,
    val isZebra: Boolean,
    val volleyballMatchContent: VolleyballMatchContent?
) : DisplayableItem
