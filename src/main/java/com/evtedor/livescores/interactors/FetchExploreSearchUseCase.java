/*
 * Runs a full explore search in the current language and country. The search text comes from the
 * constructor and can be replaced through setSearch, so one instance can be reused. Each execute
 * call sends the text set at that moment.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import rx.Observable;

public class FetchExploreSearchUseCase {

    private ExploreRestRepository exploreFeed;

    private String search;

    public FetchExploreSearchUseCase(ExploreRestRepository exploreFeed, String search) {
        this.exploreFeed = exploreFeed;
        this.search = search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public Observable<ExploreContent> execute() {
        return this.exploreFeed
                .getExploreSearch(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(), search);
    }
}
