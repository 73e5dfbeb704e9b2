/*
 * Base for Taboola API clients. A subclass passes its Retrofit interface class, and restAdapter
 * builds the proxy on its first call, against the fixed base URL with a Gson converter. Every
 * later call on the same instance returns that proxy.
 */
package com.evtedor.livescores.ads.taboola;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit proxy of a Taboola API interface once and hands it out. */
public abstract class TaboolaRestApi<T> {
    private static final String BASE_URL = "https://api.taboola.example/";

    private final Class<T> apiClass;
    private T api;

    protected TaboolaRestApi(Class<T> apiClass) {
        this.apiClass = apiClass;
    }

    protected T restAdapter() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(apiClass);
        }
        return api;
    }
}
