/*
 * Sets the field-injected AppVariants on an InnovationService after it has been constructed.
 * injectMembers takes one value from the provider and stores it through injectAppVariants, which
 * writes the package-visible field directly. Until this has run, getInnovationData has no variant
 * to branch on.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.AppVariants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnovationService_MembersInjector implements MembersInjector<InnovationService> {
  private final Provider<AppVariants> appVariantsProvider;

  public InnovationService_MembersInjector(Provider<AppVariants> appVariantsProvider) {
    this.appVariantsProvider = appVariantsProvider;
  }

  public static MembersInjector<InnovationService> create(
      Provider<AppVariants> appVariantsProvider) {
    return new InnovationService_MembersInjector(appVariantsProvider);
  }

  @Override
  public void injectMembers(InnovationService instance) {
    injectAppVariants(instance, appVariantsProvider.get());
  }

  public static void injectAppVariants(InnovationService instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }
}
