/*
 * Round-trips a RugbyNotificationLevel through an Android Parcel under Robolectric. The two flags
 * switched off must come back off, and the other five must come back on.
 */
package com.evtedor.livescores.preferences.favourite.rugby.model

import android.os.Parcel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RugbyNotificationLevelTest {

    @Test
    fun aParcelKeepsTheSwitchedOffNotifications() {
        val parcel = Parcel.obtain()
        RugbyNotificationLevel().apply { goal = false; halfTime = false }.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start; reading from the write position would find no data.
        parcel.setDataPosition(0)
        val back = RugbyNotificationLevel.CREATOR.createFromParcel(parcel)
        assertFalse(back.goal)
        assertFalse(back.halfTime)
        assertTrue(back.reminder && back.kickOff && back.lineups && back.redcard && back.matchResult)
    }
}
