/*
 * Runs the first-launch onboarding screen: a looping background video, a catchphrase, up to four
 * suggested teams that can be starred as favourites, a button that opens the full team picker, and
 * a skip button. onCreate binds the views, starts the video, wires the buttons and stores launch
 * flags through dataManager. Each onResume fetches the suggested teams on the background
 * scheduler, retries through RetryWithDelay, and fills the four slots on the UI thread; onPause
 * disposes of that subscription. Tapping a team toggles it in FavoriteTeamHelper, updates its
 * star, and relabels the skip button "continue_button" whenever at least one favourite exists.
 */
package com.evtedor.livescores.presentation.views.activities;

import dagger.hilt.android.AndroidEntryPoint;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.data.entities.onboard.OnboardTeam;
import com.evtedor.livescores.domain.interactors.onboard.FetchOnboardItemsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager;
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.splash.FirstLaunchBehaviour;
import com.evtedor.livescores.rx.SchedulerProvider;
import com.evtedor.livescores.utils.CommonKtExtentionsKt;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;
import com.yqritc.scalablevideoview.ScalableVideoView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseActivity.class)
public class TutorialActivity extends Hilt_TutorialActivity implements OnBoardingView {

    @Inject
    AnalyticsLogger analyticsLogger;

    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;

    @Inject
    FirstLaunchBehaviour firstLaunchBehaviour;

    @Inject
    FetchOnboardItemsUseCase fetchOnboardItemsUseCase;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    FavoriteTeamHelper favoriteTeamHelper;

    @Inject
    NetmeraFavoriteManager netmeraFavoriteManager;

    @Inject
    LanguageHelper languageHelper;

    /**
     * These are the four team slots, which prepareOnboardingTeams fills in sorted order.
     */
    private View team1, team2, team3, team4;
    private GoalTextView continueButton;
    private GoalTextView skipButton;
    private TextView catchphrase;
    private GoalTextView bodyText;
    private ScalableVideoView videoView;

    /**
     * Holds the subscription from the latest getOnboardTeams call. It stays null until the first
     * resume, so onPause checks for null before disposing.
     */
    private Disposable disposable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the system UI before the layout is inflated.
        CommonKtExtentionsKt.hideSystemUI(this);

        setContentView(R.layout.activity_tutorial);

        continueButton = findViewById(R.id.activity_tutorial_continue);
        skipButton = findViewById(R.id.activity_tutorial_skip);
        videoView = findViewById(R.id.onboarding_video_view);
        catchphrase = findViewById(R.id.activity_tutorial_title);
        bodyText = findViewById(R.id.activity_tutorial_welcome_to);

        team1 = findViewById(R.id.tutorial_team_1);
        team2 = findViewById(R.id.tutorial_team_2);
        team3 = findViewById(R.id.tutorial_team_3);
        team4 = findViewById(R.id.tutorial_team_4);

        // These helpers dereference the views found above, so they must run after the findViewById
        // calls.
        setupOnboardingVideo();
        setupButtonListener();
        adjustUiForLanguage();
        // Runs on every creation, including a recreated activity. It marks the app as launched,
        // marks the user as new, and forces stage and local mode off.
        dataManager.get().setBeenLaunched(true);
        dataManager.get().setBeenLaunchedNewUser(true);
        dataManager.get().setStageModeActive(false);
        dataManager.get().setLocalModeActive(false);

        eventsAnalyticsLogger.sendOnboarding();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not just once. Returning from TutorialPickUpActivity
        // therefore reloads the slots, and their stars reflect favourites changed on that screen.
        getOnboardTeams();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing stops any pending retry, so no success or error callback touches the views
        // while the activity is paused.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void launchMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // In a right-to-left locale the back animations are used, so the slide direction is
        // mirrored.
        if (RTLUtils.isRTL(Locale.getDefault()))
            overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_back_in, com.evtedor.livescores.ads.R.anim.activity_back_out);
        else
            overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_in, com.evtedor.livescores.ads.R.anim.activity_out);
        // Finishing removes the onboarding screen, so pressing back from the main screen does not
        // return here.
        finish();
    }

    /**
     * Works the same way as launchMainScreen, with the same RTL-dependent animations, but targets
     * AppIntroActivity.
     */
    public void launchAppIntroScreen() {
        startActivity(new Intent(this, AppIntroActivity.class));
        if (RTLUtils.isRTL(Locale.getDefault()))
            overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_back_in, com.evtedor.livescores.ads.R.anim.activity_back_out);
        else
            overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_in, com.evtedor.livescores.ads.R.anim.activity_out);
        finish();
    }

    private void setupButtonListener() {
        languageHelper.getStrKey("show_all_teams");
        continueButton.setText(languageHelper.getStrKey("show_all_teams"));
        continueButton.setOnClickListener(view -> {
            logContinueAction();
            // This activity is not finished here, so back from the picker returns here and
            // onResume refreshes the slots.
            startActivity(new Intent(TutorialActivity.this, TutorialPickUpActivity.class));
            if (RTLUtils.isRTL(Locale.getDefault()))
                overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_back_in, com.evtedor.livescores.ads.R.anim.activity_back_out);
            else
                overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_in, com.evtedor.livescores.ads.R.anim.activity_out);

        });

        skipButton.setText(languageHelper.getStrKey("skip"));
        skipButton.setOnClickListener(view -> {
            logSkipAction();
            // The button is disabled before doAfterOnBoarding runs, so a second quick tap cannot
            // trigger the post-onboarding step twice.
            skipButton.setClickable(false);
            skipButton.setEnabled(false);
            firstLaunchBehaviour.doAfterOnBoarding(TutorialActivity.this);
        });

    }

    private void setupOnboardingVideo() {

        // The font name comes from a string resource, and Utils.getFont resolves it against the
        // application context.
        final Typeface font = Utils.getFont(getApplicationContext(), getApplicationContext().getString(com.evtedor.livescores.ads.R.string.font_catchphrase));

        catchphrase.setText(languageHelper.getStrKey("tutorial_mackolik_catchphrase"));
        bodyText.setText(languageHelper.getStrKey("tutorial_favs"));

        catchphrase.setTypeface(font);

        try {
            // If the raw video cannot be set, the activity is asked to finish.
            videoView.setRawData(R.raw.onboarding_video);
        } catch (IOException exception) {
            final String exceptionMessage = exception.getMessage();
            finish();
        }

        //prepare for looping video
        videoView.setClickable(false);
        // Looping is set before prepare. Playback starts inside the prepared callback, so the
        // video only begins once the player is ready.
        videoView.setLooping(true);
        try {
            videoView.prepare((MediaPlayer mp) -> {
                videoView.start();
            });
        } catch (IOException e) {
            final String exceptionMessage = e.getMessage();
            e.printStackTrace();
        }
    }

    private void logSkipAction() {
        analyticsLogger.logEvent("Onboarding", "Dismiss", false);
        eventsAnalyticsLogger.sendOnboardAvoidTeamEvent();
    }

    private void logContinueAction() {
        analyticsLogger.logEvent("Onboarding", "Continue", false);
        eventsAnalyticsLogger.sendOnboardPickTeamEvent();
    }

    private void prepareOnboardingTeams(List<OnboardTeam> teams) {
        // The teams are sorted first, and then a counter starting at 1 maps them to slots. For
        // example, with six teams, sorted items 0 to 3 fill team1 to team4, and counters 5 and 6
        // match no branch, so those teams are dropped. With fewer than four teams, the slots after
        // the last team are left untouched.
        List<OnboardTeam> sortedOnboardTeams = OnboardItemComparator.INSTANCE.comparator(teams);
        int currentTeamIndex = 1;
        for (OnboardTeam team : sortedOnboardTeams) {
            if (currentTeamIndex == 1)
                prepareTeam(team1, team);
            else if (currentTeamIndex == 2)
                prepareTeam(team2, team);
            else if (currentTeamIndex == 3)
                prepareTeam(team3, team);
            else if (currentTeamIndex == 4)
                prepareTeam(team4, team);

            currentTeamIndex++;
        }
    }

    private void prepareTeam(View team, OnboardTeam item) {
        ImageView teamLogo = team.findViewById(R.id.iv_tutorial_team_logo);
        TextView teamName = team.findViewById(R.id.tv_tutorial_team_name);
        ImageView teamFav = team.findViewById(R.id.tv_tutorial_fav);

        teamName.setText(item.getName());

        // The numeric id is turned into a string by concatenation; for example, id 42 becomes
        // "42", which is then used to build the crest URL.
        displayLogo(item.getId() + "", teamLogo);

        setFavSelected(item, teamFav);
        adjustUiForTeamButton(team, teamName);

        // The favourite state is read when the team is tapped, so each tap toggles it. The
        // analytics event is sent only when a team is added. After either branch, the star and the
        // skip label are refreshed and the favourites are sent.
        team.setOnClickListener((view) -> {
            if (favoriteTeamHelper.isFavoriteTeam(String.valueOf(item.getId()))) {
                favoriteTeamHelper.removeFavoriteTeam(item.getUuid(), String.valueOf(item.getId()), item.getName(), true);
            } else {
                favoriteTeamHelper.addFavoriteTeam(item.getUuid(), String.valueOf(item.getId()), item.getName(), true, "OnboardingScreen");
                eventsAnalyticsLogger.favoriteTeamOnboarding(new FavouriteTeamEvent(item.getName(), String.valueOf(item.getId()), EventLocation.ONBOARDING));
            }
            setFavSelected(item, teamFav);
            netmeraFavoriteManager.sendAll();
        });
    }

    private void adjustUiForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            skipButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            skipButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            skipButton.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            skipButton.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }
    }

    private void adjustUiForTeamButton(View team, TextView teamName) {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            team.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            teamName.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            team.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            teamName.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    private void setFavSelected(OnboardTeam item, ImageView favorite) {
        if (favoriteTeamHelper.isFavoriteTeam(String.valueOf(item.getId()))) {
            setFavoriteSelected(favorite);
        } else {
            setFavoriteUnselected(favorite);
        }

        // Every star update also re-evaluates the skip button label, so the label follows the
        // favourite count after each bind or tap.
        changeContinueButton();
    }

    private void displayLogo(String id, final ImageView imageView) {
        String url = Utils.getCrestUrl(id, this);
        // The grey crest image is both the placeholder and the error image, so a failed load
        // leaves the grey crest in place.
        GlideApp.with(this)
            .load(url)
            .placeholder(ContextCompat.getDrawable(this, com.evtedor.livescores.ads.R.drawable.crest_grey))
            .error(ContextCompat.getDrawable(this, com.evtedor.livescores.ads.R.drawable.crest_grey))
            .into(imageView);
    }

    private void getOnboardTeams() {
        showProgress();
        // Each resume overwrites this field, and the previous subscription was already disposed in
        // onPause. Errors pass through RetryWithDelay(3, 5) before reaching the error handler. The
        // error handler only hides progress, so the slots stay unfilled until the next resume.
        disposable = fetchOnboardItemsUseCase.execute()
                .observeOn(schedulerProvider.uiThread())
                .subscribeOn(schedulerProvider.backgroundThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(
                        obj -> {
                            hideProgress();
                            prepareOnboardingTeams(obj.getTeams());
                        },
                        throwable -> {
                            hideProgress();
                        });
    }

    /**
     * Both progress methods are empty, so the calls in getOnboardTeams have no visible effect.
     */
    private void hideProgress() {}

    private void showProgress() {}

    private void setFavoriteSelected(ImageView favorite) {
        favorite.setImageResource(R.drawable.ic_star_fill_new);
    }

    private void setFavoriteUnselected(ImageView favorite) {
        favorite.setImageResource(R.drawable.ic_star_new_big);
    }

    private void changeContinueButton() {
        // This changes skipButton, not continueButton. With zero favourite ids it shows "skip";
        // with one or more, for example after starring one suggested team, it shows
        // "continue_button".
        if (favoriteTeamHelper.getTeamFavoritesIds().size() != 0) {
            skipButton.setText(languageHelper.getStrKey("continue_button"));
        } else {
            skipButton.setText(languageHelper.getStrKey("skip"));
        }
    }

    @Override
    protected boolean shouldBeIgnoredInReports() {
        return true;
    }

}
