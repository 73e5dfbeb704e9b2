/*
 * Turns a list of video contents into video rows on an io thread and delivers them to the bound
 * view on the main thread. It also sends one analytics event for each clicked video.
 */
package com.evtedor.livescores.presentation.ui.football.competition.video

import android.annotation.SuppressLint

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.analytics.AnalyticsUtil
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CompetitionVideosPresenter @Inject constructor(private val analyticsLogger: AnalyticsLogger) : BaseMvpPresenter<CompetitionVideosContract.View>(), CompetitionVideosContract.Presenter {

    override fun logVideoEvent(videoContent: VideoContent, matchContent: CompetitionContent, isLive: Boolean) {
        // The label is always "Match Video". A rating of 0 is sent as an empty string, so rating 4
        // becomes "4" and 0 becomes "".
        analyticsLogger.logVideoEvent(AnalyticsUtil.getAnalyticsVideoCategory(videoContent)
                ,  videoContent.title
                ,  matchContent.id
                ,  AnalyticsUtil.getHomeTeamId(videoContent)
                ,  AnalyticsUtil.getAwayTeamId(videoContent)
                ,  "Match Video"
                ,  isLive
                ,  videoContent.provider === VideoContent.Provider.WSC
                , if (videoContent.rating != 0) videoContent.rating.toString() else "")
    }

    @SuppressLint("CheckResult")
    override fun getCompetitionVideos(videoContents: List<VideoContent>) {
        // With no view bound, nothing is built.
        if (isBoundToView) {
            val singleItems = Observable.fromIterable(videoContents)
                    .toList()
                    .subscribeOn(Schedulers.io())

            // Each content becomes a VideoRow with false, and the rows keep the input order.
            singleItems.map { videoContentList ->
                val displayableItems: MutableList<DisplayableItem> = ArrayList()
                videoContentList.forEach { videoContent ->
                    displayableItems.add(VideoRow(videoContent, false))
                }
                displayableItems
            }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe{ displayableItems -> setData(displayableItems) }

        }
    }

    private fun setData(list: List<DisplayableItem>) {
        // Checked again because the view may have been unbound while the rows were built.
        if (isBoundToView) {
            view.setData(list)
            // showContent comes after setData so the adapter is notified once the new rows are in.
            view.showContent()
        }
    }
}
