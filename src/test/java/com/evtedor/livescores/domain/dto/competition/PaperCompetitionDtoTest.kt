/*
 * Checks that a PaperCompetitionDto built with one header image still holds that image's URL after
 * being written to a Parcel and read back through CREATOR. The position is reset to 0 between the
 * write and the read so that reading starts at the written data.
 */
package com.evtedor.livescores.domain.dto.competition

import android.os.Parcel
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class PaperCompetitionDtoTest {

    @Test
    fun aParcelKeepsTheHeaderImages() {
        val parcel = Parcel.obtain()
        PaperCompetitionDto.Builder()
            .setCompetitionHeaderImages(listOf(CompetitionHeaderImageContent("https://img/1.png", "tenant", "fr")))
            .build().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = PaperCompetitionDto.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("https://img/1.png"), back.headerImages?.map { it.url })
    }
}
