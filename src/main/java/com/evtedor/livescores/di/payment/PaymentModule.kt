/*
 * Builds the three pro-account payment use cases, each around the injected PaymentService, for the
 * singleton graph. Because this is an object with @JvmStatic providers, Dagger calls the methods
 * statically without creating a module instance.
 */
package com.evtedor.livescores.di.payment

import com.evtedor.livescores.data.repository.payment.PaymentService
import com.evtedor.livescores.domain.interactors.payment.FetchCheckProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchRestoreProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchVerifyPurchaseUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PaymentModule {

    /**
     * There is no scope annotation, so each injection point gets a new use case instance. Whether
     * they share one PaymentService depends on how that service is bound.
     */
    @Provides
    @JvmStatic
    fun provideFetchVerifyPurchaseUseCase(paymentService: PaymentService): FetchVerifyPurchaseUseCase
            = FetchVerifyPurchaseUseCase(paymentService)


    @Provides
    @JvmStatic
    fun provideFetchCheckProUseCase(paymentService: PaymentService): FetchCheckProAccountUseCase
            = FetchCheckProAccountUseCase(paymentService)


    @Provides
    @JvmStatic
    fun provideFetchRestoreProAccountUseCase(paymentService: PaymentService): FetchRestoreProAccountUseCase
            = FetchRestoreProAccountUseCase(paymentService)
}
