/*
 * Shows one match's detail page as a child page of a swiping parent: a header with names, crests,
 * status, score, a timeline bar and a rotating info line, above a list that MatchDetailAdapter
 * fills. newInstance packs the page's arguments and onCreate reads them back; onCreateView binds
 * the views; onActivityCreated configures them and gives the presenter match and betting use cases
 * keyed by getMatchId. The presenter answers through the view methods. setData does the one-time
 * setup on first load, replays queued socket updates through mergeMatch and renders the header and
 * list. Later live changes arrive through the RxBus subscription (onMatchSocket) or
 * updateAfterSocket. onDisplay and onHide run only for the visible, resumed page. They start and
 * stop the presenter, the bus subscription and the tooltips, which share one popupWindow and one
 * Handler.
 */
package com.evtedor.livescores.views.fragments.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.nineoldandroids.view.ViewHelper;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.capabilities.events.EventContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchScore;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.interactors.FetchMatchBetting;
import com.evtedor.livescores.interactors.FetchMatchUseCase;
import com.evtedor.livescores.models.dto.match.MatchDto;
import com.evtedor.livescores.mvp.base.MvpChildFragment;
import com.evtedor.livescores.mvp.presenter.MatchDetailPresenter;
import com.evtedor.livescores.mvp.view.MatchDetailView;
import com.evtedor.livescores.preferences.FavoriteMatch;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.preferences.TooltipPreferences;
import com.evtedor.livescores.rest.BettingRestRepository;
import com.evtedor.livescores.rest.MatchRestRepository;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.AdsProvider;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.activities.SettingsWebviewActivity;
import com.evtedor.livescores.views.adapters.MatchDetailAdapter;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the MVP view for MatchDetailPresenter and as the IMatchDetails target passed to
 * MatchDetailAdapter, so row, crest, betting and match cast clicks from the list come back into
 * this class.
 */
public class MatchFragment extends MvpChildFragment<MatchDetailView, MatchDetailPresenter> implements MatchDetailView, IMatchDetails {

    /**
     * Minutes treated as a full timeline in regular time: at minute 45 the bar shows 45 * 100 / 90
     * = 50 percent.
     */
    private static int MATCH_TIME                 = 90;
    /**
     * Minutes treated as a full timeline once extra time starts: at minute 105 the bar shows 10500
     * / 120 = 87 percent, because integer division drops the .5.
     */
    private static int MATCH_TIME_WITH_ET         = 120;
    /**
     * Index of this page's match within ids; getMatchId reads ids at this index.
     */
    private        int position;
    /**
     * Page the parent opened on; when it equals position, the header is painted from the arguments
     * at once and the view counts as "Direct".
     */
    private        int currentPosition;
    /**
     * Match ids of every page in the parent; a size above 1 is one of the conditions for the swipe
     * tooltip.
     */
    private        ArrayList<String> ids;

    private RecyclerView   recyclerView;
    private GoalTextView   back;
    private GoalTextView   favoriteTextView;
    private GoalTextView   bellTextView;
    private GoalTextView   homeNameTextView;
    private GoalTextView   awayNameTextView;
    private ImageView      crestHome;
    private ImageView      crestAway;
    private GoalTextView   homeShortNameTextView;
    private GoalTextView   awayShortNameTextView;
    private GoalTextView   statusTextView;
    private GoalTextView   scoreTextView;
    private GoalTextView   dateTextView;
    private TextSwitcher   info;
    private View           dividerView;
    private ProgressBar    timeline;
    private RelativeLayout spinner;
    private RelativeLayout errorCard;
    private GoalTextView   errorText;

    /**
     * home, away, sc, argHomeId and argAwayId come from the arguments and are used only by
     * initHeader, to paint the header before fetched data arrives.
     */
    private String     home;
    private String     away;
    private Score      sc;
    private String     argHomeId;
    private String     argAwayId;
    private Activity   mActivity;
    private MatchDetailAdapter matchDetailAdapter;
    /**
     * Host activity cast in onAttach; receives back, team, bell and detail-section requests.
     */
    private OnMatchFragmentListener mCallback;
    /**
     * Live bus subscription, created by subscribeToEvent in onDisplay and released in onHide.
     */
    private Subscription busSubscription;
    /**
     * Text the info switcher shows at rest: first the competition argument, later competitionName;
     * cleared for pages that were not opened directly.
     */
    private String       infoCompetition = "";
    /**
     * Key of a detail section to open once after the first data load; null when not deep linked.
     */
    private String       deepLinkTab;

    /**
     * These fields hold the match facts from the first loaded MatchContent;
     * setupMatchInfoVariables overwrites only with non-empty values, so a field the server omits
     * keeps "" here. The id fields are parsed with Integer.valueOf or Long.valueOf elsewhere.
     */
    private String matchId         = "";
    private String competitionId   = "";
    private String competitionName = "";
    private String homeId          = "";
    private String homeName        = "";
    private String homeShortName   = "";
    private String awayId          = "";
    private String awayName        = "";
    private String awayShortName   = "";
    private String statusAtInit    = "";
    private String matchDate       = "";

    private Context            context;
    /**
     * Latest known match state, set by setData and merged into by onMatchSocket; while it is still
     * EMPTY_MATCH, socket messages are ignored.
     */
    private MatchContent       currentMatchContent = MatchContent.EMPTY_MATCH;
    /**
     * Becomes true after the first setData has run the one-time setup; later setData calls only
     * refresh the header and list.
     */
    private boolean            firstLaunch         = false;
    /**
     * Last text written to the header's score or date area (score, countdown, kickoff time, date
     * or status word); openMatchPaper receives it.
     */
    private String             scoreSave;
    /**
     * Set by setupMatchInfoVariables; team and bell clicks and the favourite block of onDisplay
     * wait for it.
     */
    private boolean            infoLoaded          = false;
    /**
     * True while a changeInfoText is pending, so taps on the info line are ignored for those two
     * seconds.
     */
    private boolean            isAnimating         = false;
    /**
     * "Direct" or "Swipe", reported with match analytics and reset to "Direct" after each report.
     */
    private String             viewMode;
    /**
     * Holds at most one tooltip; every show method builds a new one only when no popup is
     * currently showing.
     */
    private PopupWindow        popupWindow;
    /**
     * Created in onActivityCreated; delays every tooltip by 500 ms so hideTooltip can cancel it
     * before it appears.
     */
    private Handler            tooltipHandler;
    /**
     * Kickoff countdown started for PRE_MATCH_THREE_HOURS; cancelled on every status update and in
     * onDestroy.
     */
    private CountDownTimer     countDownTimer;
    /**
     * Cleared after the first deep-link open, so later data refreshes do not open the section
     * again.
     */
    private boolean            canOpenPaper        = true;

    /**
     * Bracketed score details built by getInfoText; empty when there are none.
     */
    private String infoAgg         = "";
    /**
     * infoAgg as it was at the previous updateHeaderInfo, used to animate only when the details
     * change.
     */
    private String infoAggPrevious = "";


    /**
     * Records the bell tooltip in TooltipPreferences, then drops the popup from the bell, raised
     * by 20 dp so it overlaps the icon's bottom edge.
     */
    private Runnable tooltipBellRunnable        = new Runnable() {
        @Override
        public void run() {
            TooltipPreferences.setTooltipBell(context, true);
            popupWindow.showAsDropDown(bellTextView, 0, -Utils.convertDpToPixel(20));
        }
    };
    /**
     * Records the crest tooltip, then drops the popup from the home crest, raised by 5 dp.
     */
    private Runnable tooltipCrestRunnable       = new Runnable() {
        @Override
        public void run() {
            TooltipPreferences.setTooltipTeamCrest(context, true);
            popupWindow.showAsDropDown(crestHome, 0, -Utils.convertDpToPixel(5));
        }
    };
    /**
     * Runs only when the match cast row is in the adapter and its view holder is currently laid
     * out; otherwise nothing is recorded, so a later setData can offer the tooltip again.
     */
    private Runnable tooltipMatchcastRunnable   = new Runnable() {
        @Override
        public void run() {
            if(getMatchcastPosition() != -1 && recyclerView != null &&
                    recyclerView.findViewHolderForAdapterPosition(getMatchcastPosition()) != null &&
                    recyclerView.findViewHolderForAdapterPosition(getMatchcastPosition()).itemView != null) {
                TooltipPreferences.setTooltipMatchcast(context, true);
                popupWindow.showAsDropDown(recyclerView.findViewHolderForAdapterPosition(getMatchcastPosition()).itemView, 0, -Utils.convertDpToPixel(10));
            }
        }
    };
    /**
     * Centres the popup on the list, then moves it down by half the screen height minus 130 dp; on
     * a 1920 px screen where 130 dp is 390 px, that is 960 - 390 = 570 px below centre.
     */
    private Runnable tooltipSwipeRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipPreferences.setTooltipSwipe(context, true);
            popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, (Utils.getScreenHeight() / 2) - Utils.convertDpToPixel(130));
        }
    };

    /**
     * Packs the page's arguments under short keys that onCreate reads back; the score travels as a
     * Parcelable.
     */
    public static MatchFragment newInstance(int position, ArrayList<String> ids, int currentPosition, String home, String away, String homeId, String awayId, Score score, String competition, String deepLinkTab) {
        MatchFragment f = new MatchFragment();
        Bundle args = new Bundle();
        args.putInt("pos", position);
        args.putStringArrayList("ids", ids);
        args.putInt("cur", currentPosition);
        args.putString("home", home);
        args.putString("away", away);
        args.putString("homeId", homeId);
        args.putString("awayId", awayId);
        args.putParcelable("score", score);
        args.putString("competition", competition);
        args.putString("deepLinkTab", deepLinkTab);
        f.setArguments(args);
        return f;
    }

    @Override
    protected MatchDetailPresenter createPresenter() {
        return new MatchDetailPresenter();
    }

    /**
     * Keeps the context and activity for later UI work; any host that does not implement
     * OnMatchFragmentListener fails here with a ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        try {
            mCallback = (OnMatchFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnMatchFragmentListener");
        }
    }

    /**
     * With no arguments at all, it falls back to position 0, null ids, empty names and
     * Score.NO_SCORE; null ids later make getMatchId return "0".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments() != null ? getArguments().getInt("pos") : 0;
        currentPosition = getArguments() != null ? getArguments().getInt("cur") : 0;
        ids = getArguments() != null ? getArguments().getStringArrayList("ids") : null;
        home = getArguments() != null ? getArguments().getString("home") : "";
        away = getArguments() != null ? getArguments().getString("away") : "";
        sc   = getArguments() != null ? (Score) getArguments().getParcelable("score") : Score.NO_SCORE;
        argHomeId = getArguments() != null ? getArguments().getString("homeId") : "";
        argAwayId = getArguments() != null ? getArguments().getString("awayId") : "";
        infoCompetition = getArguments() != null ? getArguments().getString("competition") : "";
        deepLinkTab = getArguments() != null ? getArguments().getString("deepLinkTab"): null;
    }

    /**
     * Only inflates and binds views; all configuration waits for onActivityCreated, which needs
     * these fields set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_match_details, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_match_recyclerview);
        back = (GoalTextView) view.findViewById(R.id.fragment_match_back);
        favoriteTextView = (GoalTextView) view.findViewById(R.id.fragment_match_star);
        bellTextView = (GoalTextView) view.findViewById(R.id.fragment_match_bell);
        homeNameTextView = (GoalTextView) view.findViewById(R.id.fragment_match_team_A_name);
        awayNameTextView = (GoalTextView) view.findViewById(R.id.fragment_match_team_B_name);
        crestHome = (ImageView) view.findViewById(R.id.fragment_match_team_A);
        crestAway = (ImageView) view.findViewById(R.id.fragment_match_team_B);
        homeShortNameTextView = (GoalTextView) view.findViewById(R.id.fragment_match_team_A_short);
        awayShortNameTextView = (GoalTextView) view.findViewById(R.id.fragment_match_team_B_short);
        statusTextView = (GoalTextView) view.findViewById(R.id.fragment_match_status);
        scoreTextView = (GoalTextView) view.findViewById(R.id.fragment_match_score);
        dateTextView = (GoalTextView) view.findViewById(R.id.fragment_match_date);
        info = (TextSwitcher) view.findViewById(R.id.fragment_match_info);
        dividerView = view.findViewById(R.id.fragment_match_divider);
        timeline = (ProgressBar) view.findViewById(R.id.fragment_match_timeline);
        spinner = (RelativeLayout) view.findViewById(R.id.fragment_match_spinner);
        errorCard = (RelativeLayout) view.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) view.findViewById(R.id.cardview_error_text);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setup header
        setupText();
        // The widgets are configured before initHeader and setCurrentText run, because a
        // TextSwitcher gets its two child views only from the factory set in initInfoWidget.
        initErrorCard();
        initBackBehavior();
        initTimeline();
        initInfoWidget();
        initAdsBanner();
        initAdsMpu();

        // Set values
        if (currentPosition == position) {
            // Only the page the parent opened on shows argument data immediately; neighbouring
            // pages created by swiping start blank and report "Swipe" in analytics.
            initHeader();
            info.setCurrentText(infoCompetition);
            viewMode = "Direct";
        } else {
            infoCompetition = "";
            viewMode = "Swipe";
        }

        // Listeners
        setupClicks();

        // Must exist before any show method posts a tooltip; onDisplay runs only from onResume or
        // later, after this point.
        tooltipHandler = new Handler();

        // Recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A vertical list with default item animations; its adapter calls back into this class
        // through IMatchDetails.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        matchDetailAdapter = new MatchDetailAdapter(context, this);
        recyclerView.setAdapter(matchDetailAdapter);

        // Match and betting data sources
        String token = RegisterToken.getToken(context);
        // Both repositories use the same registration token; the betting use case receives a
        // one-item bookmaker list from the configured partner name.
        MatchRestRepository matchRestRepository = new MatchRestRepository(token, context);
        BettingRestRepository bettingRestRepository = new BettingRestRepository(token, context);
        List<String> bookmakers = new ArrayList<>();
        bookmakers.add(ConfigPreferences.getStringConfig(context, "string_BettingPartner"));
        // The match id is fixed here from getMatchId, so this page always fetches the same match.
        presenter.setUseCase(new FetchMatchUseCase(matchRestRepository, getMatchId()),
                new FetchMatchBetting(bettingRestRepository, getMatchId(), bookmakers),
                context);
    }

    /**
     * Shows the page only when it is the pager's visible page and its parent is a
     * MatchesSwipeFragment that is displayed; under any other parent, onResume never calls
     * onDisplay.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && isResumed() && getParentFragment() != null && getParentFragment() instanceof MatchesSwipeFragment  && ((MatchesSwipeFragment) getParentFragment()).isDisplayed()) {
            onDisplay();
        }
    }

    /**
     * Mirrors onResume for the visible page of a displayed parent; unlike onResume it does not
     * check isResumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && getParentFragment() != null && getParentFragment() instanceof MatchesSwipeFragment  && ((MatchesSwipeFragment) getParentFragment()).isDisplayed()) {
            onHide();
        }
    }

    /**
     * Runs when the parent shows this child; acts only for the visible, resumed page.
     */
    @Override
    protected void onShow()
    {
        if (getUserVisibleHint() && isResumed()) {
            onDisplay();
        }
    }

    /**
     * Runs when the parent hides this child; acts only for the visible, resumed page.
     */
    @Override
    protected void onUnshow()
    {
        if (getUserVisibleHint() && isResumed()) {
            onHide();
        }
    }

    /**
     * The pager calls this when the current page changes; while not resumed it does nothing, and
     * onResume takes over later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onDisplay();
        } else if (!isVisibleToUser && isResumed()) {
            onHide();
        }
    }

    /**
     * Restarts the presenter and asks the adapter to reload ads. Once match info is loaded, it
     * also logs analytics and re-evaluates the bell, because favourites may have changed while the
     * page was hidden. It then restores the info line, resubscribes to the bus and may offer one
     * first-time tooltip.
     */
    private void onDisplay()
    {
        presenter.resume();
        matchDetailAdapter.setReloadAds(true);
        if (infoLoaded) {
            sendMatchAnalytics();
            // The bell is hidden when either team is a favourite and shown only when the match
            // itself is a favourite; ids must parse as integers when non-empty.
            if ((StringUtils.isNotNullOrEmpty(homeId) && FavoriteTeam.isFavorite(context, Integer.valueOf(homeId)))
                    || (StringUtils.isNotNullOrEmpty(awayId) && FavoriteTeam.isFavorite(context, Integer.valueOf(awayId)))) {
                updateBellIcon(View.GONE);
            } else {
                if (StringUtils.isNotNullOrEmpty(matchId) && FavoriteMatch.isFavorite(context, Integer.valueOf(matchId))) {
                    updateBellIcon(View.VISIBLE);
                } else {
                    updateBellIcon(View.GONE);
                }
            }
            matchDetailAdapter.notifyAds();
        }
        // Restores the competition name without animation, then slides the score details back in
        // after two seconds if there are any.
        if(mActivity != null && info != null) {
            info.setCurrentText(infoCompetition);
            if (!infoAgg.isEmpty()) changeInfoText(infoAgg, false);
        }
        subscribeToEvent();
        // Only one tooltip is offered per display: the crest tooltip from the 10th match page
        // view; the swipe tooltip only once the crest one has been shown (or the count is below
        // 10), from the 20th view, and only with more than one page.
        if (!TooltipPreferences.hasCrestBeenShown(context) && AnalyticsLogger.getMatchPageViewCount(context) >= 10) {
            showCrestTooltip();
        } else if (!TooltipPreferences.hasSwipeBeenShown(context) && ids.size() > 1 && AnalyticsLogger.getMatchPageViewCount(context) >= 20) {
            showSwipeTooltip();
        }
    }

    /**
     * Stops the presenter and live updates, and cancels or dismisses any tooltip so it cannot
     * appear over another page.
     */
    private void onHide()
    {
        presenter.pause();
        unSubscribeBus();
        hideTooltip();
    }

    /**
     * Stops the countdown so its ticks stop writing into the header after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Does nothing when no subscription exists or it is already released.
     */
    private void unSubscribeBus() {
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }

    /**
     * The bus carries plain Objects; EventContent goes to the presenter, MatchContent goes to the
     * header merge, and any other type is ignored.
     */
    private void subscribeToEvent() {
        busSubscription = RxBus.getInstance().getEvents().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof EventContent) {
                    onEventSocket((EventContent) event);
                } else if (event instanceof MatchContent) {
                    onMatchSocket((MatchContent) event);
                }
            }
        });
    }

    /**
     * Forwards event updates to the presenter, which decides how the list changes.
     */
    public void onEventSocket(final EventContent event)
    {
        if(presenter!=null){presenter.eventUpdateReceived(event);}

    }

    /**
     * Ignores updates until setData has stored real content, and after the activity starts
     * finishing; the merge and repaint run on the UI thread.
     */
    public void onMatchSocket(final MatchContent matchToUpdate) {
        if (currentMatchContent != null && currentMatchContent != MatchContent.EMPTY_MATCH && matchToUpdate != null && mActivity != null && !mActivity.isFinishing()) {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mergeMatch changes and returns the current object itself, so an update for
                    // another match or an older one leaves it unchanged and the header is
                    // repainted with the same data.
                    currentMatchContent = mergeMatch(currentMatchContent, matchToUpdate);
                    if (currentMatchContent != null) {
                        updateHeaderStatus(currentMatchContent);
                        updateHeaderScore(currentMatchContent);
                        updateHeaderInfo(currentMatchContent);
                    }
                }
            });
        }
    }

    /**
     * Sets the icon-font glyphs; the back arrow uses a mirrored glyph in right-to-left locales.
     */
    private void setupText() {
        // Text
        if (RTLUtils.isRTL(Locale.getDefault()))
            back.setText(context.getString(R.string.ico_android_back_ar_24));
        else
            back.setText(context.getString(R.string.ico_android_back_24));

        // The star starts as the outline glyph in white; the favourite click handler compares the
        // current text against this glyph.
        favoriteTextView.setText(context.getString(R.string.ico_favourite_24));
        bellTextView.setText(context.getString(R.string.ico_notification_18));
        favoriteTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));

        // Gone
        bellTextView.setVisibility(View.GONE);
        // The star and bell stay hidden until updateFavoriteIcon or updateBellIcon decides on them
        // after data loads.
        favoriteTextView.setVisibility(View.GONE);

        // Transparent
        Utils.setAlpha(homeShortNameTextView, 0f);
        // Alpha 0 keeps the short names in the layout and still clickable, while showing nothing.
        Utils.setAlpha(awayShortNameTextView, 0f);
    }

    /**
     * The header back arrow delegates to the host's onBackPressed.
     */
    private void initBackBehavior() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onBackPressed();
                }
            }
        });
    }

    /**
     * Tapping the error card retries the fetch and swaps the card for the spinner at once, without
     * waiting for the presenter.
     */
    private void initErrorCard() {
        errorCard.setVisibility(View.GONE);
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchMatch();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A maximum of 100 makes every progress value a percentage of the match.
     */
    private void initTimeline() {
        timeline.setMax(100);
    }

    /**
     * Builds the two TextViews the switcher alternates between: 12 dp, white, centred, one line
     * with an ellipsis. setText slides the new text in from the bottom; setCurrentText swaps
     * without animation.
     */
    private void initInfoWidget() {
        info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                final TextView littleTextView = new TextView(context);
                littleTextView.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                littleTextView.setGravity(Gravity.CENTER);
                littleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                littleTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                littleTextView.setSingleLine(true);
                littleTextView.setEllipsize(TextUtils.TruncateAt.END);
                return littleTextView;
            }
        });
        info.setInAnimation(context, R.anim.slide_in_bottom);
        info.setOutAnimation(context, R.anim.slide_out_top);
    }

    /**
     * Paints names, crests and score from the arguments; the crest_semi drawable serves both as
     * placeholder and as error image, and Score.NO_SCORE leaves the score blank.
     */
    private void initHeader() {
        homeNameTextView.setText(home.toUpperCase());
        awayNameTextView.setText(away.toUpperCase());
        Glide.with(context).load(Utils.getCrestUrl(argHomeId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(crestHome);
        Glide.with(context).load(Utils.getCrestUrl(argAwayId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(crestAway);
        if (!sc.equals(Score.NO_SCORE)) {
            scoreTextView.setText(context.getString(R.string.score_at, String.valueOf(sc.home), String.valueOf(sc.away)));
        } else {
            scoreTextView.setText("");
        }
    }

    /**
     * Crest, full name and short name of a team all route to the same handler, which does nothing
     * until match info is loaded.
     */
    private void setupClicks() {
        // crest home click
        crestHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTeamHomeClicked();
            }
        });

        // home team name click
        homeNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTeamHomeClicked();
            }
        });

        // home team short name click
        homeShortNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTeamHomeClicked();
            }
        });

        // crest away click
        crestAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTeamAwayClicked();
            }
        });

        // away team name click
        awayNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTeamAwayClicked();
            }
        });

        // away team short name click
        awayShortNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTeamAwayClicked();
            }
        });

        // Favorite click
        favoriteTextView.setOnClickListener(new View.OnClickListener() {
            // Toggles by comparing the star's current glyph, not a stored flag: the outline glyph
            // adds the match to favourites, fills the star and shows the bell; the filled glyph
            // reverses all three.
            @Override
            public void onClick(View view) {
                if (favoriteTextView.getText().equals(context.getString(R.string.ico_favourite_24))) {
                    favoriteTextView.setText(context.getString(R.string.ico_favourite_fill_24));
                    favoriteTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                    FavoriteMatch.addFavorite(context, Integer.valueOf(matchId), matchDate);
                    Utils.showToast(context, context.getString(R.string.match_added));
                    updateBellIcon(View.VISIBLE);
                } else {
                    favoriteTextView.setText(context.getString(R.string.ico_favourite_24));
                    favoriteTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    FavoriteMatch.removeFavorite(context, Integer.valueOf(matchId));
                    Utils.showToast(context, context.getString(R.string.match_removed));
                    updateBellIcon(View.GONE);
                }
            }
        });

        // Match bell click
        bellTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBellClicked();
            }
        });

        // With score details, a tap slides the competition name in, then the details back in after
        // two seconds. Without details, it re-sets the competition name after two seconds without
        // animation. Taps during the wait are ignored.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAnimating) {
                    if(!infoAgg.isEmpty() && !infoAgg.equals("")) {
                        info.setText(infoCompetition);
                        changeInfoText(infoAgg, false);
                    } else {
                        changeInfoText(infoCompetition, true);
                    }
                }
            }
        });
    }

    /**
     * -1 when the adapter does not exist yet, the same value the match cast tooltip checks for
     * absence.
     */
    private int getMatchcastPosition() {
        return matchDetailAdapter != null ? matchDetailAdapter.getMatchcastSectionPosition() : -1;
    }

    /**
     * Chooses DFP only when a banner unit id is configured, otherwise NONE; the presenter decides
     * what each provider means.
     */
    private void initAdsBanner() {
        AdsProvider adsProviderBanner;
        String dfpMatchBannerUnitId = ConfigPreferences.getStringConfig(context, "string_DfpMatchBannerUnitId");
        if(StringUtils.isNotNullOrEmpty(dfpMatchBannerUnitId)) {
            adsProviderBanner = AdsProvider.DFP;
        } else {
            adsProviderBanner = AdsProvider.NONE;
        }
        presenter.setAdsProviderBanner(adsProviderBanner);
    }

    /**
     * Same choice for the MPU slot, driven by its own configured unit id.
     */
    private void initAdsMpu() {
        AdsProvider adsProviderMpu;
        String dfpMatchMpuUnitId = ConfigPreferences.getStringConfig(context, "string_DfpMatchMpuUnitId");
        if(StringUtils.isNotNullOrEmpty(dfpMatchMpuUnitId)) {
            adsProviderMpu = AdsProvider.DFP;
        } else {
            adsProviderMpu = AdsProvider.NONE;
        }
        presenter.setAdsProviderMpu(adsProviderMpu);
    }

    /**
     * Copies only non-empty fields, so values from an earlier call or the "" defaults survive
     * gaps; statusAtInit keeps the status seen at first load for analytics.
     */
    private void setupMatchInfoVariables(MatchContent matchDetailInfo) {
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.matchId)) {
            matchId = matchDetailInfo.matchId;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.competitionId)) {
            competitionId = matchDetailInfo.competitionId;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.competitionName)) {
            competitionName = matchDetailInfo.competitionName;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.homeId)) {
            homeId = matchDetailInfo.homeId;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.homeName)) {
            homeName = matchDetailInfo.homeName;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.homeShortName)) {
            homeShortName = matchDetailInfo.homeShortName;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.awayId)) {
            awayId = matchDetailInfo.awayId;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.awayName)) {
            awayName = matchDetailInfo.awayName;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.awayShortName)) {
            awayShortName = matchDetailInfo.awayShortName;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.status)) {
            statusAtInit = matchDetailInfo.status;
        }
        if (StringUtils.isNotNullOrEmpty(matchDetailInfo.matchDate)) {
            matchDate = matchDetailInfo.matchDate;
        }

        // Set even when every field was empty, which unlocks clicks and the onDisplay favourite
        // block.
        infoLoaded = true;
    }

    /**
     * Repaints the header from fetched data, loading crests by the fetched team ids instead of the
     * argument ids, and makes competitionName the info line's resting text.
     */
    private void updateHeader() {
        homeNameTextView.setText(homeName.toUpperCase());
        awayNameTextView.setText(awayName.toUpperCase());
        homeShortNameTextView.setText(homeShortName.toUpperCase());
        awayShortNameTextView.setText(awayShortName.toUpperCase());
        Glide.with(context).load(Utils.getCrestUrl(homeId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(crestHome);
        Glide.with(context).load(Utils.getCrestUrl(awayId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(crestAway);
        infoCompetition = competitionName;
        info.setCurrentText(infoCompetition);
    }

    private void updateHeaderStatus(MatchContent match) {
        MatchStatus matchStatus = match.matchStatus;
        String minutes = match.minutes;
        String dateMatch = match.matchDate;
        // A countdown from an earlier update stops here; only PRE_MATCH_THREE_HOURS starts one.
        if (countDownTimer != null) countDownTimer.cancel();

        // Live: orange divider and minute text. Pre-match: green divider and zero progress.
        // Post-match: black divider and full progress. Undetermined: a status word in the date
        // area.
        if (matchStatus.isLive()) {
            dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorGoalOrange));
            statusTextView.setText(getLiveStatus(matchStatus, minutes, match.matchScore));
            timeline.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.custom_progressbar_orange));
            if (!matchStatus.isExtraTime()) {
                // minutes must parse as an integer whenever the status is live; at minute 67 in
                // regular time the bar shows 6700 / 90 = 74.
                timeline.setProgress((Integer.valueOf(minutes) * 100 / MATCH_TIME));
            } else {
                timeline.setProgress((Integer.valueOf(minutes) * 100 / MATCH_TIME_WITH_ET));
            }
            // A shootout fills the bar regardless of the minute-based value set just above.
            if (matchStatus.isPenaltyTime()) {
                timeline.setProgress(100);
            }
            dateTextView.setText("");
        } else if (matchStatus.isPreMatch()) {
            // Defaults to now; each dated branch replaces it with the parsed kickoff time.
            Calendar c = Calendar.getInstance();
            if (matchStatus == MatchStatus.PRE_MATCH_KICK_OFF) {
                statusTextView.setText(context.getResources().getString(R.string.awaiting));
                scoreSave = context.getResources().getString(R.string.kick_off_short);
                scoreTextView.setText("");
                dateTextView.setText(scoreSave);
            } else if (matchStatus == MatchStatus.PRE_MATCH_THREE_HOURS) {
                // The countdown length is the time until kickoff from getTimeDifference, ticking
                // every second; a value already at or below zero makes CountDownTimer finish
                // immediately and show 00:00:00.
                statusTextView.setText(context.getResources().getString(R.string.today_up));
                CountDownTimer cT = new CountDownTimer(getTimeDifference(dateMatch), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Despite its name, millis holds whole seconds. For 5,025,000 ms left:
                        // millis = 5025, h = 1, m = 5025 - 3600 = 1425, and 1425 / 60 = 23
                        // minutes.
                        int millis = (int) millisUntilFinished / 1000;
                        int h = millis / 3600;
                        String hour = String.format(Locale.ENGLISH, "%02d", h);
                        int m = (millis - h * 3600);
                        String minute = String.format(Locale.ENGLISH, "%02d", m / 60);
                        // Seconds come straight from the millisecond value: 5,025,000 % 60000 =
                        // 45000, giving 45 and the text "01:23:45".
                        int s = (int) (millisUntilFinished % 60000) / 1000;
                        scoreSave = hour + ":" + minute + ":" + String.format(Locale.ENGLISH, "%02d", s);
                        scoreTextView.setText("");
                        dateTextView.setText(scoreSave);
                    }

                    // Shown once the countdown reaches zero; a later status update replaces it.
                    @Override
                    public void onFinish() {
                        scoreTextView.setText("");
                        dateTextView.setText("00:00:00");
                    }

                };

                // Stored so the next updateHeaderStatus or onDestroy can cancel it.
                cT.start();
                countDownTimer = cT;
            } else if (matchStatus == MatchStatus.PRE_MATCH_TODAY) {
                statusTextView.setText(context.getResources().getString(R.string.today_up));
                if (dateMatch != null) {
                    c =  getMatchDate(dateMatch);
                    String min = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MINUTE));
                    scoreSave = c.get(Calendar.HOUR_OF_DAY) + ":" + min;
                    scoreTextView.setText("");
                    dateTextView.setText(scoreSave);
                }
            } else if (matchStatus == MatchStatus.PRE_MATCH_BEFORE_TODAY) {
                // Shows the long weekday name in capitals as the status and a two-digit day with
                // the short month name as the date.
                if (dateMatch != null) {
                    c = getMatchDate(dateMatch);
                    String d = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                    statusTextView.setText(d.toUpperCase());
                    String day = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH));
                    String month = c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
                    scoreSave = day + " " + month;
                    scoreTextView.setText("");
                    dateTextView.setText(scoreSave);
                }
            } else if (matchStatus == MatchStatus.PRE_MATCH_TWELVE_MONTH) {
                // Shows the weekday as the status and a day.month.year date with two digits each;
                // Calendar months count from 0, hence the + 1.
                if (dateMatch != null) {
                    c =  getMatchDate(dateMatch);
                    String d = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                    statusTextView.setText(d.toUpperCase());
                    String day = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.DAY_OF_MONTH));
                    String month = String.format(Locale.ENGLISH, "%02d", c.get(Calendar.MONTH) + 1);
                    String year = String.valueOf(c.get(Calendar.YEAR));
                    // Keeps only the last two digits of the year.
                    year = year.substring(year.length() - 2);
                    scoreSave = day + "." + month + "." + year;
                    scoreTextView.setText("");
                    dateTextView.setText(scoreSave);
                }
            }
            // Applies to every pre-match branch; a status not matched above still gets the green
            // divider and an empty bar.
            dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreen));
            timeline.setProgress(0);
        } else if (matchStatus.isPostMatch()) {
            dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorBlack));
            if (matchStatus == MatchStatus.AFTER_PENALTY_SHOOTOUT
                    && match.matchScore != null
                    && match.matchScore.isPenaltyScore()
                    ) {
                final Score pen = match.matchScore.penaltyScore;
                statusTextView.setText(context.getResources().getString(R.string.pen_at, String.valueOf(pen.home), String.valueOf(pen.away)));
            } else if (matchStatus == MatchStatus.AFTER_EXTRA_TIME) {
                statusTextView.setText(context.getResources().getString(R.string.after_extra_time));
            } else {
                statusTextView.setText(context.getResources().getString(R.string.full_time));
            }
            timeline.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.custom_progressbar_black));
            timeline.setProgress(100);
            dateTextView.setText("");
        } else if (matchStatus.isUndetermined()) {
            // Each undetermined status clears the status line and writes its word into the date
            // area; POSTPONED leaves the bar's progress as it was.
            if (matchStatus == MatchStatus.POSTPONED) {
                statusTextView.setText("");
                scoreSave = context.getResources().getString(R.string.postponed);
                scoreTextView.setText("");
                dateTextView.setText(scoreSave);
            } else if (matchStatus == MatchStatus.CANCELLED) {
                statusTextView.setText("");
                scoreSave = context.getResources().getString(R.string.cancelled);
                scoreTextView.setText("");
                dateTextView.setText(scoreSave);
                timeline.setProgress(0);
            } else if (matchStatus == MatchStatus.SUSPENDED) {
                statusTextView.setText("");
                scoreSave = context.getResources().getString(R.string.suspended);
                scoreTextView.setText("");
                dateTextView.setText(scoreSave);
                timeline.setProgress(0);
            }
        }

        // Measures the status text with the view's own Paint and sizes the divider to that width,
        // so the coloured line spans exactly the text.
        final Rect bounds = new Rect();
        final Paint textPaint = statusTextView.getPaint();
        textPaint.getTextBounds(statusTextView.getText().toString(), 0, statusTextView.getText().toString().length(), bounds);
        dividerView.getLayoutParams().width = bounds.width();
    }

    /**
     * Runs after updateHeaderStatus, so a known score replaces whatever that wrote into the score
     * and date areas; undetermined matches and matches without a score keep the status output.
     */
    private void updateHeaderScore(MatchContent match) {
        if (match.matchScore != null) {
            MatchScore ms = match.matchScore;
            MatchStatus matchStatus = match.matchStatus;

            if (matchStatus != null && !matchStatus.isUndetermined() && ms.isScore()) {
                Score currentScore = ms.getFinalScore();
                scoreSave = context.getString(R.string.score_at, String.valueOf(currentScore.home), String.valueOf(currentScore.away));
                scoreTextView.setText(scoreSave);
                dateTextView.setText("");
            }
        }

    }

    /**
     * Resets the resting text to competitionName and animates to the score details only when they
     * differ from the last call, so repeated socket updates do not replay the slide.
     */
    private void updateHeaderInfo(MatchContent match) {
        infoCompetition = competitionName;
        infoAgg = getInfoText(match);

        // An empty result from getInfoText means no details, so the competition name is shown at
        // once instead.
        if(!infoAgg.isEmpty() && !infoAgg.equals("")) { //if there are score details
            if (!infoAgg.equals(infoAggPrevious)){
                changeInfoText(infoAgg,false);
            }
        } else {
            info.setCurrentText(infoCompetition);
        }
        infoAggPrevious = infoAgg;
    }

    /**
     * Minute statuses render as the minute with an apostrophe, such as 67'; breaks and pending
     * periods use string resources; a running shootout shows its score or 0-0. Any other status
     * returns "".
     */
    private String getLiveStatus(MatchStatus matchStatus, String minutes, MatchScore ms) {
        String liveString = "";

        switch (matchStatus) {
            case FIRST_HALF:
                liveString = minutes + "'";
                break;

            case HALF_TIME:
                liveString = context.getResources().getString(R.string.ht);
                break;

            case SECOND_HALF:
                liveString = minutes + "'";
                break;

            case EXTRA_TIME_PENDING:
                liveString = context.getResources().getString(R.string.extended_time);
                break;

            case EXTRA_TIME_FIRST_HALF:
                liveString = minutes + "'";
                break;

            case EXTRA_TIME_HALF_TIME:
                liveString = context.getResources().getString(R.string.et_half_time);
                break;

            case EXTRA_TIME_SECOND_HALF:
                liveString = minutes + "'";
                break;

            case PENALTY_SHOOTOUT_PENDING:
                liveString = context.getResources().getString(R.string.penalty_short);
                break;

            case PENALTY_SHOOTOUT:
                if(ms != null && ms.isPenaltyScore()) {
                    final Score pen = ms.penaltyScore;
                    liveString = context.getResources().getString(R.string.pen_at, String.valueOf(pen.home), String.valueOf(pen.away));
                } else {
                    liveString = context.getResources().getString(R.string.pen_at, "0", "0");
                }
                break;
        }
        return liveString;
    }

    /**
     * The star is offered only when neither team is a favourite; the bell then follows the match's
     * favourite state. homeId, awayId and matchId must parse as integers here.
     */
    private void updateFavoriteIcon() {

        if (!FavoriteTeam.isFavorite(context, Integer.valueOf(homeId)) && !FavoriteTeam.isFavorite(context, Integer.valueOf(awayId))) {
            favoriteTextView.setVisibility(View.VISIBLE);

            if (FavoriteMatch.isFavorite(context, Integer.valueOf(matchId))) {
                updateBellIcon(View.VISIBLE);
                favoriteTextView.setText(context.getString(R.string.ico_favourite_fill_24));
                favoriteTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
            } else {
                updateBellIcon(View.GONE);
                favoriteTextView.setText(context.getString(R.string.ico_favourite_24));
                favoriteTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            }
        }
        else {
            favoriteTextView.setVisibility(View.GONE);
            updateBellIcon(View.GONE);
        }
    }

    /**
     * A visible bell offers its first-time tooltip and shows the filled glyph in star colour when
     * the match is a match-level favourite, otherwise the outline glyph in white.
     */
    private void updateBellIcon(int visibility) {
        if (visibility == View.GONE) {
            bellTextView.setVisibility(View.GONE);
        } else {
            bellTextView.setVisibility(View.VISIBLE);
            if (!TooltipPreferences.hasBellNotificationBeenShown(context)) {
                showBellTooltip();
            }
            if (FavoriteMatch.isMatchLevelFavorite(context, Integer.valueOf(matchId))) {
                bellTextView.setText(context.getString(R.string.ico_notification_fill_18));
                bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
            } else {
                bellTextView.setText(context.getString(R.string.ico_notification_18));
                bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            }
        }
    }


    /**
     * Builds the tooltip only when none is showing; the runnable displays it 500 ms later, so
     * hideTooltip in that window cancels it.
     */
    private void showBellTooltip() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.tooltip, null);
            GoalTextView tooltipText = (GoalTextView) customView.findViewById(R.id.tooltip_text);

            ImageView arrow = (ImageView) customView.findViewById(R.id.tooltip_arrow);
            // View.setTranslationX needs Honeycomb or later; older versions go through the
            // ViewHelper helper instead. The arrow moves right by half the screen width minus 67
            // dp, for example 540 - 201 = 339 px on a 1080 px screen where 67 dp is 201 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                arrow.setTranslationX((Utils.getScreenWitdh() / 2) - Utils.convertDpToPixel(67));
            } else {
                ViewHelper.setTranslationX(arrow, (Utils.getScreenWitdh() / 2) - Utils.convertDpToPixel(67));
            }
            tooltipText.setText(context.getString(R.string.tooltip_bell_match));

            // A full-width popup with a transparent background; it is focusable and not
            // outside-touchable, and tapping the tooltip itself dismisses it.
            popupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            tooltipHandler.postDelayed(tooltipBellRunnable, 500);

            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    /**
     * Same construction as the bell tooltip, anchored to the home crest through its runnable.
     */
    private void showCrestTooltip() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.tooltip, null);
            GoalTextView tooltipText = (GoalTextView) customView.findViewById(R.id.tooltip_text);

            ImageView arrow = (ImageView) customView.findViewById(R.id.tooltip_arrow);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Moves the arrow left by half the screen width minus 75 dp, toward the home
                // crest.
                arrow.setTranslationX(-(Utils.getScreenWitdh() / 2) + Utils.convertDpToPixel(75));
            } else {
                ViewHelper.setTranslationX(arrow, -(Utils.getScreenWitdh() / 2) + Utils.convertDpToPixel(75));
            }
            tooltipText.setText(context.getString(R.string.tooltip_crest));

            popupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            tooltipHandler.postDelayed(tooltipCrestRunnable, 500);

            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    /**
     * Leaves the arrow where the layout puts it; the runnable anchors the popup to the match cast
     * row.
     */
    private void showMatchCastTooltip() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.tooltip, null);
            GoalTextView tooltipText = (GoalTextView) customView.findViewById(R.id.tooltip_text);

            tooltipText.setText(context.getString(R.string.tooltip_matchcast));

            popupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            tooltipHandler.postDelayed(tooltipMatchcastRunnable, 500);

            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    /**
     * The swipe tooltip has no anchor, so its arrow is hidden and the runnable centres the popup.
     */
    private void showSwipeTooltip() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.tooltip, null);
            GoalTextView tooltipText = (GoalTextView) customView.findViewById(R.id.tooltip_text);
            ImageView arrow = (ImageView) customView.findViewById(R.id.tooltip_arrow);
            arrow.setVisibility(View.GONE);

            tooltipText.setText(context.getString(R.string.tooltip_swipe));

            popupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            tooltipHandler.postDelayed(tooltipSwipeRunnable, 500);

            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    /**
     * Cancels every pending tooltip runnable and dismisses the current popup; the null checks let
     * it run before any tooltip exists.
     */
    public void hideTooltip() {
        if (tooltipHandler != null) {
            tooltipHandler.removeCallbacks(tooltipBellRunnable);
            tooltipHandler.removeCallbacks(tooltipCrestRunnable);
            tooltipHandler.removeCallbacks(tooltipMatchcastRunnable);
            tooltipHandler.removeCallbacks(tooltipSwipeRunnable);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns "0" when ids is null or empty or position is out of range; with three ids and
     * position 3 the result is "0".
     */
    private String getMatchId() {
        return ids != null && ids.size() > 0 ? position >= ids.size() ? "0" : ids.get(position) : "0";
    }

    /**
     * Updates the info line two seconds later from a new single-thread scheduler. current true
     * swaps the text without animation; false slides it in.
     */
    private void changeInfoText(final String text, final Boolean current) {
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        isAnimating = true;
        scheduledExecutorService.schedule(new Runnable() {
            public void run() {
                // Skips the update when the fragment is detached or the activity is finishing;
                // isAnimating is cleared only inside the UI runnable.
                if (isAdded()) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(current) {
                                    info.setCurrentText(text);
                                } else {
                                    info.setText(text);
                                }
                                isAnimating = false;
                            }
                        });
                    }
                }
            }
        }, 2, TimeUnit.SECONDS);
        // Shutdown lets the already scheduled task run and then ends the thread, since a
        // ScheduledThreadPoolExecutor by default runs delayed tasks submitted before shutdown.
        scheduledExecutorService.shutdown();
    }

    /**
     * With penalties and extra time it lists half-time, full-time and after-extra-time scores;
     * with extra time only, half-time and full-time; otherwise half-time alone. Aggregate is
     * appended in every case. No partial scores gives "", which callers treat as "show the
     * competition name".
     */
    private String getInfoText(MatchContent match) {
        StringBuilder infoText = new StringBuilder();
        if (match.matchScore != null) {
            MatchScore ms = match.matchScore;
            final Score ht = ms.halfTimeScore;
            final Score ft = ms.fullTimeScore;
            final Score et = ms.extraTimeScore;

            if(ms.isPenaltyScore() && ms.isExtraTimeScore()) { //if pen and et
                if (ms.isHalfTimeScore()) {
                      infoText.append(wrapInfo(context.getResources().getString(R.string.ht_at, String.valueOf(ht.home), String.valueOf(ht.away))));
                }
                if (ms.isFullTimeScore()) {
                      infoText.append(wrapInfo(context.getResources().getString(R.string.ft_at, String.valueOf(ft.home), String.valueOf(ft.away))));
                }
                if (ms.isExtraTimeScore()) {
                      infoText.append(wrapInfo(context.getResources().getString(R.string.aet_at, String.valueOf(et.home), String.valueOf(et.away))));
                }
            } else if (ms.isExtraTimeScore()) { //if et
                if (ms.isHalfTimeScore()) {
                      infoText.append(wrapInfo(context.getResources().getString(R.string.ht_at, String.valueOf(ht.home), String.valueOf(ht.away))));
                }
                if (ms.isFullTimeScore()) {
                      infoText.append(wrapInfo(context.getResources().getString(R.string.ft_at, String.valueOf(ft.home), String.valueOf(ft.away))));
                }
            } else {
                if (ms.isHalfTimeScore()) {
                      infoText.append(wrapInfo(context.getResources().getString(R.string.ht_at, String.valueOf(ht.home), String.valueOf(ht.away))));
                }
            }

            if(ms.isAggregateScore()) {
                final Score agg = ms.aggregateScore;
                infoText.append(wrapInfo(context.getResources().getString(R.string.agg_at, String.valueOf(agg.home), String.valueOf(agg.away))));
            }
        }
        return infoText.toString();
    }

    /**
     * Brackets one piece with a space on each side: "x" becomes " (x) ", so adjacent pieces end up
     * two spaces apart.
     */
    private String wrapInfo(String val) {
        return " (" + val + ") ";
    }

    private Calendar getMatchDate(String dateMatch) {
        // Converts the UTC string to local time and parses it with the pattern from resources; on
        // failure it logs to Crashlytics and returns the current time.
        DateTimeFormatter sdfDateTime = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        Calendar calendar = Calendar.getInstance();
        String s = Utils.utcToLocalTime(dateMatch);
        try {
            DateTime date = sdfDateTime.parseDateTime(s);
            calendar.setTime(date.toDate());
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Milliseconds from now until kickoff in local time, negative once kickoff has passed; 90
     * minutes ahead gives 5,400,000. A parse failure leaves the date at now, so the result is
     * close to 0.
     */
    private long getTimeDifference(String dateMatch) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        Date dif = new Date();
        String s = Utils.utcToLocalTime(dateMatch);
        try {
            DateTime date = formatter.parseDateTime(s);
            dif = date.toDate();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        return (dif.getTime() - c.getTime().getTime());
    }


    /**
     * Logs one match view with the first-load facts; a page reached by swiping also marks the
     * swipe tooltip as shown, so onDisplay will not offer it.
     */
    private void sendMatchAnalytics() {
        AnalyticsLogger.logMatch("Match", matchId, statusAtInit, competitionId, homeId, awayId, viewMode, context);

        if (viewMode.equals("Swipe")) TooltipPreferences.setTooltipSwipe(context, true);
        // Later reports from the same page, such as on each onDisplay, count as "Direct".
        viewMode = "Direct";
    }

    /**
     * Requires the callback, a parent and loaded info; the parent's FragmentManager goes to the
     * host.
     */
    private void onTeamHomeClicked() {
        if (mCallback != null && getParentFragment() != null && infoLoaded) {
            mCallback.onTeamClicked(homeId, homeName, getParentFragment().getFragmentManager());
        }
    }

    private void onTeamAwayClicked() {
        if (mCallback != null && getParentFragment() != null && infoLoaded) {
            mCallback.onTeamClicked(awayId, awayName, getParentFragment().getFragmentManager());
        }
    }

    /**
     * Passes the match id and date to the host, which handles the match bell from there.
     */
    private void onBellClicked() {
        if (mCallback != null && getParentFragment() != null && infoLoaded) {
            mCallback.onMatchBellClicked(matchId, matchDate, getParentFragment().getFragmentManager());
        }
    }

    /**
     * Merges only when both matches carry the same non-empty runningBallId and the update's
     * eventDate is later than match's dateCached; otherwise match is returned untouched. It
     * changes match in place and returns it.
     */
    private MatchContent mergeMatch(MatchContent match, MatchContent newMatch) {
        if (match != null
                && newMatch != null
                && StringUtils.isNotNullOrEmpty(match.runningBallId)
                && StringUtils.isNotNullOrEmpty(newMatch.runningBallId)
                && match.runningBallId.equals(newMatch.runningBallId)
                && StringUtils.isNotNullOrEmpty(match.dateCached)
                && StringUtils.isNotNullOrEmpty(newMatch.eventDate)
                && Utils.isCachedDateBeforeEventDate(match.dateCached, newMatch.eventDate)) {

            if (StringUtils.isNotNullOrEmpty(newMatch.eventDate)) {
                // Advancing dateCached makes any later update with the same or an earlier
                // eventDate fail the check above and be dropped.
                match.dateCached = newMatch.eventDate;
            }

            // An UNKNOWN or missing status in the update keeps the current status.
            if (newMatch.matchStatus != null && newMatch.matchStatus != MatchStatus.UNKNOWN) {
                match.matchStatus = newMatch.matchStatus;
            }

            if (newMatch.matchScore != null) {
                // Without a score of its own, match takes the update's score object, which the two
                // then share.
                if (match.matchScore == null) {
                    match.matchScore = newMatch.matchScore;
                }
                // Each score part is copied only when the update flags it as present, so partial
                // updates do not erase known parts.
                if(newMatch.matchScore.isAggregateScore()) {
                    match.matchScore.aggregateScore = newMatch.matchScore.aggregateScore;
                }
                if(newMatch.matchScore.isPenaltyScore()) {
                    match.matchScore.penaltyScore = newMatch.matchScore.penaltyScore;
                }
                if(newMatch.matchScore.isExtraTimeScore()) {
                    match.matchScore.extraTimeScore = newMatch.matchScore.extraTimeScore;
                }
                // The running score is carried in fullTimeScore and copied whenever the update has
                // any score.
                if(newMatch.matchScore.isScore()) {
                    match.matchScore.fullTimeScore = newMatch.matchScore.fullTimeScore;
                }
                if(newMatch.matchScore.isHalfTimeScore()) {
                    match.matchScore.halfTimeScore = newMatch.matchScore.halfTimeScore;
                }
            }

            // minutes and extraMinutes change only when the update sends non-empty values.
            if (StringUtils.isNotNullOrEmpty(newMatch.minutes)) {
                match.minutes = newMatch.minutes;
            }

            if (StringUtils.isNotNullOrEmpty(newMatch.extraMinutes)) {
                match.extraMinutes = newMatch.extraMinutes;
            }
        }
        return match;
    }

    @Override
    public void onMatchCastOpened() {
        // matchId must parse as a long here; the tooltip is marked as seen because the user found
        // the match cast on their own.
        AnalyticsLogger.logEvent("MatchCast", "Open", Long.valueOf(matchId));
        TooltipPreferences.setTooltipMatchcast(context, true);
    }

    @Override
    public void onMatchCastClosed() {
        AnalyticsLogger.logEvent("MatchCast", "Close", Long.valueOf(matchId));
    }

    //WIDGET INTERFACE

    @Override
    public void showError() {
        // The presenter drives these view methods; the error card is the retry target set up in
        // initErrorCard.
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Redraws the list from the adapter's current data without giving it new items.
        matchDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable e) {
        Crashlytics.logException(e);
    }

    @Override
    public void setData(Object data) {
        // data must be a MatchDto; a load missing its content or its detail list is ignored.
        final MatchDto matchDto = (MatchDto) data;

        if (matchDto != null && matchDto.matchContent != null && matchDto.matchDetailDtos != null) {

            // Stored before the merge below; because mergeMatch changes this same object,
            // currentMatchContent also picks up the replayed updates.
            currentMatchContent = matchDto.matchContent;

            // The first valid load captures the match facts, repaints the header from them, logs
            // the view and decides on the star and bell.
            if (!firstLaunch) {
                setupMatchInfoVariables(matchDto.matchContent);
                updateHeader();
                sendMatchAnalytics();
                updateFavoriteIcon();
                firstLaunch = true;
            }

            // Replays socket updates that MatchesSocketFetcher queued, under the queue's lock;
            // mergeMatch drops entries for other matches and those older than the cached date.
            if(matchDto.matchContent != null && StringUtils.isNotNullOrEmpty(matchDto.matchContent.runningBallId)) {
                final Queue<MatchContent> matchesEventsStack = MatchesSocketFetcher.getInstance().getEventsMatches();
                synchronized (matchesEventsStack) {
                    Iterator<MatchContent> matchEvent = matchesEventsStack.iterator();
                    while (matchEvent.hasNext()) {
                        MatchContent matchEventContent = matchEvent.next();
                        matchDto.matchContent = mergeMatch(matchDto.matchContent, matchEventContent);
                    }
                }
            }

            // The header is always repainted from the merged content, then the list gets the new
            // detail rows.
            updateHeaderStatus(matchDto.matchContent);
            updateHeaderScore(matchDto.matchContent);
            updateHeaderInfo(matchDto.matchContent);

            matchDetailAdapter.setData(matchDto.matchDetailDtos);

            // A deep link opens its section only after the first data, since openPaper sends
            // matchId and names set by the first-load block.
            if (deepLinkTab != null && canOpenPaper) {
                openPaper(deepLinkTab);
                canOpenPaper = false;
            }

            // The match cast tooltip waits for 20 match page views and for the match cast row to
            // be in the adapter.
            if(!TooltipPreferences.hasMatchcastBeenShown(context)
                    && getMatchcastPosition() != -1
                    && AnalyticsLogger.getMatchPageViewCount(context) >= 20) {
                showMatchCastTooltip();
            }
        }
    }

    /**
     * Presenter-driven live refresh: it repaints the header from the given content on the UI
     * thread without merging into currentMatchContent, replaces the list rows when provided, and
     * always notifies the adapter.
     */
    @Override
    public void updateAfterSocket(final MatchDto matchDto)
    {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (matchDto != null && matchDto.matchContent != null) {
                        updateHeaderStatus(matchDto.matchContent);
                        updateHeaderScore(matchDto.matchContent);
                        updateHeaderInfo(matchDto.matchContent);

                        if (matchDto.matchDetailDtos != null) {
                            matchDetailAdapter.setData(matchDto.matchDetailDtos);
                        }
                        matchDetailAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onItemClicked(int type) {
        // Passes the adapter's row type with the header state; scoreSave is whatever the score or
        // date area last showed.
        if (mCallback  != null && getParentFragment() != null) {
            mCallback.openMatchPaper(type, matchId, scoreSave, homeShortName, homeName, awayShortName, awayName, getParentFragment().getFragmentManager());
        }
    }

    @Override
    public void onBettingButtonClicked() {
        // Opens the web view only when a betting link is configured, passing the link as an extra
        // with the mode value "13".
        if (StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingLink"))) {
            Intent intent = new Intent(context, SettingsWebviewActivity.class);
            intent.putExtra("mode", "13");
            intent.putExtra("betclic", ConfigPreferences.getStringConfig(context, "string_BettingLink"));
            context.startActivity(intent);
        }
    }

    @Override
    public void onHomeTeamCrestClicked() {
        onTeamHomeClicked();
    }

    @Override
    public void onAwayTeamCrestClicked() {
        onTeamAwayClicked();
    }

    /**
     * Lets the parent override how the next analytics report labels this view.
     */
    public void setOpenedMode(String mode) {
        viewMode = mode;
    }

    /**
     * Translates the deep-link key into the type code passed to openMatchPaper; an unknown key
     * falls back to 1, the same code as "match_details". Without a callback or parent nothing
     * opens, though the caller still clears canOpenPaper.
     */
    private void openPaper(String deepLinkTab) {
        int type;
        if (mCallback  != null && getParentFragment() != null) {
            switch (deepLinkTab) {
                case "match_details":
                    type = 1;
                    break;
                case "head_to_head":
                    type = 5;
                    break;
                case "form":
                    type = 6;
                    break;
                case "table":
                    type = 4;
                    break;
                case "key_events":
                    type = 8;
                    break;
                case "commentaries":
                    type = 10;
                    break;
                case "top_players":
                    type = 11;
                    break;
                case "stats":
                    type = 13;
                    break;
                case "lineup":
                    type = 14;
                    break;
                case "betting":
                    type = 20;
                    break;
                default:
                    type = 1;
                    break;
            }
            mCallback.openMatchPaper(type, matchId, scoreSave, homeShortName, homeName, awayShortName, awayName, getParentFragment().getFragmentManager());
        }
    }

    /**
     * Contract the host activity must implement; each call that opens another screen carries the
     * parent fragment's FragmentManager.
     */
    public interface OnMatchFragmentListener {
        void onBackPressed();

        void onMatchBellClicked(String matchId, String matchDate, FragmentManager fm);

        void onTeamClicked(String teamId, String teamName, FragmentManager fm);

        /**
         * Receives the section type, the match id, the header's current score or date text, and
         * both teams' short and full names.
         */
        void openMatchPaper(int type, String matchId, String scoreSave, String homeShortName, String homeName, String awayShortName, String awayName, FragmentManager fm);
    }

}
