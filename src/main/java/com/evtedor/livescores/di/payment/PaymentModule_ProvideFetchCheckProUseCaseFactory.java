/*
 * Supplies a FetchCheckProAccountUseCase by passing a PaymentService to the static
 * PaymentModule.provideFetchCheckProUseCase and returning its result through Dagger's not-null
 * check.
 */
package com.evtedor.livescores.di.payment;

import com.evtedor.livescores.data.repository.payment.PaymentService;
import com.evtedor.livescores.domain.interactors.payment.FetchCheckProAccountUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideFetchCheckProUseCaseFactory implements Provider<FetchCheckProAccountUseCase> {
  public static FetchCheckProAccountUseCase provideFetchCheckProUseCase(PaymentService service) {
    // A null use case from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideFetchCheckProUseCase(service));
  }

  @Override
  public FetchCheckProAccountUseCase get() {
    return provideFetchCheckProUseCase(null);
  }
}
