/*
 * Passes a list of string ids for favourite teams or favourite competitions straight to the
 * service interface and returns its Observable of BodyContainerMackolik with no transform step, so
 * callers handle that body type themselves.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.models.entities.BodyContainerMackolik;
import com.evtedor.livescores.service.MackolikApi;

import java.util.List;

import rx.Observable;

public class MackolikRestRepository extends SportFeedsAPI<MackolikApi> {

    public MackolikRestRepository(String token, Context context) {
        super(token, MackolikApi.class, context);
    }

    public Observable<BodyContainerMackolik> getMackolikFavoriteTeams(List<String> ids) {
        return restAdapter().getMackolikFavoriteTeams(ids);
    }

    public Observable<BodyContainerMackolik> getMackolikFavoriteCompetitions(List<String> ids) {
        return restAdapter().getMackolikFavoriteCompetitions(ids);
    }

}
