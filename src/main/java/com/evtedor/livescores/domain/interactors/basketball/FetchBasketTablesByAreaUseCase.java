/*
 * Fetches basketball league tables for one area from BasketTablesService as an Observable list.
 * init stores language, country and area id, then returns this for chaining. execute passes the
 * values stored most recently, so calling init again on the same instance changes the next
 * request.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketTablesService;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketTablesByAreaUseCase implements UseCase<List<BasketTableContent>> {
    private String language;
    private String country;
    private String areaId;

    private final BasketTablesService basketTablesService;

    @Inject
    public FetchBasketTablesByAreaUseCase(BasketTablesService basketTablesService) {
        this.basketTablesService = basketTablesService;
    }

    @Override
    public Observable<List<BasketTableContent>> execute() {
        return basketTablesService.getBasketTablesByArea(language, country, areaId);
    }

    /**
     * Overwrites all three fields together; an argument given as null here reaches the service as
     * null.
     */
    public FetchBasketTablesByAreaUseCase init(String language, String country, String areaId){
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        return this;
    }
}
