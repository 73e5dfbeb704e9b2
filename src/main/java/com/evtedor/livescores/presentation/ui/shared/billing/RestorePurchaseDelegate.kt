/*
 * Adapter delegate that claims list positions holding a RestorePurchaseRow and draws them with an
 * inner view holder inflated from the restore-purchase layout. The adapter asks isForViewType
 * first, then creates the holder, then binds it. Each holder builds its own BillingClient with
 * itself as the purchases-updated listener and with pending purchases enabled.
 */
package com.evtedor.livescores.presentation.ui.shared.billing

import android.view.ViewGroup
import android.widget.Button

import com.activaweb.matchendirect.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem

class RestorePurchaseDelegate(listener: SonuclarSettingsListener) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * The adapter uses this check to send creation and binding of RestorePurchaseRow items to this
     * delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RestorePurchaseRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RestorePurchaseViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts rely on isForViewType having matched this position first, and they throw
        // ClassCastException for any other holder or item type.
        val vh = holder as RestorePurchaseViewHolder
        vh.bind(items[position] as RestorePurchaseRow)
    }

    private inner class RestorePurchaseViewHolder(parent: ViewGroup) :
        BaseViewHolder<RestorePurchaseRow>(parent, R.layout.fragment_restore_purchase),
        PurchasesUpdatedListener {

        private val restorePurchaseButton: Button = itemView.findViewById(R.id.fragment_restore_purchase_button)
        /**
         * Built when the holder is constructed, so each created holder owns a separate client. The
         * context!! call throws if no context is available at that moment.
         */
        private val billingClient: BillingClient =
            BillingClient.newBuilder(context!!).setListener(this).enablePendingPurchases().build()

        override fun bind(row: RestorePurchaseRow) {
        }

        override fun onPurchasesUpdated(resultsCode: BillingResult, purchases: MutableList<Purchase>?) {
        }
    }
}
