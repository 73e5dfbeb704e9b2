/*
 * Drives HomePagePresenter's paging through a subclass whose pages come from a mutable map of page
 * number to card stream. Trampoline schedulers make each load finish inside the call that starts
 * it. A recording view keeps the ids of the last cards shown and counts no-data and error calls.
 * The tests check which pages attachView, loadNextPage, refresh and detachView ask for, and what
 * the view ends up showing.
 */
package perform.goal.android.ui.main.news

import com.evtedor.livescores.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import perform.goal.android.ui.shared.card.CardContent
import perform.goal.android.ui.shared.card.CardType

class HomePagePresenterTest {

    private class Pages(val pages: MutableMap<Int, Observable<List<CardContent>>>) : HomePagePresenter(object : SchedulerProvider {
        override fun uiThread() = Schedulers.trampoline()
        override fun backgroundThread() = Schedulers.trampoline()
    }) {
        val asked = mutableListOf<Int>()
        // also runs even when the map has no entry, so missing pages are logged too; such a page
        // answers with an empty list.
        override fun fetchPage(page: Int): Observable<List<CardContent>> = pages[page].also { asked += page } ?: Observable.just(emptyList())
    }

    private class Screen : HomePagePresenter.View {
        var shown: List<String> = emptyList()
        var noData = 0
        var errors = 0
        override fun showCards(cards: List<CardContent>) { shown = cards.map { it.id } }
        override fun showNoData() { noData++ }
        override fun showError(throwable: Throwable) { errors++ }
    }

    private fun cards(vararg ids: String) = Observable.just(ids.map { CardContent(id = it, type = CardType.NEWS) })

    @Test
    fun pagesAppendUntilAnEmptyOneAndRefreshStartsAgain() {
        // The expected trace: attaching loads page 1 (a, b) and the first loadNextPage appends
        // page 2 (c). The second call gets the empty page 3, and the third asks nothing more, so
        // the log stays 1, 2, 3.
        val presenter = Pages(mutableMapOf(1 to cards("a", "b"), 2 to cards("c")))
        val screen = Screen()
        presenter.attachView(screen)
        presenter.loadNextPage()
        assertEquals(listOf("a", "b", "c"), screen.shown)
        presenter.loadNextPage()
        presenter.loadNextPage()
        assertEquals(listOf(1, 2, 3), presenter.asked)
        // refresh starts again from page 1, and the shown list is replaced, not appended to.
        presenter.refresh()
        assertEquals(listOf("a", "b"), screen.shown)
    }

    @Test
    fun aFailedOrLeftPageIsAskedAgainAndAnEmptyListShowsNoData() {
        // Page 2 first fails with one showError. Once the map holds cards for it, the same page is
        // asked again and b is appended after a.
        val presenter = Pages(mutableMapOf(1 to cards("a"), 2 to Observable.error(IllegalStateException())))
        val screen = Screen()
        presenter.attachView(screen)
        presenter.loadNextPage()
        assertEquals(1, screen.errors)
        presenter.pages[2] = cards("b")
        presenter.loadNextPage()
        assertEquals(listOf("a", "b"), screen.shown)

        // Page 2 never answers. Detaching while it is pending and then attaching again must still
        // lead to page 2 being loaded and appended.
        val left = Pages(mutableMapOf(1 to cards("a"), 2 to Observable.never()))
        left.attachView(screen)
        left.loadNextPage()
        left.detachView()
        left.pages[2] = cards("b")
        left.attachView(screen)
        left.loadNextPage()
        assertEquals(listOf("a", "b"), screen.shown)

        // With no pages, page 1 is an empty list and attaching alone gives showNoData. The screen
        // is shared by all three presenters, so the count of one covers them all.
        val empty = Pages(mutableMapOf())
        empty.attachView(screen)
        assertEquals(1, screen.noData)
    }
}
