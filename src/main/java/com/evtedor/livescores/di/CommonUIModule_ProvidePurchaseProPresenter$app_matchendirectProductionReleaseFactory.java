/*
 * Builds a PurchaseProPresenter on demand. It pulls one value from each of fourteen injected
 * providers and hands them, in a fixed positional order, to the matching method on a single
 * CommonUIModule instance. The constructor only stores the module and the providers, so nothing is
 * resolved until get() runs. The static method makes the same module call for callers that already
 * hold the resolved objects. Both paths pass the result through Dagger's checkNotNullFromProvides,
 * which throws NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.domain.interactors.payment.FetchCampaignCodeVerifyUseCase;
import com.evtedor.livescores.domain.interactors.payment.FetchCheckProAccountUseCase;
import com.evtedor.livescores.domain.interactors.payment.FetchRestoreProAccountUseCase;
import com.evtedor.livescores.domain.interactors.payment.FetchVerifyPurchaseUseCase;
import com.evtedor.livescores.network.billing.ClientBillingService;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.purchase.PurchaseProPresenter;
import com.evtedor.livescores.restart.RestartIntentFactory;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider, so it can be held wherever a Provider<PurchaseProPresenter> is
 * expected and asked for a presenter with get().
 */
public final class CommonUIModule_ProvidePurchaseProPresenter$app_matchendirectProductionReleaseFactory implements Provider<PurchaseProPresenter> {
  /**
   * The module whose provide method does the actual construction. Every call to get() goes through
   * this same instance.
   */
  private final CommonUIModule module;

  private final Provider<ClientBillingService> clientBillingServiceProvider;

  /**
   * This is a Provider<Scheduler>, a different type from the AndroidSchedulerProvider held in
   * rxAndroidSchedulerProvider. Both scheduler kinds therefore reach the module as separate
   * arguments.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RestartIntentFactory> restartIntentFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AndroidSchedulerProvider> rxAndroidSchedulerProvider;

  private final Provider<AdvertisingIdHelper> advertisingIdHelperProvider;

  private final Provider<FetchVerifyPurchaseUseCase> fetchVerifyPurchaseUseCaseProvider;

  private final Provider<FetchRestoreProAccountUseCase> fetchRestoreProAccountUseCaseProvider;

  private final Provider<FetchCheckProAccountUseCase> fetchCheckProAccountUseCaseProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<NetmeraManager> netmeraManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FetchCampaignCodeVerifyUseCase> fetchCampaignCodeVerifyUseCaseProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the factory never
   * constructs the billing service, use cases or helpers. No argument is checked here; a null
   * provider only shows up as a NullPointerException when get() later dereferences it.
   */
  public CommonUIModule_ProvidePurchaseProPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<ClientBillingService> clientBillingServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<RestartIntentFactory> restartIntentFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AndroidSchedulerProvider> rxAndroidSchedulerProvider,
      Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
      Provider<FetchVerifyPurchaseUseCase> fetchVerifyPurchaseUseCaseProvider,
      Provider<FetchRestoreProAccountUseCase> fetchRestoreProAccountUseCaseProvider,
      Provider<FetchCheckProAccountUseCase> fetchCheckProAccountUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<NetmeraManager> netmeraManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FetchCampaignCodeVerifyUseCase> fetchCampaignCodeVerifyUseCaseProvider) {
    this.module = module;
    this.clientBillingServiceProvider = clientBillingServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.restartIntentFactoryProvider = restartIntentFactoryProvider;
    this.contextProvider = contextProvider;
    this.rxAndroidSchedulerProvider = rxAndroidSchedulerProvider;
    this.advertisingIdHelperProvider = advertisingIdHelperProvider;
    this.fetchVerifyPurchaseUseCaseProvider = fetchVerifyPurchaseUseCaseProvider;
    this.fetchRestoreProAccountUseCaseProvider = fetchRestoreProAccountUseCaseProvider;
    this.fetchCheckProAccountUseCaseProvider = fetchCheckProAccountUseCaseProvider;
    this.configHelperProvider = configHelperProvider;
    this.netmeraManagerProvider = netmeraManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.fetchCampaignCodeVerifyUseCaseProvider = fetchCampaignCodeVerifyUseCaseProvider;
  }

  @Override
  public PurchaseProPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // from clientBillingServiceProvider to fetchCampaignCodeVerifyUseCaseProvider. If one of them
    // throws, the later ones are never asked and the module method is not reached. Each call
    // fetches again from every provider, so whether two presenters share dependencies depends on
    // how those providers are bound, not on this class.
    return Preconditions.checkNotNullFromProvides(
        module.providePurchaseProPresenter$app_matchendirectProductionRelease(
            clientBillingServiceProvider.get(),
            schedulerProvider.get(),
            dataManagerProvider.get(),
            restartIntentFactoryProvider.get(),
            contextProvider.get(),
            rxAndroidSchedulerProvider.get(),
            advertisingIdHelperProvider.get(),
            fetchVerifyPurchaseUseCaseProvider.get(),
            fetchRestoreProAccountUseCaseProvider.get(),
            fetchCheckProAccountUseCaseProvider.get(),
            configHelperProvider.get(),
            netmeraManagerProvider.get(),
            languageHelperProvider.get(),
            fetchCampaignCodeVerifyUseCaseProvider.get()));
  }

  /**
   * Static twin of get() that takes already-resolved dependencies instead of providers. It
   * forwards them in the same order and applies the same null check, so a module method returning
   * null fails here too.
   */
  public static PurchaseProPresenter providePurchaseProPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, ClientBillingService clientBillingService, Scheduler scheduler, DataManager dataManager, RestartIntentFactory restartIntentFactory, Context context, AndroidSchedulerProvider rxAndroidSchedulerProvider, AdvertisingIdHelper advertisingIdHelper, FetchVerifyPurchaseUseCase fetchVerifyPurchaseUseCase, FetchRestoreProAccountUseCase fetchRestoreProAccountUseCase, FetchCheckProAccountUseCase fetchCheckProAccountUseCase, ConfigHelper configHelper, NetmeraManager netmeraManager, LanguageHelper languageHelper, FetchCampaignCodeVerifyUseCase fetchCampaignCodeVerifyUseCase) {
    // The argument order mirrors get() one for one. When a dependency is added or removed, keep
    // both lists in step with the module method's parameter list.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseProPresenter$app_matchendirectProductionRelease(clientBillingService, scheduler, dataManager, restartIntentFactory, context, rxAndroidSchedulerProvider, advertisingIdHelper, fetchVerifyPurchaseUseCase, fetchRestoreProAccountUseCase, fetchCheckProAccountUseCase, configHelper, netmeraManager, languageHelper, fetchCampaignCodeVerifyUseCase));
  }
}
