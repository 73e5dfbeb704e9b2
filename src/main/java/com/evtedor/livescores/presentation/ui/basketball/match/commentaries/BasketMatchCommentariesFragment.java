/*
 * Shows a basketball match's commentary lines in a list that also holds MPU ads. The parent pushes
 * each loaded match page into updatePaper, which keeps it and, once the adapter exists, passes its
 * commentaries to the presenter; the presenter answers with setData. The adapter is built on the
 * first resume with an activity, which then replays the kept page, so a page that arrived earlier
 * is not lost.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.commentaries;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.utils.AdsProvider;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment;
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchUpdatable;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The commentary tab of a basketball match: the live lines, newest first, with MPUs between them. */
@AndroidEntryPoint(MpuBannerBaseMvpFragment.class)
public class BasketMatchCommentariesFragment extends Hilt_BasketMatchCommentariesFragment<BasketMatchCommentaryContract.View, BasketMatchCommentariesPresenter>
        implements BasketMatchCommentaryContract.View, BasketMatchUpdatable<BasketMatchPageContent> {

    @Inject
    MpuViewCreator mpuViewCreator;

    @Inject
    AppVariants appVariants;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    MatchAnalyticsLogger matchAnalyticsLogger;

    @Inject
    Converter<BasketMatchContent, MatchPageContent> matchContentConverter;

    private BasketCommentaryAdapter commentaryAdapter;
    /** The latest page, kept until the adapter exists. */
    private BasketMatchPageContent pageContent;

    public static BasketMatchCommentariesFragment newInstance(BasketMatchContent basketMatchContent) {
        BasketMatchCommentariesFragment fragment = new BasketMatchCommentariesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("basket_match", basketMatchContent);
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
        // The match page's MPU unit ids are set up once the activity exists.
        setMatchMpuAdsUnitIds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check makes this setup run on the first resume only; later resumes keep the
        // same adapter.
        if (getActivity() != null && commentaryAdapter == null) {
            commentaryAdapter = new BasketCommentaryAdapter(appVariants, mpuViewCreator, languageHelper);
            // Removes any off-screen layer from the list before it gets the adapter.
            recyclerView.setLayerType(android.view.View.LAYER_TYPE_NONE, null);
            recyclerView.setAdapter(commentaryAdapter);
            // Replays a page that came before the adapter existed; a null page is ignored by
            // updatePaper.
            updatePaper(pageContent);
        }
    }

    @Override
    public void setData(final List<? extends DisplayableItem> items) {
        // The adapter update goes to the visibility listener instead of running at once.
        setFragmentVisibilityListener(() -> {
            commentaryAdapter.submitItems(items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        commentaryAdapter.notifyDataSetChanged();
    }

    @Override
    public String getMPUUnitId(AdsProvider adsProvider, String dfpUnitId, String admobUnitId, String admostUnitId, boolean isFirst) {
        // The flag is inverted before reaching the base class: a first-slot request (true) is
        // asked for as false, and a later slot as true.
        return super.getMPUUnitId(adsProvider, dfpUnitId, admobUnitId, admostUnitId, !isFirst);
    }

    @Override
    protected void onScreenEnter() {
        // The commentary page is logged only when a match is set on the fragment.
        if (basketMatchContent != null) {
            matchAnalyticsLogger.enterCommentaryPage(matchContentConverter.convert(basketMatchContent));
        }
    }

    @Override
    public void updatePaper(BasketMatchPageContent content) {
        // Stored even when it cannot be used yet, so onResume can replay it.
        this.pageContent = content;
        if (isAdded() && content != null && commentaryAdapter != null) {
            presenter.getCommentaries(content.commentaryContents);
        }
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_commentaries";
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }
}
