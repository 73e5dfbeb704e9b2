package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.row

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchCommentaryContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A commentary line shown with the set scores of the page it belongs to. */
class VolleyballCommentaryInfoRow(
    val commentaryContent: VolleyballMatchCommentaryContent,
    val volleyballMatchPageContent: VolleyballMatchPageContent
) : DisplayableItem
