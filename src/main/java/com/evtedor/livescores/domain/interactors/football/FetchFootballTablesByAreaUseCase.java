/*
 * Fetches football league tables for one area from FootballTablesService. init stores language,
 * country and area id and returns this for chaining. Each execute forwards them, in that order, to
 * getTablesByArea, so one instance can be run again with new values after another init.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballTablesService;
import com.evtedor.livescores.domain.capabilities.football.table.TableContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchFootballTablesByAreaUseCase implements UseCase<List<TableContent>> {
    private String language;
    private String country;
    private String areaId;

    private final FootballTablesService footballTablesService;

    @Inject
    public FetchFootballTablesByAreaUseCase(FootballTablesService footballTablesService) {
        this.footballTablesService = footballTablesService;
    }

    @Override
    public Observable<List<TableContent>> execute() {
        return footballTablesService.getTablesByArea(language, country, areaId);
    }

    /**
     * Replaces all three fields together, leaving none of the earlier values.
     */
    public FetchFootballTablesByAreaUseCase init(String language, String country, String areaId){
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        return this;
    }
}
