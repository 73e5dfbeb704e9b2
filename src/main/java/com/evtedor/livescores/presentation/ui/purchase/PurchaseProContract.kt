/*
 * Declares the view side of the pro purchase MVP contract: callbacks for product name and price,
 * purchase and restore outcomes, and campaign code validity.
 */
package com.evtedor.livescores.presentation.ui.purchase

import com.evtedor.livescores.presentation.mvp.base.MvpView

interface PurchaseProContract {
    interface View : MvpView {
        fun setProProductInformation(productName: String, price: String)
        fun showPurchaseSuccess(user: String)
        fun showPurchaseNotRestored()
        fun showRestoreAccountError()
        fun validCampaignCode(code: String)
        fun invalidCampaignCode()
    }

}
