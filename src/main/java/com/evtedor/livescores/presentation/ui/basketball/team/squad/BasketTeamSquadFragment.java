/*
 * Hosts the squad list of a team page. Each loaded page arrives through updatePaper, which stores
 * it and, once the adapter exists, passes the squad players to the presenter; the presenter
 * answers through setData and showContent. Rows reach the adapter only in the visibility callback.
 * Player taps go to the enclosing BasketTeamFragment, and entering the screen logs a squad page
 * view.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamUpdatable;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The squad tab of a basketball team: its players with their shirt, position and averages; a tap opens the player. */
@AndroidEntryPoint(BaseMvpFragment.class)
public class BasketTeamSquadFragment extends Hilt_BasketTeamSquadFragment<BasketTeamSquadContract.View, BasketTeamSquadPresenter>
        implements BasketTeamSquadContract.View, BasketTeamSquadListener, BasketTeamUpdatable<BasketTeamPageContent> {

    @Inject
    LanguageHelper languageHelper;

    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;

    private BasketTeamSquadAdapter squadAdapter;
    /**
     * Holds the latest page; onActivityCreated replays it if it came before the adapter existed.
     */
    private BasketTeamPageContent pageContent;

    public static BasketTeamSquadFragment newInstance(BasketTeamContent basketTeamContent) {
        BasketTeamSquadFragment fragment = new BasketTeamSquadFragment();
        Bundle bundle = new Bundle();
        // The team goes into the arguments under the "basket_team" key.
        bundle.putParcelable("basket_team", basketTeamContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            squadAdapter = new BasketTeamSquadAdapter(this, languageHelper);
            recyclerView.setAdapter(squadAdapter);
            // updatePaper skipped the presenter while the adapter was null, so the stored page is
            // replayed now.
            if (pageContent != null) updatePaper(pageContent);
        }
    }

    @Override
    public void updatePaper(@NonNull BasketTeamPageContent content) {
        pageContent = content;
        // When the fragment is detached or the adapter does not exist yet, the presenter is not
        // called; the page waits for onActivityCreated.
        if (isAdded() && squadAdapter != null) presenter.getSquad(content.basketSquadPlayers);
    }

    @Override
    public void setData(@NonNull List<? extends DisplayableItem> items) {
        // Rows wait for the visibility callback, which sets them and redraws the list.
        setFragmentVisibilityListener(() -> {
            // The cast only narrows the wildcard list type for setItems.
            squadAdapter.setItems((List<DisplayableItem>) items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        // Redraws the whole list rather than single rows.
        squadAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBasketPlayerClicked(@NonNull BasketPlayerContent basketPlayerContent) {
        // Taps are dropped unless the parent fragment is a BasketTeamFragment.
        if (getParentFragment() instanceof BasketTeamFragment) {
            ((BasketTeamFragment) getParentFragment()).onBasketPlayerClicked(basketPlayerContent);
        }
    }

    @Override
    protected void onScreenEnter() {
        // Without team content no page view is logged; otherwise the log carries the team's uuid,
        // its name and the BASKETBALL sport name.
        if (basketTeamContent != null) {
            teamAnalyticsLogger.enterSquadPage(new CommonPageContent(basketTeamContent.uuid, basketTeamContent.name, SportType.BASKETBALL.name()));
        }
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Squad", "Team_Squad");
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_squad";
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }
}
