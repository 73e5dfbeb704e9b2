/*
 * Builds a VolleyBallCompetitionFixturePresenter through CommonUIModule from a Context, the
 * volleyball favourites handler, the analytics logger, the app config provider and the language
 * helper. The result is returned only after checking that it is not null.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.volleyball.competition.fixture.VolleyBallCompetitionFixturePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyBallCompetitionFixturePresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static VolleyBallCompetitionFixturePresenter provideVolleyBallCompetitionFixturePresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, Context context, VolleyballMatchFavoriteHandler volleyballMatchFavoriteHandler, AnalyticsLogger analyticsLogger, AppConfigProvider appConfigProvider, LanguageHelper languageHelper)
  {
    // The five inputs reach the module in the order received. A null result becomes a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideVolleyBallCompetitionFixturePresenter$app_matchendirectProductionRelease(context, volleyballMatchFavoriteHandler, analyticsLogger, appConfigProvider, languageHelper));
  }
}
