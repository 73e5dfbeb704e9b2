/*
 * Sends a purchase to the payment service for verification as a use case. init sets the request
 * values and returns the same instance, and execute then builds the service call from them.
 * Because the instance keeps its state, reusing it means calling init again with new values.
 */
package com.evtedor.livescores.domain.interactors.payment

import com.evtedor.livescores.data.entities.payment.PaymentValidationResponse
import com.evtedor.livescores.data.repository.payment.PaymentService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVerifyPurchaseUseCase @Inject constructor(
        private val paymentService: PaymentService) :
        UseCase<PaymentValidationResponse> {

    private lateinit var deviceId: String
    private lateinit var productId: String
    private lateinit var receipt: String
    private lateinit var transactionId: String

    /**
     * Each call overwrites all four fields, so values from an earlier purchase never carry over.
     */
    fun init(deviceId: String, productId: String, receipt: String, transactionId: String): FetchVerifyPurchaseUseCase {
        this.deviceId = deviceId
        this.productId = productId
        this.receipt = receipt
        this.transactionId = transactionId
        return this
    }

    override fun execute(): Observable<PaymentValidationResponse> {
        // Passes the device id, product id and receipt in that order. An unset lateinit field
        // throws here if init was skipped.
        return paymentService.verifyPurchase(deviceId, productId, receipt)
    }
}
