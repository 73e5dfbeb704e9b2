/*
 * Builds the innovation list presenter through CommonUIModule from a data manager, an innovation
 * fetch use case, an Android Context and a language helper. The static method keeps no state. A
 * null from the module is turned into a NullPointerException, so a caller that gets a return value
 * always has a usable presenter.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.domain.interactors.FetchInnovationUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.innovation.InnovationListPresenter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideInnovationListPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The four collaborators are forwarded unchanged. The Context is handed straight to the module
     * method, so its lifetime is whatever the caller passes in.
     */
    public static InnovationListPresenter provideInnovationListPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, DataManager dataManager, FetchInnovationUseCase fetchInnovationUseCase, Context context, LanguageHelper languageHelper) {
        InnovationListPresenter provideInnovationListPresenter$app_matchendirectProductionRelease = commonUIModule.provideInnovationListPresenter$app_matchendirectProductionRelease(dataManager, fetchInnovationUseCase, context, languageHelper);
        if (provideInnovationListPresenter$app_matchendirectProductionRelease != null) {
            return provideInnovationListPresenter$app_matchendirectProductionRelease;
        }
        // The exception replaces a null presenter, so the fault shows up where the dependency is
        // provided.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
