/*
 * Shows a team's matches inside the team screen. The parent pushes a PaperTeamDto through
 * updatePaper, which passes its competition details to the presenter. The presenter answers
 * through setData with display items and the index of the nearest active match, and the fragment
 * fills the adapter and, when sorted by date, scrolls once to that match. Clicks on matches and
 * competitions are forwarded to the parent TeamFragment. Favourite toggles go to the presenter,
 * and analytics are sent only when the match ends up a favourite. The sort choice is kept in the
 * static lastSelectedFilter, and the presenter is resumed, paused and destroyed with onDisplay,
 * onHide and onDestroy.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches;

import dagger.hilt.android.AndroidEntryPoint;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.evtedor.livescores.data.entities.shared.TeamDetail;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.preferences.favourite.FavoriteMatchManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment;
import com.evtedor.livescores.presentation.ui.football.team.TeamUpdatable;
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.safedk.android.utils.Logger;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint(BaseMvpFragment.class)
public class TeamMatchesFragment extends Hilt_TeamMatchesFragment<TeamMatchesContract.View, TeamMatchesPresenter> implements TeamMatchesContract.View, TeamMatchesListener, TeamCompetitionListener, TeamFilterListener, TeamUpdatable<PaperTeamDto>, SponsorListener {

    public static final String TAG = "TeamMatchesFragment";
    /**
     * The two values lastSelectedFilter can take. Only SORT_BY_DATE enables the scroll to the
     * nearest active match.
     */
    public static final int SORT_BY_COMPETITION = 0;
    public static final int SORT_BY_DATE = 1;
    /**
     * Static, so every instance shares it. onActivityCreated resets it to SORT_BY_DATE, and the
     * sort callbacks overwrite it.
     */
    public static int lastSelectedFilter;
    @Inject TeamAnalyticsLogger teamAnalyticsLogger;
    @Inject LanguageHelper languageHelper;
    @Inject FavoriteMatchManagerHelper favoriteMatchHelper;
    @Inject TeamMatchesAdapterFactory adapterFactory;
    @Inject AdjustSender adjustSender;
    @Inject EventsAnalyticsLogger eventsAnalyticsLogger;
    private TeamMatchesAdapter teamMatchesAdapter;
    /**
     * -1 means no active match. showContent scrolls only for values above 0, so neither -1 nor 0
     * (already at the top) moves the list.
     */
    private int nearestActiveMatchIndex = -1;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Once true, smoothScrollToPosition never scrolls again for this fragment instance, even after
     * a new setData.
     */
    Boolean isScroll = false;


    /**
     * The team is passed as a Parcelable under the argument key "team".
     */
    public static TeamMatchesFragment newInstance(final TeamContent teamContent) {
        TeamMatchesFragment matchesFragment = new TeamMatchesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("team", teamContent);
        matchesFragment.setArguments(bundle);

        return matchesFragment;
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();

        // The presenter's work is tied to the page being shown rather than to the fragment
        // lifecycle, so a hidden tab stops loading.
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();

        presenter.pause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.destroy();
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        // Supplies the two page-name strings that the analytics layer uses for this screen.
        return new AnalyticsDataContainer("Team Matches", "Team_Matches");
    }

    /**
     * Resets the filter to date order every time the view is rebuilt. If there is no activity or
     * no team id, it returns before creating the adapter, so teamMatchesAdapter stays null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lastSelectedFilter = SORT_BY_DATE;

        if (getActivity() == null || teamContent == null || !StringUtils.isNotNullOrEmpty(teamContent.id)) {
            return;
        }

        // This fragment serves as all four listener roles the adapter takes: matches, competition,
        // filter and sponsor.
        teamMatchesAdapter = adapterFactory.create(teamContent.id, this, this,
                this, favoriteMatchHelper, languageHelper, this);
        recyclerView.setAdapter(teamMatchesAdapter);

        // Sticky section headers come from the adapter through getSectionCallback.
        StickyHeaderItemDecoration decoration = new StickyHeaderItemDecoration(getSectionCallback());
        recyclerView.addItemDecoration(decoration);

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            // Converts 8 dp to pixels. A density of 2.0 gives 16 px, and 1.5 gives 12 px, since
            // the cast truncates.
            constraintLayoutParams.topMargin = (int) (8 * getResources().getDisplayMetrics().density);
            recyclerView.setLayoutParams(layoutParams);
        }

        // Applies the sponsor styling from the config entry for the parent's team id. A non-empty
        // colour string is parsed with Color.parseColor, and a non-empty image URL is loaded with
        // Glide into the background image view, which is first made visible.
        if (TeamFragment.Companion.isTeamSponsorAdsVisible()) {
            TeamDetail teamDetail = configHelper.getConfig().teamSponsoredTabs.get(TeamFragment.Companion.getTeamId());
            if (teamDetail.getMatches() != null) {
                if (teamDetail.getMatches().getBgColor() != null && !teamDetail.getMatches().getBgColor().isEmpty()) {
                    listMainBgView.setBackgroundColor(Color.parseColor(teamDetail.getMatches().getBgColor()));
                }
                if (teamDetail.getMatches().getBgImage() != null && !teamDetail.getMatches().getBgImage().isEmpty()) {
                    listMainImageViewBg.setVisibility(View.VISIBLE);
                    GlideApp.with(requireContext())
                            .load(teamDetail.getMatches().getBgImage())
                            .into(listMainImageViewBg);
                }
            }
        }

    }

    /**
     * isHeader returns false while the adapter is null, so the decoration draws nothing before
     * onActivityCreated has built it.
     */
    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        return new StickyHeaderItemDecoration.SectionCallback() {
            @Override
            public boolean isHeader(int position) {
                return teamMatchesAdapter != null && teamMatchesAdapter.isHeader(position);
            }

            @Override
            public View getHeaderLayoutView(RecyclerView list, int position) {
                // Returns whatever the adapter returns for that position, including null.
                return teamMatchesAdapter.getHeaderView(list, position) != null ? teamMatchesAdapter.getHeaderView(list, position) : null;
            }
        };
    }

    /**
     * Ignored when the fragment is not attached or the DTO has no competition details.
     */
    @Override
    public void updatePaper(@NonNull PaperTeamDto paperTeamDto) {
        if (isAdded()) {
            if (paperTeamDto.competitionDetails != null) {
                presenter.getMatches(paperTeamDto.competitionDetails);
            }
        }
    }


    @Override
    public void setData(List<DisplayableItem> items, int nearestActiveMatchIndex) {
        // The update is wrapped in a callback handed to setFragmentVisibilityListener instead of
        // being applied directly. Setting the items, storing the index and calling showContent all
        // happen together inside that callback.
        setFragmentVisibilityListener(() -> {
            teamMatchesAdapter.setItems(items);
            this.nearestActiveMatchIndex = nearestActiveMatchIndex;
            showContent();
        });
    }

    @Override
    public void showContent() {
        // The whole list is redrawn. A scroll follows only when sorting by date and the index is
        // above 0.
        teamMatchesAdapter.notifyDataSetChanged();
        if (lastSelectedFilter == SORT_BY_DATE && nearestActiveMatchIndex > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                smoothScrollToPosition(nearestActiveMatchIndex, linearLayoutManager);
            }
        }
    }

    @Override
    public void showAddFavoriteToast() {
        // The toast text is looked up through LanguageHelper by key, so it follows the app's
        // language setting.
        Utils.showToast(context, languageHelper.getStrKey("match_added"));
    }

    @Override
    public void showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_removed"));
    }

    /**
     * Returns the parent's current season, or an empty string when the parent has none, so callers
     * never get null.
     */
    @Override
    public String getCurrentSeasonName() {
        if (((TeamFragment) getParentFragment()).getCurrentSeason() != null) {
            return ((TeamFragment) getParentFragment()).getCurrentSeason();
        } else {
            return "";
        }
    }

    @Override
    public String getLastSeasonName() {
        // Uses the same null-to-empty-string rule as getCurrentSeasonName, applied to the parent's
        // last season.
        if (((TeamFragment) getParentFragment()).getLastSeason() != null) {
            return ((TeamFragment) getParentFragment()).getLastSeason();
        } else {
            return "";
        }
    }

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        // Ignores null and the EMPTY_MATCH placeholder. Otherwise it forwards only when the parent
        // is a TeamFragment.
        if (matchContent == null || matchContent == MatchContent.EMPTY_MATCH)
            return;

        if (getParentFragment() != null && getParentFragment() instanceof TeamFragment)
            ((TeamFragment) getParentFragment()).onMatchClicked(matchContent);
    }

    /**
     * The presenter toggles first, and the favourite state is read afterwards. So adding sends
     * analytics, while removing, or a match with no id, returns without sending any.
     */
    public void onMatchFavoriteChanged(MatchContent matchContent) {
        presenter.changeMatchFavouritesStatus(matchContent);

        // Analytics events are only sent when the match has become a favourite
        if (!StringUtils.isNotNullOrEmpty(matchContent.matchId) || !presenter.getFootballFavoriteManagerHelper().isFavoriteMatch(matchContent.matchId)) {
            return;
        }
        // The event carries both teams, the competition and the TEAM_MATCHES location. It reads
        // competitionContent directly, so the match must carry one.
        FavouriteMatchEvent favouriteMatchEvent = new FavouriteMatchEvent(
                matchContent.matchId,
                matchContent.homeId,
                matchContent.homeName,
                matchContent.awayId,
                matchContent.awayName,
                matchContent.competitionContent.name,
                matchContent.competitionContent.id,
                EventLocation.TEAM_MATCHES
        );

        eventsAnalyticsLogger.favouriteMatch(favouriteMatchEvent);
        adjustSender.sent(FavMatchAdjustEvent.INSTANCE);

    }

    @Override
    protected void onScreenEnter() {
        // Logs page entry with the team id, the team name and the football sport type name.
        CommonPageContent commonPageContent = new CommonPageContent(teamContent.id, teamContent.name, SportType.FOOTBALL.name());
        teamAnalyticsLogger.enterMatchesPage(commonPageContent);
    }

    @Override
    public void onCompetitionClicked(@Nullable CompetitionContent competition) {
        // A null competition is ignored. Otherwise the click is forwarded only when the parent is
        // a TeamFragment.
        if (competition == null)
            return;

        if (getParentFragment() != null && getParentFragment() instanceof TeamFragment) {
            ((TeamFragment) getParentFragment()).onCompetitionClicked(competition);
        }
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        // This tab never shows a bottom banner.
        return false;
    }

    @Override
    public void sortByDate() {
        // The filter is recorded before the presenter re-sorts, and showContent reads it to decide
        // whether to scroll.
        TeamMatchesFragment.lastSelectedFilter = TeamMatchesFragment.SORT_BY_DATE;
        presenter.sortByDate();
    }

    @Override
    public void sortByCompetition() {
        lastSelectedFilter = TeamMatchesFragment.SORT_BY_COMPETITION;
        presenter.sortByCompetition();
    }


    /**
     * The scroller is created once and reused. It snaps the target item to the top of the list.
     * The scroll is posted 5 ms later on a Handler tied to the calling thread's Looper, and
     * isScroll limits it to a single time.
     */
    private void smoothScrollToPosition(int position, LinearLayoutManager linearLayoutManager) {
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(context) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
        }
        // Scroll to the nearest active match only once
        if (!isScroll) {
            smoothScroller.setTargetPosition(position);
            new Handler().postDelayed(() -> linearLayoutManager.startSmoothScroll(smoothScroller), 5);
            isScroll = true;
        }
    }

    @Override
    public void onSponsorImageClicked(@NonNull String url) {
        // Opens the sponsor link in whatever activity handles ACTION_VIEW for that URI. NEW_TASK
        // is set and an empty URL is ignored.
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Context_startActivity(context, intent);
        }
    }

    @Override
    public String getPageNameForAds() {
        // The fixed page name used for ads on this tab.
        return "livescores_paper_matches";
    }

    @Override
    public boolean isFootballMatchPaper() {
        // Marks this list as a team page, not a football match page.
        return false;
    }

    /**
     * Logs a fixed trace line, then returns without doing anything if the intent is null, and
     * otherwise starts the activity through the given context.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null ) return;
        context.startActivity(intent);
    }
}
