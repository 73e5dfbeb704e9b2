/*
 * Checks LoadingIndicatorView's visibility around endLoading and startLoading. It advances
 * Robolectric's paused main looper to let the delayed hide finish.
 */
package perform.goal.android.ui.shared

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The indicator stays shown while it collapses and fades out, and a new load shows it again. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class LoadingIndicatorViewTest {

    @Test
    fun endLoadingHidesOnlyAfterTheFadeAndStartLoadingShowsItAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val indicator = LoadingIndicatorView(activity, Robolectric.buildAttributeSet().build())
        indicator.endLoading()
        assertEquals(View.VISIBLE, indicator.visibility)
        // Right after endLoading the view is still VISIBLE. Three seconds of main-looper time let
        // the queued hide run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, indicator.visibility)
        // startLoading must show the view again after it has gone.
        indicator.startLoading()
        assertEquals(View.VISIBLE, indicator.visibility)
    }
}
