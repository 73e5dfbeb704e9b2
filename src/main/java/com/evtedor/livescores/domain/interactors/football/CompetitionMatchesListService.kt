/*
 * Serves one competition's match list, from a short-lived in-memory cache or from the network.
 * Network results are written to the cache and the fetch time is recorded. Later OFFLINE_FIRST
 * requests reuse that content for one minute, while getSeason stores the chosen season first and
 * then forces a network fetch for it.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.explore.SingleCompetitionIdProvider
import com.evtedor.livescores.utils.CurrentTimeProvider
import com.evtedor.matches.cache.CompetitionMatchesListCache
import com.evtedor.matches.network.CompetitionMatchesListRepository
import com.evtedor.matches.network.CompetitionMatchesListRepositoryStrategy
import com.evtedor.matches.view.header.Season
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the one instance holds lastCacheUsageTimeMillis for every caller.
 */
@Singleton
class CompetitionMatchesListService @Inject constructor(
    private val fetchFootballCompetitionUseCase: FetchFootballCompetitionUseCase,
    private val localeHelper: LocaleHelper,
    private val idProvider: SingleCompetitionIdProvider,
    private val cache: CompetitionMatchesListCache,
    private val currentTimeProvider: CurrentTimeProvider
) : CompetitionMatchesListRepository {

    /**
     * Starts at 0, so any cached content counts as valid only while the current time is below one
     * minute, which in practice forces the first request to go to the network.
     */
    private var lastCacheUsageTimeMillis: Long = 0L

    /**
     * The season is cached before fetching, because the network path reads cache.cachedSeason for
     * the season id.
     */
    override fun getSeason(season: Season): Observable<CompetitionPageContent?> {
        cache.cacheSeason(season)
        return getCompetition(CompetitionMatchesListRepositoryStrategy.ALWAYS_USE_NETWORK)
    }

    override fun getCompetition(strategy: CompetitionMatchesListRepositoryStrategy): Observable<CompetitionPageContent?> =
        when {
            shouldUseCache(strategy) -> getCompetitionFromCache()
            else -> getCompetitionFromNetwork()
        }


    /**
     * All three conditions must hold. Any other strategy, an empty cache or an expired stamp sends
     * the request to the network.
     */
    private fun shouldUseCache(strategy: CompetitionMatchesListRepositoryStrategy) =
        strategy == CompetitionMatchesListRepositoryStrategy.OFFLINE_FIRST && hasCachedCompetition() && cacheStillValid()


    private fun getCompetitionFromCache() = Observable.just(cache.cachedCompetitionContent)

    /**
     * Each request uses the current locale, the competition id from the provider and the cached
     * season id, or null when no season is stored.
     */
    private fun getCompetitionFromNetwork() =
        fetchFootballCompetitionUseCase.init(
            localeHelper.language,
            localeHelper.country,
            idProvider.id,
            cache.cachedSeason?.id
        ).execute()
            .doOnNext { content ->
                cache.cacheCompetitionContent(content!!)
                // The stamp is set only on a network fetch, so reading from the cache never
                // extends the validity window.
                lastCacheUsageTimeMillis = currentTimeProvider.currentTime
            }

    private fun hasCachedCompetition() = cache.cachedCompetitionContent != null

    private fun cacheStillValid() =
        currentTimeProvider.currentTime < lastCacheUsageTimeMillis + CONTENT_CACHE_VALIDITY_TIME_MILLIS

    companion object {
        /**
         * One minute is 60,000 ms. For example, after a fetch at 1,000,000 an OFFLINE_FIRST call
         * at 1,059,999 uses the cache, and one at 1,060,000 fetches again.
         */
        private val CONTENT_CACHE_VALIDITY_TIME_MILLIS = TimeUnit.MINUTES.toMillis(1L)
    }
}
