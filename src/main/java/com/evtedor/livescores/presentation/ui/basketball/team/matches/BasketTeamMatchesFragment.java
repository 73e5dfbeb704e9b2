package com.evtedor.livescores.presentation.ui.basketball.team.matches;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason;
import com.evtedor.livescores.data.entities.basketball.match.SeasonMatch;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamUpdatable;
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * Basketball team "matches" tab. It gets season matches from the parent page through updatePaper
 * and lets the presenter build the rows. When sorted by date it scrolls once to the nearest match.
 */
@AndroidEntryPoint(MvpFragment.class)
public class BasketTeamMatchesFragment extends Hilt_BasketTeamMatchesFragment<BasketTeamMatchesContract.View, BasketTeamMatchesPresenter> implements BasketTeamMatchesContract.View, BasketTeamMatchesListener, BasketTeamUpdatable<BasketTeamPageContent>, TeamFilterListener {

    public static final String TAG = "BasketTeamMatchesFragment";

    private static final int SORT_BY_COMPETITION = 0;
    private static final int SORT_BY_DATE = 1;
    private int lastSelectedFilter = 0;

    private BasketTeamMatchesAdapter teamMatchesAdapter;
    private RecyclerView.SmoothScroller smoothScroller;
    private int nearestActiveMatchIndex = -1;
    Boolean isScroll = false;

    @Inject
    BasketTeamMatchesAdapterFactory adapterFactory;

    @Inject
    AdjustSender adjustSender;

    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;

    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;

    @Inject
    LanguageHelper languageHelper;

    /**
     * The team is stored as a Parcelable under "basket_team". Readers of these arguments must use
     * the same key.
     */
    public static BasketTeamMatchesFragment newInstance(BasketTeamContent basketTeamContent) {
        BasketTeamMatchesFragment fragment = new BasketTeamMatchesFragment();

        Bundle args = new Bundle();
        args.putParcelable("basket_team", basketTeamContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter listens to live socket scores only between onDisplay and onHide.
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
        Log.e("Page","TeamMatchesFragment");
        // Date is the starting filter, so the first setData may scroll to the nearest match.
        lastSelectedFilter = SORT_BY_DATE;
        if (getActivity() != null) {
            // The adapter, team uuid and sticky headers are set up only when team content exists.
            // setData, updateData and showContent use teamMatchesAdapter without a null check.
            if (basketTeamContent != null) {
                teamMatchesAdapter = adapterFactory.create(this, this, languageHelper);
                recyclerView.setAdapter(teamMatchesAdapter);
                // Must be set before matches arrive, because the presenter passes it to the row
                // builder.
                presenter.initTeamUuid(basketTeamContent.uuid);
                StickyHeaderItemDecoration itemDecoration=new StickyHeaderItemDecoration(getSectionCallback());

                recyclerView.addItemDecoration(itemDecoration);
            }
        }
    }

    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        return new StickyHeaderItemDecoration.SectionCallback() {
            @Override
            public boolean isHeader(int itemPosition) {
                // Returns false while no adapter exists, so no sticky header is drawn.
                return teamMatchesAdapter != null &&
                        teamMatchesAdapter.isHeader(itemPosition);
            }

            @Override
            public View getHeaderLayoutView(RecyclerView list, int headerPosition) {
                return teamMatchesAdapter.getHeaderView(list,headerPosition)!=null?
                        teamMatchesAdapter.getHeaderView(list,headerPosition)
                        :null;
            }

        };
    }

    @Override
    public void updatePaper(@NonNull BasketTeamPageContent basketTeamPageContent) {
        // Updates are dropped while the fragment is not added. A null season list leaves the
        // current rows.
        if (isAdded()) {
            List<SeasonMatch> basketTeamMatchList = basketTeamPageContent.seasonMatches;
            if (basketTeamMatchList != null) {
                presenter.getMatches(basketTeamMatchList);
            }
        }
    }

    @Override
    public void setData(List<DisplayableItem> matchesItems, int indexOfCurrentMatch) {
        // The index is stored before showContent reads it inside the same callback.
        setFragmentVisibilityListener(() -> {
            teamMatchesAdapter.setItems(matchesItems);
            this.nearestActiveMatchIndex = indexOfCurrentMatch;
            showContent();
        });
    }

    @Override
    public void updateData(List<DisplayableItem> matchesItems) {
        setFragmentVisibilityListener(() -> {
            // Banner rows are inserted at the front of the caller's list, so that list is changed
            // in place. setData adds no banner.
            matchesItems.addAll(0, wrapWithAdsBanner(
                    getPageNameForAds(),
                    false,
                    configHelper.getConfig().DfpOtherBannerUnitId,
                    configHelper.getConfig().AdmobOtherBannerUnitId,
                    configHelper.getConfig().AdmostOtherBannerUnitId

            ));

            teamMatchesAdapter.setItems(matchesItems);
            teamMatchesAdapter.notifyDataSetChanged();
        });
    }

    public void showContent() {
        teamMatchesAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (layoutManager != null) {
            // Index 0 counts as "no target", like the initial -1. Competition order, or no target,
            // jumps straight to the last title row.
            if (lastSelectedFilter == SORT_BY_DATE && nearestActiveMatchIndex > 0) {
                smoothScrollToPosition(nearestActiveMatchIndex, layoutManager);
            } else {
                layoutManager.scrollToPosition(getFixturePosition());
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
    public void onBasketMatchClicked(MatchForSeason match) {
        // Navigation goes to the parent only when it is a BasketTeamFragment. Otherwise the click
        // is ignored.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof BasketTeamFragment) {
                // Only the match id is set. Other fields keep the builder's defaults.
                BasketMatchContent basketMatchContent=new BasketMatchContent.Builder()
                        .withMatchId(match.getUuid())
                        .build();

                ((BasketTeamFragment) getParentFragment()).onBasketMatchClicked(basketMatchContent);
            }
        }
    }

    @Override
    public void onCompetitionClicked(String competitionUuid, String competitionName) {
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof BasketTeamFragment) {
                BasketCompetitionContent basketCompetitionContent=  new BasketCompetitionContent.Builder()
                        .setUuid(competitionUuid)
                        .setName(competitionName)
                        .build();
                ((BasketTeamFragment) getParentFragment()).onBasketCompetitionClicked(basketCompetitionContent);
            }
        }
    }

    /**
     * The presenter toggles first and the handler is asked afterwards, so analytics fire only when
     * the match ended up favourited. That path reads homeTeam, awayTeam and
     * basketCompetitionContent, which must then be non-null.
     */
    public void onBasketMatchFavoriteChanged(BasketMatchContent basketMatchContent) {
        presenter.changeMatchFavouritesStatus(basketMatchContent);

        if (StringUtils.isNotNullOrEmpty(basketMatchContent.matchUuid)) {
            if (presenter.getBasketMatchFavoriteHandler().isBasketMatchFavorite(basketMatchContent.matchUuid)) {
                eventsAnalyticsLogger.favouriteMatch(new FavouriteMatchEvent(basketMatchContent.matchUuid, basketMatchContent.homeTeam.uuid, basketMatchContent.homeTeam.name, basketMatchContent.awayTeam.uuid, basketMatchContent.awayTeam.name, basketMatchContent.basketCompetitionContent.name, basketMatchContent.basketCompetitionContent.uuid, EventLocation.TEAM_MATCHES));
                adjustSender.sent(FavMatchAdjustEvent.INSTANCE);
            }
        }
    }

    @Override
    protected void onScreenEnter() {
        // SportType.BASKETBALL.name() sends the enum name "BASKETBALL".
        CommonPageContent commonPageContent = new CommonPageContent(basketTeamContent.uuid, basketTeamContent.name, SportType.BASKETBALL.name());
        teamAnalyticsLogger.enterMatchesPage(commonPageContent);
    }

    /**
     * Returns the index of the last TitleRow, or 0 when there is none or no items. Example: title
     * rows at 0 and 4 in 7 items give 4.
     */
    private int getFixturePosition() {
        int position = 0;
        List<DisplayableItem> displayableItems = teamMatchesAdapter.getItems();
        if (displayableItems != null) {
            for (int i = 0; i < displayableItems.size(); i++) {
                if (displayableItems.get(i) instanceof TitleRow) {
                    position = i;
                }
            }
        }

        return position;
    }

    @Override
    public void sortByDate() {
        lastSelectedFilter = SORT_BY_DATE;
        presenter.sortByDate();
    }

    @Override
    public void sortByCompetition() {
        lastSelectedFilter = SORT_BY_COMPETITION;
        presenter.sortByCompetition();
    }

    private void smoothScrollToPosition(int position, LinearLayoutManager layoutManager) {
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(context) {
                @Override
                protected int getVerticalSnapPreference() {
                    // -1 is LinearSmoothScroller.SNAP_TO_START: the target row ends aligned with
                    // the top of the list.
                    return -1;
                }
            };
        }
        // isScroll is set here and never cleared, so the smooth scroll runs at most once per
        // fragment instance. Later calls do nothing.
        if (!isScroll) {
            smoothScroller.setTargetPosition(position);
            // Posted with a 5 ms delay, so the scroll starts after showContent returns rather than
            // during the data-set change.
            new Handler().postDelayed(() -> layoutManager.startSmoothScroll(smoothScroller), 5);
            isScroll = true;
        }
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
