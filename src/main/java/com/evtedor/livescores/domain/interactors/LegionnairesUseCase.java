/*
 * Fetches legionnaires data from LegionnairesService for a country stored on the instance; init
 * sets that country and returns this, so it must run before execute.
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.entities.shared.legionnaires.LegionnairesResponse;
import com.evtedor.livescores.data.repository.shared.LegionnairesService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * A use case for fetching legionnaires data.
 */
public class LegionnairesUseCase implements UseCase<LegionnairesResponse> {

    private final LegionnairesService legionnairesService;
    /**
     * execute reads this when it is called, so a later init on the same instance changes the next
     * request.
     */
    private String country;

    /**
     * Constructor
     */
    @Inject
    public LegionnairesUseCase(LegionnairesService legionnairesService) {
        this.legionnairesService = legionnairesService;
    }

    @Override
    public Observable<LegionnairesResponse> execute() {
        return legionnairesService.getLegionnaires(country);
    }

    /**
     * Initialisation of the operation
     */
    public LegionnairesUseCase init(String country) {
        this.country = country;
        return this;
    }
}
