package com.evtedor.livescores.presentation.ui.home.oddfav.event

/** What the dialog's rows send through FavOddSelectionManager. */
interface FavOddEvent

data class AddFavOddEvent(val outcomeId: Int) : FavOddEvent

data class RemoveFavOddEvent(val outcomeId: Int) : FavOddEvent

data class UpdateFavOddEvent(val outcomeId: Int, val value: String) : FavOddEvent
