/*
 * Presenter for the match video list. It turns a list of videos into display rows off the main
 * thread, hands them to the bound view, and sends video click events to the analytics logger. The
 * view calls updateMatchContent and getMatchVideos from updatePaper, then calls logVideoEvent on
 * clicks. Every call to the view is guarded by isBoundToView.
 */
package com.evtedor.livescores.presentation.ui.football.match.video;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.analytics.AnalyticsUtil;
import com.evtedor.livescores.domain.capabilities.DaznDynamicLinkContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.navigation.NavigationAction;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MatchVideosPresenter extends BaseMvpPresenter<MatchVideosContract.View> implements MatchVideosContract.Presenter{
    private final AnalyticsLogger analyticsLogger;
    /**
     * Starts as MatchContent.EMPTY_MATCH rather than null, and updateMatchContent never sets it to
     * null.
     */
    private MatchContent matchContent = MatchContent.EMPTY_MATCH;
    private final NavigationAction<DaznDynamicLinkContent> daznNavigationAction;

    @Inject
    public MatchVideosPresenter(AnalyticsLogger analyticsLogger,
                                NavigationAction<DaznDynamicLinkContent> daznNavigationAction){
        this.analyticsLogger = analyticsLogger;
        this.daznNavigationAction = daznNavigationAction;
    }

    @Override
    public void logVideoEvent(VideoContent videoContent, MatchContent matchContent, boolean isVideoDisplayedFromNotification) {
        // Missing values become empty strings: a null match gives an empty match id, and a rating
        // of 0 gives "", while a rating of 4 is sent as "4". The WSC flag is true only when the
        // provider equals VideoContent.Provider.WSC.
        analyticsLogger.logVideoEvent(AnalyticsUtil.getAnalyticsVideoCategory(videoContent),
            videoContent.title,
            matchContent != null ? matchContent.matchId : "",
            AnalyticsUtil.getHomeTeamId(videoContent, matchContent),
            AnalyticsUtil.getAwayTeamId(videoContent, matchContent),
            "Match Video", isVideoDisplayedFromNotification,
                videoContent.provider.equals(VideoContent.Provider.WSC),
                videoContent.rating != 0 ? String.valueOf(videoContent.rating) : "");
    }

    @Override
    public void getMatchVideos(List<VideoContent> videoContents) {
        // Checked here and again in setData, because the view may detach while the list is being
        // built on the io scheduler.
        if (isBoundToView()) {
            Observable.fromIterable(videoContents)
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .map(itemList -> {
                        List<DisplayableItem> displayableItems = new ArrayList<>();
                        for (VideoContent videoContent : itemList) {
                            // Each video becomes one VideoRow with the flag false. An empty input
                            // list yields an empty row list, which still reaches setData.
                            displayableItems.add(new VideoRow(videoContent, false));
                        }
                        return displayableItems;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setData);
        }
    }

    private void setData(List<DisplayableItem> displayableItems) {
        if (isBoundToView()) {
            view.setData(displayableItems);
            view.showContent();
        }
    }

    @Override
    public void updateMatchContent(MatchContent matchContent) {
        if(matchContent != null){
            this.matchContent = matchContent;
        }
    }

}
