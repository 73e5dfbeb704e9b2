/*
 * A screen showing a volleyball player's profile as a list. newInstance stores the player content
 * in the arguments. When profile data arrives through updatePaper, the fragment keeps it and asks
 * the presenter to build rows. The presenter calls back setData, then showContent. setData builds
 * the adapter from the kept data's shirt number and display name and defers loading the rows until
 * the fragment is visible. onScreenEnter logs the page visit with the player's uuid and name.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.profile;

import dagger.hilt.android.AndroidEntryPoint;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint(BaseMvpFragment.class)
public class VolleyballProfilePlayerFragment extends Hilt_VolleyballProfilePlayerFragment<VolleyballProfilePlayerContract.View, VolleyballProfilePlayerPresenter>
        implements VolleyballProfilePlayerContract.View {

    /**
     * Set in updatePaper before the presenter is called, so it is non-null by the time setData
     * reads it.
     */
    private PlayerData dataPlayer;
    /**
     * Created in setData; showContent and the visibility callback need it to exist first.
     */
    private VolleyballProfilePlayerAdapter profilePlayerAdapter;

    @Inject
    PlayerAnalyticsLogger playerAnalyticsLogger;

    @Inject
    VolleyballProfilePlayerAdapterFactory adapterFactory;

    public static VolleyballProfilePlayerFragment newInstance(VolleyballPlayerContent volleybalPlayerContent) {
        final VolleyballProfilePlayerFragment volleyballProfilePlayerFragment = new VolleyballProfilePlayerFragment();
        final Bundle bundle = new Bundle();
        // Stored under the key "volleyball_player" in the fragment arguments, so it survives
        // fragment recreation.
        bundle.putParcelable("volleyball_player", volleybalPlayerContent);
        volleyballProfilePlayerFragment.setArguments(bundle);
        return volleyballProfilePlayerFragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        // Supplies the page name pair that the analytics layer reports for this screen.
        return new AnalyticsDataContainer("Player Player Profile", "Player_PlayerProfile");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void updatePaper(PlayerData playerData) {
        // A detached fragment ignores updates instead of touching its presenter or views.
        if (!isAdded()) {
            return;
        }

        // Data without a profile is dropped, and dataPlayer keeps its earlier value.
        if (playerData != null && playerData.getProfile() != null) {
            this.dataPlayer = playerData;
            presenter.getProfile(playerData.getProfile());
        }
    }

    @Override
    public void setData(List<DisplayableItem> items) {

        if (getActivity() != null) {
            // A fresh adapter is built on each call, so the shirt number and display name always
            // come from the latest stored dataPlayer.
            this.profilePlayerAdapter = adapterFactory.create(dataPlayer.getShirtNumber(), dataPlayer.getDisplayName());
            recyclerView.setAdapter(this.profilePlayerAdapter);
        }

        // Rows are handed to the adapter only once the fragment is visible, then the list is
        // redrawn.
        setFragmentVisibilityListener(() -> {
            this.profilePlayerAdapter.setItems(items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        // Redraws the whole list; the adapter must already have been created by setData.
        this.profilePlayerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onScreenEnter() {
        // Builds the analytics payload from the player content's uuid and name, tagged with the
        // volleyball sport name.
        CommonPageContent commonPageContent = new CommonPageContent(volleybalPlayerContent.getUuid(), volleybalPlayerContent.getName(), SportType.VOLLEYBALL.name());
        playerAnalyticsLogger.enterPlayerProfilePage(commonPageContent);
    }

    @Override
    public String getPageNameForAds() {
        // Page name that the ad layer uses for this screen.
        return "livescores_paper_playerprofile";
    }

    @Override
    public boolean isFootballMatchPaper() { return false; }

    @Override
    public boolean shouldHaveBottomBanner() {
        // Asks the base screen to show a bottom banner on this page.
        return true;
    }
}
