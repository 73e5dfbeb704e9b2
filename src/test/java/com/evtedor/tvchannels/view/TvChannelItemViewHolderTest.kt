/*
 * Binds one volleyball row to TvChannelItemViewHolder inside a Robolectric activity that uses the
 * app theme. It then clicks the row and checks the status string that reaches the listener.
 */
package com.evtedor.tvchannels.view

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.fake
import com.evtedor.livescores.presentation.match.SportFilter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A tapped row of the sports-on-TV list reports its match as the row shows it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class TvChannelItemViewHolderTest {

    @Test
    fun aLiveVolleyballRowIsReportedAsPlaying() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The activity gets the app's theme before any view is built from it.
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        var reported: String? = null
        // A dynamic proxy implements OnTvChannelListener and returns null for every call. It reads
        // only onVolleyballMatchClick, taking its seventh argument (index 6) as the reported
        // status.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnTvChannelListener::class.java)) { _, method, args ->
            if (method.name == "onVolleyballMatchClick") reported = args[6] as String
            null
        } as OnTvChannelListener
        val holder = TvChannelItemViewHolder(FrameLayout(activity), listener, fake(), fake(), fake())
        holder.bind(TvChannelItemRow("v-1", null, SportFilter.VOLLEYBALL, "18:00", "Tours", "Paris", null,
                listOf("beIN"), "2", null, null))

        holder.itemView.performClick()

        // The reported string must equal VolleyballMatchStatus.PLAYING.toString().
        assertEquals(VolleyballMatchStatus.PLAYING.toString(), reported)
    }
}
