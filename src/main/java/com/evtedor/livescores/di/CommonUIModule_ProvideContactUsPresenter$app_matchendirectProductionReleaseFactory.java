/*
 * Builds a ContactUsPresenter from a ContactUsUseCase, a ContactUsService and an
 * AndroidSchedulerProvider, resolving each from its provider when get() runs and passing them to
 * CommonUIModule. The get() path and the static path share one body, so the non-null check on the
 * module's result applies to both.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.data.repository.settings.ContactUsService;
import com.evtedor.livescores.domain.interactors.football.ContactUsUseCase;
import com.evtedor.livescores.presentation.ui.settings.contactus.ContactUsPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideContactUsPresenter$app_matchendirectProductionReleaseFactory implements Provider<ContactUsPresenter> {
  private final CommonUIModule module;
  private final Provider<ContactUsUseCase> contactUsUseCaseProvider;
  /**
   * ContactUsService comes from the data repository package while ContactUsUseCase comes from the
   * domain interactors package. The presenter receives both directly as two separate objects.
   */
  private final Provider<ContactUsService> contactUsServiceProvider;
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  public CommonUIModule_ProvideContactUsPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<ContactUsUseCase> contactUsUseCaseProvider, Provider<ContactUsService> contactUsServiceProvider,
          Provider<AndroidSchedulerProvider> androidSchedulerProvider) {
      this.module = module;
      this.contactUsUseCaseProvider = contactUsUseCaseProvider;
      this.contactUsServiceProvider = contactUsServiceProvider;
      this.androidSchedulerProvider = androidSchedulerProvider;
  }

  @Override
  public ContactUsPresenter get() {
      // Providers are queried use case first, then service, then scheduler provider. A failure in
      // one leaves the rest unqueried.
      return provideContactUsPresenter$app_matchendirectProductionRelease(module,
              contactUsUseCaseProvider.get(),
              contactUsServiceProvider.get(),
              androidSchedulerProvider.get());
    }

  public static ContactUsPresenter provideContactUsPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          ContactUsUseCase contactUsUseCase, ContactUsService contactUsService, AndroidSchedulerProvider schedulerProvider) {
      // A null presenter from the module throws NullPointerException here.
      return Preconditions.checkNotNullFromProvides(module.provideContactUsPresenter$app_matchendirectProductionRelease(contactUsUseCase,
              contactUsService, schedulerProvider));
  }
}
