/*
 * Fetches Formula 1 standings through Formula1StandingsService; init stores language and year and
 * returns this, so a caller writes init(language, year).execute().
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.entities.shared.formula1.standings.Formula1Standings;
import com.evtedor.livescores.data.repository.shared.Formula1StandingsService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchFormula1StandingsUseCase implements UseCase<Formula1Standings> {

    private final Formula1StandingsService standingsService;

    private String language;
    /**
     * Both fields are null until init runs, and execute passes them to getStandingsList in the
     * order language, year.
     */
    private String year;

    @Inject
    public FetchFormula1StandingsUseCase(Formula1StandingsService standingsService) {
        this.standingsService = standingsService;
    }

    @Override
    public Observable<Formula1Standings> execute() {
        return standingsService.getStandingsList(language, year);
    }

    public FetchFormula1StandingsUseCase init(String language, String year) {
        this.language = language;
        this.year = year;
        return this;
    }

}
