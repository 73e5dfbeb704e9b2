/*
 * Hosts the onboarding step where the user picks favourite teams. It starts on an area-list
 * fragment, and later steps go onto the fragment back stack, which the back arrow and the home
 * item pop. Continue stays dimmed and does nothing until the injected favourites helper reports at
 * least one football team favourite. When it is active, a tap hands control to the injected
 * first-launch behaviour. The two launch methods start the next screen with a transition that
 * depends on text direction, then finish this activity. Activity results are passed, together with
 * the fragment manager, to a lazily obtained handler.
 */
package com.evtedor.livescores.presentation.views.activities;

import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.activaweb.matchendirect.R;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.android.fragments.ActivityResultHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.splash.FirstLaunchBehaviour;
import com.evtedor.livescores.presentation.ui.tutorial.competition.TutorialCompetitionsFragment;
import com.evtedor.livescores.presentation.ui.tutorial.explore.TutorialAreaListFragment;
import com.evtedor.livescores.presentation.ui.tutorial.search.TutorialSearchTeamFragment;
import com.evtedor.livescores.presentation.ui.tutorial.team.TutorialTeamFragment;
import com.evtedor.livescores.utils.CommonKtExtentionsKt;
import com.evtedor.livescores.utils.RTLUtils;
import com.safedk.android.utils.Logger;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseActivity.class)
public class TutorialPickUpActivity extends Hilt_TutorialPickUpActivity
        implements FragmentManager.OnBackStackChangedListener, SharedPreferences.OnSharedPreferenceChangeListener,
        TutorialSearchTeamFragment.OnTutorialSearchListener, TutorialTeamFragment.OnTutorialTeamListener,
        TutorialCompetitionsFragment.OnTutorialCompetitionListener, OnBoardingView {

    /**
     * Receives the click and shows the localized label, but the dimming is applied to
     * continueLayout around it.
     */
    private GoalTextView continueButton;

    @Inject FootballFavoriteManagerHelper footballFavoriteManagerHelper;

    @Inject FirstLaunchBehaviour firstLaunchBehaviour;

    @Inject EventsAnalyticsLogger eventsAnalyticsLogger;

    @Inject LanguageHelper languageHelper;

    private ImageView backButton, imageViewAppLogo, globalAppLogo;
    private RelativeLayout continueLayout;

    /**
     * Matches the alpha on continueLayout: true only after the favourite check sets it to 1. While
     * it is false, the click listener ignores taps.
     */
    private boolean isContinueActive = false;

    private SharedPreferences sharedPreferences;

    /**
     * Wrapped in Lazy, so the handler is only obtained on the first get(), which happens in
     * onActivityResult.
     */
    @Inject protected dagger.Lazy<ActivityResultHandler> activityResultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonKtExtentionsKt.hideSystemUI(this);
        setContentView(R.layout.activity_tutorial_pick_up);
        continueButton = findViewById(R.id.activity_tutorial_pick_up_continue);
        continueLayout = findViewById(R.id.activity_tutorial_pick_up_continue_layout);

        // Continue is checked against this file on resume and on its changes while the activity
        // is resumed (see onResume and onPause).
        sharedPreferences = getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);

        backButton = findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        imageViewAppLogo = findViewById(R.id.toolbar_app_logo);
        globalAppLogo = findViewById(R.id.iv_global_app_logo);
        setupHeaderLogo();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Add first fragment and listen for back stack changes.
        fragmentManager.addOnBackStackChangedListener(this);
        // The first step is added without addToBackStack, so the back stack starts at 0 entries
        // and a pop can never remove this fragment. commitAllowingStateLoss lets the commit go
        // ahead even if state has already been saved.
        fragmentManager
                .beginTransaction()
                .add(R.id.activity_tutorial_pick_up_container, TutorialAreaListFragment.newInstance())
                .commitAllowingStateLoss();

        continueButton.setText(languageHelper.getStrKey("continue_button"));
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is never disabled, so taps still arrive and this check decides whether
                // anything happens.
                if (isContinueActive) {
                    firstLaunchBehaviour.doAfterOnBoarding(TutorialPickUpActivity.this);
                }
            }
        });
        // Dimmed at creation. The check in onResume runs right after, so this value only lasts
        // until the favourite count is read.
        continueLayout.setAlpha(0.2f);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty back stack a tap does nothing, so unlike the home item this arrow
                // never leaves the activity.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
            }
        });
        // rtl icon
        if (RTLUtils.isRTL(Locale.getDefault())) {
            // Right-to-left locales get the mirrored arrow drawable.
            backButton.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new);
        } else {
            backButton.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new);
        }
        // track onboarding search display event
        eventsAnalyticsLogger.sendOnboardingSearch();
    }

    private void setupHeaderLogo() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered only while resumed, so the Continue state is re-checked here
        // to pick up favourites that existed or changed before resuming.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Calling the listener directly with the watched key reuses its check; any other key would
        // be ignored.
        onSharedPreferenceChanged(sharedPreferences, "Favorite_Team");
    }

    @Override
    protected void onPause() {
        super.onPause();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected boolean shouldBeIgnoredInReports() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With pushed steps, home pops one. On the first step it falls back to the default
                // back handling, which leaves the screen.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackStackChanged() {
        // This runs only when the stack changes, so the arrow's state on the first step comes from
        // the layout. INVISIBLE keeps the arrow's space in the toolbar.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the team-favourite key matters; changes to other keys in the same file leave
        // Continue as it is.
        if (key.equals("Favorite_Team")) {
            // A finishing activity always gets the dimmed, inactive state. Example: a count of 0
            // gives alpha 0.2 and no action; a count of 1 or more gives full alpha and an active
            // Continue.
            if (!isFinishing() && footballFavoriteManagerHelper.getTeamFavoritesCount() > 0) {
                continueLayout.setAlpha(1f);
                isContinueActive = true;
            } else {
                continueLayout.setAlpha(0.2f);
                isContinueActive = false;
            }
        }
    }

    @Override
    public void onSetTitle(String title) {
    }

    @Override
    public void launchMainScreen() {
        // The transition is overridden after startActivity and before finish(), so it applies to
        // this switch of screens.
        safedk_Context_startActivity(this, new Intent(this, MainActivity.class));

        if (RTLUtils.isRTL(Locale.getDefault())) {
            overridePendingTransition(
                    com.evtedor.livescores.ads.R.anim.activity_back_in,
                    com.evtedor.livescores.ads.R.anim.activity_back_out);
        } else {
            overridePendingTransition(
                    com.evtedor.livescores.ads.R.anim.activity_in,
                    com.evtedor.livescores.ads.R.anim.activity_out);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs first, then the result goes to the handler along with this
        // activity's fragment manager.
        activityResultHandler
                .get()
                .handleActivityResult(getSupportFragmentManager(), requestCode, resultCode, data);
    }

    /**
     * Follows the same sequence as launchMainScreen but opens the app intro screen.
     */
    public void launchAppIntroScreen() {
        safedk_Context_startActivity(this, new Intent(this, AppIntroActivity.class));

        if (RTLUtils.isRTL(Locale.getDefault())) {
            overridePendingTransition(
                    com.evtedor.livescores.ads.R.anim.activity_back_in,
                    com.evtedor.livescores.ads.R.anim.activity_back_out);
        } else {
            overridePendingTransition(
                    com.evtedor.livescores.ads.R.anim.activity_in,
                    com.evtedor.livescores.ads.R.anim.activity_out);
        }
        finish();
    }

    /**
     * Writes a fixed debug line through Logger on every call. A null intent stops after that log,
     * so nothing starts; otherwise the given context starts the activity.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }
}
