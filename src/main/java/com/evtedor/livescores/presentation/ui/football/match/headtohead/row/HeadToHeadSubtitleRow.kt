/*
 * Carries the text that HeadToHeadSubtitleDelegate shows as its subtitle.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class HeadToHeadSubtitleRow(val title: String) : DisplayableItem
