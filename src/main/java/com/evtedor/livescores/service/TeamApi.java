/*
 * Fetches one team from /api/team/, identified by team_id or by team_uuid. Both methods return the
 * same DataTeam wrapper and differ only in which key query parameter they send.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataTeam;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TeamApi {

	@GET("/api/team/")
	Observable<ResponseWrapper<DataTeam>> getTeamById(@Query("language") String language, @Query("country") String country, @Query("team_id") String teamId);

	@GET("/api/team/")
	Observable<ResponseWrapper<DataTeam>> getTeamByUuid(@Query("language") String language, @Query("country") String country, @Query("team_uuid") String teamUuid);
}
