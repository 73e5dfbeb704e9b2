/*
 * Supplies a FetchSociosUseCase that the static SociosModule.provideFetchSociosUseCase builds from
 * a SociosService, with Dagger's not-null check on the result.
 */
package com.evtedor.livescores.di.socios;

import com.evtedor.livescores.data.repository.socios.SociosService;
import com.evtedor.livescores.domain.interactors.socios.FetchSociosUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SociosModule_ProvideFetchSociosUseCaseFactory implements Provider<FetchSociosUseCase> {
  public static FetchSociosUseCase provideFetchSociosUseCase(SociosService service) {
    // No module instance is needed because the method is static; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SociosModule.provideFetchSociosUseCase(service));
  }

  @Override
  public FetchSociosUseCase get() {
    return provideFetchSociosUseCase(null);
  }
}
