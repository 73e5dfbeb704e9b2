/*
 * Loads the tables grouped by area for the current language and country. The repository is the
 * only state, so one instance can run execute any number of times.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.table.TablesAreaContent;
import com.evtedor.livescores.rest.TablesRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchTablesUseCase {
    private final TablesRestRepository tablesRestRepository;

    public FetchTablesUseCase(TablesRestRepository tablesRestRepository) {
        this.tablesRestRepository = tablesRestRepository;
    }

    public Observable<List<TablesAreaContent>> execute() {
        return this.tablesRestRepository.getTables(
                LocaleUtils.getLanguage(),
                LocaleUtils.getCountry()
        );
    }
}
