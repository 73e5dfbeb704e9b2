/*
 * Data for one outcome cell in a bulletin grid: a nullable outcome detail and colour set, items
 * per row, a position, top-group and highlight flags, and a width.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2

import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchMarketOutcomeDetail
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * itemWidth is a Float, so fractional widths pass through without rounding; outcome and
 * bettingColors may be null.
 */
class BulletinOutcomeRow(val outcome: BulletinMatchMarketOutcomeDetail?,
                         private val bettingColors: BettingColors?,
                         val itemPerRow: Int,
                         private val position: Int,
                         val isTopGroupOdd: Boolean,
                         val isHighlightEnable: Boolean,
                         val itemWidth: Float) : DisplayableItem
