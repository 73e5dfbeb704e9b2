/*
 * Produces the match atmosphere presenter by giving CommonUIModule an Android Context, a scheduler
 * provider, two football atmosphere use cases (one for the atmosphere data and one for likes), a
 * data manager and a config helper. The static method holds no state and simply forwards its
 * arguments. A null from the module is converted into a NullPointerException.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereLikeUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballAtmosphereUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmospherePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchAtmospherePresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The two atmosphere use cases have different types, so they cannot be swapped by mistake when
     * this call is edited. The module instance is used only for this single call.
     */
    public static MatchAtmospherePresenter provideMatchAtmospherePresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, Context context, AndroidSchedulerProvider androidSchedulerProvider, FetchFootballAtmosphereUseCase fetchFootballAtmosphereUseCase, FetchFootballAtmosphereLikeUseCase fetchFootballAtmosphereLikeUseCase, DataManager dataManager, ConfigHelper configHelper) {
        MatchAtmospherePresenter provideMatchAtmospherePresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchAtmospherePresenter$app_matchendirectProductionRelease(context, androidSchedulerProvider, fetchFootballAtmosphereUseCase, fetchFootballAtmosphereLikeUseCase, dataManager, configHelper);
        if (provideMatchAtmospherePresenter$app_matchendirectProductionRelease != null) {
            return provideMatchAtmospherePresenter$app_matchendirectProductionRelease;
        }
        // The exception here means the module method returned null. It stops that null at the
        // provision step instead of letting the atmosphere screen fail later.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
