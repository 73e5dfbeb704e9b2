/*
 * Base for Retrofit clients whose host comes from the location service URL in PreConfig. The
 * constructor stores the config and the ApplicationManager and then builds the service once.
 * Subclasses read that service through restAdapter(). It is null when the config or its location
 * URL is null or empty, so subclasses must handle null.
 */
package com.evtedor.livescores.data.repository.shared;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.evtedor.livescores.domain.capabilities.config.PreConfig;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.livescores.utils.StringUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API provides the central entry point for specifying the root URL for JSON data.
 */
public  abstract class LocationAPI<T> {

    protected final PreConfig config;
    private final ApplicationManager applicationManager;
    private final T restAdapter;

    protected LocationAPI(Class<T> apiClass, ApplicationManager applicationManager, PreConfig config) {
        this.config = config;
        this.applicationManager = applicationManager;
        // Must stay after both assignments, because createService reads config and
        // applicationManager and would see them unset if it were called earlier.
        this.restAdapter = createService(apiClass);
    }

    @Nullable
    public T createService(Class<T> apiClass) {
        if (config == null){
            return null;
        }
        if (StringUtils.isNullOrEmpty(config.getLocationService())) {
            return null;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Full request and response bodies are logged only when the application manager reports a
        // debug build.
        if (applicationManager.isDebug()) {
            builder.addInterceptor(logging);
        }

        Uri uri = Uri.parse(config.getLocationService());

        String endpoint = uri.getScheme() + "://" + uri.getAuthority();;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

        return retrofit.create(apiClass);
    }

    @Nullable
    protected T restAdapter() {
        return restAdapter;
    }
}
