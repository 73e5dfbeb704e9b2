/*
 * Fragment showing a match's commentary list. It keeps the latest PaperMatchDto, passes its
 * commentary contents to the presenter, and shows the rows the presenter returns through setData
 * in a MatchCommentaryAdapter. The adapter is built lazily in onResume, which also replays the
 * stored data, so data that arrives before the adapter exists is held and loaded later. Rows given
 * to setData are applied only when the fragment's visibility listener runs.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.PaperFragment;
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The commentary tab: the match's minute-by-minute commentary with MPUs at the configured places. */
@AndroidEntryPoint(PaperFragment.class)
public class MatchCommentariesFragment extends Hilt_MatchCommentariesFragment<MatchCommentaryContract.View, MatchCommentariesPresenter>
        implements MatchCommentaryContract.View, MatchUpdatable<PaperMatchDto> {

    @Inject
    MpuViewCreator mpuViewCreator;
    @Inject
    AppVariants appVariants;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    MatchAnalyticsLogger matchAnalyticsLogger;
    @Inject
    Converter<MatchContent, MatchPageContent> matchContentConverter;

    private MatchCommentaryAdapter commentaryAdapter;
    private PaperMatchDto paperMatchDto;

    /**
     * The match goes into the arguments under the "match" key as a Parcelable, so it survives
     * re-creation of the fragment.
     */
    public static MatchCommentariesFragment newInstance(MatchContent matchContent) {
        MatchCommentariesFragment fragment = new MatchCommentariesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Commentary", "Match_Commentary");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setMatchMpuAdsUnitIds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume with an activity creates the adapter and replays the stored data,
        // because updatePaper ignores data until the adapter exists. Later resumes only refresh
        // the MPU ads.
        if (getActivity() != null && commentaryAdapter == null) {
            commentaryAdapter = new MatchCommentaryAdapter(appVariants, mpuViewCreator, languageHelper);
            recyclerView.setAdapter(commentaryAdapter);
            updatePaper(paperMatchDto);
        } else if (commentaryAdapter != null) {
            commentaryAdapter.refreshMpu();
        }
    }

    @Override
    public void setData(List<DisplayableItem> items) {
        // setItems and the redraw run when the visibility listener fires, not at the moment
        // setData is called.
        setFragmentVisibilityListener(() -> {
            commentaryAdapter.setItems(items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        if (commentaryAdapter != null) commentaryAdapter.notifyDataSetChanged();
    }

    @Override
    public String getMPUUnitId(AdsProvider adsProvider, String dfpUnitId, String admobUnitId, String admostUnitId, boolean isFirst) {
        // isFirst is inverted before the parent picks the unit, so a request for the first MPU
        // gets the parent's second-slot unit, and the reverse.
        return super.getMPUUnitId(adsProvider, dfpUnitId, admobUnitId, admostUnitId, !isFirst);
    }

    @Override
    protected void onScreenEnter() {
        // Analytics are logged only when matchContent is set, after converting it to the analytics
        // page content.
        if (matchContent != null) matchAnalyticsLogger.enterCommentaryPage(matchContentConverter.convert(matchContent));
    }

    @Override
    public void updatePaper(PaperMatchDto data) {
        paperMatchDto = data;
        // The data is stored even when it cannot be used yet. The presenter is asked only when the
        // fragment is attached, the data and its commentary list are non-null and the adapter
        // exists.
        if (isAdded() && data != null && data.commentaryContents != null && commentaryAdapter != null) {
            presenter.getCommentaries(data.commentaryContents);
        }
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_commentaries";
    }

    @Override
    public boolean isFootballMatchPaper() {
        return true;
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }
}
