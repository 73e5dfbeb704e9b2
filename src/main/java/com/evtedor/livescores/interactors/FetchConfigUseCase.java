/*
 * Requests the app configuration from the config repository, always passing the same fixed
 * application identifier string and the platform name "android", so execute needs no arguments.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.config.Config;
import com.evtedor.livescores.rest.ConfigRestRepository;

import rx.Observable;

public class FetchConfigUseCase {
    private ConfigRestRepository configFeed;

    public FetchConfigUseCase(ConfigRestRepository configFeed) {
        this.configFeed = configFeed;
    }

    public Observable<Config> execute() {
        return configFeed.getAppConfig("com.activaweb.matchendirect", "android");
    }
}
