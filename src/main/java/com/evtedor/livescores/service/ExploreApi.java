/*
 * Declares the explore and search calls, which drill down from areas to competitions to teams.
 * Most of them share the /api/explore/ path, so the set of query parameters each method sends, not
 * its path, selects the kind of list that comes back.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.DataExploreCompetitionsList;
import com.evtedor.livescores.models.entities.DataExploreList;
import com.evtedor.livescores.models.entities.DataExploreSearch;
import com.evtedor.livescores.models.entities.DataExploreTeamsList;
import com.evtedor.livescores.models.entities.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ExploreApi {

	@GET("/api/explore/")
	Observable<ResponseWrapper<DataExploreList>> getExploreAreas(@Query("language") String language, @Query("country") String country);

	@GET("/api/explore/")
	Observable<ResponseWrapper<DataExploreCompetitionsList>> getExploreCompetitions(@Query("language") String language, @Query("country") String country, @Query("area_id") String areaId);

	/**
	 * Adding competition_id to area_id narrows the request from an area's competitions to one
	 * competition's teams.
	 */
	@GET("/api/explore/")
	Observable<ResponseWrapper<DataExploreTeamsList>> getExploreTeamsByCompetition(@Query("language") String language, @Query("country") String country, @Query("area_id") String areaId, @Query("competition_id") String competitionId);

	/**
	 * National teams use the same path and reply type as the competition teams call, with national
	 * in place of competition_id.
	 */
	@GET("/api/explore/")
	Observable<ResponseWrapper<DataExploreTeamsList>> getExploreNationalTeams(@Query("language") String language, @Query("country") String country, @Query("area_id") String areaId, @Query("national") String national);

	/**
	 * The search path is called with autocomplete for the drop-down suggestions and without it for
	 * a full search, and both replies decode into DataExploreSearch.
	 */
	@GET("/api/search/")
	Observable<ResponseWrapper<DataExploreSearch>> getExploreSearchDropDown(@Query("language") String language, @Query("country") String country, @Query("search") String search, @Query("autocomplete") String autocomplete);

	@GET("/api/search/")
	Observable<ResponseWrapper<DataExploreSearch>> getExploreSearch(@Query("language") String language, @Query("country") String country, @Query("search") String search);

	@GET("/api/explore/")
	Observable<ResponseWrapper<DataExploreSearch>> getExploreTopTeamsAndCompetitions(@Query("language") String language, @Query("country") String country, @Query("top") String top);
}
