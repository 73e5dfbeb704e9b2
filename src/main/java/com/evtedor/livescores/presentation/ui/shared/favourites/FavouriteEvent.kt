package com.evtedor.livescores.presentation.ui.shared.favourites

/** A favourite the user added or removed, for the screens and the account that follow them. */
data class FavouriteEvent(val type: FavouriteEventType, val id: String, val isAdded: Boolean)
