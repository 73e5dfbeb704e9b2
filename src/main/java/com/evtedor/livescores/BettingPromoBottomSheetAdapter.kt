/*
 * List adapter whose single row delegate is BettingPromoBottomSheetDelegate.
 */
package com.evtedor.livescores

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp

class BettingPromoBottomSheetAdapter(
    callback: BettingPromoCallback,
    bookmakerSelector: PartnerPromoBookmakerSelectorImp,
    dismiss: () -> Unit
) : ListDelegateAdapter() {
    /**
     * All three constructor arguments go straight to the delegate, and the adapter keeps none of
     * them itself.
     */
    init {
        delegatesManager.addDelegate(BettingPromoBottomSheetDelegate(callback, bookmakerSelector, dismiss))
    }
}
