/*
 * Fetches favourite competitions and teams by string ids from unrooted mackolik/ paths. Unlike the
 * other services, the body is a bare BodyContainerMackolik with no ResponseWrapper around it.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.BodyContainerMackolik;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MackolikApi {

    @GET("mackolik/competition/")
    Observable<BodyContainerMackolik> getMackolikFavoriteCompetitions(@Query("competition_ids[]") List<String> competitionIds);

    @GET("mackolik/team/")
    Observable<BodyContainerMackolik> getMackolikFavoriteTeams(@Query("team_ids[]") List<String> teamIds);

}
