/*
 * List item wrapping one non-null CommentaryContent for the commentary adapter's delegates to
 * draw.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries.row

import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CommentaryRow(val commentaryContent: CommentaryContent) : DisplayableItem
