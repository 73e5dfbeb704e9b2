/*
 * A games row in the More list; its image URL may be null.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class MorePageGamesRow(val imageUrl: String?) : DisplayableItem
