package com.evtedor.livescores.presentation.ui.shared.comments.row

import com.evtedor.livescores.preferences.GigyaUserProfile
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The comments card of a signed-in user: the match's comment count and who is signed in.
 */
data class CommentsLoggedInRow(val commentNumber: Int, val gigyaUserProfile: GigyaUserProfile?) : DisplayableItem
