/*
 * Supplies a CompetitionStatisticPresenter by resolving a NoDataInfoCardRowFactory and a
 * LanguageHelper and passing both to CommonUIModule. The static method holds the actual call, so
 * get() and any direct caller share the same null check.
 */
package com.evtedor.livescores.di;

import com.evtedor.android.adapter.info.NoDataInfoCardRowFactory;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideCompetitionStatisticPresenterFactory implements Provider<CompetitionStatisticPresenter> {
  private final CommonUIModule module;
  private final Provider<NoDataInfoCardRowFactory> noDataInfoCardRowFactoryProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonUIModule_ProvideCompetitionStatisticPresenterFactory(CommonUIModule module,
          Provider<NoDataInfoCardRowFactory> noDataInfoCardRowFactoryProvider,
          Provider<LanguageHelper> languageHelperProvider) {
      this.module = module;
      this.noDataInfoCardRowFactoryProvider = noDataInfoCardRowFactoryProvider;
      this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public CompetitionStatisticPresenter get() {
      // Both providers are queried on every call, NoDataInfoCardRowFactory first and
      // LanguageHelper second, before the module is invoked.
      return provideCompetitionStatisticPresenter(module, noDataInfoCardRowFactoryProvider.get(), languageHelperProvider.get());
    }

  public static CompetitionStatisticPresenter provideCompetitionStatisticPresenter(CommonUIModule module,
          NoDataInfoCardRowFactory noDataInfoCardRowFactory, LanguageHelper languageHelper) {
      // Throws NullPointerException if the module returns null, rather than handing a null
      // presenter to the injection site.
      return Preconditions.checkNotNullFromProvides(module.provideCompetitionStatisticPresenter(noDataInfoCardRowFactory, languageHelper));
  }
}
