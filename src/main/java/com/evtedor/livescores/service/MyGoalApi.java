/*
 * Fetches favourite details from the /api/favorite/ path that FavoriteApi uses, but sends
 * competition and team ids in one request together with a details value, and decodes the reply as
 * DataMyGoal.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataMyGoal;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MyGoalApi {
	
	@GET("/api/favorite/")
	Observable<ResponseWrapper<DataMyGoal>> getMyGoalDetails(
			@Query("language") String language, @Query("country") String country,
			@Query("competition_ids[]") List<Integer> competitionIds,
			@Query("team_ids[]") List<Integer> teamIds,@Query("details") String details);
}
