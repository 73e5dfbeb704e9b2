/*
 * Runs a lineup search: init sets language, country, search text and search types and returns this
 * instance for chaining, and execute passes them to the lineup service.
 */
package com.evtedor.livescores.domain.interactors.mylineup

import com.evtedor.livescores.data.repository.mylineup.MyTeamLineupService
import com.evtedor.livescores.domain.capabilities.mylineup.search.SearchResponse
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchMyTeamLineupSearchUseCase @Inject constructor(
    private val myTeamLineupService: MyTeamLineupService
) : UseCase<SearchResponse> {

    private lateinit var language: String
    private lateinit var country: String
    private lateinit var search: String
    /**
     * Default 21 is sent unless init overwrites it; unlike the other fields it never throws when
     * init is skipped.
     */
    private var searchTypes: Int = 21

    /**
     * Requires init first, because the lateinit fields throw if unset.
     */
    override fun execute(): Observable<SearchResponse> = myTeamLineupService.getMyLineupSearch(language, country, search, searchTypes)

    fun init(language: String, country: String, search: String, searchTypes: Int) = apply {
        this.search = search
        this.country = country
        this.language = language
        this.searchTypes = searchTypes
    }
}
