package com.evtedor.livescores.presentation.ui.football.player.report;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Player report tab. It shows the rows built by ProfilePlayerReportPresenter.
 */
@AndroidEntryPoint(MvpFragment.class)
public class ProfileReportFragment extends Hilt_ProfileReportFragment<ProfilePlayerReportContract.View, ProfilePlayerReportPresenter> implements ProfilePlayerReportContract.View {

    @Inject
    PlayerReportAdapterFactory adapterFactory;
    private ProfilePlayerReportAdapter playerReportAdapter;
    @Inject
    PlayerAnalyticsLogger playerAnalyticsLogger;

    public static ProfileReportFragment newInstance(PlayerContent playerContent) {
        ProfileReportFragment fragment = new ProfileReportFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("player", playerContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        // Uses the same analytics page names as ProfilePlayerFragment.
        return new AnalyticsDataContainer("Player Player Profile",
                "Player_PlayerProfile");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setData relies on the adapter built here.
        if (getActivity() != null) {
            playerReportAdapter = adapterFactory.create();
            recyclerView.setAdapter(playerReportAdapter);
        }
    }

    public void updatePaper(PlayerPageContent playerPageContent) {
        // Nothing happens without report contents. Otherwise the presenter answers in the same
        // call, through setData.
        if (playerPageContent != null && playerPageContent.playerReportContents != null)
            presenter.getProfileReportData(playerPageContent.playerReportContents);
    }

    @Override
    public void setData(List<DisplayableItem> items) {
        // Unlike the profile tab, items go to the adapter at once and do not wait for a visibility
        // callback.
        playerReportAdapter.setItems(items);
        showContent();
    }

    public void showContent() {
        playerReportAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onScreenEnter() {
        CommonPageContent pageProperties = new CommonPageContent(playerContent.id, playerContent.name, SportType.FOOTBALL.getType());
        playerAnalyticsLogger.enterPlayerReportPage(pageProperties);
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }

    @Override
    public boolean isFootballMatchPaper() {
        return false;
    }

    @Override
    public String getPageNameForAds() {
        // Uses the same ad page name as the profile tab.
        return "livescores_paper_playerprofile";
    }
}
