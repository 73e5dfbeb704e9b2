package perform.goal.android.ui.main.news

import com.evtedor.livescores.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import perform.goal.android.ui.shared.card.CardContent
import perform.goal.content.news.capabilities.BrowserState
import perform.goal.content.news.capabilities.News

/**
 * Feeds one page of a home tab with cards, one page of content at a time. Pages are counted from 1;
 * an empty page means there is nothing more to load.
 */
abstract class HomePagePresenter(private val schedulerProvider: SchedulerProvider) {

    private var view: View? = null
    private var page = 1
    private var hasMore = true
    private var loading: Disposable? = null
    private var isLoading = false
    private var openCardContentAction: (News, () -> BrowserState) -> Unit = { _, _ -> }

    /** The cards loaded so far, in list order. */
    protected var cards: List<CardContent> = emptyList()
        private set

    protected abstract fun fetchPage(page: Int): Observable<List<CardContent>>

    /** What a tap on an article card does: gets the article and a way to build its browser state. */
    fun setOpenCardContentAction(action: (News, () -> BrowserState) -> Unit) {
        openCardContentAction = action
    }

    protected fun openCardContent(news: News, browserState: () -> BrowserState) = openCardContentAction(news, browserState)

    /** Shows what is loaded, loading the first page when nothing is. */
    fun attachView(view: View) {
        this.view = view
        if (cards.isEmpty()) refresh() else view.showCards(cards)
    }

    fun detachView() {
        view = null
        loading?.dispose()
        if (isLoading && page > 1) page--
        loading = null
        isLoading = false
    }

    fun refresh() {
        page = 1
        hasMore = true
        cards = emptyList()
        load()
    }

    /** Does nothing while a page is loading or after an empty page. */
    fun loadNextPage() {
        if (!isLoading && hasMore) {
            page++
            load()
        }
    }

    private fun load() {
        loading?.dispose()
        val requested = page
        isLoading = true
        loading = fetchPage(requested)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.uiThread())
            .subscribe({ next ->
                isLoading = false
                hasMore = next.isNotEmpty()
                cards = if (requested == 1) next else cards + next
                if (cards.isEmpty()) view?.showNoData() else view?.showCards(cards)
            }, { throwable ->
                isLoading = false
                if (requested > 1) page = requested - 1
                view?.showError(throwable)
            })
    }

    interface View {
        fun showCards(cards: List<CardContent>)

        fun showNoData()

        fun showError(throwable: Throwable)
    }
}
