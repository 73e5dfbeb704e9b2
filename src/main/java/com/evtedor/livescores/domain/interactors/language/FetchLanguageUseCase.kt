/*
 * Fetches the translation map for one language code: init stores the code and returns the same
 * instance, and execute then asks the language service for that code's map.
 */
package com.evtedor.livescores.domain.interactors.language

import com.evtedor.livescores.data.repository.language.LanguageService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import java.util.LinkedHashMap

import javax.inject.Inject

/**
 * Interactor for fetching the translation map.
 */
class FetchLanguageUseCase @Inject constructor(private val languageService: LanguageService) : UseCase<LinkedHashMap<String, String>> {

    private lateinit var languageCode: String

    public override fun execute(): Observable<LinkedHashMap<String, String>> {
        return languageService.getLanguage(languageCode)
    }

    /**
     * Must run before execute, since reading the unset lateinit code throws.
     */
    fun init(languageCode: String): FetchLanguageUseCase {
        this.languageCode = languageCode
        return this
    }
}
