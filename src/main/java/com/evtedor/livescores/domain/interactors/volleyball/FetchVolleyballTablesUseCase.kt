/*
 * Fetches volleyball table areas for one language and country. init stores both values and returns
 * the instance, and execute hands them to the tables service.
 */
package com.evtedor.livescores.domain.interactors.volleyball

import com.evtedor.livescores.data.repository.volleyball.VolleyballTablesService
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballTablesUseCase @Inject constructor(private val volleyTableService: VolleyballTablesService) : UseCase<List<VolleyTablesAreaContent>> {
    /**
     * These fields are lateinit, so execute must follow init or
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var language: String
    private lateinit var country: String

    fun init(language: String, country: String): FetchVolleyballTablesUseCase {
        this.language = language
        this.country = country
        return this
    }

    override fun execute(): Observable<List<VolleyTablesAreaContent>> =
        volleyTableService.getVolleyTable(language, country)

}
