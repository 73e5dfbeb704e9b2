/*
 * Row holding the list of live facts behind one carousel.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.data.entities.football.match.LiveFactModel
import com.evtedor.livescores.presentation.ui.DisplayableItem

class LiveFactRow(val items: List<LiveFactModel>) : DisplayableItem
