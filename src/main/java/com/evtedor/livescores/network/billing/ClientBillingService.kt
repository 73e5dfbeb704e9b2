/*
 * Wraps the Play Billing client for one subscription product and exposes connection, product
 * lookup and acknowledgement as Rx Singles that start their work on the main thread. All state
 * sits in the companion object, so every instance shares one client, one success handler and one
 * cached product. The order of calls is buildBillingClient, then checkIfBillingClientIsReady to
 * connect, then getProProductDetail to cache the product, then startPurchaseFlow. A completed
 * purchase goes to the handler given to buildBillingClient. verifySuccessPurchase acknowledges a
 * purchase and reports it to Adjust.
 */
package com.evtedor.livescores.network.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.MackolikProPurchaseAdjustEvent
import com.evtedor.livescores.preferences.config.ConfigHelper

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ClientBillingService @Inject constructor(
    private val context: Context,
    val configHelper: ConfigHelper,
    private val exceptionLogger: ExceptionLogger,
    adjustSender: AdjustSender,
) : PurchasesUpdatedListener {

    /**
     * Only this class can replace it; verifySuccessPurchase uses it to send the purchase event
     * after a successful acknowledgement.
     */
    var adjustSender: AdjustSender = adjustSender
        private set

    /**
     * Companion state is shared by every instance and outlives any one of them, so a later
     * buildBillingClient call replaces the client and handler for all callers.
     */
    companion object {
        var billingClient: BillingClient? = null
        var onSuccessPaymentHandler: ((Purchase) -> Unit) = {}
            private set

        /**
         * Set by getProProductDetail and cleared when that lookup fails; startPurchaseFlow does
         * nothing while it is null.
         */
        internal var proProduct: SkuDetails? = null
    }

    /**
     * Burada, client billing servisini hazırlıyoruz.
     */
    fun buildBillingClient(onSuccessPayment: (Purchase) -> Unit) {
        onSuccessPaymentHandler = onSuccessPayment
        // The listener given here, not this class's onPurchasesUpdated, receives this client's
        // purchase updates. Only an OK result with a list passes its first purchase to the
        // handler.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                onSuccessPaymentHandler.invoke(list.first())
            } else {
                billingResult.responseCode
            }
        }.build()
    }

    /**
     * Billing client bağlantısı başarılıysa true, billing client yoksa false döner.
     */
    fun checkIfBillingClientIsReady(): Single<Boolean> = Single.create { emitter ->
        Observable.just(emitter).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The connection starts on the main thread through observeOn. If no client has been
            // built yet, the Single succeeds with false instead of connecting.
            billingClient?.apply {
                startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            emitter.onSuccess(true)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // A disconnect that arrives after the Single is disposed is ignored rather
                        // than reported as an error.
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("Billing disconnected before restoring purchase"))
                        }
                    }
                })
            } ?: emitter.onSuccess(false)
        }
    }

    /**
     * A newly purchased, unacknowledged item is acknowledged and reported to Adjust before true is
     * emitted, and a failed acknowledgement emits false. A purchase that is already acknowledged
     * emits true without sending the event again.
     */
    fun verifySuccessPurchase(purchase: Purchase): Single<Boolean> = Single.create { emitter ->
        Observable.just(emitter).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            adjustSender.sent(MackolikProPurchaseAdjustEvent)
                            emitter.onSuccess(true)
                        } else {
                            emitter.onSuccess(false)
                        }
                    }
                } else {
                    // Grant entitlement to the user.
                    emitter.onSuccess(true)
                }

            }
        }
    }

    fun getProProductDetail(): Single<SkuDetails> = Single.create { emitter ->
        Observable.just(emitter).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Queries one subscription SKU, using the product ID from remote config or an empty
            // string when it is unset. The first match is cached for the purchase flow, and no
            // match or a non-OK result fails the Single.
            billingClient?.let { client ->
                val productIDs = configHelper.config.proProductConfig?.productID.orEmpty()

                val skuList = ArrayList<String>().apply { add(productIDs) }
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                client.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                        proProduct = skuDetailsList.first()
                        emitter.onSuccess(skuDetailsList.first())
                    } else {
                        proProduct = null
                        emitter.onError(Exception("There is no sku details related this product name"))
                    }
                }
            }
        }
    }

    /**
     * Needs a product cached by getProProductDetail and a built client; if either is missing,
     * nothing is launched.
     */
    fun startPurchaseFlow(activity: Activity) {
        proProduct?.let { pro ->
            val billingFlow = BillingFlowParams.newBuilder().setSkuDetails(pro).build()
            billingClient?.launchBillingFlow(activity, billingFlow)
        }
    }

    /**
     * Passes only the first purchase in the list to the handler; other response codes and a null
     * list are ignored.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            onSuccessPaymentHandler.invoke(list.first())
        }
    }
}
