package com.evtedor.livescores.presentation.ui.football.player.clubs;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerTeamsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.TeamClickListener;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists a player's clubs, and coach career when present, with sticky section headers. The host
 * activity must implement OnTeamListener.
 */
@AndroidEntryPoint(MvpFragment.class)
public class PlayerClubsFragment extends Hilt_PlayerClubsFragment<PlayerClubsContract.View, PlayerClubsPresenter>
        implements PlayerClubsContract.View {

    public interface OnTeamListener {
        void onTeamClicked(TeamContent teamContent, FragmentManager parentFragmentManager);
    }

    OnTeamListener mCallback;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    PlayerAnalyticsLogger playerAnalyticsLogger;
    @Inject
    TeamNavigator teamNavigator;

    private PlayerClubsAdapter playerClubsAdapter;

    /**
     * Team clicks are dropped when no parent fragment manager is available, so the callback never
     * receives a null manager.
     */
    private TeamClickListener teamClickListener = teamContent -> {
        final FragmentManager parentFragmentManager = getPaperParentFragmentManager();
        if (parentFragmentManager != null) {
            mCallback.onTeamClicked(teamContent, parentFragmentManager);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a message naming the missing interface, rather than on the
        // first team click.
        try {
            mCallback = (OnTeamListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnTeamListener");
        }
        this.context = context;
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    /**
     * The player goes into the arguments under the "player" key so it survives fragment
     * recreation.
     */
    public static PlayerClubsFragment newInstance(PlayerContent playerContent) {
        PlayerClubsFragment playerClubsFragment = new PlayerClubsFragment();
        Bundle args = new Bundle();
        args.putParcelable("player", playerContent);
        playerClubsFragment.setArguments(args);
        return playerClubsFragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Player Career Overview","Player_Clubs");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and header decoration are built only when an activity is present. Otherwise
        // playerClubsAdapter stays null.
        if (getActivity() != null) {
            playerClubsAdapter = new PlayerClubsAdapter(teamClickListener, languageHelper);
            recyclerView.setAdapter(playerClubsAdapter);
            StickyHeaderItemDecoration headerItemDecoration = new StickyHeaderItemDecoration(getSectionCallback());
            recyclerView.addItemDecoration(headerItemDecoration);
        }
    }

    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        return new StickyHeaderItemDecoration.SectionCallback() {

            @Override
            public boolean isHeader(int itemPosition) {
                // This null check covers decoration calls that arrive before the adapter exists.
                return playerClubsAdapter != null && playerClubsAdapter.isHeader(itemPosition);
            }

            @Override
            public View getHeaderLayoutView(RecyclerView list, int headerPosition) {
                return playerClubsAdapter.getHeaderView(list, headerPosition) != null ?
                        playerClubsAdapter.getHeaderView(list, headerPosition) : null;
            }

        };
    }

    public void updatePaper(PlayerPageContent playerPageContent) {
        // Nothing happens when the fragment is not added or the content is null. The call is also
        // skipped only when both the team and coach lists are null, so one null list alone still
        // reaches the presenter.
        if (isAdded() && playerPageContent != null) {
            List<PlayerTeamsContent> teams = playerPageContent.playerTeamsContents;
            if (teams == null && playerPageContent.coachCareerContents == null) return;

            presenter.getCareerData(teams, playerPageContent.coachCareerContents);
        }
    }

    @Override
    public void setData(List<DisplayableItem> items) {
        // Items are handed to the adapter inside the visibility listener, not directly. The
        // refresh happens when that listener runs.
        setFragmentVisibilityListener(() -> {
            this.playerClubsAdapter.setItems(items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        // Full refresh of the list; old and new items are not diffed.
        playerClubsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onScreenEnter() {
        playerAnalyticsLogger.enterPlayerClubsPage(
                new CommonPageContent(playerContent.id, playerContent.name,
                        SportType.FOOTBALL.getType()));
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_careeroverview";
    }

    @Override
    public boolean isFootballMatchPaper() {
        return false;
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }
}
