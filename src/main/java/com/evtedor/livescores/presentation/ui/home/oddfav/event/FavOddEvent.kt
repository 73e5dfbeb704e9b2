package com.evtedor.livescores.presentation.ui.home.oddfav.event

/** What a row of the odds dialog reports to the dialog. */
sealed interface FavOddEvent

data class AddFavOddEvent(val outcomeId: String) : FavOddEvent

data class RemoveFavOddEvent(val outcomeId: String) : FavOddEvent

data class UpdateFavOddEvent(val outcomeId: String, val value: String) : FavOddEvent
