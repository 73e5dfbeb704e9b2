/*
 * Checks that VolleyballMatchDetailStandingsAndFixtureService passes on a failed week request: the
 * fake API answers getMatchDetailStandingsAndFixtureWeek with an IOException, and the stream
 * observed with test() must end in that error rather than emit an empty table.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.fake
import io.reactivex.Observable
import org.junit.Test
import java.io.IOException

class VolleyballMatchDetailStandingsAndFixtureServiceTest {

    @Test
    fun aFailedWeekRequestReachesTheCallerAsAnErrorNotAnEmptyTable() {
        val api = fake<VolleyballMatchDetailStandingsAndFixtureApi>("getMatchDetailStandingsAndFixtureWeek" to Observable.error<Any>(IOException("down")))
        VolleyballMatchDetailStandingsAndFixtureService(api).getMatchDetailStandingsAndFixture("fr", "m1", "fr", 3)
            .test()
            .assertError(IOException::class.java)
    }
}
