/*
 * Builds the comments overlay presenter with reflection proxies for all its dependencies and its
 * view, gives it a basketball match, then an empty comment list, and checks the single row it
 * shows. The proxies answer a few methods by name with neutral values. Their showContent records
 * the list into shown, which is what the test then reads. The match has to be set before
 * handleComments, since the row's id, podcast and title come from it.
 */
package com.evtedor.commenting.presentation.overlay

import com.evtedor.commenting.data.delegate.CommentPodcastItemRow
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.presentation.ui.DisplayableItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The forum's podcast row is built from the match the comments belong to. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class CommentsOverlayPresenterTest {
    private var shown: List<DisplayableItem> = emptyList()

    /**
     * Dispatches on the method name alone, so one handler serves every constructor parameter and
     * the view. Any other method returns false when its return type is primitive boolean and null
     * otherwise, because returning null for a primitive boolean would make the proxy call throw.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        when (method.name) {
            "showContent" -> { shown = ArrayList(args[0] as List<DisplayableItem>); null }
            "getConfig" -> Config.EMPTY_CONFIG
            "getCurrentBettingPartner" -> BettingPartner.NO_BETTING_PARTNER
            "getBlockedCommentList" -> HashSet<String>()
            "convert" -> emptyList<DisplayableItem>()
            else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    } as T

    @Test
    fun aBasketballMatchsPodcastRowCarriesItsOwnPodcastAndTeams() {
        val presenter = CommentsOverlayPresenter(fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake())
        presenter.attachView(fake())
        presenter.setBasketMatchContent(BasketMatchContent().apply {
            matchUuid = "b-1"
            forumPodcastLink = "https://pod.example/b-1.mp3"
            homeTeam = BasketTeamContent.Builder().setName("Lyon").build()
            awayTeam = BasketTeamContent.Builder().setName("Paris").build()
        })
        // With no comments, the one expected row is the podcast row built from the match set just
        // before.
        presenter.handleComments(emptyList())
        val row = shown.single() as CommentPodcastItemRow
        assertEquals("b-1", row.matchId)
        assertEquals("https://pod.example/b-1.mp3", row.podcast?.url)
        // The title is the home name, a spaced hyphen, then the away name.
        assertEquals("Lyon - Paris", row.matchTitle)
    }
}
