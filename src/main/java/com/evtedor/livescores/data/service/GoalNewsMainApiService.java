/*
 * Base class for Retrofit-backed news API clients. A subclass passes its service interface class
 * to the constructor, which builds an OkHttp client with a referer-setting interceptor and a
 * logging interceptor. It wraps that client in Retrofit with RxJava2 call adapters and a converter
 * built on one shared lenient Gson. Subclasses read the created proxy through restAdapter().
 */
package com.evtedor.livescores.data.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class GoalNewsMainApiService<T> {

    private final T restAdapter;
    private static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").setLenient().create();


    protected GoalNewsMainApiService(Class<T> t){
        // This runs after the instance field initializers, so the interceptor field below is
        // already set when createServiceApi adds it to the client.
        restAdapter = createServiceApi(t);
    }

    private T createServiceApi(Class<T> t) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(getLogger())
                .build();

        Retrofit retrofitAdapter = new Retrofit.Builder()
                .baseUrl("https://api.feeds.example/article/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofitAdapter.create(t);
    }


    private Interceptor interceptor =
            chain -> {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .header("referer", "android.news.example");
                Request request = requestBuilder.build();
                return chain.proceed(request);
            };


    private HttpLoggingInterceptor getLogger() {
        return new HttpLoggingInterceptor();
    }


    protected T restAdapter() {
        return restAdapter;
    }


}
