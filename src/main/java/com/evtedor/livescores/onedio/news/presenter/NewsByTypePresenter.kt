/*
 * Drives a news screen that polls a feed on a timer and turns each response into display rows.
 * getNews starts the poll: it cancels any earlier subscription, runs the use case on a background
 * scheduler, and hands each result to setData or onError on the UI thread. setData groups the
 * items by type into row models, keeps the first type-10 item as the share target and pushes the
 * rows to the view. Only one poll is live at a time, and detachView disposes it, so callbacks stop
 * once the view goes away.
 */
package com.evtedor.livescores.onedio.news.presenter

import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.onedio.news.FetchNewsByTypeUseCase
import com.evtedor.livescores.onedio.news.contract.NewsByTypeContract
import com.evtedor.livescores.onedio.news.model.OnedioNewsResponse
import com.evtedor.livescores.onedio.news.model.OnedioType10Row
import com.evtedor.livescores.onedio.news.model.OnedioType11Row
import com.evtedor.livescores.onedio.news.model.OnedioType12Row
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewsByTypePresenter @Inject constructor(private val androidSchedulerProvider: AndroidSchedulerProvider,val fetchNewsByTypeUseCase: FetchNewsByTypeUseCase) : BaseMvpPresenter<NewsByTypeContract.View>() {

    /**
     * Holds the current poll so that a new getNews call or detachView can cancel it.
     */
    private var getNewsSubscription: Disposable?=null
    /**
     * Set to the current time after each success and after each error.
     */
    private var lastRequestDate: Date? = null
    var hasAds=true
        private set
    var shareTitle: String = ""
        private set
    private var shareUrl: String = ""

    fun getNews(type: Int, articleId:String?) {
        if (isBoundToView) {
            view!!.showLoading()
            // Polls the feed every 600 seconds, starting after the given delay
            val observable=Observable.interval(type.toLong(), 600, TimeUnit.SECONDS).flatMap {
                if (articleId != null) {
                    fetchNewsByTypeUseCase.init(articleId).execute()
                } else null
            }
            // Disposing first keeps a repeated getNews call from leaving two timers running side
            // by side.
            getNewsSubscription?.dispose()
            getNewsSubscription=observable
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(Consumer<OnedioNewsResponse> { newsByTypeResponse ->
                        lastRequestDate = Calendar.getInstance().time
                        setData(newsByTypeResponse)
                    }, Consumer<Throwable> { exception ->
                        lastRequestDate = Calendar.getInstance().time
                        onError(exception)
                    })
        }
    }

    /**
     * Each tick replaces the view's content. On a null or empty item list the previous rows stay
     * on screen, but the error and loading indicators are still hidden.
     */
    private fun setData(newsByTypeResponse: OnedioNewsResponse?) {
        if (isBoundToView) {
            if(newsByTypeResponse?.hasAds==true)
                hasAds=newsByTypeResponse.hasAds!!
            view!!.hideError()
            if (newsByTypeResponse != null && !newsByTypeResponse.items.isNullOrEmpty()) {
                val newsList = ArrayList<Any?>()
                // Rows come out grouped by type, not in feed order. Items typed [11, 10, 12, 10]
                // become two type-10 rows, then one type-11 row, then one type-12 row. Items of
                // any other type are dropped.
                val newsType10List=newsByTypeResponse.items.filter { item -> item?.type==10 }
                val newsType11List=newsByTypeResponse.items.filter { item -> item?.type==11 }
                val newsType12List=newsByTypeResponse.items.filter { item -> item?.type==12 }

                newsType10List.forEachIndexed{ pos,item->
                    if (item != null) {
                        // Type-10 rows also carry the response-level publish time and SEO page
                        // URL. toString turns a missing text field into the string "null" instead
                        // of failing.
                        newsList.add(item.type?.let { itemType -> OnedioType10Row(itemType,item.headline.toString(),item.image.toString(),item.url.toString(),item.body.toString(),newsByTypeResponse.publishedAt.toString(),newsByTypeResponse.seoPageUrl.toString()) })
                    }
                }
                newsType11List.forEachIndexed{ pos,item->
                    if (item != null) {
                        newsList.add(item.type?.let { itemType -> OnedioType11Row(itemType,item.headline.toString(),item.image.toString(),item.url,item.body.toString()) })
                    }
                }
                newsType12List.forEachIndexed{ pos,item->
                    if (item != null) {
                        newsList.add(item.type?.let { itemType -> OnedioType12Row(itemType,item.headline.toString(),item.image.toString(),item.url,item.body.toString()) })
                    }
                }
                if(newsType10List.isNotEmpty()){
                    // Share data comes only from the first type-10 item. If a response has none,
                    // the values from an earlier response are kept.
                    shareTitle=newsType10List[0]?.headline.toString()
                    shareUrl=newsType10List[0]?.url.toString()
                }

                // filterIsInstance drops the nulls that the let calls can add, so only row objects
                // reach the view.
                view!!.setData(newsList.filterIsInstance<DisplayableItem>())
                view!!.showContent()


            }
            view!!.hideLoading()
        }
    }

    override fun detachView() {
        // Stops the interval poll before the base class releases the view.
        getNewsSubscription?.dispose()
        super.detachView()
    }

    /**
     * Logs the failure through the view, then swaps the loading indicator for the error state.
     */
    private fun onError(e: Throwable) {
        if (isBoundToView) {
            view!!.logError(e)
            view!!.hideLoading()
            view!!.showError()
        }
    }

    companion object
}
