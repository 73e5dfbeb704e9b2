/*
 * Holds the display values for one outcome cell: title, odds, layout width, link and highlight
 * flag.
 */
package com.evtedor.livescores.presentation.views.widget.predictor.adapter.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class PredictorPartnerOutcomeRow(
    val outcomeTitle: String,
    val outcomeValue: String,
    val itemPerRow: Int,
    val oddRedirectionLink: String,
    val isHighlightEnable: Boolean,
    val itemWidth: Float) : DisplayableItem
