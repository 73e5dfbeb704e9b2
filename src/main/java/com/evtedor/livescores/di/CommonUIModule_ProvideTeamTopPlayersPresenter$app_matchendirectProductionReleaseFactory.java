/*
 * Gets a TeamTopPlayersPresenter from CommonUIModule given only a LanguageHelper, and rejects a
 * null result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTeamTopPlayersPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static TeamTopPlayersPresenter provideTeamTopPlayersPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, LanguageHelper languageHelper)
  {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTeamTopPlayersPresenter$app_matchendirectProductionRelease(languageHelper));
  }
}
