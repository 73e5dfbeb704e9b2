/*
 * Fetches basketball tables grouped by area for a language and country through
 * BasketTablesService. init records the two values and returns the same instance, so a caller can
 * write init(...).execute(). execute forwards the values unchanged and adds no filtering of its
 * own.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketTablesService;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketTablesUseCase implements UseCase<List<BasketTablesAreaContent>> {
    private String language;
    private String country;

    private final BasketTablesService basketTablesService;

    @Inject
    public FetchBasketTablesUseCase(BasketTablesService basketTablesService) {
        this.basketTablesService = basketTablesService;
    }

    @Override
    public Observable<List<BasketTablesAreaContent>> execute() {
        // Both fields are null until init has run at least once.
        return basketTablesService.getBasketTables(language, country);
    }

    public FetchBasketTablesUseCase init(String language, String country){
        this.language = language;
        this.country = country;
        return this;
    }
}
