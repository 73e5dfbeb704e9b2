/*
 * Builds a GoalNewsPresenter from an AndroidSchedulerProvider, a FootballFavoriteManagerHelper and
 * a Context, resolving them in that order on each get() and passing them to CommonUIModule. The
 * shared static method applies the non-null check on the module's result for both the Provider
 * path and direct calls.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.presentation.ui.news.gls.GoalNewsPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideGoalNewsPresenter$app_matchendirectProductionReleaseFactory implements Provider<GoalNewsPresenter> {
  private final CommonUIModule module;
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;
  /**
   * The Context is forwarded as the graph binds it. The factory holds only this provider, never
   * the Context itself, so it keeps no Context alive between calls.
   */
  private final Provider<Context> contextProvider;

  public CommonUIModule_ProvideGoalNewsPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<AndroidSchedulerProvider> androidSchedulerProvider,
          Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
          Provider<Context> contextProvider) {
      this.module = module;
      this.androidSchedulerProvider = androidSchedulerProvider;
      this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
      this.contextProvider = contextProvider;
  }

  @Override
  public GoalNewsPresenter get() {
      // If the scheduler provider or the favourite helper provider throws, the Context is never
      // resolved and the module is not called.
      return provideGoalNewsPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), footballFavoriteManagerHelperProvider.get(), contextProvider.get());
    }

  public static GoalNewsPresenter provideGoalNewsPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          AndroidSchedulerProvider schedulerProvider, FootballFavoriteManagerHelper footballFavoriteManagerHelper,
          Context context) {
      // The module returns the presenter; if it returns null, checkNotNullFromProvides throws
      // NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideGoalNewsPresenter$app_matchendirectProductionRelease(schedulerProvider,
              footballFavoriteManagerHelper, context));
  }
}
