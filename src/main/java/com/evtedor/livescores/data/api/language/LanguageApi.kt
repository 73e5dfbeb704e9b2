/*
 * Fetches one language's strings as an ordered key-to-text map; code "en" requests
 * android_en.json.
 */
package com.evtedor.livescores.data.api.language

import io.reactivex.Observable

import java.util.LinkedHashMap

import retrofit2.http.GET
import retrofit2.http.Path

interface LanguageApi {

    @GET("android_{code}.json")
    fun getLanguage(@Path("code") languageCode: String): Observable<LinkedHashMap<String, String>>

}
