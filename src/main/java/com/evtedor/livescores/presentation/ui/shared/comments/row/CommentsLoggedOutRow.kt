package com.evtedor.livescores.presentation.ui.shared.comments.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The comments card shown before sign-in, with the match's number of reactions.
 */
data class CommentsLoggedOutRow(val userReactionNumber: Int) : DisplayableItem
