/*
 * Supplies the bulletin presenter named in this factory's Provider type, through methods named
 * provideBulletinPresenter. It uses a DataManager and a SportFilterProvider, resolved on each
 * get() and passed to the same-named CommonUIModule method. The constructor and create just store
 * references, and the static provide method refuses a null presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.presentation.ui.home.bulletin.IddaaBulletinPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBulletinPresenter$app_matchendirectProductionReleaseFactory implements Provider<IddaaBulletinPresenter> {
    private final CommonUIModule module;
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Named sportProvider but typed as a Provider of SportFilterProvider. Its get() yields the
     * SportFilterProvider that the module receives second.
     */
    private final Provider<SportFilterProvider> sportProvider;

    public CommonUIModule_ProvideBulletinPresenter$app_matchendirectProductionReleaseFactory(
            CommonUIModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SportFilterProvider> sportProvider
    ) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.sportProvider = sportProvider;
    }

    @Override
    public IddaaBulletinPresenter get() {
        // The data manager provider is asked before the sport filter provider. An exception from
        // the first stops the call before the second is asked.
        return provideBulletinPresenter$app_matchendirectProductionRelease(
                module, dataManagerProvider.get(), sportProvider.get()
        );
    }

    public static CommonUIModule_ProvideBulletinPresenter$app_matchendirectProductionReleaseFactory create(
            CommonUIModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SportFilterProvider> sportProvider
    ) {
        return new CommonUIModule_ProvideBulletinPresenter$app_matchendirectProductionReleaseFactory(
                module, dataManagerProvider, sportProvider
        );
    }

    public static IddaaBulletinPresenter provideBulletinPresenter$app_matchendirectProductionRelease(
            CommonUIModule module,
            DataManager dataManager,
            SportFilterProvider sportProvider
    ) {
        // A null result from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideBulletinPresenter$app_matchendirectProductionRelease(dataManager, sportProvider)
        );
    }
}
