/*
 * Requests the app configuration from ConfigService, identifying the app by the package name from
 * ApplicationManager, the fixed platform string "android" and a country set through
 * initRealCountry.
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.repository.shared.ConfigService;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchConfigUseCase implements UseCase<Config> {
    private final ConfigService configFeed;
    private final ApplicationManager applicationManager;

    /**
     * Stays null unless initRealCountry is called before execute; each execute reads the current
     * value.
     */
    private String realCountry;

    @Inject
    public FetchConfigUseCase(ConfigService configFeed, ApplicationManager applicationManager) {
        this.configFeed = configFeed;
        this.applicationManager = applicationManager;
    }

    @Override
    public Observable<Config> execute() {
        return configFeed.getAppConfig(applicationManager.getPackageName(), "android", realCountry);
    }

    public FetchConfigUseCase initRealCountry(String realCountry) {
        this.realCountry = realCountry;
        return this;
    }
}
