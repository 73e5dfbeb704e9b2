/*
 * Checks that LineupsPitchRow survives a Parcel round trip. The test fills a row with a lineup
 * member, a touch-map team, flags and several strings. It writes the row to a Parcel, rewinds the
 * Parcel, and reads it back through CREATOR. It then checks each field on the copy, including
 * heat-map values that the constructor never receives.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row

import android.os.Parcel
import com.evtedor.livescores.data.entities.football.match.TouchMapTeam
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class LineupsPitchRowTest {

    @Test
    fun aParcelledRowComesBackWithAllItsFields() {
        // Only the two touch-map halves are set; the assertions read back secondHalf.
        val touchMap = TouchMapTeam().apply { firstHalf = "1"; secondHalf = "2" }
        // The first Boolean is read back as home, and the last one as isClickTeamSelect.
        val row = LineupsPitchRow(listOf(LineupMember(id = "7")), touchMap, true, "4-4-2", false, "12", "Lyon", "m1", "t1", true)
        val parcel = Parcel.obtain()
        row.writeToParcel(parcel, 0)
        // Writing leaves the read position at the end of the data, so it must go back to 0 before
        // CREATOR reads.
        parcel.setDataPosition(0)
        val back = LineupsPitchRow.CREATOR.createFromParcel(parcel)
        // Recycled only after createFromParcel, since the copy is fully built by then.
        parcel.recycle()

        assertEquals("7", back.lineupMembers[0].id)
        assertTrue(back.home)
        assertEquals(listOf("4-4-2", "12", "Lyon", "m1", "t1"), listOf(back.formation, back.teamId, back.teamName, back.mid, back.teamMid))
        assertEquals(true, back.isClickTeamSelect)
        assertEquals("2", back.touchMapTeam.secondHalf)
        // No heat-map values are passed in, so these expected strings record what the row itself
        // fills in, with etFirstHalf left null.
        assertEquals(listOf("a", "ft", "sh", null), listOf(back.heatMapTeam.overall, back.heatMapTeam.firstHalf, back.heatMapTeam.secondHalf, back.heatMapTeam.etFirstHalf))
        assertEquals("sh", back.heatMapSecondHalf)
    }
}
