/*
 * Pairs the view and presenter interfaces of the competition videos screen. The presenter turns
 * video content into rows, pushes them with setData and then asks the view to showContent; it also
 * logs video clicks.
 */
package com.evtedor.livescores.presentation.ui.football.competition.video

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

class CompetitionVideosContract {

    interface View : MvpView {
        fun showContent()
        fun setData(data: List<DisplayableItem>)
    }

    interface Presenter : MvpPresenter<View> {
        fun getCompetitionVideos(videoContents: List<VideoContent>)
        fun logVideoEvent(videoContent: VideoContent, competitionContent: CompetitionContent, isLive: Boolean)
    }

}
