/*
 * Builds InnovationService instances by running the constructor with a Lazy<InnovationApi> taken
 * from the provider. get() leaves the appVariants field unset; InnovationService_MembersInjector
 * fills it in afterwards. The static create and newInstance let callers build the factory or the
 * service directly.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.data.api.InnovationApi;

import dagger.Lazy;

import javax.inject.Provider;

public final class InnovationService_Factory implements Provider<InnovationService> {
  private final Provider<Lazy<InnovationApi>> innovationApiProvider;

  public InnovationService_Factory(Provider<Lazy<InnovationApi>> innovationApiProvider) {
    this.innovationApiProvider = innovationApiProvider;
  }

  @Override
  public InnovationService get() {
    return newInstance(innovationApiProvider.get());
  }

  public static InnovationService_Factory create(Provider<Lazy<InnovationApi>> innovationApiProvider) {
    return new InnovationService_Factory(innovationApiProvider);
  }

  public static InnovationService newInstance(Lazy<InnovationApi> innovationApi) {
    return new InnovationService(innovationApi);
  }
}
