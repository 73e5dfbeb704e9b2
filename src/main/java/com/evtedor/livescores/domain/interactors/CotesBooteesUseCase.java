/*
 * Wraps one CotesBooteesService call as a UseCase. init stores the article id on the instance and
 * returns the instance for chaining, and execute passes that stored id to the service.
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.entities.shared.cotes_bootees.CotesBooteesResponse;
import com.evtedor.livescores.data.repository.shared.CotesBooteesService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * A use case for fetching cotes&bootees
 */
public class CotesBooteesUseCase implements UseCase<CotesBooteesResponse> {

    private final CotesBooteesService cotesBooteesService;

    /**
     * Null until init runs; execute forwards whatever value is set when it is called, so init must
     * come first.
     */
    private String articleId;

    /**
     * Constructor
     */
    @Inject
    public CotesBooteesUseCase(CotesBooteesService cotesBooteesService) {
        this.cotesBooteesService = cotesBooteesService;
    }

    @Override
    public Observable<CotesBooteesResponse> execute() {
        return cotesBooteesService.getCotesBootees(articleId);
    }

    /**
     * Initialisation of the operation
     *
     * @param articleId article identifier
     */
    public CotesBooteesUseCase init(String articleId) {
        this.articleId = articleId;
        return this;
    }

}
