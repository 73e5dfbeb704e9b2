/*
 * Supplies a FetchVerifyPurchaseUseCase built by the static
 * PaymentModule.provideFetchVerifyPurchaseUseCase from a PaymentService, with Dagger's not-null
 * check applied to the result.
 */
package com.evtedor.livescores.di.payment;

import com.evtedor.livescores.data.repository.payment.PaymentService;
import com.evtedor.livescores.domain.interactors.payment.FetchVerifyPurchaseUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideFetchVerifyPurchaseUseCaseFactory implements Provider<FetchVerifyPurchaseUseCase> {
  public static FetchVerifyPurchaseUseCase provideFetchVerifyPurchaseUseCase(
      PaymentService service) {
    // The module method is static, so no module instance is needed; a null return throws
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideFetchVerifyPurchaseUseCase(service));
  }

  @Override
  public FetchVerifyPurchaseUseCase get() {
    return provideFetchVerifyPurchaseUseCase(null);
  }
}
