/*
 * Supplies a TutorialSearchTeamPresenter through CommonUIModule from a scheduler provider, the
 * locale helper, the football favourites helper and the explore search use case, and returns it
 * only if it is non-null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.tutorial.search.TutorialSearchTeamPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTutorialSearchTeamPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  public static TutorialSearchTeamPresenter provideTutorialSearchTeamPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, AndroidSchedulerProvider androidSchedulerProvider, LocaleHelper localeHelper, FootballFavoriteManagerHelper footballFavoriteManagerHelper, FetchExploreSearchUseCase fetchExploreSearchUseCase)
  {
    // The four inputs are forwarded in the order received. A null result throws a
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTutorialSearchTeamPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, localeHelper, footballFavoriteManagerHelper, fetchExploreSearchUseCase));
  }
}
