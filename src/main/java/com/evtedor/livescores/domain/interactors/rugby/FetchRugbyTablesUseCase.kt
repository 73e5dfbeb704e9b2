/*
 * Fetches rugby league tables for a language and country from the tables service. Callers must
 * call init before execute, because both fields are lateinit.
 */
package com.evtedor.livescores.domain.interactors.rugby

import com.evtedor.livescores.data.repository.rugby.RugbyTablesService
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyTablesUseCase @Inject constructor(
        private val rugbyTableService: RugbyTablesService
) : UseCase<List<RugbyTablesAreaContent>> {

    /**
     * Reading either field before init throws UninitializedPropertyAccessException.
     */
    private lateinit var language: String
    private lateinit var country: String

    /**
     * Overwrites both values and returns this, so the use case can be reused for another language
     * or country.
     */
    fun init(language: String, country: String): FetchRugbyTablesUseCase {
        this.language = language
        this.country = country
        return this
    }

    /**
     * Reads the fields only when called, so the request uses the most recent init values.
     */
    override fun execute(): Observable<List<RugbyTablesAreaContent>> =
            rugbyTableService.getRugbyTable(language, country)


}
