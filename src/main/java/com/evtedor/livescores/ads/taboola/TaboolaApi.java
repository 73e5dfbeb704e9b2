/*
 * Declares the Retrofit endpoints of a recommendation service, each returning an RxJava 1
 * Observable that issues its request when subscribed. Each argument is sent as a query value under
 * the dotted name in its annotation.
 */
package com.evtedor.livescores.ads.taboola;

import com.evtedor.livescores.models.taboola.Taboola;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TaboolaApi {
    /**
     * Fetches one recommendation set. TaboolaService always passes false for rec.visible and a
     * fixed placement string.
     */
    @GET("recommendations.get")
    Observable<Taboola> fetchTaboola(@Query("app.type") String appType,
                                     @Query("app.apikey") String apiKey,
                                     @Query("rec.count") int recCount,
                                     @Query("rec.visible") boolean recVisible,
                                     @Query("source.type") String sourceType,
                                     @Query("source.id") String sourceId,
                                     @Query("source.url") String sourceUrl,
                                     @Query("source.placement") String sourcePlacement,
                                     @Query("user.agent") String userAgent,
                                     @Query("user.session") String session,
                                     @Query("device.id") String deviceId);

    /**
     * Reports that a fetched set was shown, identified by the response id and session returned by
     * the earlier fetch. The response body is ignored.
     */
    @GET("recommendations.notify-visible")
    Observable<Void> notifyVisible(@Query("app.type") String appType,
                                   @Query("app.apikey") String apiKey,
                                   @Query("response.id") String responseId,
                                   @Query("response.session") String session);
}
