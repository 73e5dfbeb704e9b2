/*
 * Creates a RugbyMatchCommentariesPresenter from the config helper, betting helper, ad
 * configuration, data manager and list MPU item manager. These are fetched from providers at call
 * time and handed to the CommonUIModule provide method. Dagger's checkNotNullFromProvides rejects
 * a null return from the module in both the instance and the static path.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.rugby.match.commentaries.RugbyMatchCommentariesPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideRugbyMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchCommentariesPresenter> {
  private final CommonUIModule module;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  private final Provider<AdMostConfig> adMostConfigProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The field name drops the List prefix of the ListMpuItemManager type it supplies.
   */
  private final Provider<ListMpuItemManager> mpuItemManagerProvider;

  /**
   * Nothing is resolved here; this only captures the module and the five providers.
   */
  public CommonUIModule_ProvideRugbyMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<ConfigHelper> configHelperProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<AdMostConfig> adMostConfigProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ListMpuItemManager> mpuItemManagerProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.adMostConfigProvider = adMostConfigProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.mpuItemManagerProvider = mpuItemManagerProvider;
  }

  @Override
  public RugbyMatchCommentariesPresenter get() {
    // Providers are called in this order: config helper, betting helper, ad config, data manager,
    // then MPU item manager, matching the module method's parameters. The prediction factory takes
    // exactly the same five types in a different order, so argument lists cannot be copied between
    // the two.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyMatchCommentariesPresenter$app_matchendirectProductionRelease(
            configHelperProvider.get(),
            bettingHelperProvider.get(),
            adMostConfigProvider.get(),
            dataManagerProvider.get(),
            mpuItemManagerProvider.get()));
  }

  /**
   * Same module call as get(), for instances that are already resolved, with the same null guard.
   */
  public static RugbyMatchCommentariesPresenter provideRugbyMatchCommentariesPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, ConfigHelper configHelper, BettingHelper bettingHelper, AdMostConfig adMostConfig, DataManager dataManager, ListMpuItemManager mpuItemManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchCommentariesPresenter$app_matchendirectProductionRelease(configHelper, bettingHelper, adMostConfig, dataManager, mpuItemManager));
  }
}
