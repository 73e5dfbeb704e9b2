/*
 * Obtains a VideosListPresenter from CommonUIModule, built from the videos use case, a scheduler
 * provider, the analytics logger and the locale helper, and returns it only after a non-null
 * check.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.interactors.football.FetchVideosUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.shared.video.VideosListPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVideoTabPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static VideosListPresenter provideVideoTabPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, FetchVideosUseCase fetchVideosUseCase, AndroidSchedulerProvider androidSchedulerProvider, AnalyticsLogger analyticsLogger, LocaleHelper localeHelper)
  {
    // Arguments pass through unchanged and in order. A null presenter throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideVideoTabPresenter$app_matchendirectProductionRelease(fetchVideosUseCase, androidSchedulerProvider, analyticsLogger, localeHelper));
  }
}
