/*
 * Builds a RugbyMatchPredictionPresenter from the ad configuration, data manager, config helper,
 * betting helper and list MPU item manager. They are resolved from providers on each get() and
 * passed to the CommonUIModule provide method. Dagger's checkNotNullFromProvides rejects a null
 * result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.RugbyMatchPredictionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideRugbyMatchPredictionPresenter$app_matchendirectProductionReleaseFactory implements Provider<RugbyMatchPredictionPresenter> {
  private final CommonUIModule module;

  private final Provider<AdMostConfig> adMostConfigProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  /**
   * Supplies a ListMpuItemManager; the field name omits the List prefix.
   */
  private final Provider<ListMpuItemManager> mpuItemManagerProvider;

  /**
   * No provider is called here, so creating the factory costs only the six field assignments.
   */
  public CommonUIModule_ProvideRugbyMatchPredictionPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<AdMostConfig> adMostConfigProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<ListMpuItemManager> mpuItemManagerProvider) {
    this.module = module;
    this.adMostConfigProvider = adMostConfigProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.mpuItemManagerProvider = mpuItemManagerProvider;
  }

  @Override
  public RugbyMatchPredictionPresenter get() {
    // Ad config is requested first and the MPU manager last. The commentaries factory takes the
    // same five types in another order, so an argument list copied from one to the other would not
    // line up.
    return Preconditions.checkNotNullFromProvides(
        module.provideRugbyMatchPredictionPresenter$app_matchendirectProductionRelease(
            adMostConfigProvider.get(),
            dataManagerProvider.get(),
            configHelperProvider.get(),
            bettingHelperProvider.get(),
            mpuItemManagerProvider.get()));
  }

  /**
   * For callers with resolved instances; the parameter order follows get() exactly and the same
   * null guard applies.
   */
  public static RugbyMatchPredictionPresenter provideRugbyMatchPredictionPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AdMostConfig adMostConfig, DataManager dataManager, ConfigHelper configHelper, BettingHelper bettingHelper, ListMpuItemManager mpuItemManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRugbyMatchPredictionPresenter$app_matchendirectProductionRelease(adMostConfig, dataManager, configHelper, bettingHelper, mpuItemManager));
  }
}
