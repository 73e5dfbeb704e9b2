/*
 * Parcelable list item for one row of betting odds, holding the odds to show, a row count, an
 * optional odd style and a grey-background flag.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel

/**
 * bettingOddStyle is nullable, so any code reading it must handle rows without a style.
 */
@Parcelize
data class MatchBettingMarketItemOtherRow(val id: Int,
                                     val bettingOddList: List<BettingOddModel>,
                                     val rowCount: Int,
                                     val bettingOddStyle: BettingOddStyle?,
                                     val isGreyBg: Boolean):Parcelable, DisplayableItem
