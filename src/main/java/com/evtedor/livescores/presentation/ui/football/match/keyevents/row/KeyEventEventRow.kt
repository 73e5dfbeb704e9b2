package com.evtedor.livescores.presentation.ui.football.match.keyevents.row

import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One match event on the key events card; isLastItem hides the timeline below it. */
class KeyEventEventRow(val eventContent: EventContent, var isLastItem: Boolean) : DisplayableItem
