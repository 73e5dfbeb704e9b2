/*
 * A list row for one volleyball commentary entry, with a flag marking whether it is the first.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.row

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchCommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballCommentaryRow(val isFirst: Boolean, val commentaryContent: VolleyballMatchCommentaryContent) : DisplayableItem
