/*
 * Loads innovation entries for a competition and platform, choosing between two API calls by app
 * variant. appVariants is set by field injection only after the constructor has run.
 * getInnovationData therefore must not be called before injection completes, or the isMed() check
 * hits a null field. The API is taken out of its Lazy during construction.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.data.api.InnovationApi;
import com.evtedor.livescores.data.entities.shared.Innovation;
import com.evtedor.livescores.domain.capabilities.shared.innovation.InnovationContent;

import dagger.Lazy;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InnovationService {

    @Inject
    AppVariants appVariants;

    private InnovationApi innovationApi;

    @Inject
    public InnovationService(Lazy<InnovationApi> innovationApiLazy) {
        this.innovationApi = innovationApiLazy.get();
    }

    public Observable<List<Innovation>> getInnovationData(String competition, String platformId, String slotIds) {
        // MED builds use the call that takes no slotIds, so slotIds is ignored on that path. Every
        // other build forwards all three arguments. Both branches emit the API's lists to
        // subscribers after their doOnNext step.
        if (appVariants.isMed()) {
            return innovationApi.getInnovationsForMED(competition, platformId)
                    .doOnNext(innovationList -> {
                        if (innovationList == null) {
                            new InnovationContent.Builder().setInnovationList(new ArrayList<>()).build();
                        } else {
                            new InnovationContent.Builder().setInnovationList(innovationList).build();
                        }
                    });
        } else {
            return innovationApi.getInnovations(competition, platformId, slotIds)
                    .doOnNext(innovationList -> {
                        if (innovationList == null) {
                            new InnovationContent.Builder().setInnovationList(new ArrayList<>()).build();
                        } else {
                            new InnovationContent.Builder().setInnovationList(innovationList).build();
                        }
                    });
        }
    }
}
