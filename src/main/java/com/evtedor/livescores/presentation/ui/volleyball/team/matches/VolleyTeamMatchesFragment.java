package com.evtedor.livescores.presentation.ui.volleyball.team.matches;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;
import com.evtedor.livescores.presentation.ui.volleyball.VolleyTeamUpdatable;
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamFragment;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Matches tab of a volleyball team page. It lists fixtures sorted by date or by competition, keeps
 * headers pinned while scrolling, and lets the user open matches or competitions.
 */
@AndroidEntryPoint(MvpFragment.class)
public class VolleyTeamMatchesFragment extends Hilt_VolleyTeamMatchesFragment<VolleyTeamMatchesContract.View, VolleyTeamMatchesPresenter>
        implements VolleyTeamMatchesContract.View, VolleyTeamMatchesListener, VolleyTeamUpdatable<VolleyballTeamPageContent>,
        TeamFilterListener {

    public static final String TAG = "VolleyTeamMatchesFragment";
    private static final int SORT_BY_COMPETITION = 0;
    private static final int SORT_BY_DATE = 1;
    /**
     * Decides how showContent scrolls. It must agree with the presenter's sort mode, so it is set
     * before the presenter is asked to re-sort.
     */
    private int lastSelectedFilter = SORT_BY_COMPETITION;

    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;
    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;
    @Inject
    VolleyTeamMatchesAdapterFactory adapterFactory;
    private VolleyTeamMatchesAdapter teamMatchesAdapter;
    @Inject
    AdjustSender adjustSender;
    @Inject
    LanguageHelper languageHelper;

    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * The team travels in the fragment arguments under "volley_team", so it is restored when the
     * fragment is recreated.
     */
    public static VolleyTeamMatchesFragment newInstance(VolleyBallTeamContent content) {
        VolleyTeamMatchesFragment fragment = new VolleyTeamMatchesFragment();
        Bundle args = new Bundle();
        args.putParcelable("volley_team", content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -1 means no active match. Because showContent scrolls here only when the index is above 0,
     * index 0 also falls back to the fixture position.
     */
    private int nearestActiveMatchIndex = -1;

    /**
     * The presenter listens for live match updates only while this tab is displayed.
     */
    @Override
    protected void onDisplay() {
        super.onDisplay();
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Matches", "Team_Matches");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter.getMatches always maps by date. Left at SORT_BY_COMPETITION, showContent would
        // skip the scroll to the nearest match.
        lastSelectedFilter = SORT_BY_DATE;
        // Adapter, team uuid and header decoration are created only when both values exist.
        // Everything else here assumes the adapter is already set.
        if (getActivity() != null && volleyballTeamContent != null) {
            teamMatchesAdapter = adapterFactory.create(this, this, languageHelper);
            recyclerView.setAdapter(teamMatchesAdapter);
            // The uuid must be set before any data arrives, because the presenter passes it to the
            // builder on every mapping.
            presenter.initTeamUuid(volleyballTeamContent.getUuid());
            StickyHeaderItemDecoration sectionItemDecoration =
                    new StickyHeaderItemDecoration(getSectionCallback());
            recyclerView.addItemDecoration(sectionItemDecoration);
        }

    }

    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        StickyHeaderItemDecoration.SectionCallback sectionCallback = new StickyHeaderItemDecoration.SectionCallback() {
            @Override
            public boolean isHeader(int position) {
                // Header positions come from the adapter. The null check covers decoration calls
                // made before the adapter exists.
                return teamMatchesAdapter != null && teamMatchesAdapter.isHeader(position);
            }

            @Override
            public View getHeaderLayoutView(RecyclerView list, int position) {
                return teamMatchesAdapter.getHeaderView(list, position) != null ? teamMatchesAdapter.getHeaderView(list, position) : null;
            }

        };
        return sectionCallback;
    }

    @Override
    public void updatePaper(@NonNull VolleyballTeamPageContent bindDataToPaper) {
        // Updates are dropped while the fragment is not added or when the page has no fixture
        // data.
        if (isAdded() && bindDataToPaper.getVolleyballTeamStandingAndFixture() != null) {
            presenter.getMatches(bindDataToPaper.getVolleyballTeamStandingAndFixture());
        }
    }

    @Override
    public void setData(List<DisplayableItem> displayableItems, int nearestActiveMatchIndex) {
        // Items and index are stored together, so showContent never pairs new items with an index
        // computed for older ones.
        setFragmentVisibilityListener(() -> {
            teamMatchesAdapter.setItems(displayableItems);
            this.nearestActiveMatchIndex = nearestActiveMatchIndex;
            showContent();
        });

    }

    @Override
    public void updateData(List<DisplayableItem> displayableItems) {
        setFragmentVisibilityListener(() -> {
            // Banner rows are inserted at the front of the passed list, which changes that list.
            // Every adapter position after this is offset by the banner count, and
            // nearestActiveMatchIndex is not recomputed.
            displayableItems.addAll(0, wrapWithAdsBanner(
                    this.getPageNameForAds(),
                    false,
                    configHelper.getConfig().DfpOtherBannerUnitId,
                    configHelper.getConfig().AdmobOtherBannerUnitId,
                    configHelper.getConfig().AdmostOtherBannerUnitId
            ));
            teamMatchesAdapter.setItems(displayableItems);
            teamMatchesAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showContent() {
        // Date sort with a positive index scrolls smoothly to the nearest active match. Otherwise
        // the list jumps to the last title row.
        teamMatchesAdapter.notifyDataSetChanged();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            if (lastSelectedFilter == SORT_BY_DATE && nearestActiveMatchIndex > 0){
                smoothScrollToPosition(nearestActiveMatchIndex, linearLayoutManager);
            } else {
                linearLayoutManager.scrollToPosition(getFixturePosition());
            }
        }
    }

    @Override
    public void showAddFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_added"));
    }

    @Override
    public void showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_removed"));
    }

    @Override
    public void onVolleyMatchClicked(Matche content) {
        if (getParentFragment() != null && getParentFragment() instanceof VolleyballTeamFragment) {
            // The match starts from a blank one and only id, date, status and team names are
            // copied. Each must be non-null or requireNonNull throws NullPointerException.
            com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent volleyballMatchContent = com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent.Companion.getBLANK_MATCH();

            String matchId = content.getId();
            Objects.requireNonNull(matchId);
            volleyballMatchContent.setId(matchId);

            String matchDate = content.getDateTime();
            Objects.requireNonNull(matchDate);
            volleyballMatchContent.setMatchDate(matchDate);

            Integer contentStatus = content.getStatus();
            Objects.requireNonNull(contentStatus);

            // Status codes map as 1 playing, 2 suspended, 3 full time, 4 cancelled. Any other code
            // maps to UNKNOWN.
            VolleyballMatchStatus volleyballMatchStatus = (contentStatus == 1) ? VolleyballMatchStatus.PLAYING :
                    (content.getStatus() == 2) ? VolleyballMatchStatus.SUSPENDED :
                            (content.getStatus() == 3) ? VolleyballMatchStatus.FULL_TIME :
                                    (content.getStatus() == 4) ? VolleyballMatchStatus.CANCELLED :
                                            VolleyballMatchStatus.UNKNOWN;
            volleyballMatchContent.setStatus(volleyballMatchStatus);

            String teamAName = content.getTeamAName();
            Objects.requireNonNull(teamAName);
            volleyballMatchContent.setHomeTeam(teamAName);

            String teamBName = content.getTeamBName();
            Objects.requireNonNull(teamBName);
            volleyballMatchContent.setAwayTeam(teamBName);

            ((VolleyballTeamFragment) getParentFragment()).onVolleyballMatchClicked(volleyballMatchContent);

        }

    }

    @Override
    public void onVolleyCompetitionClicked(String code, String competitionUuid, String competitionName) {
        if (getParentFragment() != null && getParentFragment() instanceof VolleyballTeamFragment) {
            // Only uuid, name and code are known here. The other fields are left empty or null.
            VolleyballCompetitionContent competitionContent = new VolleyballCompetitionContent(competitionUuid, competitionName, "", code, "", null);
            ((VolleyballTeamFragment) getParentFragment()).onVolleyballCompetitionClicked(competitionContent);
        }
    }

    public void onVolleyMatchFavoriteChanged(com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent data) {
        presenter.changeMatchFavouritesStatus(data);
    }

    @Override
    protected void onScreenEnter() {
        // Needs volleyballTeamContent to be non-null, otherwise the uuid and name lookups throw.
        CommonPageContent commonPageContent = new CommonPageContent(volleyballTeamContent.getUuid(),
                volleyballTeamContent.getName(), SportType.VOLLEYBALL.name());
        teamAnalyticsLogger.enterMatchesPage(commonPageContent);
    }

    /**
     * Returns the index of the last TitleRow, or 0 when there are no items or no title rows.
     * Example: title rows at 0 and 5 give 5.
     */
    private int getFixturePosition() {
        int currentFixturePosition = 0;
        List<DisplayableItem> items = teamMatchesAdapter.getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof TitleRow) {
                    currentFixturePosition = i;
                }
            }
        }
        return currentFixturePosition;
    }

    @Override
    public void sortByDate() {
        // Set before calling the presenter, because the presenter calls showContent directly and
        // that must see the new mode.
        lastSelectedFilter = SORT_BY_DATE;
        presenter.sortByDate();
    }

    @Override
    public void sortByCompetition() {
        lastSelectedFilter = SORT_BY_COMPETITION;
        presenter.sortByCompetition();
    }

    private void smoothScrollToPosition(int position, LinearLayoutManager linearLayoutManager) {
        // One scroller is created lazily and reused. SNAP_TO_START puts the target row at the top
        // of the list.
        if (smoothScroller == null) {
            smoothScroller = new
                    LinearSmoothScroller(context) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
        }
        smoothScroller.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_matches";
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
