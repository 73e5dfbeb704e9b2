/*
 * Builds the Iddaa betting presenter by passing nineteen collaborators to CommonUIModule and
 * returning the presenter the module creates. The collaborators are a scheduler provider, data and
 * preference helpers, the football, basketball and volleyball betting use cases, both bulletin use
 * cases, per-sport favourite handlers and managers, a sport filter and a date formatter. The class
 * keeps no state, so every dependency must already be built before the static method is called. A
 * null result from the module becomes a NullPointerException and is never passed on.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketBettingUseCase;
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCase;
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCaseV2;
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteManager;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.betting.newbulletin.IddaaBettingPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.utils.DateFormatter;

import javax.inject.Provider;

/**
 * The class is final and has no fields or constructor, so all of its work is done through the
 * single static method below.
 */
public final class CommonUIModule_ProvideIddaaBettingPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * Arguments are forwarded unchanged and in declaration order. No two parameters share a type,
     * so the compiler flags a mismatch if the module method's signature changes. Whether a fresh
     * presenter comes back on each call is decided by the module method, not here.
     */
    public static IddaaBettingPresenter provideIddaaBettingPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, AndroidSchedulerProvider androidSchedulerProvider, DataManager dataManager, LocaleHelper localeHelper, BettingHelper bettingHelper, ConfigHelper configHelper, FetchFootballBettingUseCase fetchFootballBettingUseCase, FetchBasketBettingUseCase fetchBasketBettingUseCase, FetchVolleyballMatchDetailBettingUseCase fetchVolleyballMatchDetailBettingUseCase, FetchBettingBulletinUseCase fetchBettingBulletinUseCase, FetchBettingBulletinUseCaseV2 fetchBettingBulletinUseCaseV2, BasketMatchFavoriteHandler basketMatchFavoriteHandler, TennisMatchFavoriteHandler tennisMatchFavoriteHandler, VolleyballMatchFavoriteHandler volleyballMatchFavoriteHandler, FootballFavoriteManagerHelper footballFavoriteManagerHelper, BasketTeamFavoriteManager basketTeamFavoriteManager, VolleyballMatchFavoriteManager volleyballMatchFavoriteManager, VolleyballFavoriteTeams volleyballFavoriteTeams, SportFilterProvider sportFilterProvider, DateFormatter dateFormatter) {
        IddaaBettingPresenter provideIddaaBettingPresenter$app_matchendirectProductionRelease = commonUIModule.provideIddaaBettingPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, dataManager, localeHelper, bettingHelper, configHelper, fetchFootballBettingUseCase, fetchBasketBettingUseCase, fetchVolleyballMatchDetailBettingUseCase, fetchBettingBulletinUseCase, fetchBettingBulletinUseCaseV2, basketMatchFavoriteHandler, tennisMatchFavoriteHandler, volleyballMatchFavoriteHandler, footballFavoriteManagerHelper, basketTeamFavoriteManager, volleyballMatchFavoriteManager, volleyballFavoriteTeams, sportFilterProvider, dateFormatter);
        // On the normal path the module's instance is returned as-is, without wrapping or caching.
        if (provideIddaaBettingPresenter$app_matchendirectProductionRelease != null) {
            return provideIddaaBettingPresenter$app_matchendirectProductionRelease;
        }
        // This is reached only when the module returned null. Failing here reports the problem
        // when the dependency is provided, instead of later inside the betting screen when a null
        // presenter is first used.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
