/*
 * Wraps the payment service's campaign code check as a use case. Callers set its inputs through
 * init and then call execute. init stores all three values and returns the same instance, so the
 * calls chain as init(...).execute().
 */
package com.evtedor.livescores.domain.interactors.payment

import com.evtedor.livescores.data.entities.campaigncode.CampaignCodeValidationResponse
import com.evtedor.livescores.data.repository.payment.PaymentService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchCampaignCodeVerifyUseCase @Inject constructor(
        private val paymentService: PaymentService):
        UseCase<CampaignCodeValidationResponse> {

    /**
     * These three lateinit fields throw UninitializedPropertyAccessException if execute reads them
     * before init has run.
     */
    private lateinit var deviceId: String
    private lateinit var userToken: String
    private lateinit var code: String

    fun init(deviceId: String, userToken: String, code: String): FetchCampaignCodeVerifyUseCase {
        this.deviceId = deviceId
        this.userToken = userToken
        this.code = code
        return this
    }

    override fun execute(): Observable<CampaignCodeValidationResponse> {
        // The service takes the user token before the device id, which is a different order from
        // the one init takes them in.
        return paymentService.applyCampaignCode(userToken, deviceId, code)
    }
}
