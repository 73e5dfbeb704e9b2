package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.views.widget.momentum.MomentumData
import com.evtedor.livescores.presentation.views.widget.momentum.MomentumEventData

/** The momentum chart card; the bonus logo and button are null when betting is off. */
class MomentumRow(
    val momentumDataList: List<MomentumData>,
    val momentumEventDataList: List<MomentumEventData>,
    val homeCrestUrl: String,
    val awayCrestUrl: String,
    val bonusLogoUrl: String?,
    val bonusButtonUrl: String?,
    val isBettingEnabled: Boolean
) : DisplayableItem
