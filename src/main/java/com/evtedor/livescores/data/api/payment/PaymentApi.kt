/*
 * Sends purchase, pro-account and campaign-code checks to a payment backend, each with a raw Gson
 * JsonObject as the body. Every call returns Retrofit's Response wrapper, so callers can read the
 * HTTP status and headers as well as the parsed body.
 */
package com.evtedor.livescores.data.api.payment

import com.google.gson.JsonObject
import com.evtedor.livescores.data.entities.campaigncode.CampaignCodeValidationResponse
import com.evtedor.livescores.data.entities.payment.PaymentValidationResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentApi {

    @POST("/verify-purchase")
    fun verifyPurchase(@Body body: JsonObject): Observable<Response<PaymentValidationResponse>>

    @POST("/check-pro-account")
    fun checkProAccount(@Body body: JsonObject): Observable<Response<PaymentValidationResponse>>

    @POST("/restore-pro-account")
    fun restoreProAccount(@Body body: JsonObject): Observable<Response<PaymentValidationResponse>>

    /**
     * Only this call carries an Authorization header, and the caller must pass the complete header
     * value.
     */
    @POST("/verify-campaign-code")
    fun verifyCampaignCode(
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Observable<Response<CampaignCodeValidationResponse>>
}
