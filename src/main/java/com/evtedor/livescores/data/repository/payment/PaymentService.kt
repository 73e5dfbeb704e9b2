/*
 * Builds JSON request bodies for pro-account and campaign-code checks, sends them through
 * PaymentApi, and turns each HTTP reply into a small validation result. The three pro-account
 * calls read the pro product ID from ConfigHelper at call time, so each request uses the config
 * current then. Every method gives a three-state answer: a boolean taken from the body when the
 * HTTP status is successful, and null for a failed status or an upstream stream error. Upstream
 * errors therefore become a null result rather than reaching subscribers as onError. No state is
 * kept between calls.
 */
package com.evtedor.livescores.data.repository.payment

import com.google.gson.JsonObject
import com.evtedor.livescores.data.api.payment.PaymentApi
import com.evtedor.livescores.data.entities.campaigncode.CampaignCodeValidationResponse
import com.evtedor.livescores.data.entities.payment.PaymentValidationResponse
import com.evtedor.livescores.preferences.config.ConfigHelper
import io.reactivex.Observable
import javax.inject.Inject

class PaymentService @Inject constructor(
        private val paymentApi: PaymentApi,
        private val configHelper: ConfigHelper) {

    /**
     * Sends a store receipt for server-side checking, together with the device ID, the configured
     * pro product ID and a fixed package name.
     */
    fun verifyPurchase(deviceId: String, productId : String, receipt: String): Observable<PaymentValidationResponse> {
        val jsonObject = JsonObject()
        val proProductConfig = configHelper.getConfig().proProductConfig
        jsonObject.addProperty("deviceId",deviceId)
        jsonObject.addProperty("productId",proProductConfig?.productID ?: "")
        jsonObject.addProperty("receipt",receipt)
        jsonObject.addProperty("packageName", "com.activaweb.matchendirect")
        return paymentApi.verifyPurchase(jsonObject)
                .map { response ->
                    if (response.isSuccessful) {
                        // A successful status with no body or no isValid counts as invalid rather
                        // than unknown. For example, a 200 reply with an empty body gives false,
                        // while a 500 reply gives null.
                        PaymentValidationResponse(response.body()?.isValid ?: false)
                    } else {
                        // A null validity lets callers tell a server or transport problem apart
                        // from a rejected purchase.
                        PaymentValidationResponse(null)
                    }
                }.onErrorReturn {
                    it.message
                    PaymentValidationResponse(null)
                }
    }

    /**
     * Checks an already known transaction ID against the configured pro product, using the same
     * result mapping as verifyPurchase.
     */
    fun checkProAccount(deviceId: String, transactionId: String): Observable<PaymentValidationResponse> {
        val jsonObject = JsonObject()
        val proProductConfig = configHelper.getConfig().proProductConfig
        jsonObject.addProperty("deviceId",deviceId)
        jsonObject.addProperty("transactionId",transactionId)
        jsonObject.addProperty("productId",proProductConfig?.productID ?: "")
        jsonObject.addProperty("packageName", "com.activaweb.matchendirect")
        return paymentApi.checkProAccount(jsonObject)
                .map { response ->
                    if (response.isSuccessful) {
                        PaymentValidationResponse(response.body()?.isValid ?: false)
                    } else {
                        PaymentValidationResponse(null)
                    }
                }.onErrorReturn {
                    it.message
                    PaymentValidationResponse(null)
                }
    }

    /** The pro account this device bought before, with the same three-way result. */
    fun restoreProAccount(deviceId: String): Observable<PaymentValidationResponse> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("deviceId", deviceId)
        jsonObject.addProperty("productId", configHelper.getConfig().proProductConfig?.productID ?: "")
        jsonObject.addProperty("packageName", "com.activaweb.matchendirect")
        return paymentApi.restoreProAccount(jsonObject)
                .map { response -> PaymentValidationResponse(if (response.isSuccessful) response.body()?.isValid ?: false else null) }
                .onErrorReturn { PaymentValidationResponse(null) }
    }

    fun applyCampaignCode(userToken: String, deviceId: String, campaignCode: String): Observable<CampaignCodeValidationResponse> {

        val jsonObject = JsonObject()
        jsonObject.addProperty("deviceId",deviceId)
        jsonObject.addProperty("code",campaignCode)

        // The user token goes to the API as its own argument, not inside the JSON body. This
        // request carries no product ID or package name.
        return paymentApi.verifyCampaignCode(userToken, jsonObject)
            .map { response ->
                if (response.isSuccessful) {
                    // The transaction ID is passed through unchanged and stays null when the body
                    // is missing.
                    CampaignCodeValidationResponse(response.body()?.isValid ?: false, response.body()?.transactionId)
                } else {
                    CampaignCodeValidationResponse(null)
                }
            }.onErrorReturn {
                // Stream errors collapse to a null validity, just like a failed HTTP status.
                CampaignCodeValidationResponse(null)
            }
    }
}
