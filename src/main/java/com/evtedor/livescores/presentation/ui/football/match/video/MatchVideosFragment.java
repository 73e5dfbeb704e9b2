package com.evtedor.livescores.presentation.ui.football.match.video;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.data.dazn.DaznMatchPageContent;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.dazn.DaznAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment;
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint(BaseMvpFragment.class)
public class MatchVideosFragment extends Hilt_MatchVideosFragment<MatchVideosContract.View, MatchVideosContract.Presenter> implements MatchVideosContract.View, MatchVideosListener, MatchUpdatable<PaperMatchDto> {
    private PaperMatchDto paperMatchDto;

    private MatchVideosAdapter videosAdapter;

    @Inject
    MatchAnalyticsLogger matchAnalyticsLogger;
    @Inject
    Converter<MatchContent, MatchPageContent> matchContentConverter;
    @Inject
    DaznAnalyticsLogger daznAnalyticsLogger;
    @Inject
    LanguageHelper languageHelper;

    /**
     * The MatchContent goes into the arguments under the key "match". Readers of the arguments
     * must use the same key.
     */
    public static MatchVideosFragment newInstance(MatchContent matchContent) {
        final MatchVideosFragment sampleFragment = new MatchVideosFragment();
        final Bundle args = new Bundle();
        args.putParcelable("match", matchContent);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Videos", "Match_Video");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is built only once, on the first resume with an attached activity.
        // updatePaper is replayed here because calls made before the adapter existed only stored
        // the paper.
        if ((getActivity() != null) && (videosAdapter == null)) {

            videosAdapter = new MatchVideosAdapter(this,languageHelper);
            recyclerView.setAdapter(videosAdapter);

            updatePaper(paperMatchDto);
        }
    }

    @Override
    public void setData(List<DisplayableItem> displayableItems) {
        // Inserts the banner rows at index 0 so they sit above the videos. This mutates the list
        // passed in, so that list must be modifiable.
        displayableItems.addAll(0, wrapWithAdsBanner("livescores_paper_videos",true,
                configHelper.getConfig().DfpMatchExtraBannerUnitId,
                configHelper.getConfig().AdmobMatchExtraBannerUnitId,
                configHelper.getConfig().AdmostMatchExtraBannerUnitId));
        videosAdapter.setData(displayableItems);
    }

    @Override
    public void showContent() {
        videosAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
    }

    @Override
    protected void onHide() {
        super.onHide();
    }

    @Override
    public void updatePaper(PaperMatchDto paperMatchDto) {
        this.paperMatchDto = paperMatchDto;
        // The paper is always stored first. Videos are requested only when the fragment is added,
        // the paper and its video list are non-null, and the adapter exists. Otherwise onResume
        // retries with the stored paper.
        if (this.isAdded() && paperMatchDto != null && paperMatchDto.videoContents != null && videosAdapter != null) {
            presenter.updateMatchContent(paperMatchDto.matchContent);
            presenter.getMatchVideos(paperMatchDto.videoContents);
            videosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVideoCardClicked(VideoContent videoContent) {
        // Clicks are handled only when the parent is a MatchFragment. Otherwise nothing is logged
        // and no video is opened.
        if(videoContent != null && mActivity != null && getParentFragment() != null && (getParentFragment()) instanceof MatchFragment) {
            // false marks a card tap; logVideoEventFromNotification passes true.
            presenter.logVideoEvent(videoContent, matchContent,false);
            ((MatchFragment) getParentFragment()).onVideoClicked(videoContent);
        }
    }

    public void logVideoEventFromNotification(VideoContent videoContent){
        presenter.logVideoEvent(videoContent, matchContent, true);
    }

    @Override
    public boolean isFootballMatchPaper() {
        return true;
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_videos";
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }

    @Override
    protected void onScreenEnter() {

        final MatchContent footballMatchContent = this.matchContent;

        // Without match content there is nothing to convert, so neither analytics page event is
        // sent.
        if(footballMatchContent == null){
            return;
        }

        MatchPageContent matchPageContent = matchContentConverter.convert(footballMatchContent);

        DaznMatchPageContent daznMatchPageContent = new DaznMatchPageContent(
                matchContent.matchId,
                matchContent.awayId,
                matchContent.homeId,
                SportType.FOOTBALL
        );

        matchAnalyticsLogger.enterVideoPage(matchPageContent);
        daznAnalyticsLogger.enterMatchPage(daznMatchPageContent);
    }
}
