/*
 * Flattens a nested tennis response (tournaments, categories, rounds, matches) into one list,
 * converting each kept match with TennisMatchFactory.transformMatch along with its tournament,
 * category and round.
 */
package com.evtedor.livescores.domain.factory.tennis

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.tennis.TennisMatchesResponse
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent

object TennisMatchesFactory {

    fun transformMatches(matchesList: ResponseWrapper<TennisMatchesResponse>)
            : List<TennisMatchContent> {
        val matches = mutableListOf<TennisMatchContent>()

        // A null at any level skips only that branch, and null entries are dropped; matches with
        // null or empty contestants are left out, so missing data yields an empty list.
        matchesList.data?.tournaments?.filterNotNull()?.forEach { tournament ->
            tournament.categories?.filterNotNull()?.forEach { category ->
                category.rounds?.filterNotNull()?.forEach { round ->
                    round.matches
                            ?.filterNotNull()
                            ?.filter { match ->
                                !match.contestants.isNullOrEmpty()
                            }
                            ?.forEach { match ->
                                matches.add(
                                        TennisMatchFactory.transformMatch(match, tournament, category, round)
                                )
                            }
                }
            }
        }
        return matches
    }
}
