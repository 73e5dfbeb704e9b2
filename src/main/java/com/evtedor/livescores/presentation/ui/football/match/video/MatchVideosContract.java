/*
 * MVP contract for the match videos tab. The presenter builds rows from a given list of videos and
 * takes match updates through updateMatchContent. It logs each video event with whether the video
 * was shown from a notification. The view receives rows through setData and has showContent to
 * display them.
 */
package com.evtedor.livescores.presentation.ui.football.match.video;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

public interface MatchVideosContract {
interface View extends MvpView {
    void showContent();
    void setData(List<DisplayableItem> rows);
}

interface Presenter extends MvpPresenter<MatchVideosContract.View> {
    void logVideoEvent(VideoContent videoContent, MatchContent matchContent, boolean isVideoDisplayedFromNotification);
    void getMatchVideos(List<VideoContent> videoContents);
    void updateMatchContent(MatchContent matchContent);
}
}
