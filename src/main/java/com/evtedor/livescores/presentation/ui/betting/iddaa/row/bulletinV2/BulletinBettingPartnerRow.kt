/*
 * Data for one betting-partner list row: a nullable market outcome, partner text and link, the
 * number of items per row, a position, and whether it is the last item.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2

import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchMarketOutcome
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Every value is fixed at construction, and outcome may be null, so code that reads it must check
 * for null first.
 */
class BulletinBettingPartnerRow(val outcome: BulletinMatchMarketOutcome?,
                                private val bettingPartner: String?,
                                private val bettingPartnerUrl: String?,
                                val itemPerRow: Int,
                                private val position: Int,
                                val isLastItem: Boolean) : DisplayableItem
