/*
 * Builds and shows a bottom sheet listing partner bookmakers by title, with each row wired to the
 * selector and the callback. When the match is live, only bookmakers returned by the selector's
 * "EN LIGNE" filter are listed; otherwise the selector's full list is shown. A row click closes
 * the dialog through the dismiss lambda passed to the adapter.
 */
package com.evtedor.livescores

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmaker
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import javax.inject.Inject

class BettingPromoBottomSheetCreator @Inject constructor(

) {

    fun create(
        context: Context,
        isLive: Boolean,
        callback: BettingPromoCallback,
        partnerPromoBookmarkSelector: PartnerPromoBookmakerSelectorImp,

        ) {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.view_betting_promo_bottom_sheet)

        // The lambda captures this dialog so a row click can close it after reporting the
        // selection.
        val adapter: ListDelegateAdapter = BettingPromoBottomSheetAdapter(
            callback,
            partnerPromoBookmarkSelector
        ) { dialog.dismiss() }

        val recyclerView =
            dialog.findViewById<RecyclerView>(R.id.rv_betting_promo_bottom_sheet_dialog)

        // findViewById returns null when the layout lacks the view, and then no adapter is
        // attached.
        recyclerView?.adapter = adapter

        val list = map(partnerPromoBookmarkSelector.getBookMakers())
        adapter.submitItems(
            if (isLive) map(partnerPromoBookmarkSelector.filterBookMakers("EN LIGNE")) else list
        )


        dialog.show()
    }

    /**
     * Converts each bookmaker to a row holding only its title, keeping the source order so row
     * positions follow the list order.
     */
    private fun map(bookMakers: List<PartnerPromoBookmaker>): List<DisplayableItem> {
        return bookMakers.map { bookMaker -> BettingPromoBottomSheetRow(bookMaker.title) }
    }

}
