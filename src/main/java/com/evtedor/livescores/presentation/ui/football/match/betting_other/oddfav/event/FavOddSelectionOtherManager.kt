package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event

/**
 * The adapter passes this one instance to every row holder it creates.
 */
class FavOddSelectionOtherManager
