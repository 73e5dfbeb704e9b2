/*
 * Builds the broadcast requests for football, basketball, volleyball and rugby, implementing
 * TvChannelsRepository on top of one fetch use case per sport. Each getter reads the current
 * language and country from LocaleHelper, picks the realCountry value by app variant and formats a
 * start and an end date with MatchesDateFormatter. It then passes these to the use case's init and
 * returns the Observable produced by execute. Nothing is cached, so every call recomputes its
 * parameters from the current locale and date.
 */
package com.evtedor.tvchannels.network.service

import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.tvchannels.model.BroadcastListContent
import com.evtedor.tvchannels.network.repository.TvChannelsRepository
import com.evtedor.tvchannels.network.usecase.FetchBasketTvChannelUseCase
import com.evtedor.tvchannels.network.usecase.FetchFootballTvChannelsUseCase
import com.evtedor.tvchannels.network.usecase.FetchRugbyTvChannelUseCase
import com.evtedor.tvchannels.network.usecase.FetchVolleyTvChannelUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a single instance, so the four use case objects it holds are the same for every caller
 * and every call.
 */
@Singleton
class TvChannelsService @Inject constructor(private val fetchFootballTvChannelsUseCase: FetchFootballTvChannelsUseCase,
                                            private val fetchBasketTvChannelUseCase: FetchBasketTvChannelUseCase,
                                            private val fetchVolleyTvChannelUseCase: FetchVolleyTvChannelUseCase,
                                            private val fetchRugbyTvChannelUseCase: FetchRugbyTvChannelUseCase,
                                            private val localeHelper: LocaleHelper,
                                            private val dateTimeHelper: MatchesDateFormatter,
                                            private val appVariants: AppVariants) : TvChannelsRepository {

    override fun getFootballBroadcast(): Observable<BroadcastListContent> {
        // init has to run before execute, since execute is called on what init returns.
        // realCountry is localeHelper.realCountry only when appVariants.isMackolik is true;
        // otherwise the country value is sent in both parameters. The start date is
        // getFormattedDate(0) and the end date getFormattedDate(4), both evaluated when this
        // method is called.
        return fetchFootballTvChannelsUseCase.init(
                language = localeHelper.language,
                country = localeHelper.country,
                realCountry = if (appVariants.isMackolik) localeHelper.realCountry else localeHelper.country,
                startDate = dateTimeHelper.getFormattedDate(0),
                endDate = dateTimeHelper.getFormattedDate(4)
        ).execute()
    }

    /**
     * Same parameters as getFootballBroadcast, built the same way, sent through the basketball use
     * case.
     */
    override fun getBasketBroadcast(): Observable<BroadcastListContent> {
        return fetchBasketTvChannelUseCase.init(
                language = localeHelper.language,
                country = localeHelper.country,
                realCountry = if (appVariants.isMackolik) localeHelper.realCountry else localeHelper.country,
                startDate = dateTimeHelper.getFormattedDate(0),
                endDate = dateTimeHelper.getFormattedDate(4)
        ).execute()
    }

    /**
     * Same parameters as getFootballBroadcast, built the same way, sent through the volleyball use
     * case.
     */
    override fun getVolleyBroadcast(): Observable<BroadcastListContent> {
        return fetchVolleyTvChannelUseCase.init(
                language = localeHelper.language,
                country = localeHelper.country,
                realCountry = if (appVariants.isMackolik) localeHelper.realCountry else localeHelper.country,
                startDate = dateTimeHelper.getFormattedDate(0),
                endDate = dateTimeHelper.getFormattedDate(4)
        ).execute()
    }

    /**
     * Same parameters as getFootballBroadcast, built the same way, sent through the rugby use
     * case.
     */
    override fun getRugbyBroadcast(): Observable<BroadcastListContent> {
        return fetchRugbyTvChannelUseCase.init(
                language = localeHelper.language,
                country = localeHelper.country,
                realCountry = if (appVariants.isMackolik) localeHelper.realCountry else localeHelper.country,
                startDate = dateTimeHelper.getFormattedDate(0),
                endDate = dateTimeHelper.getFormattedDate(4)
        ).execute()
    }

}
