/*
 * Lists matches between start_date and end_date from /api/matches/ and also sends an add_playing
 * value, the same query shape that BettingApi's matches call uses for odds.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataMatchesList;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MatchesApi {

	@GET("/api/matches/")
	Observable<ResponseWrapper<DataMatchesList>> getMatches(@Query("language") String language, @Query("country") String country, @Query("start_date") String startDate, @Query("end_date") String endDate,@Query("add_playing") String addPlaying);
}
