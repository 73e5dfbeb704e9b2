package com.evtedor.livescores.presentation.ui.basketball.match.commentaries.row

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketCommentaryContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A live commentary line of a basketball match. */
class CommentaryRow(val commentaryContent: BasketCommentaryContent) : DisplayableItem
