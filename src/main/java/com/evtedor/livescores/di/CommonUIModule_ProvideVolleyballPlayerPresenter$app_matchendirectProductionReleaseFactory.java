/*
 * Supplies the volleyball player presenter by giving CommonUIModule a scheduler provider, the
 * player profile fetch use case, a favourites helper and a locale helper, then returning the
 * module's presenter after a null check.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.volleyball.player.FetchVolleyballPlayerProfileUseCase;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.volleyball.player.VolleyballPlayerPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyballPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballPlayerPresenter provideVolleyballPlayerPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, AndroidSchedulerProvider schedulerProvider,
      FetchVolleyballPlayerProfileUseCase fetchVolleyballPlayerProfileUseCase,
      VolleyballFavoriteManagerHelper favoriteManagerHelper,
      LocaleHelper localeHelper) {
    // The four arguments are forwarded in declaration order, and nothing is stored between calls,
    // so each call gets whatever the module returns that time.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballPlayerPresenter$app_matchendirectProductionRelease(schedulerProvider, fetchVolleyballPlayerProfileUseCase, favoriteManagerHelper, localeHelper));
  }
}
