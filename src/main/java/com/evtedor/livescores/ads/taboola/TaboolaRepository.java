/*
 * Abstracts fetching recommendations as display objects and reporting that they became visible.
 */
package com.evtedor.livescores.ads.taboola;

import java.util.List;

import rx.Observable;

public interface TaboolaRepository {
    Observable<List<TaboolaDto>> fetchTaboola(int recCount, String sourceType, String sourceId, String sourceUrl);
    Observable<Boolean> notifyVisible();
}
