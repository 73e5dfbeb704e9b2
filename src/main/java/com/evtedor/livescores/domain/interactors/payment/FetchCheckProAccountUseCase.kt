/*
 * Asks the payment service whether a device has a pro account. Callers set the identifiers with
 * init and then call execute on the returned instance. Each execute builds a new service request
 * from the current field values.
 */
package com.evtedor.livescores.domain.interactors.payment

import com.evtedor.livescores.data.entities.payment.PaymentValidationResponse
import com.evtedor.livescores.data.repository.payment.PaymentService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchCheckProAccountUseCase @Inject constructor(
        private val paymentService: PaymentService) :
        UseCase<PaymentValidationResponse> {

    private lateinit var deviceId: String
    private lateinit var receipt: String
    private lateinit var transactionId: String

    /**
     * Overwrites all three fields and returns this for chaining, so a later init replaces whatever
     * an earlier call stored.
     */
    fun init(deviceId: String, receipt: String, transactionId: String): FetchCheckProAccountUseCase {
        this.deviceId = deviceId
        this.receipt = receipt
        this.transactionId = transactionId
        return this
    }

    override fun execute(): Observable<PaymentValidationResponse> {
        // Calling this before init fails, because reading an unset lateinit field throws
        // UninitializedPropertyAccessException.
        return paymentService.checkProAccount(deviceId, transactionId)
    }
}
