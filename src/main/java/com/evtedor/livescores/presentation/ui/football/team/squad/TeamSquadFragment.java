/*
 * Shows a team's squad in a RecyclerView with sticky section headers and optional sponsor styling.
 * updatePaper receives the team data and hands players, staff, departed players and shortages to
 * the presenter. The presenter answers through setData, which loads the rows into
 * TeamSquadAdapter. The adapter is created in onActivityCreated, and the header callback, setData
 * and showContent all rely on it. Clicks on player rows go to the parent TeamFragment, and clicks
 * on sponsor images open their URL.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.data.entities.shared.TeamDetail;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment;
import com.evtedor.livescores.presentation.ui.football.team.TeamUpdatable;
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseMvpFragment.class)
public class TeamSquadFragment extends
        Hilt_TeamSquadFragment<TeamSquadContract.View, TeamSquadPresenter> implements TeamSquadContract.View, TeamSquadListener ,TeamUpdatable<PaperTeamDto>, SponsorListener{
    public static final String TAG = "TeamSquadFragment";
    private TeamSquadAdapter teamSquadAdapter;


    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;
    @Inject
    LanguageHelper languageHelper;

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Squad", "Team_Squad");
    }

    /**
     * Stores the team under the "team" key in the arguments, which the system keeps when it
     * recreates the fragment.
     */
    public static TeamSquadFragment newInstance(TeamContent teamContent) {
        TeamSquadFragment fragment = new TeamSquadFragment();
        Bundle args = new Bundle();
        args.putParcelable("team", teamContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stops before any view setup when the fragment has no activity. In that case the adapter
        // stays null.
        if (getActivity() == null) {
            return;
        }


        // The fragment is passed twice, once as the row click listener and once as the sponsor
        // listener.
        teamSquadAdapter = new TeamSquadAdapter(this, languageHelper, this);

        recyclerView.setAdapter(teamSquadAdapter);

        // The decoration asks the callback below which rows are headers and which view to pin.
        final StickyHeaderItemDecoration decoration = new StickyHeaderItemDecoration(getSectionCallback());
        recyclerView.addItemDecoration(decoration);

        //Set top margin
        final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Converts 8 dp to pixels for the current screen. At a density of 2.0 the top margin is 16
        // px. It is applied only when the list sits in a ConstraintLayout.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {

            ((ConstraintLayout.LayoutParams) layoutParams).topMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            recyclerView.setLayoutParams(layoutParams);

        }
        // Styles the list from the sponsored-tab config entry for this team's id, and only when
        // sponsor ads are visible and the entry has squad settings.
        if (TeamFragment.Companion.isTeamSponsorAdsVisible()) {
            final TeamDetail teamDetail = configHelper.getConfig().teamSponsoredTabs.get(TeamFragment.Companion.getTeamId());

            if (teamDetail.getSquad() != null) {

                //Set sponsor bg color
                if (teamDetail.getSquad().getBgColor() != null && !teamDetail.getSquad().getBgColor().isEmpty()) {
                    listMainBgView.setBackgroundColor(Color.parseColor(teamDetail.getSquad().getBgColor()));
                }

                //Set sponsor bg image
                if (teamDetail.getSquad().getBgImage() != null && !teamDetail.getSquad().getBgImage().isEmpty()) {
                    listMainImageViewBg.setVisibility(View.VISIBLE);

                    GlideApp.with(requireContext())
                            .load(teamDetail.getSquad().getBgImage())
                            .into(listMainImageViewBg);
                }
            }
        }
    }

    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        return new StickyHeaderItemDecoration.SectionCallback() {
            @Override
            public boolean isHeader(int itemPosition) {
                // Returns false when the adapter has not been created yet, so the decoration pins
                // nothing.
                return teamSquadAdapter != null && teamSquadAdapter.isHeader(itemPosition);
            }

            @Override
            public View getHeaderLayoutView(RecyclerView list, int position) {
                // Asks the adapter for the header view, which is null when no header sits at or
                // above the position.
                return teamSquadAdapter.getHeaderView(list, position, languageHelper) != null ?
                        teamSquadAdapter.getHeaderView(list, position, languageHelper) : null;
            }
        };
    }

    @Override
    public void setData(List< DisplayableItem > items) {
        // Does not apply the items at once. It registers a callback through
        // setFragmentVisibilityListener, and the items reach the adapter only when that callback
        // runs.
        setFragmentVisibilityListener(() -> {
            teamSquadAdapter.setItems(items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        // Rebinds every row, because the whole item list may have been replaced.
        teamSquadAdapter.notifyDataSetChanged();
    }


    @Override
    public String getPageNameForAds() {
        return "livescores_paper_squad";
    }

    @Override
    public boolean isFootballMatchPaper() {
        return false;
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return false;
    }

    @Override
    public void updatePaper(@NonNull PaperTeamDto data) {
        // Ignores updates while the fragment is not attached or when the data has no squad
        // players.
        if (isAdded() && data.squadPlayers != null) {
            // Defaults to an empty list, so the presenter gets an empty list rather than null when
            // there is no transfer data.
            List leftList = new ArrayList<>();

            if (data.teamTransfers != null && data.teamTransfers.getLeft() != null)
                leftList = data.teamTransfers.getLeft();

            // Staff and shortages are passed on as they are. The team id and name come from the
            // team content in the same data.
            presenter.getSquad(data.squadPlayers, data.staffContents, leftList, data.shortages, data.teamContent.id, data.teamContent.name);
        }
    }

    @Override
    public void onPlayerClicked(PlayerContent player) {
        // Ignores null and the NO_PLAYER value. Any other player is forwarded only when the parent
        // is a TeamFragment.
        if (player != null && player != PlayerContent.NO_PLAYER) {
            if (getParentFragment() != null && getParentFragment() instanceof TeamFragment) {
                ((TeamFragment) getParentFragment()).onPlayerClicked(player);
            }
        }
    }

    @Override
    protected void onScreenEnter() {
        // Tags the squad page event with the team's id and name and the FOOTBALL sport type.
        final CommonPageContent commonPageContent = new CommonPageContent(
                teamContent.id, teamContent.name, SportType.FOOTBALL.name()
        );
        teamAnalyticsLogger.enterSquadPage(commonPageContent);
    }

    @Override
    public void onSponsorImageClicked(@NonNull String url) {
        // Ignores null or empty URLs. Any other URL opens in whatever app handles ACTION_VIEW for
        // it.
        if (url != null && !url.isEmpty()) {

            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Android requires FLAG_ACTIVITY_NEW_TASK when the starting context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
