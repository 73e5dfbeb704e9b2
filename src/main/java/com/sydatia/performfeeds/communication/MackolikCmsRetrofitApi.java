/*
 * Declares Retrofit endpoints for a CMS that serves articles and videos. Each call runs
 * asynchronously and returns nothing; the result or error arrives through the Callback passed as
 * the last argument. Paths are relative to the base endpoint Retrofit is configured with, and
 * query values of String or Integer type left null are dropped from the URL.
 */
package com.sydatia.performfeeds.communication;

import com.sydatia.performfeeds.models.editorial.Article;
import com.sydatia.performfeeds.models.videos.Video;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface MackolikCmsRetrofitApi {
    /**
     * getArticle and getArticles share the /cms/news/{…} template, so they differ only in query
     * parameters; AreTagsWithNames is a primitive boolean and is always sent.
     */
    @GET("/cms/news/{articleId}")
    void getArticle(@Path("articleId") String articleId, @Query("tenant") String tenant, @Query("AreTagsWithNames") boolean areTagsWithNames,  Callback<Article> articleCallback);

    /**
     * Example: getArticles("football", "t1", 20, 2, "en", cb) requests
     * /cms/news/football?tenant=t1&pageSize=20&page=2&language=en; passing null for page omits it.
     */
    @GET("/cms/news/{sport}")
    void getArticles(@Path("sport") String sport,@Query("tenant") String tenant, @Query("pageSize") Integer pageSize,
                     @Query("page") Integer page, @Query("language") String language, Callback<List<Article>> articlesCallback);

    @GET("/cms/news/player/{playerId}")
    void getPlayerArticles(@Path("playerId") String playerId,@Query("tenant") String tenant, @Query("pageSize") Integer pageSize,
                           @Query("page") Integer page, @Query("language") String language, Callback<List<Article>> articlesCallback);

    @GET("/cms/news/competition/{competitionId}")
    void getCompetitionArticles(@Path("competitionId") String competitionId,@Query("tenant") String tenant, @Query("pageSize") Integer pageSize,
                                @Query("page") Integer page, @Query("language") String language, Callback<List<Article>> articlesCallback);

    @GET("/cms/news/team/{teamId}")
    void getTeamArticles(@Path("teamId") String teamId, @Query("tenant") String tenant, @Query("pageSize") Integer pageSize,
                         @Query("page") Integer page, @Query("language") String language, Callback<List<Article>> articlesCallback);

    /**
     * getVideos is the only method that also sends country, declared between page and language,
     * and its callback receives Video objects rather than Article objects.
     */
    @GET("/cms/videos/{channelId}")
    void getVideos(@Path("channelId") String channelId,@Query("tenant") String tenant, @Query("pageSize") Integer pageSize,
                   @Query("page") Integer page ,@Query("country") String country, @Query("language") String language,
                   Callback<List<Video>> videosCallback);
}
