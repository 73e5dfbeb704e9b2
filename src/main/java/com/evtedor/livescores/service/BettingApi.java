/*
 * Declares the Retrofit calls for bookmaker odds, each returning an RxJava Observable of a
 * ResponseWrapper. The date-range call fills the DataBettingMatches tree that
 * BettingMatchesTransformer flattens, and the other call fetches odds for one match. Both send the
 * chosen bookmaker ids as a repeated bookmaker_ids[] query parameter.
 */
package com.evtedor.livescores.service;

import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.models.entities.betting.DataBetting;
import com.evtedor.livescores.models.entities.betting.DataBettingMatches;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BettingApi {

	@GET("/api/odd/matches/")
	Observable<ResponseWrapper<DataBettingMatches>> getBettingMatches(@Query("language") String language, @Query("country") String country, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("add_playing") String addPlaying, @Query("bookmaker_ids[]") List<String> ids);

	@GET("/api/odd/match/")
	Observable<ResponseWrapper<DataBetting>> getBettingForMatch(@Query("language") String language, @Query("country") String country, @Query("match_id") String matchId, @Query("bookmaker_ids[]") List<String> ids);
}
