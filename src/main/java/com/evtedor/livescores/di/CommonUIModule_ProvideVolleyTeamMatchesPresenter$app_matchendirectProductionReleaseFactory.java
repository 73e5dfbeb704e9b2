/*
 * Supplies the volleyball team matches presenter by passing a match favourite handler and the
 * RxBus to CommonUIModule and null-checking what it returns.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesPresenter;
import com.evtedor.livescores.singleton.RxBus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyTeamMatchesPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyTeamMatchesPresenter provideVolleyTeamMatchesPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, VolleyballMatchFavoriteHandler matchFavoriteHandler,
      RxBus rxBus) {
    // The two arguments keep their order, so adding a dependency means extending both this
    // signature and the module call.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyTeamMatchesPresenter$app_matchendirectProductionRelease(matchFavoriteHandler, rxBus));
  }
}
