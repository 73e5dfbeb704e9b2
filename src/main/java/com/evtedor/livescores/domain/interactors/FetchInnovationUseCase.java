/*
 * Fetches a list of Innovation items from InnovationService using three values held on the
 * instance, all set together by init, which returns this for chaining.
 */
package com.evtedor.livescores.domain.interactors;

import com.evtedor.livescores.data.entities.shared.Innovation;
import com.evtedor.livescores.data.repository.shared.InnovationService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * A use case for fetching innovation data.
 */
public class FetchInnovationUseCase implements UseCase<List<Innovation>> {

    private final InnovationService innovationService;

    private String tenantId;
    private String operatingSystem;
    /**
     * All three fields start null; execute forwards whatever init last stored, so calling init
     * again on the same instance replaces every value.
     */
    private String language;

    /**
     * Constructor
     */
    @Inject
    public FetchInnovationUseCase(InnovationService innovationService) {
        this.innovationService = innovationService;
    }

    @Override
    public Observable<List<Innovation>> execute() {
        return innovationService.getInnovationData(operatingSystem, tenantId, language);
    }

    /**
     * Initialisation of the operation
     */
    public FetchInnovationUseCase init(String operatingSystem, String tenantId, String language) {
        this.operatingSystem = operatingSystem;
        this.tenantId = tenantId;
        this.language = language;
        return this;
    }
}
