/*
 * Drives the Pro purchase screen: it readies the billing client, shows the product price, starts
 * purchases, verifies them with the server, restores earlier purchases and redeems campaign codes.
 * Each outcome is written into DataManager and reported to the view. init must run first, because
 * it loads proProductConfig and registers onSuccessProAccountPayment as the billing callback. New
 * purchases pass a local check and then sendReceiptToAPIForVerify. restorePurchase asks the
 * billing client for subscriptions and then in-app purchases, and routes what it finds to a local
 * old-pro save, server receipt verification or a server check without a payment.
 */
package com.evtedor.livescores.presentation.ui.purchase

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.data.entities.campaigncode.CampaignCodeValidationResponse
import com.evtedor.livescores.data.entities.payment.PaymentValidationResponse
import com.evtedor.livescores.data.entities.shared.ProProductConfig
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.domain.capabilities.config.ProAccountPaymentInfo
import com.evtedor.livescores.domain.interactors.payment.FetchCampaignCodeVerifyUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchCheckProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchRestoreProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchVerifyPurchaseUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.network.billing.ClientBillingService
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.performBounded
import com.evtedor.livescores.restart.RestartIntentFactory
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import java.util.Currency
import javax.inject.Inject

/**
 * The results of the subscribe calls below are discarded, so nothing in this class disposes of
 * those subscriptions; every view update from them goes through performBounded with this
 * presenter.
 */
class PurchaseProPresenter @Inject constructor(
    private val billingService: ClientBillingService,
    private val scheduler: Scheduler,
    private val dataManager: DataManager,
    private val restartIntentFactory: RestartIntentFactory,
    private val context: Context,
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val advertisingIdHelper: AdvertisingIdHelper,
    private val fetchVerifyPurchaseUseCase: FetchVerifyPurchaseUseCase,
    private val fetchRestoreProAccountUseCase: FetchRestoreProAccountUseCase,
    private val fetchCheckProAccountUseCase: FetchCheckProAccountUseCase,
    private val configHelper: ConfigHelper,
    private val netmeraManager: NetmeraManager,
    private val languageHelper: LanguageHelper,
    private val fetchCampaignCodeVerifyUseCase: FetchCampaignCodeVerifyUseCase
) : BaseMvpPresenter<PurchaseProContract.View>() {

    /**
     * Stays null until init runs. Until then, every reader falls back to an empty product ID, so
     * checkIfUserOldPro treats any non-empty SKU as an old purchase.
     */
    private var proProductConfig: ProProductConfig? = null

    /**
     * The config is loaded before the billing client is built because the purchase callback reads
     * proProductConfig when it fires.
     */
    fun init() {
        proProductConfig = configHelper.getConfig().proProductConfig
        // Every purchase the billing service reports to this callback goes through
        // onSuccessProAccountPayment.
        billingService.buildBillingClient {
            onSuccessProAccountPayment(it)
        }
        checkIfBillingClientIsReady()
    }

    /**
     * Product details are fetched only on success; the empty error callback leaves the price unset
     * when the client is not ready.
     */
    fun checkIfBillingClientIsReady() {
        scheduler.schedule(this,
            billingService.checkIfBillingClientIsReady(),
            { getProProductDetail() },
            { })
    }

    fun getProProductDetail() {
        scheduler.schedule(this,
            billingService.getProProductDetail(),
            { skuDetail ->
                val price = (skuDetail.priceAmountMicros / 1000000f)
                // getCurrencySymbol falls back to the code itself, so this literal applies only if
                // that lookup yields null.
                var currencySymbol = getCurrencySymbol(skuDetail.priceCurrencyCode) ?: "\u20ba"
                view?.setProProductInformation(price.toString().replace(",", "."), currencySymbol)
            },
            { })
    }

    /**
     * Maps an ISO 4217 code to its symbol for the default locale. An unknown code such as "XYZ"
     * makes getInstance throw, and the raw code is returned instead.
     */
    private fun getCurrencySymbol(currencyCode: String): String? {
        return try {
            val c = Currency.getInstance(currencyCode)
            c.symbol
        } catch (e: Exception) {
            currencyCode
        }
    }

    /**
     * Only launches the flow; the result returns through the callback registered in init.
     */
    fun startPurchaseFlow(activity: Activity) {
        billingService.startPurchaseFlow(activity)
    }

    /**
     * Finds an existing purchase, preferring subscriptions over in-app products, and routes it to
     * a local old-pro save, server receipt verification or checkProAccountNonPaymentVerify when
     * none is found. Every query is asynchronous, so this method returns before any of that runs.
     */
    fun restorePurchase() {
        val queryPurchaseParamsSubs = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        val queryPurchaseParamsInApp = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)

        // Shared by the nested callbacks. Only the first pair of queries assigns it; the later
        // callbacks append through a safe call, so they add nothing while it is still null.
        var purchases: MutableList<Purchase>? = null

        // This first subscription query stores its list and, if that list is empty, asks for
        // in-app purchases instead.
        ClientBillingService.billingClient?.queryPurchasesAsync(queryPurchaseParamsSubs.build()) { billingOldProResult, mutableList ->
            purchases = mutableList
            if (mutableList.isEmpty()) {
                ClientBillingService.billingClient?.queryPurchasesAsync(queryPurchaseParamsInApp.build()) { billingOldProResult, mutableList ->
                    purchases = mutableList
                }
            }
        }

        var purchase: Purchase? = null
        // Unless subscriptions are reported as supported with OK, only the queries above run and
        // the view gets no response.
        val billingResult = ClientBillingService.billingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            val queryPurchaseParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
            ClientBillingService.billingClient?.queryPurchasesAsync(queryPurchaseParams.build()) { billingNewProResult, mutableList ->
                if (mutableList.isEmpty()) {
                    // Reached when this subscription query returns nothing. The in-app result is
                    // used only when its response code is OK.
                    ClientBillingService.billingClient?.queryPurchasesAsync(queryPurchaseParamsInApp.build()) { billingOldProResult, mutableList ->
                        if (billingOldProResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                            // After the append, the first element of the combined list is the
                            // purchase that decides the branch.
                            purchases?.addAll(mutableList)
                            if (purchases?.any() == true) {
                                purchase = purchases?.first()
                            }
                            if (purchase != null) {
                                val purchaseList = purchase?.skus
                                // The purchase's first SKU is compared with the configured product
                                // ID.
                                val sku = purchaseList?.first()!!
                                if (checkIfUserOldPro(sku)) {
                                    // For an old-pro SKU, Pro status is saved locally without a
                                    // server call: the verify status is set to true and the check
                                    // date is cleared.
                                    dataManager.saveIsProAccountControlIgnorable()
                                    netmeraManager.updateProAccount(true)

                                    // Stores the order ID, the SKU that was found and the purchase
                                    // token.
                                    dataManager.saveProAccountPaymentInfo(ProAccountPaymentInfo(purchase?.orderId, sku, purchase?.purchaseToken!!)) // oldpro
                                    dataManager.saveLastPaymentVerifyStatus(true)
                                    dataManager.saveLastProAccountCheckDateTime(null)
                                    dataManager.saveAdBlockedPurchase()

                                    view.showPurchaseSuccess(getSuccessPaymentMessage(true))
                                } else {
                                    netmeraManager.updateProAccount(false)

                                    // A current-product purchase is verified by the server;
                                    // passing true selects the restore message.
                                    sendReceiptToAPIForVerify(purchase!!,proProductConfig?.productID ?: "" ,true)
                                }
                            } else {
                                // With no purchase at all, the server is asked whether this
                                // advertising ID is Pro.
                                checkProAccountNonPaymentVerify()
                            }
                        }
                    }
                } else if(billingNewProResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    purchases?.addAll(mutableList)
                    if (purchases?.any() == true) {
                        purchase = purchases?.first()
                    }

                    if (purchase != null) {
                        val purchaseList = purchase?.skus
                        val sku = purchaseList?.first()!!
                        if (checkIfUserOldPro(sku)) {
                            dataManager.saveIsProAccountControlIgnorable()
                            netmeraManager.updateProAccount(true)

                            dataManager.saveProAccountPaymentInfo(ProAccountPaymentInfo(purchase?.orderId, sku, purchase?.purchaseToken!!)) // oldpro
                            dataManager.saveLastPaymentVerifyStatus(true)
                            dataManager.saveLastProAccountCheckDateTime(null)
                            dataManager.saveAdBlockedPurchase()

                            view.showPurchaseSuccess(getSuccessPaymentMessage(true))
                        } else {
                            netmeraManager.updateProAccount(false)

                            sendReceiptToAPIForVerify(purchase!!,proProductConfig?.productID ?: "" ,true)
                        }
                    } else {
                        checkProAccountNonPaymentVerify()
                    }
                }
            }
        }
    }

    /**
     * The billing service checks the purchase first. Only on success is the receipt posted with
     * false, which selects the payment-completed message; a failed check shows nothing.
     */
    fun onSuccessProAccountPayment(purchase: Purchase) {
        scheduler.schedule(this,
            billingService.verifySuccessPurchase(purchase),
            {
                netmeraManager.updateProAccount(false)
                sendReceiptToAPIForVerify(purchase, proProductConfig?.productID ?: "", false)
            },
            { })
    }

    fun checkProAccountNonPaymentVerify() {
        // The advertising ID is passed both as the first and the third argument.
        val observable = fetchCheckProAccountUseCase.init(advertisingIdHelper.getId(), proProductConfig?.productID ?: "", advertisingIdHelper.getId()).execute()
            .retryWhen(RetryWithDelay(3, 10)).subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())

        observable.subscribe(
            { response: PaymentValidationResponse ->
                when (response.isValid) {
                    // A null result clears the saved payment info and check date, sets the verify
                    // status to true and removes the ad-blocked flag, yet still shows the restore
                    // error.
                    null -> {
                        dataManager.saveLastProAccountCheckDateTime(null)
                        dataManager.saveProAccountPaymentInfo(null)
                        dataManager.saveLastPaymentVerifyStatus(true)
                        dataManager.removeAdBlockedPurchase()

                        performBounded(this) {
                            view.showRestoreAccountError()
                        }
                    }
                    // A false result shows the error and leaves stored state untouched.
                    false -> performBounded(this) {
                        view.showRestoreAccountError()
                    }
                    else -> {
                        // A true result records Pro status with the advertising ID in the order ID
                        // slot and an empty token.
                        dataManager.saveProAccountPaymentInfo(ProAccountPaymentInfo(advertisingIdHelper.getId(), proProductConfig?.productID ?: "", ""))
                        dataManager.saveLastPaymentVerifyStatus(true)
                        dataManager.saveAdBlockedPurchase()

                        performBounded(this) {
                            view.showPurchaseSuccess(languageHelper.getStrKey("restore_account_success_message"))
                        }
                    }
                }
            },
            { _: Throwable ->
                performBounded(this) {
                    // A stream error shows the same error as a false result and changes no stored
                    // state.
                    view.showRestoreAccountError()
                }
            }
        )
    }

    /**
     * Posts the purchase token and order ID to the server. skipForPurchaseAction only chooses the
     * success message. The stored product ID comes from config, not from the purchase's SKU.
     */
    fun sendReceiptToAPIForVerify(purchase: Purchase, productId: String, skipForPurchaseAction: Boolean) {
        val observable = fetchVerifyPurchaseUseCase.init(advertisingIdHelper.getId(), productId, purchase.purchaseToken, purchase.orderId ?: "")
            .execute().retryWhen(RetryWithDelay(3, 10))
            .subscribeOn(androidSchedulerProvider.backgroundThread()).observeOn(androidSchedulerProvider.uiThread())

        observable.subscribe(
            { response: PaymentValidationResponse ->
                if (response.isValid == null) {
                    // A null result still grants Pro: the payment info and ad-blocked flag are
                    // saved and success is shown, but the verify status is stored as false.
                    dataManager.saveProAccountPaymentInfo(ProAccountPaymentInfo(purchase.orderId, (proProductConfig?.productID ?: ""), purchase.purchaseToken))
                    dataManager.saveLastProAccountCheckDateTime(null)
                    dataManager.saveLastPaymentVerifyStatus(false)
                    dataManager.saveAdBlockedPurchase()

                    performBounded(this) {
                        view.showPurchaseSuccess(getSuccessPaymentMessage(skipForPurchaseAction))
                    }
                } else if (response.isValid == false) {
                    // Only an explicit false result withholds Pro; nothing is saved.
                    performBounded(this) {
                        view.showRestoreAccountError()
                    }
                } else {
                    // A true result saves the same payment info as the null branch, with the
                    // verify status set to true.
                    dataManager.saveProAccountPaymentInfo(ProAccountPaymentInfo(purchase.orderId, (proProductConfig?.productID ?: ""), purchase.purchaseToken))
                    dataManager.saveLastPaymentVerifyStatus(true)
                    dataManager.saveLastProAccountCheckDateTime(null)
                    dataManager.saveAdBlockedPurchase()

                    performBounded(this) {
                        view.showPurchaseSuccess(getSuccessPaymentMessage(skipForPurchaseAction))
                    }
                }
            },
            { _: Throwable ->
                dataManager.saveLastPaymentVerifyStatus(false)
                // A stream error is treated like a null result: Pro is granted with the verify
                // status false, and success is shown.
                dataManager.saveAdBlockedPurchase()
                dataManager.saveLastProAccountCheckDateTime(null)

                dataManager.saveProAccountPaymentInfo(ProAccountPaymentInfo(purchase.orderId, (proProductConfig?.productID ?: ""), purchase.purchaseToken))
                performBounded(this) {
                    view.showPurchaseSuccess(getSuccessPaymentMessage(skipForPurchaseAction))
                }
            }
        )
    }

    /**
     * true gives the restore message and false the payment-completed message; for example, the
     * restore path passes true.
     */
    fun getSuccessPaymentMessage(skipForPurchaseAction: Boolean): String {
        return if(skipForPurchaseAction) languageHelper.getStrKey("restore_account_success_message") else languageHelper.getStrKey("payment_completed_succesffully_message")
    }

    /**
     * A SKU counts as old when it differs from the configured product ID. With a configured
     * "pro_a", the SKU "pro_b" gives true and "pro_a" gives false.
     */
    private fun checkIfUserOldPro(purchaseProductId: String): Boolean {
        val productId = proProductConfig?.productID ?: ""
        if (purchaseProductId != productId)
            return true
        return false
    }

    /**
     * Checks a campaign code for this advertising ID and user token; only a true result changes
     * stored state.
     */
    fun sendAndVerifyEnteredCampaignCode(userToken: String, code: String) {
        val observable = fetchCampaignCodeVerifyUseCase.init(advertisingIdHelper.getId(), userToken, code)
            .execute()
            .retryWhen(RetryWithDelay(3, 10))
            .subscribeOn(androidSchedulerProvider.backgroundThread()).observeOn(androidSchedulerProvider.uiThread())

        observable.subscribe(
            { response: CampaignCodeValidationResponse ->
                when {
                    // A null result is shown the same as an invalid code.
                    response.isValid == null -> {
                        performBounded(this) {
                            view.invalidCampaignCode()
                        }
                    }
                    response.isValid == true -> {
                        // transactionId fills both the order ID and the token, and the product ID
                        // is left empty; the view gets that ID, or an empty string when it is
                        // null.
                        dataManager.saveProAccountPaymentInfo(ProAccountPaymentInfo(response.transactionId, "", response.transactionId))
                        dataManager.saveLastPaymentVerifyStatus(true)
                        dataManager.saveAdBlockedPurchase()

                        performBounded(this) {
                            view.validCampaignCode(response.transactionId ?: "")
                        }
                    }
                    response.isValid == false -> {
                        performBounded(this) {
                            view.invalidCampaignCode()
                        }
                    }
                }
            },
            { _: Throwable ->
                performBounded(this) {
                    // A stream error also reports the code as invalid and saves nothing.
                    view.invalidCampaignCode()
                }
            }
        )   
    }
}
