/*
 * Checks that each sport's favourite-match comparator orders matches by date, earliest first, and
 * keeps tied matches in their input order. Every sport goes through check, which builds one match
 * per shared date using the index as the id, sorts them and reads the indices back. Tennis,
 * volleyball and rugby contents are paired with their index and compared through compareBy on the
 * pair's second half.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import org.junit.Assert.assertEquals
import org.junit.Test

/** The favourites block of the home list: each sport's favourite matches earliest first, ties in their order. */
class SortFavoriteMatchesComparatorTest {
    /**
     * Indices 0 and 2 share the same time, 3 falls on the day before, and 1 is the morning of the
     * later day.
     */
    private val dates = listOf("2026-12-16 20:45:00", "2026-12-16 09:00:00", "2026-12-16 20:45:00", "2026-12-15 23:30:00")
    /**
     * Earliest is 3, then 1; 0 stays ahead of 2 only because the sort keeps equal items in input
     * order.
     */
    private val expected = listOf(3, 1, 0, 2)

    private fun <T> check(make: (Int, String) -> T, id: (T) -> Int, comparator: Comparator<T>) =
        assertEquals(expected, dates.mapIndexed(make).sortedWith(comparator).map(id))

    @Test
    fun footballFavouritesComeEarliestFirst() {
        check({ i, d -> MatchContent.Builder().withMatchId("$i").withMatchDate(d).build() }, { it.matchId.toInt() }, SortFavoriteFootballMatchesComparator())
    }

    @Test
    fun basketballFavouritesComeEarliestFirst() =
        check({ i, d -> BasketMatchContent.Builder().withMatchId("$i").withMatchDate(d).build() }, { it.matchUuid.toInt() }, SortFavoriteBasketMatchesComparator())

    @Test
    fun tennisVolleyballAndRugbyFavouritesComeEarliestFirst() {
        // Tennis content gets its date by reflection on the declared matchDate field, while
        // volleyball and rugby assign matchDate directly.
        check({ i, d -> Pair(i, TennisMatchContent(null).also { TennisMatchContent::class.java.getDeclaredField("matchDate").apply { isAccessible = true }.set(it, d) }) }, { it.first }, compareBy(SortFavoriteTennisMatchesComparator()) { it.second })
        check({ i, d -> Pair(i, VolleyballMatchContent(null).apply { matchDate = d }) }, { it.first }, compareBy(SortFavoriteVolleyballMatchesComparator()) { it.second })
        check({ i, d -> Pair(i, RugbyMatchContent(null).apply { matchDate = d }) }, { it.first }, compareBy(SortFavoriteRugbyMatchesComparator()) { it.second })
    }
}
