/*
 * Checks that PerformFeedsVideoFeed.getVideoChannels sends several channel ids as one VideosQuery.
 */
package perform.goal.thirdparty.feed.video

import com.evtedor.livescores.fake
import com.sydatia.performfeeds.core.PerformFeedsInterface
import com.sydatia.performfeeds.query.videos.VideosQuery
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class PerformFeedsVideoFeedTest {

    @Test
    fun videosOfSeveralChannelsAreAskedForEveryChannel() {
        var asked: VideosQuery? = null
        // Every call overwrites asked with its first argument and gets a stream that never emits,
        // so only the request itself is checked.
        val feeds = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PerformFeedsInterface::class.java)) { _, _, args ->
            asked = args[0] as VideosQuery
            Observable.never<Any>()
        } as PerformFeedsInterface
        PerformFeedsVideoFeed(feeds, fake(), fake(), fake()).getVideoChannels(1, 10, listOf("a", "b"))
        // The channels "a" and "b" must arrive joined as the single channelId "a,b".
        assertEquals("a,b", asked?.channelId)
    }
}
