/*
 * Creates the legionnaires list presenter by passing a config helper, an Android scheduler
 * provider, a locale helper and the legionnaires use case to CommonUIModule. The class has no
 * fields, and the single static method does all the work. A null module result raises a
 * NullPointerException instead of being returned.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.LegionnairesUseCase;
import com.evtedor.livescores.legionnaires.LegionnairesListPresenter;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import javax.inject.Provider;

public final class CommonUIModule_ProvideLegionnairesListPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * Arguments are forwarded in the order given, matching the module method's parameters. The
     * scheduler provider and use case are not used here beyond being passed along.
     */
    public static LegionnairesListPresenter provideLegionnairesListPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, ConfigHelper configHelper, AndroidSchedulerProvider androidSchedulerProvider, LocaleHelper localeHelper, LegionnairesUseCase legionnairesUseCase) {
        LegionnairesListPresenter provideLegionnairesListPresenter$app_matchendirectProductionRelease = commonUIModule.provideLegionnairesListPresenter$app_matchendirectProductionRelease(configHelper, androidSchedulerProvider, localeHelper, legionnairesUseCase);
        if (provideLegionnairesListPresenter$app_matchendirectProductionRelease != null) {
            return provideLegionnairesListPresenter$app_matchendirectProductionRelease;
        }
        // This throw is reached only when the module method returned null, so callers never see a
        // null presenter.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
