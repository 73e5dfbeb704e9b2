package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event

/** What the rows of the favourite-odd dialog (other partners) send to it. */
interface OtherBettingEvent
