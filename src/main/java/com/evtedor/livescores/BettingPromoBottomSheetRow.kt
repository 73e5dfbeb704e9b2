/*
 * Row item of the betting promo sheet; two rows are equal when their value strings are equal.
 */
package com.evtedor.livescores

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class BettingPromoBottomSheetRow(val value: String) : DisplayableItem
