/*
 * Loads videos for a category through the fetch use case and pushes them to the bound view as
 * displayable rows, adding each new page to the rows already shown. getVideos records the category
 * and disposes any running subscription before starting a new one. Results are mapped on the UI
 * thread into savedVideoContents, which keeps earlier VideoRows, appends the new ones and adds a
 * loading row when new data arrived. loadMore and resetBeforePullToRefresh only move the use case
 * offset or clear the saved list and start no fetch themselves. pause records whether a fetch was
 * still running and disposes it, so resume can start it again.
 */
package com.evtedor.livescores.presentation.ui.shared.video

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.analytics.AnalyticsUtil
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.interactors.football.FetchVideosUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.more.row.RecyclerviewLoadingRow
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import io.reactivex.disposables.Disposable

class VideosListPresenter(private val fetchVideosUseCase: FetchVideosUseCase,
                          private val androidSchedulerProvider: AndroidSchedulerProvider,
                          private val analyticsLogger: AnalyticsLogger,
                          private val localeHelper: LocaleHelper) : BaseMvpPresenter<VideosListContract.View>() {
    private var getVideosSubscription: Disposable? = null
    private var fetchInterrupted: Boolean = false
    private var lastCategory: String = ""
    /**
     * Holds every row shown so far, so each page is appended to it rather than replacing it.
     */
    private var savedVideoContents : ArrayList<DisplayableItem> = ArrayList()

    /**
     * If pause disposed a running fetch, the last category is fetched again.
     */
    override fun resume() {
        if (isBoundToView && fetchInterrupted) {
            fetchInterrupted = false
            getVideos(lastCategory)
        }
    }

    override fun pause() {
        // True only when a subscription exists and is not yet disposed; with no subscription the
        // null comparison gives false.
        fetchInterrupted = getVideosSubscription?.isDisposed == false
        unregister()
    }

    fun getVideos(videoCategory: String) {
        lastCategory = videoCategory
        // Disposes the previous fetch first so an older result cannot overwrite the list for the
        // new category.
        unregister()
        getVideosSubscription = fetchVideosUseCase
                .init(localeHelper.getLanguage(), localeHelper.getCountry(), localeHelper.getRealCountry(), lastCategory)
                .execute()
                .observeOn(androidSchedulerProvider.uiThread())
                .map { videoContents ->
                    this.savedVideoContents = transformVideoToDisplayableItem(videoContents, savedVideoContents)
                    savedVideoContents
                }
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .retryWhen(RetryWithDelay(3, 5))
                .subscribe({ videoContents ->
                    setData(videoContents)
        }, { throwable ->
                    onError(throwable)
                })
    }

    fun resetBeforePullToRefresh() {
        // Without clearing, the refreshed first page would be appended after the old rows.
        savedVideoContents = ArrayList<DisplayableItem>()
        fetchVideosUseCase.resetOffset()
    }

    fun loadMore() {
        fetchVideosUseCase.updateOffset()
    }

    fun logVideoEvent(videoContent: VideoContent) {
        analyticsLogger.logVideoEvent(AnalyticsUtil.getAnalyticsVideoCategory(videoContent), videoContent.title,
                "", AnalyticsUtil.getHomeTeamId(videoContent), AnalyticsUtil.getAwayTeamId(videoContent), "Primary Video", false,
                videoContent.provider == VideoContent.Provider.WSC, if (videoContent.rating != 0) videoContent.rating.toString() else "")
    }

    fun setData(videosContent: List<DisplayableItem>) {
        if (isBoundToView) {
            view.apply {
                setData(videosContent)
                showContent()
                hideLoading()
            }
        }
    }

    fun onError(throwable: Throwable) {
        if (isBoundToView) {
            view.apply {
                logError(throwable)
                hideLoading()
            }
        }
    }

    private fun unregister() {
        getVideosSubscription?.let {
            // The reference is kept after disposal, which is what pause inspects through
            // isDisposed.
            if (getVideosSubscription?.isDisposed == false) {
                getVideosSubscription?.dispose()
            }
        }
    }

    /**
     * Example: saved [VideoRow a, VideoRow b, loading row] and new [c] give [a, b, c, loading
     * row]; new [] gives [a, b], since the old loading row is filtered out and none is added.
     */
    private fun transformVideoToDisplayableItem(dataToTransform: List<VideoContent>, savedContents: List<DisplayableItem>?): ArrayList<DisplayableItem> {
        val displayableItemMutableList: MutableList<DisplayableItem> = mutableListOf()
        if (!savedContents.isNullOrEmpty()) {
            savedContents.filterIsInstance<VideoRow>().forEach {
                displayableItemMutableList.add(it)
            }
        }
        dataToTransform.forEach {
            displayableItemMutableList.add(VideoRow(it, false))
        }
        if (dataToTransform.isNotEmpty()) {
            displayableItemMutableList.add(RecyclerviewLoadingRow())
        }
        return ArrayList(displayableItemMutableList)
    }
}
