package com.evtedor.livescores.presentation.ui.home.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The title above the favourites block. */
object FavoritesHeaderRow : DisplayableItem
