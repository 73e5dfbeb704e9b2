/*
 * Shows a team's top-player statistics as a list with sticky section headers, a statistic picker
 * popup, a text search over that picker, and a bottom sheet listing every player of one statistic.
 * Data enters through updatePaper, which keeps the team paper and asks the presenter for rows
 * wrapped with an MPU ad. Rows then arrive through setData, and showContent builds the picker
 * adapter once. Picking a statistic closes the popup and scrolls the list to that section after a
 * short delay, while "show more" rebuilds the full player list for one key from the stored paper.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players;

import dagger.hilt.android.AndroidEntryPoint;
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.data.entities.football.competition.PlayerStats;
import com.evtedor.livescores.data.entities.football.competition.Players;
import com.evtedor.livescores.data.entities.shared.TeamDetail;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment;
import com.evtedor.livescores.presentation.ui.football.team.TeamUpdatable;
import com.evtedor.livescores.presentation.ui.football.team.top.TeamPopupWindowFilterAdapter;
import com.evtedor.livescores.presentation.ui.football.team.top.TeamStatisticFilter;
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayersRow;
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(MpuBannerBaseMvpFragment.class)
public class TeamTopPlayersFragment extends Hilt_TeamTopPlayersFragment<TeamTopPlayersContract.View, TeamTopPlayersPresenter> implements
        TeamTopPlayersContract.View, TeamTopPlayersListener, TeamUpdatable<PaperTeamDto>, SponsorListener {

    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    TeamTopPlayersAdapterFactory adapterFactory;

    /**
     * Main list adapter, created in onActivityCreated; setData and showContent rely on it being
     * set.
     */
    private TeamTopPlayersAdapter teamTopPlayersAdapter;
    private PopupWindow popupWindow;
    private GoalTextView selectStatistic;
    private LinearLayout selectStatisticContainer;
    private ConstraintLayout mainBgView;
    private ImageView mainImageViewBg;
    private LinearLayout searchContainer;
    private EditText searchStatistic;
    /**
     * Shared by every popup built in showFilterPopup and null until showContent first runs;
     * several handlers return early or skip work while it is null.
     */
    private TeamPopupWindowFilterAdapter adapterPopupWindow;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Base value for the smooth scroller's speed, divided by the screen density in dpi to give
     * milliseconds per pixel. At 480 dpi one pixel takes about 0.104 ms, so a 1000-pixel scroll
     * takes about 104 ms.
     */
    private float scrollerSpeed = 50f;
    private ImageView sponsorView;
    /**
     * Most recent full-list bottom sheet; onPlayerClicked closes it before navigating.
     */
    private BottomSheetDialog dialog;
    /**
     * Last paper passed to updatePaper, possibly null; onShowMoreSelect reads its playerStats to
     * build the full list.
     */
    private PaperTeamDto paperTeamDto;
    public static final String TAG = "TeamTopPlayersFragment";

    /**
     * The TeamContent is stored under the "team" argument key, so any reader of these arguments
     * has to use that same key.
     */
    public static TeamTopPlayersFragment newInstance(TeamContent teamContent) {
        TeamTopPlayersFragment competitionTopPlayersFragment = new TeamTopPlayersFragment();

        Bundle args = new Bundle();
        args.putParcelable("team", teamContent);
        competitionTopPlayersFragment.setArguments(args);
        return competitionTopPlayersFragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Top Players", "Team_Stats");
    }

    /**
     * Only inflates the layout and finds the views; onActivityCreated wires listeners, adapters
     * and sponsor styling and needs these views to be non-null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_statistic_layout, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_team);
        selectStatistic = view.findViewById(R.id.ic_spinner_value_team);
        searchStatistic = view.findViewById(R.id.searchEditTextTeam);
        sponsorView = view.findViewById(R.id.iv_sponsor_view);

        selectStatisticContainer = view.findViewById(R.id.search_spinner_box_container_team);
        searchContainer = view.findViewById(R.id.search_container_team);

        mainBgView = view.findViewById(R.id.main_bg_container);
        mainImageViewBg = view.findViewById(R.id.image_bg_container);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no activity attached nothing below runs, and the list is left without an adapter
        // and the picker without listeners.
        if (getActivity() != null) {
            teamTopPlayersAdapter = adapterFactory.create(this, languageHelper);
            recyclerView.setAdapter(teamTopPlayersAdapter);
            adjustUiForLanguage();

            StickyHeaderItemDecoration sticky = new StickyHeaderItemDecoration(getSectionCallback());
            recyclerView.addItemDecoration(sticky);

            ViewUtil.hideKeyboard(getActivity());

            selectStatistic.setText(languageHelper.getStrKey("select_stats"));
            searchStatistic.setHint(languageHelper.getStrKey("search_stats"));

            // Opening the picker wipes any search text first. Clearing the text fires
            // afterTextChanged with an empty string, which does nothing because it is shorter than
            // three characters. Until showContent has built adapterPopupWindow the click stops
            // there; otherwise the filter is reset to "" so the popup lists every statistic.
            selectStatisticContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchStatistic.clearFocus();
                    searchStatistic.getText().clear();
                    if (adapterPopupWindow == null) return;
                    adapterPopupWindow.filter("");
                    ViewUtil.hideKeyboard(getActivity());
                    showFilterPopup();
                }
            });

            searchStatistic.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Text of up to two characters after trimming is ignored, so "ab" leaves the
                    // popup as it is. "abc" opens the popup if it is closed and narrows its
                    // entries. Nothing happens before showContent has created the filter adapter.
                    String filter = editable.toString().trim();

                    if (filter.length() > 2 && adapterPopupWindow != null) {
                        if (popupWindow == null || !popupWindow.isShowing()) {
                            showFilterPopup();
                        }

                        adapterPopupWindow.filter(filter);
                    }
                }
            });

            // Gaining focus closes any open popup; typing a third character brings it back through
            // the text watcher.
            searchStatistic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        if (popupWindow != null) popupWindow.dismiss();
                    }
                }
            });

            // When a sponsor image is available, the search bar gets a top margin.
            ViewGroup.LayoutParams searchRelParams = searchContainer.getLayoutParams();
            // The sponsor entry is looked up in remote config by the parent screen's team id. The
            // stats ad image decides whether any sponsor styling is applied.
            if (TeamFragment.Companion.isTeamSponsorAdsVisible()) {

                TeamDetail teamSponsor = configHelper.getConfig().teamSponsoredTabs.get(TeamFragment.Companion.getTeamId());
                if (teamSponsor.getStats() != null && teamSponsor.getStats().getAdImage() != null) {

                    if (searchRelParams instanceof ConstraintLayout.LayoutParams) {
                        ((ConstraintLayout.LayoutParams) searchRelParams).setMargins(0, Utils.convertDpToPixel(10), 0, 0);
                    }

                    // Load sponsor image.
                    sponsorView.setVisibility(View.VISIBLE);
                    GlideApp.with(context).load(teamSponsor.getStats().getAdImage()).into(sponsorView);
                    // The click listener is attached only when a URL exists, and the URL is read
                    // again on each click. The link opens through an ACTION_VIEW intent with
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (teamSponsor.getStats().getUrl() != null) {
                        sponsorView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (teamSponsor.getStats().getUrl() != null) {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(teamSponsor.getStats().getUrl()));
                                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(browserIntent);
                                }
                            }
                        });
                    }

                    // Load background color.
                    if (teamSponsor.getStats().getBgColor() != null && !teamSponsor.getStats().getBgColor().isEmpty()) {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException on text it cannot read; only null and
                        // empty values are filtered out before the call.
                        mainBgView.setBackgroundColor(Color.parseColor(teamSponsor.getStats().getBgColor()));
                    }

                    // Load background image.
                    if (teamSponsor.getStats().getBgImage() != null && !teamSponsor.getStats().getBgImage().isEmpty()) {
                        mainImageViewBg.setVisibility(View.VISIBLE);
                        GlideApp
                                .with(requireContext())
                                .load(teamSponsor.getStats().getBgImage())
                                .into(mainImageViewBg);
                    }

                }
            }

        }
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return false;
    }

    /**
     * Lets StickyHeaderItemDecoration ask the main adapter which positions are headers and which
     * view to draw. While there is no adapter, isHeader answers false, so no header is drawn.
     */
    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        return new StickyHeaderItemDecoration.SectionCallback() {

            @Override
            public boolean isHeader(int itemPosition) {
                return teamTopPlayersAdapter != null && teamTopPlayersAdapter.isHeader(itemPosition);
            }

            @Override
            public View getHeaderLayoutView(RecyclerView list, int headerPosition) {
                return teamTopPlayersAdapter.getHeaderView(list, headerPosition, languageHelper) != null
                        ? teamTopPlayersAdapter.getHeaderView(list, headerPosition, languageHelper) : null;
            }
        };
    }

    /**
     * The adapter update and showContent run inside the callback given to
     * setFragmentVisibilityListener rather than at once, so the rows appear when that listener
     * fires.
     */
    @Override
    public void setData(List<DisplayableItem> items) {
        setFragmentVisibilityListener(() -> {
            teamTopPlayersAdapter.setItems(items);
            showContent();
        });
    }

    /**
     * The picker adapter is built only on the first call, from presenter.getListOfPlayerFilter()
     * as it stands then. Later calls reuse that adapter and only refresh the main list.
     */
    @Override
    public void showContent() {
        if (adapterPopupWindow == null) {
            adapterPopupWindow = new TeamPopupWindowFilterAdapter(context, presenter.getListOfPlayerFilter(), this);
        }
        teamTopPlayersAdapter.notifyDataSetChanged();
    }

    /**
     * Ignored when the fragment is not added. The paper is kept for "show more", and the presenter
     * receives it together with an MPU ad slot built from the ads page name and the three
     * other-MPU unit ids in config.
     */
    @Override
    public void updatePaper(@Nullable PaperTeamDto data) {
        if (isAdded()) {
            paperTeamDto = data;
            presenter.getTopPlayersRate(data, wrapWithAdsMPU(getPageNameForAds(),
                    configHelper.getConfig().DfpOtherMpuUnitId,
                    configHelper.getConfig().AdmobOtherMpuUnitId,
                    configHelper.getConfig().AdmostOtherMpuUnitId));
        }
    }

    /**
     * Any open full-list sheet is closed before navigation. The click is forwarded only when
     * content is non-null and the parent is a TeamFragment; otherwise it is dropped.
     */
    @Override
    public void onPlayerClicked(PlayerContent content) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (content != null && getParentFragment() != null && getParentFragment() instanceof TeamFragment) {
            ((TeamFragment) getParentFragment()).onPlayerClicked(content);
        }
    }


    /**
     * Logs entry to the team stats page using the id and name from teamContent, tagged as
     * football.
     */
    @Override
    protected void onScreenEnter() {
        CommonPageContent contentData = new CommonPageContent(teamContent.id, teamContent.name, SportType.FOOTBALL.name());
        teamAnalyticsLogger.enterTeamStatsPage(contentData);
    }

    /**
     * Inflates a fresh popup on each call but shares the one adapterPopupWindow, so filter state
     * carries over. The popup takes the container's width, and a y offset equal to minus the
     * container height places it over the container instead of below it. Although it is built as
     * focusable, setFocusable(false) leaves it non-focusable, so it does not take focus from the
     * search field; touches outside it dismiss it.
     */
    private void showFilterPopup() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.competition_statistic_filter_popup_window_layout, null);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        RecyclerView rv = popupView.findViewById(R.id.recycler_view_filter);
        rv.setLayoutManager(llm);

        rv.setAdapter(adapterPopupWindow);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true;
        popupWindow = new PopupWindow(popupView, selectStatisticContainer.getWidth(), height, focusable);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);

        popupWindow.showAsDropDown(selectStatisticContainer, 0, -selectStatisticContainer.getHeight());
    }

    /**
     * Builds a separate adapter from the same factory, so the sheet's rows do not affect the main
     * list. Lists of 20 or more rows get a peek height of 1800 pixels, and shorter lists keep the
     * default. The header row shows only when shouldDisplayHeaders is true, and the sheet list is
     * forced right-to-left when the default locale is RTL.
     */
    private void openAllTopListDataBottomSheetDialog(ArrayList<DisplayableItem> adapterList,
                                                     boolean shouldDisplayHeaders, String title) {
        dialog = new BottomSheetDialog(requireContext(), R.style.BlockSheetDialog);
        dialog.setContentView(R.layout.competition_statistic_bottom_sheet);

        if (adapterList.size() >= 20) {
            dialog.getBehavior().setPeekHeight(1800);
        }

        RecyclerView recyclerView = dialog.findViewById(R.id.top_team_data_rv_list);

        FrameLayout closeContainer = dialog.findViewById(R.id.close_sheet_container);
        GoalTextView competitionTitle = dialog.findViewById(R.id.competition_title);
        LinearLayout headerItemsContainer = dialog.findViewById(R.id.headerItems);
        competitionTitle.setText(title);

        if (RTLUtils.isRTL(Locale.getDefault())) {
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        closeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (shouldDisplayHeaders) {
            headerItemsContainer.setVisibility(View.VISIBLE);
        }

        TeamTopPlayersAdapter topPlayersAdapter = adapterFactory.create(this, languageHelper);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(topPlayersAdapter);
        topPlayersAdapter.setItems(adapterList);
        topPlayersAdapter.notifyDataSetChanged();

        dialog.show();
    }

    /**
     * Resets the search field, closes the popup and clears the filter. It then scrolls the main
     * list to the item's scroll index 100 ms later on the main thread.
     */
    @Override
    public void onFilterItemSelect(TeamStatisticFilter item) {
        ViewUtil.hideKeyboard(getActivity());
        searchStatistic.clearFocus();
        searchStatistic.getText().clear();
        popupWindow.dismiss();
        adapterPopupWindow.filter("");

        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> smoothScrollToPosition(item.getScrollIndex(), lm), 100);
    }

    /**
     * This runs after a delay, so it first checks that the fragment is still added and resumed.
     * The scroller is created once a context exists and is then reused. SNAP_TO_START puts the
     * target row at the top of the list, and the target position is set anew on each call.
     */
    private void smoothScrollToPosition(int index, LinearLayoutManager lm) {
        if (!(isAdded() && isResumed())) return;

        if (smoothScroller == null && getContext() != null) {
            smoothScroller = new LinearSmoothScroller(getContext()) {

                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return scrollerSpeed / displayMetrics.densityDpi;
                }
            };
        }

        if (smoothScroller != null) {
            smoothScroller.setTargetPosition(index);
            lm.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * The search field's text direction follows the default locale, not the view's layout
     * direction.
     */
    private void adjustUiForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            searchStatistic.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            searchStatistic.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    @Override
    public boolean isFootballMatchPaper() {
        return false;
    }

    /**
     * Uses the first statistic whose key matches, ignoring case, and stops there; if nothing
     * matches, no sheet opens. Rows alternate isEven starting with true at index 0, so rows 0, 2
     * and 4 are even. The "ps_mr" key sets isCleanSheetTab, which also decides whether the sheet
     * shows its header row.
     */
    @Override
    public void onShowMoreSelect(String key) {
        ArrayList<DisplayableItem> adapterList = new ArrayList<>();
        if (!paperTeamDto.playerStats.isEmpty()) {
            for (PlayerStats playerStats : paperTeamDto.playerStats) {
                if (key.equalsIgnoreCase(playerStats.getKey())) {
                    boolean isCleanSheetTab = playerStats.getKey().equalsIgnoreCase("ps_mr");
                    int index = 0;
                    for (Players pln : playerStats.getPlayers()) {
                        boolean isEven = index % 2 == 0;
                        adapterList.add(new TeamTopPlayersRow(pln, false, isEven, isCleanSheetTab, true, index));
                        index++;
                    }
                    String title = presenter.getTitleValue(playerStats.getKey());
                    openAllTopListDataBottomSheetDialog(adapterList, isCleanSheetTab, title);
                    return;
                }
            }
        }
    }

    /**
     * Opens the given URL through an ACTION_VIEW intent; empty strings are skipped.
     */
    @Override
    public void onSponsorImageClicked(@NonNull String uRL) {
        if (uRL != null && !uRL.isEmpty()) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uRL));
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browserIntent);
        }
    }

    /**
     * The same page name is passed to wrapWithAdsMPU in updatePaper.
     */
    @Override
    public String getPageNameForAds() {
        return "livescores_paper_topplayers";
    }
}
