/*
 * Looks up one competition through a single /api/competition/ path, and the two calls differ only
 * in whether competition_id or competition_uuid names it. Both also send language, country and
 * season_id, and Retrofit leaves any null query value out of the URL.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataCompetition;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CompetitionApi {

	@GET("/api/competition/")
	Observable<ResponseWrapper<DataCompetition>> getCompetitionById(@Query("language") String language, @Query("country") String country, @Query("competition_id") String competitionId , @Query("season_id") String seasonID);

	@GET("/api/competition/")
	Observable<ResponseWrapper<DataCompetition>> getCompetitionByUuid(@Query("language") String language, @Query("country") String country, @Query("competition_uuid") String competitionUuid , @Query("season_id") String seasonID);

}
