/*
 * Shows a head-to-head summary for the two teams of a match: crests, win and draw counts, goal
 * totals with a proportional bar and cursor, two ratio labels, and up to five past meetings in
 * fixed rows. onAttach stores the context and activity. onCreateView looks up every view once.
 * onActivityCreated hides the row dividers, may build and request a banner ad, and then sets
 * isCreated. Only after that does updatePaper, called from outside with a PaperMatchDto, fill the
 * views on the UI thread. Taps on crests or rows are handed to the parent fragment, and only when
 * that parent is a PaperMatchFragment.
 */
package com.evtedor.livescores.views.fragments.match;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nineoldandroids.view.ViewHelper;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchHeadToHeadContent;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.models.dto.match.PaperMatchDto;
import com.evtedor.livescores.preferences.AdsTrigger;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.LocationSaver;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.CustomTypefaceSpan;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MatchHeadToHeadFragment extends Fragment
{

    /**
     * Set in onAttach, and only when getActivity() is non-null there. While it is null,
     * updatePaper and both navigation helpers do nothing.
     */
    private Activity mActivity;

    private ImageView logoA;
    private ImageView logoB;
    private GoalTextView winA;
    private GoalTextView winB;
    private GoalTextView draw;
    private GoalTextView goalAScored;
    private GoalTextView goalBScored;
    private ProgressBar goalScoredBar;
    private View goalScoredBarCursor;
    private GoalTextView goalOverValue;
    private GoalTextView teamScoreValue;
    /**
     * The numbered date, home, score, away, layout and divider fields form one row each. Row n
     * shows the match at list index n-1 in updatePaper, so the list order decides the row order.
     */
    private GoalTextView dateMatch1;
    private GoalTextView dateMatch2;
    private GoalTextView dateMatch3;
    private GoalTextView dateMatch4;
    private GoalTextView dateMatch5;
    private GoalTextView home1;
    private GoalTextView home2;
    private GoalTextView home3;
    private GoalTextView home4;
    private GoalTextView home5;
    private GoalTextView score1;
    private GoalTextView score2;
    private GoalTextView score3;
    private GoalTextView score4;
    private GoalTextView score5;
    private GoalTextView away1;
    private GoalTextView away2;
    private GoalTextView away3;
    private GoalTextView away4;
    private GoalTextView away5;
    private LinearLayout match1Layout;
    private LinearLayout match2Layout;
    private LinearLayout match3Layout;
    private LinearLayout match4Layout;
    private LinearLayout match5Layout;
    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;
    private View divider5;

    /**
     * Becomes true at the end of onActivityCreated, even when getActivity() was null there, and is
     * never set back to false. updatePaper drops any call made before it is true; such data is not
     * queued for later.
     */
    private boolean isCreated = false;

    private RelativeLayout adsLayout;
    private RelativeLayout bannerLayout;

    /**
     * Only created when ads are not blocked, which is why each lifecycle method checks it for null
     * before forwarding pause, resume or destroy.
     */
    private PublisherAdView dfpBanner;
    /**
     * Stored in onAttach and null before it. Ads, fonts, string resources, Glide loads and date
     * patterns all read it.
     */
    private Context context;

    /**
     * A non-standard 320x75 size offered to the ad server next to the standard sizes in
     * setAdSizes.
     */
    private AdSize adSize_320x75 = new AdSize(320, 75);

    /**
     * Takes no arguments and puts nothing in a Bundle; all content arrives later through
     * updatePaper.
     */
    public static MatchHeadToHeadFragment newInstance()
    {
        return new MatchHeadToHeadFragment();
    }

    public MatchHeadToHeadFragment()
    {

    }

    /**
     * The banner's resume and pause follow the fragment's own, so ad activity stops while the
     * fragment is not in the foreground.
     */
    @Override public void onResume()
    {
        super.onResume();
        if (dfpBanner != null)
            dfpBanner.resume();
    }

    @Override public void onPause()
    {
        super.onPause();
        if (dfpBanner != null)
            dfpBanner.pause();
    }

    /**
     * The banner is destroyed together with the view hierarchy that holds it.
     */
    @Override public void onDestroyView()
    {
        super.onDestroyView();
        if (dfpBanner != null)
            dfpBanner.destroy();
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_paper_head_to_head, container, false);

        // Each cast assumes the layout declares that id with that view type. A wrong type throws
        // ClassCastException here, and a missing id leaves the field null until its first use.
        logoA = (ImageView) view.findViewById(R.id.paper_h2h_logo_a);
        logoB = (ImageView) view.findViewById(R.id.paper_h2h_logo_b);
        winA = (GoalTextView) view.findViewById(R.id.paper_h2h_win_a);
        winB = (GoalTextView) view.findViewById(R.id.paper_h2h_win_b);
        draw = (GoalTextView) view.findViewById(R.id.paper_h2h_match_draw);
        goalAScored = (GoalTextView) view.findViewById(R.id.paper_h2h_goal_scored_A);
        goalBScored = (GoalTextView) view.findViewById(R.id.paper_h2h_goal_scored_B);
        goalScoredBar = (ProgressBar) view.findViewById(R.id.paper_h2h_progress_scored);
        goalScoredBarCursor = view.findViewById(R.id.paper_h2h_cursor);
        goalOverValue = (GoalTextView) view.findViewById(R.id.paper_h2h_goal_over_value);
        teamScoreValue = (GoalTextView) view.findViewById(R.id.paper_h2h_team_score_value);
        dateMatch1 = (GoalTextView) view.findViewById(R.id.paper_h2h_date_1);
        dateMatch2 = (GoalTextView) view.findViewById(R.id.paper_h2h_date_2);
        dateMatch3 = (GoalTextView) view.findViewById(R.id.paper_h2h_date_3);
        dateMatch4 = (GoalTextView) view.findViewById(R.id.paper_h2h_date_4);
        dateMatch5 = (GoalTextView) view.findViewById(R.id.paper_h2h_date_5);
        home1 = (GoalTextView) view.findViewById(R.id.paper_h2h_home_1);
        home2 = (GoalTextView) view.findViewById(R.id.paper_h2h_home_2);
        home3 = (GoalTextView) view.findViewById(R.id.paper_h2h_home_3);
        home4 = (GoalTextView) view.findViewById(R.id.paper_h2h_home_4);
        home5 = (GoalTextView) view.findViewById(R.id.paper_h2h_home_5);
        score1 = (GoalTextView) view.findViewById(R.id.paper_h2h_score_1);
        score2 = (GoalTextView) view.findViewById(R.id.paper_h2h_score_2);
        score3 = (GoalTextView) view.findViewById(R.id.paper_h2h_score_3);
        score4 = (GoalTextView) view.findViewById(R.id.paper_h2h_score_4);
        score5 = (GoalTextView) view.findViewById(R.id.paper_h2h_score_5);
        away1 = (GoalTextView) view.findViewById(R.id.paper_h2h_away_1);
        away2 = (GoalTextView) view.findViewById(R.id.paper_h2h_away_2);
        away3 = (GoalTextView) view.findViewById(R.id.paper_h2h_away_3);
        away4 = (GoalTextView) view.findViewById(R.id.paper_h2h_away_4);
        away5 = (GoalTextView) view.findViewById(R.id.paper_h2h_away_5);
        divider1 = view.findViewById(R.id.paper_h2h_divider_1);
        divider2 = view.findViewById(R.id.paper_h2h_divider_2);
        divider3 = view.findViewById(R.id.paper_h2h_divider_3);
        divider4 = view.findViewById(R.id.paper_h2h_divider_4);
        divider5 = view.findViewById(R.id.paper_h2h_divider_5);
        match1Layout = (LinearLayout) view.findViewById(R.id.paper_h2h_match_1);
        match2Layout = (LinearLayout) view.findViewById(R.id.paper_h2h_match_2);
        match3Layout = (LinearLayout) view.findViewById(R.id.paper_h2h_match_3);
        match4Layout = (LinearLayout) view.findViewById(R.id.paper_h2h_match_4);
        match5Layout = (LinearLayout) view.findViewById(R.id.paper_h2h_match_5);
        adsLayout = (RelativeLayout) view.findViewById(R.id.paper_h2h_ads_container);
        bannerLayout = (RelativeLayout) view.findViewById(R.id.paper_h2h_ads_banner_container);
        return view;
    }

    /**
     * Runs after onCreateView, so all view fields are already set. It prepares the static parts
     * and starts the ad request, then marks the fragment ready for updatePaper.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null)
        {
            // Every divider starts hidden. updatePaper shows the dividers of rows 2 to 5 for the
            // matches it fills and keeps row 1's hidden.
            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
            divider4.setVisibility(View.GONE);
            divider5.setVisibility(View.GONE);
            // A maximum of 100 lets updatePaper pass a goal percentage straight to setProgress.
            goalScoredBar.setMax(100);
            // The ad container stays hidden until an ad actually loads. The blocked branch below
            // hides it again and creates no ad view.
            adsLayout.setVisibility(View.GONE);

            if (AdsTrigger.isAdsBlocked(context))
            {
                adsLayout.setVisibility(View.GONE);
            }
            else
            {
                // One ad view is built each time this runs. The size list lets the server fill the
                // slot with any of the four sizes.
                dfpBanner = new PublisherAdView(context);
                dfpBanner.setAdSizes(AdSize.BANNER, AdSize.SMART_BANNER, adSize_320x75, AdSize.LARGE_BANNER);
                // The ad unit id is read from the config preferences under this key rather than
                // fixed in code.
                String unitId = ConfigPreferences.getStringConfig(context, "DfpPaperFixedBannerUnitId");
                dfpBanner.setAdUnitId(unitId);
                dfpBanner.setAdListener(new AdListener()
                {
                    // Shows the container and posts the attach step to the Handler of the thread
                    // that builds it, so the view tree is changed outside the listener callback.
                    public void onAdLoaded()
                    {
                        super.onAdLoaded();
                        adsLayout.setVisibility(View.VISIBLE);
                        new Handler().post(new Runnable()
                        {
                            @Override public void run()
                            {
                                // Removing the children first means a later onAdLoaded finds the
                                // banner detached before addView. addView throws if the view still
                                // has a parent.
                                bannerLayout.removeAllViews();
                                bannerLayout.addView(dfpBanner);
                            }
                        });

                    }

                    // On failure the container is hidden again. No retry is made here.
                    public void onAdFailedToLoad(int errorCode)
                    {
                        super.onAdFailedToLoad(errorCode);
                        adsLayout.setVisibility(View.GONE);
                    }
                });


                // Favorite competition and team ids are turned from Integer into String because
                // custom targeting values are strings. The keys are still sent when the lists are
                // empty.
                PublisherAdRequest.Builder publisherAdRequestBuilder = new PublisherAdRequest.Builder();
                List<Integer> oldCompetitions = FavoriteCompetition.getFavorites(context);
                List<Integer> oldTeams = FavoriteTeam.getFavorites(context);

                List<String> newCompetitionList = new ArrayList<>(oldCompetitions.size());
                List<String> newTeamList = new ArrayList<>(oldTeams.size());

                for (Integer competitionId : oldCompetitions)
                {
                    newCompetitionList.add(String.valueOf(competitionId));
                }

                for (Integer teamId : oldTeams)
                {
                    newTeamList.add(String.valueOf(teamId));
                }

                publisherAdRequestBuilder.addCustomTargeting("optacore_favcompid", newCompetitionList);
                publisherAdRequestBuilder.addCustomTargeting("optacore_favteamid", newTeamList);

                // Location targeting is added only when both a latitude and a longitude are saved,
                // with a fixed accuracy of 100 metres attached.
                if (LocationSaver.getLatitude(context) != null && LocationSaver.getLongitude(context) != null)
                {
                    Location location = new Location("");
                    location.setLatitude(LocationSaver.getLatitude(context));
                    location.setLongitude(LocationSaver.getLongitude(context));
                    location.setAccuracy(100);
                    publisherAdRequestBuilder.setLocation(location);
                }

                // The request is sent once per view creation. Later refreshes come from the ad
                // view itself, and each successful one reaches onAdLoaded again.
                dfpBanner.loadAd(publisherAdRequestBuilder.build());
            }
        }

        // Set outside the getActivity() check, so the flag is true even if the ad and divider
        // setup was skipped.
        isCreated = true;
    }

    /**
     * May be called from any thread. It checks that the fragment is attached, its activity is
     * still running, data is present and onActivityCreated has finished, and silently ignores the
     * call otherwise.
     */
    public void updatePaper(final PaperMatchDto data)
    {
        if (mActivity != null && !mActivity.isFinishing() && data != null && isCreated)
        {
            // runOnUiThread posts the work when called from a background thread and runs it at
            // once when already on the UI thread.
            mActivity.runOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    // The checks are repeated inside the runnable because the fragment can be
                    // detached between posting and running. EMPTY_H2H is compared by reference, so
                    // only that exact shared instance counts as empty.
                    if (isAdded() && data != null && data.matchHeadToHeadDto != null && data.matchHeadToHeadDto.matchHeadToHeadContent != null
                            && data.matchHeadToHeadDto.matchHeadToHeadContent != MatchHeadToHeadContent.EMPTY_H2H)
                    {
                        final MatchHeadToHeadContent matchHeadToHeadContent = data.matchHeadToHeadDto.matchHeadToHeadContent;

                        // Each crest loads asynchronously, with a grey placeholder meanwhile and a
                        // side-specific default crest if the load fails.
                        Glide.with(context)
                                .load(Utils.getCrestUrl(matchHeadToHeadContent.homeTeamId, context))
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                                .error((ContextCompat.getDrawable(context, R.drawable.crest_home)))
                                .into(logoA);

                        Glide.with(context)
                            .load(Utils.getCrestUrl(matchHeadToHeadContent.awayTeamId, context))
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                                .error((ContextCompat.getDrawable(context, R.drawable.crest_away)))
                            .into(logoB);

                        // The listeners capture this call's content. A later updatePaper replaces
                        // them, so taps always use the latest data.
                        logoA.setOnClickListener(new View.OnClickListener()
                        {
                            @Override public void onClick(View view)
                            {
                                goToTeamPage(matchHeadToHeadContent.homeTeamId, matchHeadToHeadContent.homeTeamName);
                            }
                        });
                        logoB.setOnClickListener(new View.OnClickListener()
                        {
                            @Override public void onClick(View view)
                            {
                                goToTeamPage(matchHeadToHeadContent.awayTeamId, matchHeadToHeadContent.awayTeamName);
                            }
                        });

                        // Counts arrive as strings and are shown as they are. The goal totals are
                        // parsed as integers just below.
                        winA.setText(matchHeadToHeadContent.homeTeamWin);
                        winB.setText(matchHeadToHeadContent.awayTeamWin);
                        draw.setText(matchHeadToHeadContent.draw);
                        goalAScored.setText(matchHeadToHeadContent.homeTeamGoalPro);
                        goalBScored.setText(matchHeadToHeadContent.awayTeamGoalPro);

                        // Adding two Integers gives an int, stored as float, so the division below
                        // is float division. Example: home "6" and away "4" give total 10,
                        // 6/10*100 = 60, so progress is 60. Home 2 and away 1 give 66.67,
                        // truncated to 66. When both are 0, 0/0f is NaN and (int) NaN is 0, so the
                        // bar shows empty.
                        float totalGoal = Integer.valueOf(matchHeadToHeadContent.homeTeamGoalPro) + Integer.valueOf(matchHeadToHeadContent.awayTeamGoalPro);
                        float percentageA = (Integer.valueOf(matchHeadToHeadContent.homeTeamGoalPro) / totalGoal) * 100;
                        goalScoredBar.setProgress((int) percentageA);
                        // In right-to-left locales the same percentage is negated, so the cursor
                        // moves the other way across the mirrored bar.
                        if (RTLUtils.isRTL(Locale.getDefault()))
                            setCursorTranslation(-(int) percentageA, goalScoredBarCursor);
                        else
                            setCursorTranslation((int) percentageA, goalScoredBarCursor);
                        // Counts every head-to-head match in the list, including any beyond the
                        // five rows that are shown. The ratio labels below use it as their
                        // denominator.
                        final int nbMatch = matchHeadToHeadContent.matchesContentH2H.size();
                        Typeface bold = Utils.getFont(context, context.getString(R.string.font_bold));
                        Typeface regular = Utils.getFont(context, context.getString(R.string.font_regular));

                        // In right-to-left locales the text reads "matches/count", so the count
                        // after the slash gets the bold 20dp style. Example: nbMatch 5 and goalOver 3
                        // give "5/3", with "3" bold and "5/" regular at 14dp.
                        if (RTLUtils.isRTL(Locale.getDefault()))
                        {
                            // The regular part is the match count plus its slash. Example: nbMatch
                            // 12 gives countStart 3, so "12/" is regular and the rest is bold.
                            int countStart = String.valueOf(nbMatch).length() + 1;
                            String goalOverVal = nbMatch + "/" + matchHeadToHeadContent.goalOver;
                            SpannableStringBuilder ss = new SpannableStringBuilder(goalOverVal);
                            ss.setSpan(new CustomTypefaceSpan("", bold), countStart, goalOverVal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(20)), countStart, goalOverVal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            ss.setSpan(new CustomTypefaceSpan("", regular), 0, countStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(14)), 0, countStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            goalOverValue.setText(ss);
                            String bothTeam = nbMatch + "/" + matchHeadToHeadContent.bothScore;
                            SpannableStringBuilder ss2 = new SpannableStringBuilder(bothTeam);
                            ss2.setSpan(new CustomTypefaceSpan("", bold), countStart, bothTeam.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss2.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(20)), countStart, bothTeam.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            ss2.setSpan(new CustomTypefaceSpan("", regular), 0, countStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss2.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(14)), 0, countStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            teamScoreValue.setText(ss2);
                        }
                        else
                        {
                            // In left-to-right locales the text reads "count/matches", and the
                            // count before the slash gets the bold 20dp style. Example:
                            // "3/5" shows "3" bold and "/5" regular at 14dp. The whole count is
                            // bold, whatever its length.
                            String goalOverVal = matchHeadToHeadContent.goalOver + "/" + nbMatch;
                            // The bold part ends before the slash: total length, minus the digits
                            // of nbMatch, minus one for the slash. Example: "10/5" has length 4,
                            // so 4 - 1 - 1 = 2 and "10" is bold.
                            int goalOverEnd = goalOverVal.length() - String.valueOf(nbMatch).length() - 1;
                            SpannableStringBuilder ss = new SpannableStringBuilder(goalOverVal);
                            ss.setSpan(new CustomTypefaceSpan("", bold), 0, goalOverEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(20)), 0, goalOverEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            ss.setSpan(new CustomTypefaceSpan("", regular), goalOverEnd, goalOverVal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(14)), goalOverEnd, goalOverVal.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            goalOverValue.setText(ss);
                            // Builds the both-teams-scored ratio in the same way, with its own end
                            // index, because bothScore may have a different number of digits than
                            // goalOver.
                            String bothTeam = matchHeadToHeadContent.bothScore + "/" + nbMatch;
                            int bothTeamEnd = bothTeam.length() - String.valueOf(nbMatch).length() - 1;
                            SpannableStringBuilder ss2 = new SpannableStringBuilder(bothTeam);
                            ss2.setSpan(new CustomTypefaceSpan("", bold), 0, bothTeamEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss2.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(20)), 0, bothTeamEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            ss2.setSpan(new CustomTypefaceSpan("", regular), bothTeamEnd, bothTeam.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss2.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(14)), bothTeamEnd, bothTeam.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            teamScoreValue.setText(ss2);
                        }

                        // Only indices 0 to 4 have rows, so later matches are skipped. Rows with
                        // no match in this call keep whatever text they already held.
                        for (int i = 0; i < matchHeadToHeadContent.matchesContentH2H.size(); i++)
                        {
                            final MatchContent match = matchHeadToHeadContent.matchesContentH2H.get(i);

                            if (i == 0)
                            {
                                match1Layout.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override public void onClick(View view)
                                    {
                                        goToMatchPage(match);
                                    }
                                });
                                divider1.setVisibility(View.GONE);
                                // The UTC match date is first turned into local time and then
                                // reformatted by getDate. A date that fails to parse shows as
                                // empty text.
                                dateMatch1.setText(getDate(Utils.utcToLocalTime(match.matchDate)));
                                home1.setText(match.homeName);
                                away1.setText(match.awayName);

                                // The score and the bold winner are set only when a final score
                                // exists. Otherwise this row's score text and team typefaces are
                                // left as they were.
                                if (match.matchScore != null && match.matchScore.getFinalScore() != null)
                                {
                                    Score score = match.matchScore.getFinalScore();
                                    // The score_at string resource decides how the two numbers are
                                    // joined.
                                    score1.setText(context.getString(R.string.score_at, String.valueOf(score.home), String.valueOf(score.away)));
                                    checkWinner(score.home, score.away, home1, away1);
                                }
                            }
                            else if(i == 1)
                            {
                                match2Layout.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override public void onClick(View view)
                                    {
                                        goToMatchPage(match);
                                    }
                                });
                                // The divider is shown for this row and for each later row, so
                                // separators appear only between filled rows and never for the
                                // first.
                                divider2.setVisibility(View.VISIBLE);
                                dateMatch2.setText(getDate(Utils.utcToLocalTime(match.matchDate)));
                                home2.setText(match.homeName);
                                away2.setText(match.awayName);

                                if (match.matchScore != null && match.matchScore.getFinalScore() != null)
                                {
                                    Score score = match.matchScore.getFinalScore();
                                    score2.setText(context.getString(R.string.score_at, String.valueOf(score.home), String.valueOf(score.away)));
                                    checkWinner(score.home, score.away, home2, away2);
                                }
                            }
                            else if(i == 2)
                            {
                                match3Layout.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override public void onClick(View view)
                                    {
                                        goToMatchPage(match);
                                    }
                                });
                                divider3.setVisibility(View.VISIBLE);
                                dateMatch3.setText(getDate(Utils.utcToLocalTime(match.matchDate)));
                                home3.setText(match.homeName);
                                away3.setText(match.awayName);

                                if (match.matchScore != null && match.matchScore.getFinalScore() != null)
                                {
                                    Score score = match.matchScore.getFinalScore();
                                    score3.setText(context.getString(R.string.score_at, String.valueOf(score.home), String.valueOf(score.away)));
                                    checkWinner(score.home, score.away, home3, away3);
                                }
                            }
                            else if(i == 3)
                            {
                                match4Layout.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override public void onClick(View view)
                                    {
                                        goToMatchPage(match);
                                    }
                                });
                                divider4.setVisibility(View.VISIBLE);
                                dateMatch4.setText(getDate(Utils.utcToLocalTime(match.matchDate)));
                                home4.setText(match.homeName);
                                away4.setText(match.awayName);

                                if (match.matchScore != null && match.matchScore.getFinalScore() != null)
                                {
                                    Score score = match.matchScore.getFinalScore();
                                    score4.setText(context.getString(R.string.score_at, String.valueOf(score.home), String.valueOf(score.away)));
                                    checkWinner(score.home, score.away, home4, away4);
                                }
                            }
                            else if(i == 4)
                            {
                                match5Layout.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override public void onClick(View view)
                                    {
                                        goToMatchPage(match);
                                    }
                                });
                                divider5.setVisibility(View.VISIBLE);
                                dateMatch5.setText(getDate(Utils.utcToLocalTime(match.matchDate)));
                                home5.setText(match.homeName);
                                away5.setText(match.awayName);

                                if (match.matchScore != null && match.matchScore.getFinalScore() != null)
                                {
                                    Score score = match.matchScore.getFinalScore();
                                    score5.setText(context.getString(R.string.score_at, String.valueOf(score.home), String.valueOf(score.away)));
                                    checkWinner(score.home, score.away, home5, away5);
                                }
                            }
                        }


                    }
                }
            });
        }
    }

    /**
     * Forwards a tapped past match to the parent PaperMatchFragment. Nothing happens when there is
     * no activity, when the content is null or the shared EMPTY_MATCH instance, or when the parent
     * is some other type.
     */
    private void goToMatchPage(MatchContent matchContent)
    {
        if (mActivity != null)
        {
            if (matchContent != null && matchContent != MatchContent.EMPTY_MATCH)
            {
                if (getParentFragment() != null && getParentFragment() instanceof PaperMatchFragment)
                {
                    ((PaperMatchFragment)getParentFragment()).onMatchClicked(matchContent);
                }
            }
        }
    }

    /**
     * Forwards a tapped crest to the parent PaperMatchFragment. Both the id and the name must be
     * non-empty, otherwise the tap is ignored.
     */
    private void goToTeamPage(String teamId, String teamName)
    {
        if (mActivity != null)
        {
            if (StringUtils.isNotNullOrEmpty(teamId) && StringUtils.isNotNullOrEmpty(teamName))
            {
                if (getParentFragment() != null && getParentFragment() instanceof PaperMatchFragment)
                {
                    ((PaperMatchFragment)getParentFragment()).onTeamClicked(teamId, teamName);
                }
            }
        }
    }

    /**
     * compareTo decides the styling. A positive result bolds home, a negative one bolds away, and
     * a tie keeps both regular. Example: 2-1 gives 1, so home is bold. Both views are set every
     * time, so a row reused for a new match keeps no stale bold.
     */
    private void checkWinner(Integer a, Integer b, GoalTextView home, GoalTextView away)
    {
        int dif = a.compareTo(b);

        if (dif > 0)
        {
            home.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
            away.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
        }
        else if (dif < 0)
        {
            away.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
            home.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
        }
        else
        {
            home.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
            away.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
        }
    }

    /**
     * Parses with one pattern from string resources and prints with another. On any exception it
     * logs to Crashlytics and returns the initial empty string, so the caller never sees an
     * exception.
     */
    private String getDate(String date)
    {
        String matchDate = "";
        DateTimeFormatter sdfDateTime = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MM_YY));
        try
        {
            DateTime myDate = sdfDateTime.parseDateTime(date);
            matchDate = formatter.print(myDate);
        }
        catch (Exception e)
        {
            Crashlytics.logException(e);
            e.printStackTrace();
        }

        return matchDate;
    }

    /**
     * The width is the screen width minus 20dp of padding. The offset is percentage times width
     * divided by 100. Example: 1080px wide at 3x density gives 1080 - 60 = 1020, and 60% moves the
     * cursor 612px.
     */
    private void setCursorTranslation(int percentage, View cursor)
    {
        float width = Utils.getScreenWitdh() - Utils.convertDpToPixel(20);

        // The native translation property exists from API 11. Older devices use NineOldAndroids'
        // ViewHelper for the same effect.
        if (Build.VERSION.SDK_INT >= 11)
            cursor.setTranslationX(percentage * width / 100);
        else
            ViewHelper.setTranslationX(cursor, percentage * width / 100);
    }

    /**
     * The first lifecycle step here; every later method relies on the context it stores.
     */
    @Override public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
        if (getActivity() != null){
            mActivity = getActivity();
        }
    }

    /**
     * Uses reflection to set the support Fragment's private mChildFragmentManager field to null
     * after detach. If the field does not exist or cannot be written, the error is logged and
     * rethrown as a RuntimeException, which fails the detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            Crashlytics.logException(e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            Crashlytics.logException(e);
            throw new RuntimeException(e);
        }
    }
}
