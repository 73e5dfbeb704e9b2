/*
 * Fetches the details of a single match from /api/match/, named either by match_id or by
 * match_uuid. Both calls decode into the same DataMatchDetail wrapper and also send language and
 * country.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataMatchDetail;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MatchApi {

	@GET("/api/match/")
	Observable<ResponseWrapper<DataMatchDetail>> getMatchById(@Query("language") String language, @Query("country") String country, @Query("match_id") String matchId);

	@GET("/api/match/")
	Observable<ResponseWrapper<DataMatchDetail>> getMatchByUuid(@Query("language") String language, @Query("country") String country, @Query("match_uuid") String matchUuid);
}
