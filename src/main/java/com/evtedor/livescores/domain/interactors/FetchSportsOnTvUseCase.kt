/*
 * Fetches TV broadcast listings for a locale and date range, using five strings that init stores
 * and execute then passes to the broadcast service.
 */
package com.evtedor.livescores.domain.interactors

import com.evtedor.livescores.data.repository.SportsOnTvBroadcastService
import com.evtedor.tvchannels.model.BroadcastListContent
import io.reactivex.Observable
import javax.inject.Inject

class FetchSportsOnTvUseCase @Inject constructor(private val sportsOnTvBroadcastService: SportsOnTvBroadcastService) : UseCase<BroadcastListContent> {
    /**
     * All five fields are lateinit, so calling execute before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var language: String
    private lateinit var country: String
    private lateinit var realCountry: String
    private lateinit var startDate: String
    private lateinit var endDate: String


    override fun execute(): Observable<BroadcastListContent> {
        return sportsOnTvBroadcastService.getSportsOnTvBroadcast(language, country, realCountry, startDate, endDate)
    }

    /**
     * Returns the same instance, so callers can chain init(...).execute(); a later init overwrites
     * every earlier value.
     */
    fun init(language: String, country: String, realCountry: String, startDate: String, endDate: String): FetchSportsOnTvUseCase {
        this.language = language
        this.country = country
        this.realCountry = realCountry
        this.startDate = startDate
        this.endDate = endDate
        return this
    }


}
