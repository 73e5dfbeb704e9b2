/*
 * Gets the ranking list for a language; the RankingApi is only built when first requested through
 * Dagger's Lazy.
 */
package com.evtedor.livescores.data.repository.shared

import com.evtedor.livescores.data.api.RankingApi
import dagger.Lazy
import javax.inject.Inject

class RankingService @Inject constructor(private val rankingApiLazy: Lazy<RankingApi>) {
    fun getRankingList(language: String?) = rankingApiLazy.get().getRankings(language)
}
