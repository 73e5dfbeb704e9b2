/*
 * Shared base for sport tab pages. onCreate reads the content the page was opened with from its
 * arguments by fixed keys, then picks the banner unit ids; onCreateView inflates the paper list
 * with a vertical layout; onDisplay runs onScreenEnter and then any listener waiting for the page
 * to be shown. Subclasses build their own rows and ask wrapWithAdsBanner or wrapWithAdsBannerV2
 * for a banner row, which combines the chosen unit ids, the targeting from getCustomNetworkData
 * and the unit choice of getBannerUnitId. setMatchBannerAdsUnitIds reads configHelper, so
 * injection must be done before onCreate reaches it.
 */
package com.evtedor.livescores.presentation.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.livescores.ads.dfp.AdProviderName;
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData;
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow;
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A tab page of a match, team or competition: a list of rows on the paper background, the content
 * it was opened with, and its banner ads. onScreenEnter runs each time the page is shown.
 */
public abstract class BaseMvpFragment<V, P extends MvpPresenter> extends MvpFragment<V, P> {

    /**
     * Read for the banner unit ids, the content url and the AppLovin and IronSource unit blocks.
     */
    @Inject
    protected ConfigHelper configHelper;
    @Inject
    protected AnalyticsLogger analyticsLogger;
    /**
     * Source of the ad-block flag, the user's betting apps and the assigned ad provider.
     */
    @Inject
    protected DataManager dataManager;
    /**
     * Gives the current betting partner, whose id goes into each banner row.
     */
    @Inject
    protected BettingHelper bettingHelper;
    /**
     * Supplies the favourite competition and team ids sent with each banner row.
     */
    @Inject
    protected FootballFavoriteManagerHelper footballFavoriteManagerHelper;

    @Inject
    protected ExceptionLogger exceptionLogger;
    @Inject
    protected LocaleHelper localeHelper;
    @Inject
    protected TooltipHelper tooltipHelper;
    @Inject
    protected BaseWidgetProvider baseWidgetProvider;
    protected PopupWindow popupWindow;
    protected boolean isCreated;
    /** Runs the delayed tooltips of the sport pages' toolbars. */
    protected Handler tooltipHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onAttach and cleared in onDetach, so both are null while the fragment is detached.
     */
    protected Activity mActivity;
    protected Context context;
    protected RecyclerView recyclerView;
    protected ConstraintLayout listMainBgView;
    protected ImageView listMainImageViewBg;

    /**
     * Filled from the arguments in onCreate; each stays null unless its key was given.
     * rugbyCompetitionContent and playerContent are not among the keys read there.
     */
    protected MatchContent matchContent;
    protected BasketMatchContent basketMatchContent;
    protected BasketTeamContent basketTeamContent;
    protected BasketPlayerContent basketPlayerContent;
    protected VolleyballMatchContent volleyballMatchContent;
    protected VolleyBallTeamContent volleyballTeamContent;
    protected VolleyballPlayerContent volleybalPlayerContent;
    protected RugbyMatchContent rugbyMatchContent;
    protected TennisMatchContent tennisMatchContent;
    protected CompetitionContent competitionContent;
    protected RugbyCompetitionContent rugbyCompetitionContent;
    protected TeamContent teamContent;
    protected PlayerContent playerContent;

    /**
     * Set in onCreate by setMatchBannerAdsUnitIds, which subclasses can override to pick other
     * units.
     */
    protected String dfpUnitId;
    protected String admobUnitId;
    protected String admostUnitId;

    /**
     * Holds at most one listener waiting for the page to be shown.
     */
    private FragmentVisibilityListener fragmentVisibilityListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        context = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys are fixed strings the opener must use, e.g. "match" for football and
        // "volley_team" for a volleyball team.
        Bundle args = getArguments();
        if (args != null) {
            matchContent = args.getParcelable("match");
            competitionContent = args.getParcelable("competition");
            teamContent = args.getParcelable("team");
            basketMatchContent = args.getParcelable("basket_match");
            basketTeamContent = args.getParcelable("basket_team");
            basketPlayerContent = args.getParcelable("basket_player");
            volleyballMatchContent = args.getParcelable("volleyball_match");
            volleyballTeamContent = args.getParcelable("volley_team");
            volleybalPlayerContent = args.getParcelable("volleyball_player");
            rugbyMatchContent = args.getParcelable("rugby_match");
            tennisMatchContent = args.getParcelable("tennis_match");
        }
        // Runs after the arguments are read, so an override can choose units by the content, e.g.
        // a football match.
        setMatchBannerAdsUnitIds();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every tab shares the fragment_paper layout; the background views are kept in fields for
        // subclasses to restyle.
        View view = inflater.inflate(R.layout.fragment_paper, container, false);
        recyclerView = view.findViewById(R.id.paper_recyclerview);
        listMainBgView = view.findViewById(R.id.main_bg_container);
        listMainImageViewBg = view.findViewById(R.id.image_bg_container);
        // Only a vertical layout manager is set here; each subclass supplies its own adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return view;
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        // onScreenEnter runs before the waiting listener, so the listener sees the page's entry
        // work done.
        onScreenEnter();
        if (fragmentVisibilityListener != null) {
            // Clearing the field first means a repeat onDisplay, even one set off from inside
            // didBecomeVisible, finds no listener.
            FragmentVisibilityListener listener = fragmentVisibilityListener;
            fragmentVisibilityListener = null;
            listener.didBecomeVisible();
        }
    }

    /**
     * The listener still waiting for the page to be shown; null when none waits. With this getter
     * a Kotlin page's {@code fragmentVisibilityListener = ...} goes through
     * setFragmentVisibilityListener (the field is private), as the tennis summary relies on.
     */
    @Nullable
    public FragmentVisibilityListener getFragmentVisibilityListener() {
        return fragmentVisibilityListener;
    }

    /**
     * Runs the listener now if the page is shown, otherwise when it next is; a later listener
     * replaces one still waiting.
     */
    public void setFragmentVisibilityListener(FragmentVisibilityListener listener) {
        // isDisplayed comes from the base fragment; when it is true the listener runs at once and
        // is not stored, so it never also runs on a later display. The listener must be non-null
        // if the page is shown, while passing null to a hidden page drops the one waiting.
        if (isDisplayed()) {
            listener.didBecomeVisible();
        } else {
            fragmentVisibilityListener = listener;
        }
    }

    /**
     * Empty hook, called from onDisplay each time the page is shown.
     */
    protected void onScreenEnter() {
    }

    /** The fragment manager of the page this tab belongs to, where pages opened from the tab go; null outside a page. */
    @Nullable
    public FragmentManager getPaperParentFragmentManager() {
        // A tab with no parent fragment, or whose parent is not added, gives null; otherwise the
        // result is the manager that holds the parent page.
        Fragment page = getParentFragment();
        return page == null || !page.isAdded() ? null : page.getParentFragmentManager();
    }

    public AnalyticsDataContainer getPageNameForAnalytics() {
        return null;
    }

    /** Extra page properties a tab adds to its analytics events; null when it adds none. */
    @Nullable public Bundle populatedAnalyticsProperties() { return null; }

    /**
     * Default null, which getCustomNetworkData passes on as the page name.
     */
    public String getPageNameForAds() {
        return null;
    }

    public boolean isFootballMatchPaper() {
        return false;
    }

    public boolean shouldHaveBottomBanner() {
        return false;
    }

    /**
     * The banner units of the page; pages of a match use the match-extra ones.
     */
    protected void setMatchBannerAdsUnitIds() {
        // The base version takes the Other banner units for all three providers.
        dfpUnitId = configHelper.getConfig().DfpOtherBannerUnitId;
        admobUnitId = configHelper.getConfig().AdmobOtherBannerUnitId;
        admostUnitId = configHelper.getConfig().AdmostOtherBannerUnitId;
    }

    /**
     * Targeting for the page's ads: the sport and match shown, and the user's betting apps.
     */
    protected AdCustomNetworkData getCustomNetworkData() {
        AdCustomNetworkData data = new AdCustomNetworkData();
        // Only one sport is tagged, football first: a page holding both a football and a
        // basketball match reports Football. Only the football branch sets the uuid, which
        // wrapWithAdsBannerV2 clears again unless the page is a football match paper.
        if (matchContent != null) {
            data.setSportType("Football");
            data.setUuid(matchContent.matchUuid);
        } else if (basketMatchContent != null) {
            data.setSportType("Basketball");
        } else if (volleyballMatchContent != null) {
            data.setSportType("Volleyball");
        } else if (rugbyMatchContent != null) {
            data.setSportType("Rugby");
        }
        data.setPageName(getPageNameForAds());
        // The betting app flags are copied from dataManager unchanged.
        data.setHasBettingApp(dataManager.isHasBettingApp());
        data.setHasBettingAppEnligne(dataManager.isHasBettingAppEnlingne());
        data.setHasBettingAppParinos(dataManager.isHasBettingAppParions());
        return data;
    }

    /**
     * The banner row for the page, after a spacer when withSpacer; no rows when ads are blocked.
     */
    protected List<DisplayableItem> wrapWithAdsBanner(String page, boolean withSpacer, String dfpUnitId,
                                                      String admobUnitId, String admostUnitId) {
        // Passes false, so the banner never carries the match uuid.
        return wrapWithAdsBannerV2(page, withSpacer, dfpUnitId, admobUnitId, admostUnitId, false);
    }

    /**
     * As wrapWithAdsBanner; a football match page targets its banner at the match.
     */
    protected List<DisplayableItem> wrapWithAdsBannerV2(String page, boolean withSpacer, String dfpUnitId, String admobUnitId,
                                                        String admostUnitId, boolean isFootballMatchPaper) {
        List<DisplayableItem> rows = new ArrayList<>();
        // With ads blocked an empty list is returned, so callers can add the result to their rows
        // without a check.
        if (dataManager.isAdBlocked()) {
            return rows;
        }
        // AdsProvider chooses the provider from the three unit ids; getBannerUnitId may still
        // replace its unit below.
        AdsProvider provider = AdsProvider.getProvider(dfpUnitId, admobUnitId, admostUnitId);
        AdCustomNetworkData networkData = getCustomNetworkData();
        // Clears the match uuid that getCustomNetworkData set, for pages that are not a football
        // match.
        if (!isFootballMatchPaper) {
            networkData.setUuid(null);
        }
        // The spacer row comes first, so the banner sits below a gap.
        if (withSpacer) {
            rows.add(new EmptyRow());
        }
        rows.add(new AdsBannerRow(provider, page, networkData, getBannerUnitId(provider, dfpUnitId, admobUnitId, admostUnitId),
                configHelper.getConfig().contentUrl, bettingHelper.getCurrentBettingPartner().id,
                footballFavoriteManagerHelper.getCompetitionFavoritesIds(), footballFavoriteManagerHelper.getTeamFavoritesIds()));
        return rows;
    }

    /**
     * The provider assigned to all placements, else the one assigned to the top banner, picks the
     * unit; without an assignment the configured unit of the given provider is used.
     */
    protected String getBannerUnitId(AdsProvider provider, String dfpUnitId, String admobUnitId, String admostUnitId) {
        // The all-placements assignment wins; only when it is null or empty is the detail top
        // banner assignment used, e.g. all null and detail top banner IRONSOURCE picks IronSource.
        String assigned = null;
        if (dataManager.getAssignedAdProvider() != null) {
            assigned = dataManager.getAssignedAdProvider().getAll();
            if (assigned == null || assigned.isEmpty()) {
                assigned = dataManager.getAssignedAdProvider().getDetailTopBanner();
            }
        }
        // With no assignment, or AdMost assigned, the given provider picks among the three
        // configured ids.
        if (assigned == null || assigned.isEmpty() || assigned.equals(AdProviderName.ADMOST.getType())) {
            return provider.getAdUnitId(dfpUnitId, admobUnitId, admostUnitId);
        }
        String unitId = null;
        // AppLovin and IronSource take their top banner unit from their own config block; a
        // missing block leaves unitId null.
        if (assigned.equals(AdProviderName.APPLOVIN.getType()) && configHelper.getConfig().applovinUnitIds != null) {
            unitId = configHelper.getConfig().applovinUnitIds.getTopBannerUnitId();
        } else if (assigned.equals(AdProviderName.IRONSOURCE.getType()) && configHelper.getConfig().ironSourceUnitIds != null) {
            unitId = configHelper.getConfig().ironSourceUnitIds.getTopBanner();
        }
        // Any other assigned name, or a missing unit, gives an empty id rather than null.
        return unitId != null ? unitId : "";
    }
}
