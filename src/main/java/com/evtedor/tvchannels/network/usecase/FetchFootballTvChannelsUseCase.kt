/*
 * Fetches football broadcasts through FootballBroadcastService. The five query values are held in
 * lateinit fields that init fills, and init returns this so execute can be chained.
 */
package com.evtedor.tvchannels.network.usecase

import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.tvchannels.model.BroadcastListContent
import com.evtedor.tvchannels.network.service.FootballBroadcastService
import io.reactivex.Observable
import javax.inject.Inject

class FetchFootballTvChannelsUseCase @Inject constructor(private val service: FootballBroadcastService) : UseCase<BroadcastListContent> {
    private lateinit var language: String
    private lateinit var country: String
    private lateinit var realCountry: String
    private lateinit var startDate: String
    private lateinit var endDate: String

    /**
     * Call before execute, or the first lateinit read throws UninitializedPropertyAccessException.
     * Values persist until the next init replaces them.
     */
    fun init(language: String, country: String, realCountry: String, startDate: String, endDate: String): FetchFootballTvChannelsUseCase {
        this.language = language
        this.country = country
        this.realCountry = realCountry
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    override fun execute(): Observable<BroadcastListContent> =
        service.getFootballBroadcast(language, country, realCountry, startDate, endDate)
}
