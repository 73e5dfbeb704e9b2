/*
 * Shows a football player's profile as a list of rows in a RecyclerView. newInstance stores the
 * player in the "player" argument, and onActivityCreated reads it back and attaches an adapter
 * from the injected factory. updatePaper picks a current team from the page content and asks the
 * presenter for profile rows. The setData view callback stamps that team onto each
 * PlayerProfileCard and then hands the rows to the adapter. onScreenEnter logs the page visit
 * using the stored player's id and name.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.player.profile.row.PlayerProfileCard;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint(BaseMvpFragment.class)
public class ProfilePlayerFragment extends  Hilt_ProfilePlayerFragment<ProfilePlayerContract.View, ProfilePlayerPresenter> implements ProfilePlayerContract.View {

    @Inject
    ProfilePlayerAdapterFactory adapterFactory;
    @Inject
    LanguageHelper languageHelper;
    private ProfilePlayerAdapter profilePlayerAdapter;
    @Inject
    PlayerAnalyticsLogger playerAnalyticsLogger;
    /**
     * Both start empty. setData reads an empty id as "no team known" and then leaves the cards as
     * the presenter built them.
     */
    private String playingTeamId = "";
    private String playingShortTeamName = "";

    /**
     * The player goes into the fragment's arguments bundle as a Parcelable, so it survives when
     * the system recreates the fragment.
     */
    public static ProfilePlayerFragment newInstance(PlayerContent playerContent) {
        ProfilePlayerFragment fragment = new ProfilePlayerFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("player", playerContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Player Player Profile", "Player_PlayerProfile");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The player comes in the "player" argument (newInstance); onScreenEnter reads it.
        playerContent = getArguments().getParcelable("player");
        if (getActivity() != null) {
            profilePlayerAdapter = adapterFactory.create();
            recyclerView.setAdapter(profilePlayerAdapter);
        }
    }

    /**
     * Coach career takes precedence. If the first coach-career entry has a team, its id and name
     * are used; otherwise the first player-career entry's team is used. If neither applies, the
     * previously stored team values are kept, not cleared.
     */
    public void updatePaper(PlayerPageContent playerPageContent) {
        if (playerPageContent != null && playerPageContent.coachCareerContents != null
                && !playerPageContent.coachCareerContents.isEmpty()
                && playerPageContent.coachCareerContents.get(0).teamContent != null) {
            playingTeamId = playerPageContent.coachCareerContents.get(0).teamContent.id;
            playingShortTeamName = playerPageContent.coachCareerContents.get(0).teamContent.name;
        } else if (playerPageContent != null && playerPageContent.playerCareerContents != null
                && !playerPageContent.playerCareerContents.isEmpty()
                && playerPageContent.playerCareerContents.get(0).teamContent != null) {
            playingTeamId = playerPageContent.playerCareerContents.get(0).teamContent.id;
            playingShortTeamName = playerPageContent.playerCareerContents.get(0).teamContent.name;
        }
        // Rows are requested only while the fragment is added and only when profile content
        // exists. Otherwise nothing is requested, and the list keeps whatever it showed before.
        if (this.isAdded()) {
            if (playerPageContent != null && playerPageContent.playerProfileContent != null) {
                presenter.getProfile(playerPageContent.playerProfileContent);
            }
        }
    }

    @Override
    public void setData(List<DisplayableItem> items) {
        // The team override runs only after updatePaper has found a team. The id string is parsed
        // as an int, so "123" sets activeTeamId to 123, while a non-numeric id throws
        // NumberFormatException.
        if (!playingTeamId.equals("")) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PlayerProfileCard) {
                    ((PlayerProfileCard) items.get(i)).playerProfileContent.activeTeamId = Integer.parseInt(playingTeamId);
                    ((PlayerProfileCard) items.get(i)).playerProfileContent.club = playingShortTeamName;
                }
            }
        }

        // The rows are not applied here. They reach the adapter, and the list refreshes, only when
        // the callback given to setFragmentVisibilityListener runs.
        setFragmentVisibilityListener(() -> {
            profilePlayerAdapter.setItems(items);
            showContent();
        });

    }

    @Override
    public void showContent() {
        // Full refresh: every row is rebound, with no per-item change information.
        profilePlayerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onScreenEnter() {
        // Depends on playerContent having been read from the arguments in onActivityCreated. The
        // sport is always reported as football.
        CommonPageContent pageProperties = new CommonPageContent(playerContent.id, playerContent.name, SportType.FOOTBALL.getType());
        playerAnalyticsLogger.enterPlayerProfilePage(pageProperties);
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
        return "livescores_paper_playerprofile";
    }
}
