/*
 * List row that holds only a title text for a header.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class HeadToHeadHeaderFactRow(val titleResText: String): DisplayableItem
