/*
 * Binds one card holder to a forum-a podcast row, binds the same holder again to a forum-b row,
 * then sets the forum-a session to playing. The test then expects the card's forward button to
 * stay disabled, so a status change on the earlier session must not reach the rebound card.
 * Robolectric supplies the activity, and the card's delegate is the adapter's only one.
 */
package com.evtedor.commenting.view.delegate

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.commenting.data.delegate.CommentPodcastItemRow
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.audio.new_podcast.NewPodcastController
import com.evtedor.livescores.audio.new_podcast.PodcastScreenType
import com.evtedor.livescores.fake
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A forum podcast card rebound to another match follows only that match's player. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class CommentsPodcastCardDelegateTest {

    @Test
    fun aReboundCardNoLongerFollowsTheEarlierMatchsPlayer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        // Both sessions are requested from the controller's pool before any binding, and the test
        // keeps the forum-a one to drive later.
        val controller = NewPodcastController.getInstance(activity)
        val earlier = controller.getPodcastSessionFromPool("forum-a", PodcastScreenType.FORUM)
        controller.getPodcastSessionFromPool("forum-b", PodcastScreenType.FORUM)
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(CommentsPodcastCardDelegate(fake(), activity)) }
        }
        adapter.setData(listOf(CommentPodcastItemRow(null, null, null, "forum-a")))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The row data changes but the holder stays the same, so this binds an existing holder
        // rather than creating a new one.
        adapter.setData(listOf(CommentPodcastItemRow(null, null, null, "forum-b")))
        adapter.bindViewHolder(holder, 0)
        // The playing status is set only after the rebinding, so any reaction would have to come
        // from a link to the earlier session left over from the first bind.
        earlier.playerViewModel.setPlayingStatus(true)
        assertFalse(holder.itemView.findViewById<View>(R.id.btnForward).isEnabled)
    }
}
