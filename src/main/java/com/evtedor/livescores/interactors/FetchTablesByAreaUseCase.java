/*
 * Loads league tables for one area by passing the area identifier from construction to
 * getTablesByArea, after the current language and country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.rest.TablesRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchTablesByAreaUseCase {
    private final TablesRestRepository tablesRestRepository;

    private final String areaId;

    public FetchTablesByAreaUseCase(
            TablesRestRepository tablesRestRepository,
            String areaId
    ) {
        this.tablesRestRepository = tablesRestRepository;
        this.areaId = areaId;
    }

    /**
     * Language and country are looked up on each call rather than stored at construction.
     */
    public Observable<List<TableContent>> execute() {
        return this.tablesRestRepository.getTablesByArea(
                LocaleUtils.getLanguage(),
                LocaleUtils.getCountry(),
                areaId
        );
    }
}
