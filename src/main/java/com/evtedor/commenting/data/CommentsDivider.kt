package com.evtedor.commenting.data

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The line between two comment threads.
 */
class CommentsDivider : DisplayableItem
