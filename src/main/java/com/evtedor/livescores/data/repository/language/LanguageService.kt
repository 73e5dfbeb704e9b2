/*
 * Passes a language code to LanguageApi and returns its Observable of an ordered string-to-string
 * map unchanged.
 */
package com.evtedor.livescores.data.repository.language

import com.evtedor.livescores.data.api.language.LanguageApi
import io.reactivex.Observable
import javax.inject.Inject

class LanguageService @Inject constructor(private val languageApi: LanguageApi) {

    fun getLanguage(languageCode: String): Observable<LinkedHashMap<String, String>> = languageApi.getLanguage(languageCode)
}
