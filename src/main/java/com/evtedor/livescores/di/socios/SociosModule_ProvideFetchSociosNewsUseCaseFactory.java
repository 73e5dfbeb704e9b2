/*
 * Supplies a FetchSociosNewsUseCase by passing a SociosService to the static
 * SociosModule.provideFetchSociosNewsUseCase and returning its result after Dagger's not-null
 * check.
 */
package com.evtedor.livescores.di.socios;

import com.evtedor.livescores.data.repository.socios.SociosService;
import com.evtedor.livescores.domain.interactors.socios.FetchSociosNewsUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SociosModule_ProvideFetchSociosNewsUseCaseFactory implements Provider<FetchSociosNewsUseCase> {
  public static FetchSociosNewsUseCase provideFetchSociosNewsUseCase(SociosService service) {
    // A null use case from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(SociosModule.provideFetchSociosNewsUseCase(service));
  }

  @Override
  public FetchSociosNewsUseCase get() {
    return provideFetchSociosNewsUseCase(null);
  }
}
