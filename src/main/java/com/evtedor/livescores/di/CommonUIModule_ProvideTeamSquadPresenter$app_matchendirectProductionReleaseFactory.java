/*
 * Obtains a TeamSquadPresenter from CommonUIModule using a Context, the language helper and the
 * config helper, and passes it on after checking that it is not null.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTeamSquadPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static TeamSquadPresenter provideTeamSquadPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, Context context, LanguageHelper languageHelper, ConfigHelper configHelper)
  {
    // The three inputs are forwarded in the order given. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTeamSquadPresenter$app_matchendirectProductionRelease(context, languageHelper, configHelper));
  }
}
