/*
 * Shows one team's screen: it reads the team id, name and deep-link tab from its arguments, builds
 * a header with back, favourite star and notification bell, and fills a RecyclerView through
 * TeamAdapter. onActivityCreated gives the presenter a FetchTeamUseCase for this team. The
 * presenter then calls back through the TeamView methods: setData fills the list, refreshes the
 * icons and opens the deep-linked tab once, and showTeamInfo fills the header. onDisplay resumes
 * the presenter and listens on RxBus for live match updates; onHide reverses both and closes any
 * tooltip. User actions go to the host through OnTeamListener. Both tooltips share one PopupWindow
 * and one Handler.
 */
package com.evtedor.livescores.views.fragments.team;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.nineoldandroids.view.ViewHelper;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.interactors.FetchTeamUseCase;
import com.evtedor.livescores.models.dto.team.TeamDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.TeamPresenter;
import com.evtedor.livescores.mvp.view.TeamView;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.preferences.TooltipPreferences;
import com.evtedor.livescores.rest.TeamRestRepository;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.adapters.team.TeamAdapter;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

public class TeamFragment extends MvpFragment<TeamView, TeamPresenter> implements TeamView, ITeam {

    /**
     * Host context cast in onAttach; every navigation action goes through it and is skipped when
     * it is null.
     */
    OnTeamListener mCallback;
    private RecyclerView teamRecyclerView;
    private TeamAdapter teamAdapter;
    private RelativeLayout spinner;
    private GoalTextView backTextView;
    private GoalTextView teamNameTextView;
    /**
     * Read from the arguments and later replaced by the fetched id in setupHeader; favourite calls
     * pass it to Integer.valueOf, so it must hold a decimal integer.
     */
    private String teamId;
    private String teamName;
    private ImageView crestImageView;
    private GoalTextView starTextView;
    private GoalTextView bellTextView;
    /**
     * Shared by the star and bell tooltips; each show replaces it, and hideTooltip dismisses
     * whichever one is current.
     */
    private PopupWindow popupWindow;
    /**
     * Created only in onActivityCreated when teamId is set; the delayed tooltip runnables are
     * posted on it.
     */
    private Handler mHandler;
    private Subscription busSubscription;
    private String deepLinkingTab;
    /**
     * Set once showTeamInfo has run, so onDisplay refreshes the icons only after team data has
     * arrived.
     */
    private boolean hasBeenSet=false;
    /**
     * Cleared after the first deep-link navigation so that later setData calls do not open the tab
     * again.
     */
    private boolean canOpenPaper=true;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    /**
     * Records the star tooltip as shown before showing it, so the count-and-preference check in
     * updateFavoriteIcons will not offer it again; the popup sits 20 dp higher than the star's
     * bottom edge.
     */
    private Runnable tooltipStarRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipPreferences.setTooltipStar(context, true);
            popupWindow.showAsDropDown(starTextView, 0, -Utils.convertDpToPixel(20));
        }
    };
    /**
     * Same as the star runnable, but it records the bell tooltip and anchors to the bell icon.
     */
    private Runnable tooltipBellRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipPreferences.setTooltipBell(context, true);
            popupWindow.showAsDropDown(bellTextView, 0, -Utils.convertDpToPixel(20));
        }
    };
    private Activity mActivity;
    private Context context;

    public TeamFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle keys must match the ones onCreate reads; a null teamId makes the fragment skip
     * all setup in onActivityCreated.
     */
    public static TeamFragment newInstance(String teamId, String teamName, String deepLinkingTab) {
        TeamFragment fragment = new TeamFragment();
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        args.putString("teamName", teamName);
        args.putString("deepLinkingTab", deepLinkingTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnTeamListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnTeamListener");
        }
        this.context = context;
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments teamId stays null, and onActivityCreated then skips all setup; only
        // the name gets an empty default.
        if (getArguments() != null) {
            teamId = getArguments().getString("teamId");
            teamName = getArguments().getString("teamName");
            deepLinkingTab = getArguments().getString("deepLinkingTab");
        } else {
            teamName = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound only here, so every method that touches them needs onCreateView to have
        // run first.
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        teamNameTextView = (GoalTextView) view.findViewById(R.id.fragment_team_name);
        backTextView = (GoalTextView) view.findViewById(R.id.fragment_team_back);
        starTextView = (GoalTextView) view.findViewById(R.id.fragment_team_star);
        bellTextView = (GoalTextView) view.findViewById(R.id.fragment_team_bell);
        crestImageView = (ImageView) view.findViewById(R.id.fragment_team_crest);
        teamRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_team_recyclerview);
        spinner = (RelativeLayout) view.findViewById(R.id.fragment_team_loading_panel);
        errorCard= (RelativeLayout) view.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) view.findViewById(R.id.cardview_error_text);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a team id nothing is wired: no listeners, no adapter, no handler and no use case
        // on the presenter.
        if (teamId != null) {
            setupToolbar();
            initBackBehavior();
            initFavoriteBehavior();
            initErrorCard();
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            teamRecyclerView.setLayoutManager(llm);

            DefaultItemAnimator animator = new DefaultItemAnimator();
            teamRecyclerView.setItemAnimator(animator);
            // The adapter gets this fragment as its listener, so taps on list items can come back
            // through onItemClicked, onCompetitionClicked and onMatchClicked.
            teamAdapter = new TeamAdapter(context,teamId,this);
            teamRecyclerView.setAdapter(teamAdapter);
            mHandler = new Handler();
            // The stored registration token and the context go into the REST repository that the
            // use case fetches through.
            String token = RegisterToken.getToken(context);
            TeamRestRepository teamRestRepository = new TeamRestRepository(token, context);
            presenter.setUseCase(new FetchTeamUseCase(teamRestRepository,teamId), context);
        }
    }


    @Override
    protected void onDisplay() {
        // The presenter is resumed before the bus subscription starts. Icons are refreshed here
        // only when team info was already received, because updateFavoriteIcons needs the views
        // set up.
        presenter.resume();
        subscribeToEvent();
        if(hasBeenSet){
            updateFavoriteIcons();
        }
    }

    @Override
    protected void onHide() {
        // Unsubscribing stops socket updates while the screen is hidden, and hideTooltip cancels
        // any pending tooltip so no popup appears over another screen.
        presenter.pause();
        unSubscribeBus();
        hideTooltip();
    }

    private void unSubscribeBus() {
        // Guarding against a null or finished subscription lets onHide run safely even if
        // onDisplay never subscribed.
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }
    private void subscribeToEvent() {
        // Each call replaces busSubscription; events that are not MatchContent are ignored.
        busSubscription = RxBus.getInstance().getEvents().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof MatchContent) {
                    onMatchSocket((MatchContent) event);
                }
            }
        });
    }
    public void onMatchSocket(final MatchContent matchToUpdate) {
        // Updates without a runningBallId are dropped before reaching the presenter.
        if (matchToUpdate != null && StringUtils.isNotNullOrEmpty(matchToUpdate.runningBallId))
            presenter.matchUpdateReceived(matchToUpdate);
    }

    private void initBackBehavior() {
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onBackPressed();
                }
            }
        });
    }

    private void initFavoriteBehavior() {
        starTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favourite state is read from the star's glyph: the outline glyph means not yet a
                // favourite. If addFavorite returns false, only the max_favorite_teams toast
                // appears and both icons stay as they were.
                if (starTextView.getText().equals(context.getString(R.string.ico_favourite_24))) {
                    if (FavoriteTeam.addFavorite(context, Integer.valueOf(teamId))) {
                        starTextView.setText(context.getString(R.string.ico_favourite_fill_24));
                        starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                        bellTextView.setVisibility(View.VISIBLE);
                        // The bell shows the filled glyph only when the team also has team-level
                        // notifications on.
                        if (FavoriteTeam.isTeamLevelFavorite(context, Integer.valueOf(teamId))) {
                            bellTextView.setText(context.getString(R.string.ico_notification_fill_18));
                            bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                        } else {
                            bellTextView.setText(context.getString(R.string.ico_notification_18));
                            bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        }
                        // The bell tooltip appears only until the preference records it as shown.
                        if (!TooltipPreferences.hasBellNotificationBeenShown(context)) {
                            showBellTooltip();
                        }
                        Utils.showToast(context, context.getString(R.string.team_added));
                    } else {
                        Utils.showToast(context, context.getString(R.string.max_favorite_teams));
                    }
                } else {
                    // Removing a favourite resets both icons to outline glyphs in white and makes
                    // the bell INVISIBLE, which keeps its layout space.
                    starTextView.setText(context.getString(R.string.ico_favourite_24));
                    starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    bellTextView.setText(context.getString(R.string.ico_notification_18));
                    bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    bellTextView.setVisibility(View.INVISIBLE);
                    FavoriteTeam.removeFavorite(context, Integer.valueOf(teamId));
                    Utils.showToast(context, context.getString(R.string.team_removed));
                }
            }
        });

        bellTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The bell delegates to the host with this team's id and the fragment's
                    // FragmentManager.
                    mCallback.onTeamBellClicked(teamId, getFragmentManager());
                }
            }
        });
    }

    /**
     * On lance de nouveau l'appel du flux
     */
    private void initErrorCard() {
        // The card starts hidden and appears through showError. A tap retries the fetch and swaps
        // the card for the spinner so the retry shows progress.
        errorCard.setVisibility(View.GONE);
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TeamPresenter)presenter).fetchTeam();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    private void updateFavoriteIcons(){
        // Both branches make the star visible, because setupToolbar left it invisible until data
        // arrived. A favourite gets a filled gold star and a visible bell, and may get the bell
        // tooltip.
        if (FavoriteTeam.isFavorite(context, Integer.valueOf(teamId))) {
            starTextView.setVisibility(View.VISIBLE);
            starTextView.setText(context.getString(R.string.ico_favourite_fill_24));
            starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
            bellTextView.setVisibility(View.VISIBLE);
            if (FavoriteTeam.isTeamLevelFavorite(context, Integer.valueOf(teamId))) {
                bellTextView.setText(context.getString(R.string.ico_notification_fill_18));
                bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
            } else {
                bellTextView.setText(context.getString(R.string.ico_notification_18));
                bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            }
            if (!TooltipPreferences.hasBellNotificationBeenShown(context)) {
                showBellTooltip();
            }
        } else {
            // The star tooltip appears only when the user has no favourite teams at all and has
            // not yet seen it.
            if (FavoriteTeam.getFavoritesCount(context) == 0 && !TooltipPreferences.hasStarBeenShown(context)) {
                showStarTooltip();
            }
            starTextView.setVisibility(View.VISIBLE);
            starTextView.setText(context.getString(R.string.ico_favourite_24));
            starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            bellTextView.setText(context.getString(R.string.ico_notification_18));
            bellTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            bellTextView.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Does nothing when the activity is gone or finishing; otherwise the views are updated on the
     * UI thread. A non-null name is stored in upper case, and the fetched id replaces teamId, so
     * later navigation uses the fetched values. The crest loads even when the name is null.
     */
    private void setupHeader(final TeamContent teamInfoDto) {
        if (mActivity!=null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (teamInfoDto.name != null) {
                        teamNameTextView.setText(teamInfoDto.name.toUpperCase());
                        teamName = teamInfoDto.name.toUpperCase();
                        teamId = String.valueOf(teamInfoDto.id);
                    }
                    Glide.with(context).load(Utils.getCrestUrl(teamInfoDto.id, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(crestImageView);
                }
            });
        }
    }

    /**
     * Shows the argument name before any fetch. RTL locales get the mirrored back glyph, and star
     * and bell stay hidden until updateFavoriteIcons runs. Glide.with(this) ties the crest load to
     * the fragment's lifecycle.
     */
    private void setupToolbar() {
        if (teamName != null) {
            teamNameTextView.setText(teamName.toUpperCase());
        }
        if (RTLUtils.isRTL(Locale.getDefault())) {
            backTextView.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            backTextView.setText(context.getString(R.string.ico_android_back_24));
        }
        starTextView.setText(context.getString(R.string.ico_favourite_24));
        bellTextView.setText(context.getString(R.string.ico_notification_18));
        starTextView.setVisibility(View.INVISIBLE);
        bellTextView.setVisibility(View.INVISIBLE);
        Glide.with(this).load(Utils.getCrestUrl(teamId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(crestImageView);
    }

    private void showStarTooltip() {
        // Skipped while a tooltip is already showing, so two popups never stack.
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.inapp_message, null);
            GoalTextView inAppMessageText = (GoalTextView) customView.findViewById(R.id.inapp_message_text);
            GoalTextView inAppMessageDismiss = (GoalTextView) customView.findViewById(R.id.inapp_message_dismiss);
            ImageView inAppMessageArrow = (ImageView) customView.findViewById(R.id.inapp_message_arrow);
            ImageView illustration = (ImageView) customView.findViewById(R.id.inapp_message_picture);
            inAppMessageDismiss.setPaintFlags(inAppMessageDismiss.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            illustration.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.illustrationshirt));

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                // The arrow moves to the screen centre minus 22 dp. For example, on a 1080 px wide
                // screen where 22 dp converts to 66 px, it shifts 540 − 66 = 474 px. Before
                // Honeycomb, setTranslationX does not exist, so NineOldAndroids' ViewHelper is
                // used.
                inAppMessageArrow.setTranslationX(Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(22));
            } else {
                ViewHelper.setTranslationX(inAppMessageArrow, Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(22));
            }
            inAppMessageText.setText(context.getString(R.string.tooltip_fav_team));

            // Full width with wrapped height and a transparent background. Focusable lets the
            // popup take key input, while outside touches do not dismiss it.
            popupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);

            // The popup appears after 500 ms through tooltipStarRunnable; hideTooltip can cancel
            // it before then.
            mHandler.postDelayed(tooltipStarRunnable, 500L);

            // A tap anywhere on the tooltip closes it.
            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    private void showBellTooltip() {
        // Builds the popup the same way as showStarTooltip, with the tooltip layout and the arrow
        // offset by 67 dp instead of 22 dp.
        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.tooltip, null);
            GoalTextView tooltipText = (GoalTextView) customView.findViewById(R.id.tooltip_text);
            ImageView tooltipArrow = (ImageView) customView.findViewById(R.id.tooltip_arrow);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                tooltipArrow.setTranslationX(Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(67));
            } else {
                ViewHelper.setTranslationX(tooltipArrow, Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(67));
            }
            tooltipText.setText(context.getString(R.string.tooltip_bell_team));

            popupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);

            mHandler.postDelayed(tooltipBellRunnable, 500L);

            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    public void hideTooltip() {
        // Pending runnables are removed first so a cancelled tooltip cannot pop up after the
        // dismiss. mHandler is null when setup was skipped.
        if (mHandler != null) {
            mHandler.removeCallbacks(tooltipBellRunnable);
            mHandler.removeCallbacks(tooltipStarRunnable);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Maps the deep-link tab name to a type code. Unknown names fall back to 3, the same as
     * "matches"; for example "squad" gives 9. The tab must be non-null, since switching on a null
     * String throws; setData checks this before calling.
     */
    private void openPaper(String deepLinkTab) {
        if (mCallback != null) {
            int type;
            switch (deepLinkTab) {
                case "matches":
                    type = 3;
                    break;
                case "tables":
                    type = 5;
                    break;
                case "form":
                    type = 7;
                    break;
                case "top_players":
                    type = 8;
                    break;
                case "squad":
                    type = 9;
                    break;
                default:
                    type = 3;
                    break;
            }
            mCallback.openTeamPaper(type, teamId, teamName, getFragmentManager());
        }
    }


    @Override
    public void onItemClicked(int type) {
        if (mCallback != null) {
            mCallback.openTeamPaper(type, teamId, teamName, getFragmentManager());
        }
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent) {
        // Competitions without areaContent are ignored.
        if (mCallback != null && competitionContent != null && competitionContent.areaContent != null) {
            mCallback.onCompetitionClicked(competitionContent, getFragmentManager());
        }
    }

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        // Null matches are ignored.
        if(mCallback!=null && matchContent!=null){
            mCallback.onMatchClicked(matchContent,getFragmentManager());
        }
    }

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    public void showError(){
        // The error card stays visible until it is tapped or hideError runs.
        errorCard.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideError(){
        errorCard.setVisibility(View.GONE);
    }

    @Override
    public void showTeamInfo(TeamContent teamInfoDto) {
        setupHeader(teamInfoDto);
        hasBeenSet=true;
    }
    @Override
    public void updateAfterSocket(final List<TeamDto> teamDtos){
        // Skipped when the activity is gone or finishing. Otherwise the adapter's whole list is
        // replaced on the UI thread and fully redrawn.
        if(mActivity!=null && !mActivity.isFinishing()) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    teamAdapter.setData(teamDtos);
                    teamAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public void showLoading() {
        // The spinner is the same panel the error-card retry shows.
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Only redraws; the data must already be in the adapter through setData.
        teamAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable e) {
        // Recorded in Crashlytics as a non-fatal exception.
        Crashlytics.logException(e);
    }

    @Override
    public void setData(Object data) {
        // The data must be a List, and its elements are used as TeamDto. The icons are then
        // refreshed, and the deep-linked tab opens on the first call only.
        teamAdapter.setData((List<TeamDto>) data);
        updateFavoriteIcons();
        if (deepLinkingTab != null && canOpenPaper ) {
            openPaper(deepLinkingTab);
            canOpenPaper=false;
        }
    }

    /**
     * Implemented by the host context, as onAttach enforces; the navigation methods receive this
     * fragment's FragmentManager.
     */
    public interface OnTeamListener {
        void onTeamBellClicked(String teamId, FragmentManager fm);

        void openTeamPaper(int type, String teamId, String teamName, FragmentManager fm);

        void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fm);

        void onBackPressed();
        void onMatchClicked(MatchContent matchContent,FragmentManager fm);

    }

}
