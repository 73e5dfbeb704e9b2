/*
 * Supplies a FetchRestoreProAccountUseCase: the static method hands a PaymentService to
 * PaymentModule.provideFetchRestoreProAccountUseCase and returns the result once Dagger's not-null
 * check passes.
 */
package com.evtedor.livescores.di.payment;

import com.evtedor.livescores.data.repository.payment.PaymentService;
import com.evtedor.livescores.domain.interactors.payment.FetchRestoreProAccountUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideFetchRestoreProAccountUseCaseFactory implements Provider<FetchRestoreProAccountUseCase> {
  public static FetchRestoreProAccountUseCase provideFetchRestoreProAccountUseCase(
      PaymentService service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers get either a use case or an exception.
    return Preconditions.checkNotNullFromProvides(
        PaymentModule.provideFetchRestoreProAccountUseCase(service));
  }

  @Override
  public FetchRestoreProAccountUseCase get() {
    return provideFetchRestoreProAccountUseCase(null);
  }
}
