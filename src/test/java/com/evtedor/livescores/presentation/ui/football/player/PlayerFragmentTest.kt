package com.evtedor.livescores.presentation.ui.football.player

import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The player page's pronunciation player goes with its view. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class PlayerFragmentTest {

    @Test
    fun thePronunciationPlayerIsReleasedWhenTheViewIsDestroyed() {
        val fragment = PlayerFragment()
        val pronunciation = MediaPlayer()
        PlayerFragment::class.java.getDeclaredField("mpPlayerPronunciation").apply { isAccessible = true }.set(fragment, pronunciation)
        fragment.onDestroyView()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pronunciation).state)
    }
}
