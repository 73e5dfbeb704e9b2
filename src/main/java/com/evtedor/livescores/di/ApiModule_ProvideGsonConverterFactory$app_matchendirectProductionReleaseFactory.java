/*
 * Supplies a Retrofit Converter.Factory that ApiModule builds from a Gson instance. get() pulls
 * Gson from gsonProvider and passes it through the static method to the module.
 */
package com.evtedor.livescores.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ApiModule_ProvideGsonConverterFactory$app_matchendirectProductionReleaseFactory implements Provider<Converter.Factory> {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideGsonConverterFactory$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Converter.Factory get() {
        // Gson is resolved here, before the module runs, so any failure while obtaining Gson
        // surfaces from this get() call.
        return provideGsonConverterFactory$app_matchendirectProductionRelease(this.module, this.gsonProvider.get());
    }

    public static Converter.Factory provideGsonConverterFactory$app_matchendirectProductionRelease(ApiModule instance, Gson gson) {
        // Rejects a null factory from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory$app_matchendirectProductionRelease(gson));
    }
}
