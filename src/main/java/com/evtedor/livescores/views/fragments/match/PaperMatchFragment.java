/*
 * Shows one match: a header with the team short names, crests, a score, countdown or status text
 * and a minute progress bar, plus a ViewPager of child tabs. Arguments from newInstance are read
 * in onCreate and shown at once in onActivityCreated, which also gives the presenter a match use
 * case and a betting use case for this matchId. onDisplay and onHide resume and pause the
 * presenter and subscribe and unsubscribe from RxBus. The presenter pushes results through
 * setData: the first call builds the tabs, and every call refreshes the header and forwards the
 * DTO to each child fragment. Socket updates arrive two ways: queued events are merged during
 * updateToolbar, and live bus events rewrite the score text.
 */
package com.evtedor.livescores.views.fragments.match;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.interactors.FetchMatchBetting;
import com.evtedor.livescores.interactors.FetchMatchUseCase;
import com.evtedor.livescores.models.dto.match.PaperMatchDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.PaperMatchPresenter;
import com.evtedor.livescores.mvp.view.PaperMatchView;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.BettingRestRepository;
import com.evtedor.livescores.rest.MatchRestRepository;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import rx.Subscription;
import rx.functions.Action1;

public class PaperMatchFragment extends MvpFragment<PaperMatchView, PaperMatchPresenter> implements PaperMatchView {
    /**
     * Host activity cast in onAttach; used for back navigation, team pages and match pages.
     */
    OnPaperMatchListener mCallback;
    private Context context;

    private SmartTabLayout tabs;
    private GoalTextView score, teamA, teamB, back;
    private ImageView logoA, logoB;
    private ProgressBar timeline;
    private RelativeLayout spinner, errorCard;
    private GoalTextView errorText;

    /**
     * Tab code from the arguments, defaulting to 1; getCurrentItem matches it against 7, 10, 14,
     * 20, 4, 13, 11, 6, 5 and 1, one code per tab, to choose the opening page.
     */
    private int type;

    /**
     * scoreSave is the text last put in the score view; the arguments, socket events,
     * updateToolbar and the countdown ticks each overwrite it.
     */
    private String scoreSave = "", teamAshortName = "", teamAName = "", teamBshortName = "", teamBName = "";
    private String matchId = "";

    private Activity mActivity;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Both lists are index-aligned (title i labels fragment i) and are shared by reference with
     * the pager adapter, so clearing and refilling them in setupViewpager changes what the adapter
     * returns.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mFragmentsTitle = new ArrayList<>();
    private int currentItem = 0;
    /**
     * Makes only the first setData build the tabs; later data refreshes existing pages instead of
     * rebuilding the pager.
     */
    private boolean firstLoad = true;
    /**
     * Copied from the loaded match in updateToolbar; onMatchSocket applies only bus events whose
     * runningBallId equals it.
     */
    private String runningBallId = "";
    /**
     * Held so onHide can end the bus subscription started in onDisplay.
     */
    private Subscription busSubscription;
    /**
     * At most one countdown runs; updateToolbar and onDestroyView cancel the previous one before
     * anything else.
     */
    private CountDownTimer countDownTimer;

    /**
     * The bundle keys written here are the ones onCreate reads back, so a key renamed in one place
     * must be renamed in the other.
     */
    public static PaperMatchFragment newInstance(int tab, String id, String score, String teamAshortName, String teamAName, String teamBshortName, String teamBName){
        PaperMatchFragment paperMatchFragment = new PaperMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",tab);
        bundle.putString("matchId",id);
        bundle.putString("matchScore",score);
        bundle.putString("matchHomeShort",teamAshortName);
        bundle.putString("matchHome",teamAName);
        bundle.putString("matchAwayShort",teamBshortName);
        bundle.putString("matchAway",teamBName);
        paperMatchFragment.setArguments(bundle);
        return paperMatchFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a ClassCastException if the host does not implement
        // OnPaperMatchListener.
        try {
            mCallback = (OnPaperMatchListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnPaperTeamListener");
        }
        this.context = context;
        // The cached activity is what onMatchSocket and setupViewpager use to post view work to
        // the UI thread.
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // With no "type" argument the code is 1, which getCurrentItem maps to the match
            // details tab.
            type = bundle.getInt("type",1);
            matchId = bundle.getString("matchId");
            scoreSave = bundle.getString("matchScore");
            teamAshortName = bundle.getString("matchHomeShort");
            teamAName = bundle.getString("matchHome");
            teamBshortName = bundle.getString("matchAwayShort");
            teamBName = bundle.getString("matchAway");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set the layout to fragment view
        View rootView = inflater.inflate(R.layout.fragment_paper, container, false);

        // Capture views
        viewPager = (ViewPager) rootView.findViewById(R.id.activity_paper_viewpager);
        teamA = (GoalTextView) rootView.findViewById(R.id.activity_paper_team_A_short);
        teamB = (GoalTextView) rootView.findViewById(R.id.activity_paper_team_B_short);
        score = (GoalTextView) rootView.findViewById(R.id.activity_paper_score);
        back = (GoalTextView) rootView.findViewById(R.id.activity_paper_back);
        logoA = (ImageView) rootView.findViewById(R.id.activity_paper_team_A);
        logoB = (ImageView) rootView.findViewById(R.id.activity_paper_team_B);
        timeline = (ProgressBar) rootView.findViewById(R.id.activity_paper_timeline);
        tabs = (SmartTabLayout) rootView.findViewById(R.id.activity_paper_tabs);
        spinner = (RelativeLayout) rootView.findViewById(R.id.activity_paper_spinner);
        errorCard = (RelativeLayout) rootView.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) rootView.findViewById(R.id.cardview_error_text);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set values
        if(scoreSave != null){
            score.setText(scoreSave);
            if(!scoreSave.contains("-")){
                score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }else{
                score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }

        }
        if(teamAshortName != null){
            teamA.setText(teamAshortName);
        }
        if(teamBshortName != null){
            teamB.setText(teamBshortName);
        }
        // The bar is a percentage of match time; updateToolbar sets the real value once data
        // arrives.
        timeline.setMax(100);
        timeline.setProgress(0);

        initBackBehavior();

        errorCard.setVisibility(View.GONE);
        initErrorBehavior();

        // Only page selection does work: it logs an analytics screen for the tab now shown.
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                sendAnalytics(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(onPageChangeListener);

        // One token serves both repositories.
        String token = RegisterToken.getToken(context);

        MatchRestRepository matchRestRepository = new MatchRestRepository(token, context);
        BettingRestRepository bettingRestRepository = new BettingRestRepository(token, context);
        // The betting fetch asks for a single bookmaker, taken from the config key
        // string_BettingPartner.
        List<String> bookmakers = new ArrayList<String>();
        bookmakers.add(ConfigPreferences.getStringConfig(context, "string_BettingPartner"));
        // Both use cases are bound to this fragment's matchId; the error card's retry calls
        // presenter.fetchMatch, which relies on them.
        presenter.setUseCase(
                new FetchMatchUseCase(matchRestRepository, matchId),
                new FetchMatchBetting(bettingRestRepository, matchId, bookmakers),
                context);
    }

    @Override
    protected void onDisplay() {
        // Paired with onHide so that bus events are only handled while the fragment is on screen.
        presenter.resume();
        subscribeToEvent();
    }

    @Override
    protected void onHide() {
        presenter.pause();
        unSubscribeBus();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks from writing into the score view after it is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void unSubscribeBus(){
        // Guards against onHide running before any subscription exists or after it has already
        // ended.
        if(busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }

    private void subscribeToEvent(){
        // Each onDisplay makes a new subscription and the field keeps only the latest; events that
        // are not MatchContent are ignored.
        busSubscription = RxBus.getInstance().getEvents().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if(event instanceof MatchContent){
                    onMatchSocket((MatchContent) event);
                }
            }
        });
    }

    private void onMatchSocket(MatchContent matchToUpdate){
        // Events are ignored unless they carry a score and belong to this match by runningBallId.
        if(matchToUpdate != null && runningBallId.equals(matchToUpdate.runningBallId) && matchToUpdate.matchScore!=null){
            // An extra-time score is preferred over the full-time one; if the event has neither,
            // scoreSave keeps its old text, which is still re-applied below.
            if(matchToUpdate.matchScore.isExtraTimeScore()){
                scoreSave = context.getString(R.string.score_at, String.valueOf(matchToUpdate.matchScore.extraTimeScore.home), String.valueOf(matchToUpdate.matchScore.extraTimeScore.away));
            }else if(matchToUpdate.matchScore.isScore()){
                scoreSave = context.getString(R.string.score_at, String.valueOf(matchToUpdate.matchScore.fullTimeScore.home), String.valueOf(matchToUpdate.matchScore.fullTimeScore.away));
            }
            // The view change is posted to the UI thread because views may only be touched there,
            // and it is skipped once the activity is finishing.
            if(mActivity != null && !mActivity.isFinishing()){
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        score.setText(scoreSave);
                    }
                });
            }
        }
    }

    private void initBackBehavior() {
        // Right-to-left locales get the mirrored back arrow.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            back.setText(context.getString(R.string.ico_android_back_24));
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handed to the host rather than handled by the fragment.
                if (mCallback != null) mCallback.onBackPressed();
            }
        });
    }

    private void initErrorBehavior() {
        errorCard.setVisibility(View.GONE);
        // Tapping the error card retries the match fetch and swaps the card for the spinner right
        // away, before the presenter reports back.
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchMatch();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    private void goToTeamPage(String id, String name) {
        // Navigation happens only when both id and name are non-empty; otherwise the tap does
        // nothing.
        if(mCallback!=null && StringUtils.isNotNullOrEmpty(id) && StringUtils.isNotNullOrEmpty(name)){
            mCallback.onTeamClicked(id, name,getFragmentManager());
        }
    }

    private void setupViewpager(final PaperMatchDto paperMatchDto){
        // The adapter is built on the shared lists before they are cleared, so it sees the
        // refilled contents.
        MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), mFragments, mFragmentsTitle);
        if (mFragments != null) {
            mFragments.clear();
        }
        if (mFragmentsTitle != null) {
            mFragmentsTitle.clear();
        }

        // Tabs are added in a fixed order, each only when its data is present, and match details
        // always comes last; with a null DTO, match or status the lists stay empty and the pager
        // gets no pages. getCurrentItem walks the same order and must be kept in step with it.
        if(paperMatchDto != null && paperMatchDto.matchContent != null && paperMatchDto.matchContent.matchStatus != null){
            final MatchContent match = paperMatchDto.matchContent;
            // Key events are not shown before kick-off nor for cancelled or postponed matches
            if (!match.matchStatus.isPreMatch()
                    && !(match.matchStatus.isUndetermined() && (match.matchStatus==MatchStatus.CANCELLED || match.matchStatus==MatchStatus.POSTPONED))
                    && paperMatchDto.keyEventDtos != null && paperMatchDto.keyEventDtos.size()>0){
                // Key events need a started match, must not be cancelled or postponed, and need a
                // non-empty list.
                mFragments.add(MatchKeyEventsFragment.newInstance(matchId));
                mFragmentsTitle.add(context.getResources().getString(R.string.key_events));
            }
            if(paperMatchDto.commentaryDtos != null && paperMatchDto.commentaryDtos.size()>0){
                mFragments.add(MatchCommentariesFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.commentary));
            }
            if(paperMatchDto.lineupDtos != null && paperMatchDto.lineupDtos.size()>0){
                mFragments.add(MatchLineUpsFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.line_ups));
            }
            if(paperMatchDto.bettingPaperDtos != null && paperMatchDto.bettingPaperDtos.size()>0){
                mFragments.add(MatchBettingFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.betting));
            }
            if(paperMatchDto.tableDtos != null && paperMatchDto.tableDtos.size()>0){
                mFragments.add(MatchTableFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.table));
            }
            if(paperMatchDto.statDtos != null && paperMatchDto.statDtos.size()>0){
                mFragments.add(MatchStatsFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.stats));
            }
            if(paperMatchDto.topPlayerDtos != null && paperMatchDto.topPlayerDtos.size()>0){
                mFragments.add(MatchTopPlayerFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.top_players));
            }
            if(paperMatchDto.formDtos != null && paperMatchDto.formDtos.size()>0){
                mFragments.add(MatchFormFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.form));
            }
            if(paperMatchDto.matchHeadToHeadDto != null){
                mFragments.add(MatchHeadToHeadFragment.newInstance());
                mFragmentsTitle.add(context.getResources().getString(R.string.head_to_head));
            }
            // Match details is added with no data check, so any match with a status has at least
            // one tab.
            mFragments.add(MatchDetailsFragment.newInstance());
            mFragmentsTitle.add(context.getResources().getString(R.string.match_details));
        }

        // In right-to-left locales both lists are reversed together so the first logical tab sits
        // at the right edge and titles stay aligned with pages.
        if(RTLUtils.isRTL(Locale.getDefault())){
            Collections.reverse(mFragments);
            Collections.reverse(mFragmentsTitle);
        }

        if (!mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A limit of size-1 keeps every tab alive, so setData can reach all child
                        // fragments; with one page or none the value is below 1, and ViewPager
                        // raises it to its default.
                        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
                        viewPager.setAdapter(adapter);
                        viewPager.setPageMargin(Utils.convertDpToPixel(10));
                        viewPager.setPageMarginDrawable(R.color.DesignColorSlateBlueHeader);
                        // getCurrentItem returns the index in left-to-right order, which the RTL
                        // branch mirrors.
                        currentItem = getCurrentItem(type, paperMatchDto);
                        if (RTLUtils.isRTL(Locale.getDefault())) {
                            // Mirrors the index: with 5 pages and logical index 1 the pager opens
                            // page 3.
                            viewPager.setCurrentItem((viewPager.getAdapter().getCount() - 1) - currentItem);
                            // Selecting the page that is already current does not reach the
                            // listener, so the opening tab's analytics call is posted by hand once
                            // the pager has processed its new adapter.
                            viewPager.post(new Runnable() {
                                @Override
                                public void run() {
                                    onPageChangeListener.onPageSelected((viewPager.getAdapter().getCount() - 1) - currentItem);
                                }
                            });
                        } else {
                            viewPager.setCurrentItem(currentItem);
                            viewPager.post(new Runnable() {
                                @Override
                                public void run() {
                                    onPageChangeListener.onPageSelected(currentItem);
                                }
                            });
                        }

                        // Tabs are bound only after the adapter is set, so they read the final
                        // page titles.
                        tabs.setViewPager(viewPager); // PAGER TABTITLE / TABHOST
                    } catch (IllegalStateException ex) {
                        Crashlytics.logException(ex);
                    }

                }
            });
        }
    }

    /**
     * Counts the tabs present before the one whose code matches type, following setupViewpager's
     * order. Example: no key events, commentary and line-ups present, type 14: commentary raises
     * the count to 1, line-ups then returns 1. If the requested tab is absent, or the code is
     * unknown, the result is 0.
     */
    private int getCurrentItem(int type, PaperMatchDto paperMatchDto) {
        int currrentItem = 0;
        if (paperMatchDto != null && paperMatchDto.matchContent != null && paperMatchDto.matchContent.matchStatus != null) {
            MatchStatus match = paperMatchDto.matchContent.matchStatus;
            if (match != null) {
                if (!match.isPreMatch()
                        && !(match.isUndetermined() && (match==MatchStatus.CANCELLED || match==MatchStatus.POSTPONED))
                        && paperMatchDto.keyEventDtos != null && paperMatchDto.keyEventDtos.size()>0) {
                    // 7 selects key events; each later block uses its own code in the same way.
                    if (type == 7) {
                        return currrentItem;
                    }
                   currrentItem++;
                }
                if (paperMatchDto.commentaryDtos != null && paperMatchDto.commentaryDtos.size()>0) {
                    if (type == 10) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
                if (paperMatchDto.lineupDtos != null && paperMatchDto.lineupDtos.size()>0) {
                    if (type == 14) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
                if (paperMatchDto.bettingPaperDtos != null && paperMatchDto.bettingPaperDtos.size()>0) {
                    if (type == 20) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
                if (paperMatchDto.tableDtos != null && paperMatchDto.tableDtos.size()>0) {

                    if (type == 4) {
                        return currrentItem;
                    }
                   currrentItem++;

                }
                if (paperMatchDto.statDtos != null && paperMatchDto.statDtos.size()>0) {
                    if (type == 13) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
                if (paperMatchDto.topPlayerDtos != null && paperMatchDto.topPlayerDtos.size()>0) {
                    if (type == 11) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
                if (paperMatchDto.formDtos != null && paperMatchDto.formDtos.size()>0) {
                    if (type == 6) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
                if (paperMatchDto.matchHeadToHeadDto != null) {
                    if (type == 5) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
                // This block is always entered here because matchContent was checked above; code 1
                // selects match details.
                if (paperMatchDto.matchContent != null) {
                    if (type == 1) {
                        return currrentItem;
                    }
                    currrentItem++;
                }
            }
        }
        // Falling through every block means the requested tab was not built.
        return 0;
    }

    /**
     * Refreshes the header from each result: the socket id, names, crests, click targets, any
     * queued socket events, then score, countdown or status text and progress.
     */
    private void updateToolbar(PaperMatchDto paperMatchDto){
        if(paperMatchDto != null && paperMatchDto.matchContent != null){
            final MatchContent match = paperMatchDto.matchContent;
            // Recorded before the socket merge below so that later bus events can be matched to
            // this match.
            if(match.runningBallId != null){
                runningBallId = match.runningBallId;
            }
            if(match.homeShortName != null){
                teamA.setText(match.homeShortName);
            }
            if(match.awayShortName != null){
                teamB.setText(match.awayShortName);
            }

            if(match.homeId != null){
                // Crest loading falls back to the same generic crest both while loading and on
                // error.
                Glide.with(context).load(Utils.getCrestUrl(match.homeId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(logoA);
            }
            if(match.awayId != null){
                Glide.with(context).load(Utils.getCrestUrl(match.awayId, context)).placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi)).error(ContextCompat.getDrawable(context, R.drawable.crest_semi)).into(logoB);
            }
            // Listeners are reset on every update so they capture the latest match's ids and
            // names.
            logoA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToTeamPage(match.homeId, match.homeName);
                }
            });
            teamA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToTeamPage(match.homeId, match.homeName);
                }
            });
            logoB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToTeamPage(match.awayId, match.awayName);
                }
            });
            teamB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToTeamPage(match.awayId, match.awayName);
                }
            });
            // Socket logic
            if(StringUtils.isNotNullOrEmpty(match.runningBallId)){
                // The singleton's queue of socket events is locked while iterated. Each event for
                // this match that is newer than the match's dateCached is merged into the match in
                // place; mergeMatch then advances dateCached, so later events in the queue must be
                // newer still to apply.
                final Queue<MatchContent> matchesEventsStack = MatchesSocketFetcher.getInstance().getEventsMatches();
                synchronized (matchesEventsStack) {
                    Iterator<MatchContent> matchEvent = matchesEventsStack.iterator();
                    while(matchEvent.hasNext()) {
                        MatchContent matchEventContent = matchEvent.next();
                        if (StringUtils.isNotNullOrEmpty(matchEventContent.runningBallId) && match.runningBallId.equals(matchEventContent.runningBallId)) {
                            if (StringUtils.isNotNullOrEmpty(match.dateCached) && StringUtils.isNotNullOrEmpty(matchEventContent.eventDate) && Utils.isCachedDateBeforeEventDate(match.dateCached, matchEventContent.eventDate)) {
                                mergeMatch(match, matchEventContent);
                            }
                        }
                    }
                }
            }

            if(match.matchStatus != null){
                final MatchStatus matchStatus = match.matchStatus;
                // Any running countdown is stopped before the status is re-evaluated, so only the
                // one started below, if any, stays active.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Live and finished matches show the final score at the larger size.
                if (matchStatus.isPostMatch() || matchStatus.isLive()) {
                    score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    if (match.matchScore != null) {
                        scoreSave = context.getString(R.string.score_at, String.valueOf(match.matchScore.getFinalScore().home), String.valueOf(match.matchScore.getFinalScore().away));
                        score.setText(scoreSave);
                    }

                    // Progress is a percentage of playing time: 0 after the match, full during
                    // penalties, minutes of 120 in extra time and of 90 otherwise. Example:
                    // minutes "45" gives 50, extra-time minutes "105" gives 10500/120 = 87.
                    // minutes must parse as an integer.
                    if (matchStatus.isPostMatch()) {
                        timeline.setProgress(0);
                    }else if(matchStatus.isPenaltyTime()){
                        timeline.setProgress(100);
                    }else if(matchStatus.isExtraTime() && match.minutes!=null){
                        timeline.setProgress(100 * Integer.valueOf(match.minutes) / 120);
                    }else{
                        if(match.minutes!=null) {
                            timeline.setProgress(100 * Integer.valueOf(match.minutes) / 90);
                        }
                    }
                } else {
                    // Every status that is not live or finished shows non-score text at 13sp.
                    score.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    final String dateMatch = match.matchDate;
                    Calendar calendar = Calendar.getInstance();

                    if (matchStatus.isPreMatch()) {
                        // PRE_MATCH_KICK_OFF shows a fixed kick-off label instead of a time.
                        if (matchStatus == MatchStatus.PRE_MATCH_KICK_OFF) {
                            scoreSave = context.getResources().getString(R.string.kick_off_short);
                            score.setText(scoreSave);
                        } else if (matchStatus == MatchStatus.PRE_MATCH_THREE_HOURS) {

                            // Counts down to kick-off in one-second ticks. Example tick: 5,025,000
                            // ms left gives 5025 s, h = 1, remainder 1425, min = 23, sec = 45000 /
                            // 1000 = 45, so "01:23:45". A kick-off already passed gives a
                            // non-positive duration, and CountDownTimer then goes straight to
                            // onFinish.
                            CountDownTimer cT = new CountDownTimer(getTimeDifference(dateMatch), 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    int millis = (int) millisUntilFinished / 1000;
                                    int h = millis / 3600;
                                    final String hour = String.format(Locale.ENGLISH, "%02d", h);
                                    int remainder = millis - h * 3600;
                                    int min = remainder / 60;
                                    final String minute = String.format(Locale.ENGLISH, "%02d", min);
                                    int sec = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                                    final String second = String.format(Locale.ENGLISH, "%02d", sec);
                                    scoreSave = hour + ":" + minute + ":" + second;
                                    score.setText(scoreSave);
                                }

                                @Override
                                public void onFinish() {
                                    score.setText("00:00:00");
                                }
                            };
                            cT.start();
                            countDownTimer = cT;
                        } else if (matchStatus == MatchStatus.PRE_MATCH_TODAY) {
                            // Today's matches show the local kick-off time with an unpadded hour
                            // and padded minutes, e.g. 9:05.
                            if (dateMatch != null) {
                                calendar = getMatchDate(dateMatch);
                                String min = String.format(Locale.ENGLISH, "%02d",calendar.get(Calendar.MINUTE));
                                scoreSave = calendar.get(Calendar.HOUR_OF_DAY)+":"+min;
                                score.setText(scoreSave);
                            }
                        } else if (matchStatus == MatchStatus.PRE_MATCH_BEFORE_TODAY) {
                            // Matches before today show a two-digit day and the locale's short
                            // month name.
                            if (dateMatch != null) {
                                calendar = getMatchDate(dateMatch);
                                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
                                        Locale.getDefault());
                                String day = String.format(Locale.ENGLISH, "%02d",calendar.get(Calendar.DAY_OF_MONTH));
                                String month = calendar.getDisplayName(Calendar.MONTH,
                                        Calendar.SHORT, Locale.getDefault());
                                scoreSave = day+" "+month;
                                score.setText(scoreSave);
                            }
                        } else if (matchStatus == MatchStatus.PRE_MATCH_TWELVE_MONTH) {
                            // PRE_MATCH_TWELVE_MONTH shows day, month and the last two digits of
                            // the year, each two digits, separated by dots.
                            if (dateMatch != null) {
                                calendar = getMatchDate(dateMatch);
                                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
                                        Locale.getDefault());
                                String day = String.format(Locale.ENGLISH, "%02d",calendar.get(Calendar.DAY_OF_MONTH));
                                String month = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH)+1);
                                String year = String.valueOf(calendar.get(Calendar.YEAR));
                                year = year.substring(year.length() - 2);
                                scoreSave = day+"."+month+"."+year;
                                score.setText(scoreSave);
                            }
                        }
                    } else if (matchStatus.isUndetermined()) {
                        // Postponed, suspended and cancelled show their label; other undetermined
                        // statuses leave the score text as it was.
                        if (matchStatus == MatchStatus.POSTPONED) {
                            score.setText(context.getString(R.string.postponed));
                        } else if (matchStatus == MatchStatus.SUSPENDED) {
                            score.setText(context.getString(R.string.suspended));
                        } else if (matchStatus == MatchStatus.CANCELLED) {
                            score.setText(context.getString(R.string.cancelled));
                        }
                    }
                }
            }
        }

    }

    /**
     * Maps the tab's localized title back to a fixed analytics screen name by string comparison,
     * so position must be a valid index into the titles, and a title matching none of the tabs
     * logs nothing.
     */
    private void sendAnalytics(int position) {
        if (mFragmentsTitle != null && mFragments.size() != 0) {
            if (mFragmentsTitle.get(position).equals(context.getString(R.string.commentary))) {
                AnalyticsLogger.logScreen("Commentary",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.form))) {
                AnalyticsLogger.logScreen("Form",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.head_to_head))) {
                AnalyticsLogger.logScreen("Head to Head",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.key_events))) {
                AnalyticsLogger.logScreen("Key Events",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.line_ups))) {
                AnalyticsLogger.logScreen("Line Ups",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.match_details))) {
                AnalyticsLogger.logScreen("Match Details",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.stats))) {
                AnalyticsLogger.logScreen("Stats",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.table))) {
                AnalyticsLogger.logScreen("Table",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.top_players))) {
                AnalyticsLogger.logScreen("Top Players",context);
            } else if (mFragmentsTitle.get(position).equals(context.getString(R.string.betting))) {
                AnalyticsLogger.logScreen("Odds Paper",context);
            }
        }
    }

    /**
     * Serves pages and titles straight from the fragment's shared lists, so its count follows
     * whatever setupViewpager last put there.
     */
    public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mFragments;
        private List<String> mFragmentsTitle = new ArrayList<String>();

        public MyFragmentStatePagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments, ArrayList<String> mFragmentsTitle) {
            super(fm);
            this.mFragments = mFragments;
            this.mFragmentsTitle = mFragmentsTitle;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (mFragmentsTitle.get(position));
        }

        /**
         * Returning null means no page state is saved, so nothing is restored into the pages when
         * the pager is recreated.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Converts the match's UTC time string to local time, parses it with the pattern from
     * resources and returns milliseconds from now; a parse failure is logged and leaves the target
     * at "now", giving a difference near zero.
     */
    private long getTimeDifference(String dateMatch){
        org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        Date dif = new Date();
        String s = Utils.utcToLocalTime(dateMatch);
        try {
            dif = formatter.parseDateTime(s).toDate();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        long diff = dif.getTime() - c.getTime().getTime();
        return diff;
    }

    /**
     * Same parsing as getTimeDifference, returned as a Calendar; on a parse failure the calendar
     * holds the current time.
     */
    public Calendar getMatchDate(String dateMatch) {
        org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        Date date = new Date();
        String s = Utils.utcToLocalTime(dateMatch);
        try {
            date = formatter.parseDateTime(s).toDate();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Copies onto the stored match, in place, only the fields the event actually carries, and
     * returns the same object. Empty strings, null scores and an UNKNOWN status leave stored
     * values untouched. When the event has a score and the stored match has none, the event's
     * score object is taken as the stored score.
     */
    private MatchContent mergeMatch(MatchContent storedMatch, MatchContent eventsMatch) {
        if(storedMatch != null && eventsMatch != null) {
            // Advancing dateCached is what makes updateToolbar's loop skip queued events older
            // than this one.
            if(StringUtils.isNotNullOrEmpty(eventsMatch.eventDate)){
                storedMatch.dateCached = eventsMatch.eventDate;
            }
            if(eventsMatch.matchStatus != null && eventsMatch.matchStatus != MatchStatus.UNKNOWN){
                storedMatch.matchStatus = eventsMatch.matchStatus;
            }
            if (eventsMatch.matchScore != null) {
                if (storedMatch.matchScore == null) {
                    // When the stored match had no score it now shares the event's score object,
                    // so the copies below write fields onto that same object.
                    storedMatch.matchScore = eventsMatch.matchScore;
                }
                if (eventsMatch.matchScore.isAggregateScore()) {
                    storedMatch.matchScore.aggregateScore = eventsMatch.matchScore.aggregateScore;
                }
                if (eventsMatch.matchScore.isPenaltyScore()) {
                    storedMatch.matchScore.penaltyScore = eventsMatch.matchScore.penaltyScore;
                }
                if (eventsMatch.matchScore.isExtraTimeScore()) {
                    storedMatch.matchScore.extraTimeScore = eventsMatch.matchScore.extraTimeScore;
                }
                if (eventsMatch.matchScore.isScore()) {
                    storedMatch.matchScore.fullTimeScore = eventsMatch.matchScore.fullTimeScore;
                }
                if (eventsMatch.matchScore.isHalfTimeScore()) {
                    storedMatch.matchScore.halfTimeScore = eventsMatch.matchScore.halfTimeScore;
                }
            }
            if(StringUtils.isNotNullOrEmpty(eventsMatch.minutes)){
                storedMatch.minutes = eventsMatch.minutes;
            }
            if(StringUtils.isNotNullOrEmpty(eventsMatch.extraMinutes)){
                storedMatch.extraMinutes = eventsMatch.extraMinutes;
            }
        }
        return storedMatch;
    }

    /**
     * Each of these public methods hands navigation to the host, passing this fragment's
     * FragmentManager.
     */
    public void onTeamClicked(TableRowContent tableRowContent) {
        if(mCallback!=null){
            mCallback.onTeamClicked(tableRowContent, getFragmentManager());
        }
    }
    public void onTeamClicked(String id, String name) {
        // Like goToTeamPage, this ignores taps that lack an id or a name.
        if(mCallback!=null && StringUtils.isNotNullOrEmpty(id) && StringUtils.isNotNullOrEmpty(name)){
            mCallback.onTeamClicked(id, name, getFragmentManager());
        }
    }
    public void onMatchClicked(MatchContent match) {
        if(mCallback!=null){
            mCallback.onMatchClicked(match, getFragmentManager());
        }
    }

    // region PAPER MVP IMPLEMENTATION
    @Override
    protected PaperMatchPresenter createPresenter() {
        // MvpFragment calls this to obtain the presenter; the presenter field used throughout
        // comes from it.
        return new PaperMatchPresenter();
    }

    @Override
    public void showError() {
        // The card stays visible until a tap on it or hideError removes it.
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
    }

    @Override
    public void logError(Throwable error) {
        // Presenter errors are only reported to Crashlytics; what the user sees is driven by
        // showError.
        Crashlytics.logException(error);
    }

    @Override
    public void setData(Object data) {

        // data must be a PaperMatchDto, or the casts below throw. The tabs are chosen from the
        // first result only, so tabs whose data appears later are not added.
        if (firstLoad) {
            firstLoad = false;

            setupViewpager( (PaperMatchDto) data);
        }
        updateToolbar( (PaperMatchDto) data);
        // Only child fragments that currently exist receive the update; the offscreen limit set in
        // setupViewpager keeps every tab in existence.
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment currentFragment : getChildFragmentManager().getFragments()) {
                if (currentFragment instanceof MatchCommentariesFragment){
                    ((MatchCommentariesFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchFormFragment){
                    ((MatchFormFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchHeadToHeadFragment){
                    ((MatchHeadToHeadFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchKeyEventsFragment){
                    ((MatchKeyEventsFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchLineUpsFragment){
                    ((MatchLineUpsFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchDetailsFragment){
                    ((MatchDetailsFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchStatsFragment){
                    ((MatchStatsFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchTableFragment){
                    ((MatchTableFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchTopPlayerFragment){
                    ((MatchTopPlayerFragment) currentFragment).updatePaper((PaperMatchDto) data);

                }else if (currentFragment instanceof MatchBettingFragment){
                    ((MatchBettingFragment) currentFragment).updatePaper((PaperMatchDto) data);
                }
            }
        }
    }
    // endregion

    public interface OnPaperMatchListener {
        /**
         * Implemented by the host activity, as onAttach requires; one method for each navigation
         * the fragment can request.
         */
        void onTeamClicked(TableRowContent tableRowContent, FragmentManager fragmentManager);
        void onTeamClicked(String id, String name, FragmentManager fragmentManager);
        void onMatchClicked(MatchContent match, FragmentManager fragmentManager);
        void onBackPressed();
    }
}
