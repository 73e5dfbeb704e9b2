/*
 * Runs a search for the explore drop-down, sending the search text fixed at construction, the
 * current language and country, and the constant "1" to the explore repository.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import rx.Observable;

public class FetchExploreSearchDropDownUseCase {

    private ExploreRestRepository exploreFeed;

    /**
     * Set only by the constructor, so a new search text needs a new instance.
     */
    private String search;

    public FetchExploreSearchDropDownUseCase(ExploreRestRepository exploreFeed, String search) {
        this.exploreFeed = exploreFeed;
        this.search = search;
    }

    public Observable<ExploreContent> execute() {
        return this.exploreFeed
                .getExploreSearchDropDown(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(), search, "1");
    }
}
