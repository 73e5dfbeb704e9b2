/*
 * Fetches football tables grouped by area for a language and country from FootballTablesService.
 * init stores the two values and returns the same instance so calls can be chained. execute passes
 * them to getTables.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballTablesService;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchFootballTablesUseCase implements UseCase<List<TablesAreaContent>> {
    private String language;
    private String country;

    private final FootballTablesService footballTablesService;

    @Inject
    public FetchFootballTablesUseCase(FootballTablesService footballTablesService) {
        this.footballTablesService = footballTablesService;
    }

    @Override
    public Observable<List<TablesAreaContent>> execute() {
        // Both values are null until init has run at least once.
        return footballTablesService.getTables(language, country);
    }

    public FetchFootballTablesUseCase init(String language, String country){
        this.language = language;
        this.country = country;
        return this;
    }
}
