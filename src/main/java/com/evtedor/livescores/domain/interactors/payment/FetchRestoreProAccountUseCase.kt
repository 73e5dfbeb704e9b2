/*
 * Asks PaymentService.restoreProAccount to restore the pro account for a device id and emits its
 * PaymentValidationResponse.
 */
package com.evtedor.livescores.domain.interactors.payment

import com.evtedor.livescores.data.entities.payment.PaymentValidationResponse
import com.evtedor.livescores.data.repository.payment.PaymentService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRestoreProAccountUseCase @Inject constructor(
        private val paymentService: PaymentService) :
        UseCase<PaymentValidationResponse> {

    /**
     * lateinit, so calling execute before init throws UninitializedPropertyAccessException when
     * deviceId is read, at the call itself.
     */
    private lateinit var deviceId: String

    /** Call before execute. Returns this so init(...).execute() chains. */
    fun init(deviceId: String): FetchRestoreProAccountUseCase {
        this.deviceId = deviceId
        return this
    }

    override fun execute(): Observable<PaymentValidationResponse> = paymentService.restoreProAccount(deviceId)
}
