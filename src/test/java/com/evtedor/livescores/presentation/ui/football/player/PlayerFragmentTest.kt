/*
 * Checks three lifecycle effects of PlayerFragment without starting it. The pronunciation
 * MediaPlayer is released in onDestroyView. The favourite-event subscription made in
 * onActivityCreated is dropped again in onDestroyView. Preparing a pronunciation does not block
 * the calling thread. Private fields and setupPlayerPronunciation are reached by reflection.
 * Robolectric's ShadowMediaPlayer and paused main looper control when preparation finishes.
 */
package com.evtedor.livescores.presentation.ui.football.player

import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The player page's pronunciation player and favourite listener go with its view, and the pronunciation loads without holding the page. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class PlayerFragmentTest {

    @Test
    fun thePronunciationPlayerIsReleasedWhenTheViewIsDestroyed() {
        val fragment = PlayerFragment()
        val pronunciation = MediaPlayer()
        // The private player field is filled directly, so onDestroyView has a player to release.
        PlayerFragment::class.java.getDeclaredField("mpPlayerPronunciation").apply { isAccessible = true }.set(fragment, pronunciation)
        fragment.onDestroyView()
        // ShadowMediaPlayer moves to END only after release(), so any other state fails the test.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pronunciation).state)
    }

    @Test
    @Suppress("DEPRECATION")
    fun theFavouriteEventListenerGoesWithTheView() {
        val fragment = PlayerFragment()
        // A player id is set before onActivityCreated, so the fragment has content to work with.
        PlayerFragment::class.java.getDeclaredField("playerContent").apply { isAccessible = true }
            .set(fragment, PlayerContent.Builder().setId("1").build())
        // Every geo-restricted feature is off, so onActivityCreated does not set up those
        // features.
        fragment.geoRestrictedFeaturesManager = object : GeoRestrictedFeaturesManager {
            override fun isDaznEnabled() = false
            override fun isVideoEnabled() = false
            override fun isBettingEnabled() = false
        }
        // PublishSubject keeps its current subscribers as an array inside this AtomicReference.
        // Reading its size counts the live listeners on PlayerFavouriteEvent.subject.
        val listeners = PublishSubject::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
            .get(PlayerFavouriteEvent.subject) as AtomicReference<*>
        // A count taken first, so subscribers left by other code don't affect the result.
        val before = (listeners.get() as Array<*>).size
        fragment.onActivityCreated(null)
        fragment.onDestroyView()
        // An equal count means the subscription added in onActivityCreated was removed by
        // onDestroyView.
        assertEquals(before, (listeners.get() as Array<*>).size)
    }

    @Test
    fun aSlowPronunciationIsPreparedWithoutHoldingThePage() {
        val app = RuntimeEnvironment.getApplication()
        val url = "https://audio.example/pronunciation.mp3"
        // This source reports a 1000 ms duration and a 5000 ms preparation delay, so preparation
        // finishes only after the looper runs 5 virtual seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 5000))
        // getContext is overridden because the fragment is never attached to an activity.
        val fragment = object : PlayerFragment() {
            override fun getContext(): Context? = app
        }
        // The icon starts hidden; it should appear only once the audio is prepared.
        val icon = ImageView(app).apply { visibility = View.GONE }
        PlayerFragment::class.java.getDeclaredField("playerPronunciation").apply { isAccessible = true }.set(fragment, icon)
        PlayerFragment::class.java.getDeclaredField("mpPlayerPronunciation").apply { isAccessible = true }.set(fragment, MediaPlayer())
        val page = PlayerPageContent().apply { playerProfileContent = PlayerProfileContent.Builder().setPronunciation(url).build() }
        // Robolectric's clock does not advance on its own, so an unchanged uptime shows the call
        // did not wait out the 5000 ms delay.
        val start = SystemClock.uptimeMillis()
        PlayerFragment::class.java.getDeclaredMethod("setupPlayerPronunciation", PlayerPageContent::class.java)
            .apply { isAccessible = true }.invoke(fragment, page)
        assertEquals(start, SystemClock.uptimeMillis())
        // Still hidden right after the call, because preparation has not finished.
        assertEquals(View.GONE, icon.visibility)
        // Running the main looper for 5 seconds delivers the prepared callback, which is expected
        // to make the icon visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.VISIBLE, icon.visibility)
    }
}
