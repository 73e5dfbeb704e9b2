/*
 * Fetches favourite competitions or favourite teams from the /api/favorite/ path, which MyGoalApi
 * also calls. Each call sends its integer ids as one repeated query parameter per list element,
 * either competition_ids[] or team_ids[].
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataFavorite;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FavoriteApi {

	@GET("/api/favorite/")
	Observable<ResponseWrapper<DataFavorite>> getCompetitionsFavorites(@Query("language") String language, @Query("country") String country, @Query("competition_ids[]") List<Integer> ids);

	@GET("/api/favorite/")
	Observable<ResponseWrapper<DataFavorite>> getTeamsFavorites(@Query("language") String language, @Query("country") String country, @Query("team_ids[]") List<Integer> ids);
}
