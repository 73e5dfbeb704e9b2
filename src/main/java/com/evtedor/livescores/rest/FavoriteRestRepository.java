/*
 * Fetches favourite competitions and favourite teams from FavoriteApi for given lists of ids and
 * turns each DataFavorite response into a FavoriteContent through FavoriteTransformer. Both
 * methods share the same response type but call a different transformer method, so the same
 * payload shape is read as competitions or as teams depending on which method is used.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.favorite.FavoriteContent;
import com.evtedor.livescores.models.entities.DataFavorite;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.FavoriteApi;
import com.evtedor.livescores.transformer.FavoriteTransformer;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class FavoriteRestRepository extends SportFeedsAPI<FavoriteApi> {

    /**
     * Binds this repository to FavoriteApi through SportFeedsAPI; restAdapter() below returns that
     * interface.
     */
    public FavoriteRestRepository(String token, Context context) {
        super(token, FavoriteApi.class, context);
    }

    /**
     * The id list is passed to the endpoint unchanged, and the result goes through
     * transformFavoritesCompetition, not the team variant.
     */
    public Observable<FavoriteContent> getCompetitionsFavorites(String language, String country, List<Integer> competitionIds) {
        return restAdapter().getCompetitionsFavorites(language, country, competitionIds)
                .map(new Func1<ResponseWrapper<DataFavorite>, FavoriteContent>() {
                    @Override
                    public FavoriteContent call(ResponseWrapper<DataFavorite> dataFavorite) {
                        return FavoriteTransformer.transformFavoritesCompetition(dataFavorite);
                    }
                });
    }

    /**
     * Mirror of the competition call, converted with transformFavoritesTeam.
     */
    public Observable<FavoriteContent> getTeamsFavorites(String language, String country, List<Integer> teamIds) {
        return restAdapter().getTeamsFavorites(language, country, teamIds)
                .map(new Func1<ResponseWrapper<DataFavorite>, FavoriteContent>() {
                    @Override
                    public FavoriteContent call(ResponseWrapper<DataFavorite> dataFavorite) {
                        return FavoriteTransformer.transformFavoritesTeam(dataFavorite);
                    }
                });
    }
}
