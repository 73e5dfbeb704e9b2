/*
 * Shows a settings screen of switches that choose which tennis events send notifications. It edits
 * either one favourite match, when an identifier is given, or else the default level kept by the
 * default favourite helper. The arguments bundle carries the mode, identifier and match date into
 * onCreate, and onCreateView binds the views. onActivityCreated then fills the labels, copies the
 * stored level into both the switches and the working notificationLevel, and only then attaches
 * listeners. Every toggle updates notificationLevel and writes the whole level straight back to
 * storage, so there is no separate save step. The all-events switch and the five per-event
 * switches keep each other in step by detaching listeners while one changes the others.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.activaweb.matchendirect.R;
import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.tennis.model.TennisMatchFavorite;
import com.evtedor.livescores.preferences.favourite.tennis.model.TennisNotificationLevel;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(Fragment.class)
public class TennisNotificationLevelFragment extends Hilt_TennisNotificationLevelFragment {

    @Inject
    TennisMatchFavoriteHandler tennisMatchFavoriteHandler;
    @Inject
    TennisMatchDefaultFavoriteHelper tennisMatchDefaultFavoriteHelper;
    @Inject
    NotificationAnalyticsLogger analyticsLogger;
    @Inject
    LanguageHelper languageHelper;

    private Context context;
    /**
     * Bundle keys shared by the newInstance factories and onCreate; renaming only one side makes
     * the read return 0 or null.
     */
    private static final String MODE = "mode";
    private static final String ID = "id";
    private static final String MATCH_DATE = "matchDate";
    /**
     * Working copy of the level shown by the switches: created in onActivityCreated, seeded by
     * setSwitchChecked, changed by both listeners and passed whole to storage on every change.
     */
    private TennisNotificationLevel notificationLevel;
    private Mode mode;
    /**
     * Match identifier; null or empty makes the screen edit the default level instead of a single
     * match favourite.
     */
    private String identifier;
    /**
     * Match date passed to updateTennisMatchFavorite with the identifier; null when a factory
     * without a date built the fragment.
     */
    private String date;

    private GoalTextView title;
    private ImageView back;
    private GoalTextView allEvents;
    private GoalTextView matchReminder;
    private GoalTextView kickoff;
    private GoalTextView gameResult;
    private GoalTextView setResult;
    private GoalTextView matcheResult;
    private RelativeLayout containerReminder;
    private RelativeLayout containerKickOff;
    private RelativeLayout containerGameResult;
    private RelativeLayout containerSetResult;
    private RelativeLayout containerMatchResult;

    private ImageView appLogo;
    private ImageView globalAppLogo;

    private CompoundButton switchAllEvents;
    private CompoundButton switchReminder;
    private CompoundButton switchKickOff;
    private CompoundButton switchGameResult;
    private CompoundButton switchSetResult;
    private CompoundButton switchMatchResult;

    /**
     * Per-event listener bound to checkedBehavior, kept as a field so the same instance can be
     * detached and reattached.
     */
    private CompoundButton.OnCheckedChangeListener mListener;
    /**
     * Listener bound to allItemBehavior, reattached to the all-events switch after each silent
     * change in checkedBehavior.
     */
    private CompoundButton.OnCheckedChangeListener mAllItemListener;

    /**
     * Host activity, cast in onAttach; the back icon forwards taps to it.
     */
    private OnNotificationLevelFragmentListener mCallback;

    /**
     * Stores the mode as its ordinal, and onCreate rebuilds it by indexing Mode.values(), so
     * reordering the enum would remap saved arguments.
     */
    public static TennisNotificationLevelFragment newInstance(Mode mode, String identifier, String matchDate) {
        TennisNotificationLevelFragment m = new TennisNotificationLevelFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        args.putString(ID, identifier);
        args.putString(MATCH_DATE, matchDate);
        m.setArguments(args);
        return m;
    }

    /**
     * No match date, so date stays null and match updates pass null as the date.
     */
    public static TennisNotificationLevelFragment newInstance(Mode mode, String identifier) {
        TennisNotificationLevelFragment m = new TennisNotificationLevelFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        args.putString(ID, identifier);
        m.setArguments(args);
        return m;
    }

    /**
     * No identifier, so the screen edits the default notification level.
     */
    public static TennisNotificationLevelFragment newInstance(Mode mode) {
        TennisNotificationLevelFragment m = new TennisNotificationLevelFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        m.setArguments(args);
        return m;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnNotificationLevelFragmentListener; any other host fails here
        // with a ClassCastException that carries its toString.
        try {
            mCallback = (OnNotificationLevelFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnMatchFragmentListener");
        }

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must come from a newInstance factory; without them mode stays null and the
        // switch on it in onActivityCreated throws a NullPointerException.
        if (getArguments() != null) {
            // With a single constant only ordinal 0 is valid; any other stored int throws
            // ArrayIndexOutOfBoundsException.
            mode = Mode.values()[getArguments().getInt(MODE)];
            identifier = getArguments().getString(ID);
            date = getArguments().getString(MATCH_DATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tennis_notification_level, container, false);

        title = (GoalTextView) view.findViewById(R.id.fragment_tennis_notification_level_title);
        // The back icon sits in a shared toolbar whose id comes from another module's resource
        // class.
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        allEvents = view.findViewById(R.id.fragment_tennis_notification_level_all_events);
        matchReminder = view.findViewById(R.id.fragment_tennis_notification_level_match_reminder);
        kickoff = view.findViewById(R.id.fragment_tennis_notification_level_kick_off);
        gameResult = view.findViewById(R.id.fragment_tennis_notification_level_game_result);
        setResult = view.findViewById(R.id.fragment_tennis_notification_level_set_result);
        matcheResult = view.findViewById(R.id.fragment_tennis_notification_level_match_result);
        appLogo = view.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo);

        containerReminder = view.findViewById(R.id.fragment_tennis_notification_level_reminder_container);
        containerKickOff = view.findViewById(R.id.fragment_tennis_notification_level_kickoff_container);
        containerGameResult = view.findViewById(R.id.fragment_tennis_notification_level_game_result_container);
        containerSetResult = view.findViewById(R.id.fragment_tennis_notification_level_set_result_container);
        containerMatchResult = view.findViewById(R.id.fragment_tennis_notification_level_match_result_container);

        // Each switch row is an included card, and its CompoundButton shares one id across all
        // rows, so the row must be found first to tell the six switches apart.
        View vAll = view.findViewById(R.id.fragment_tennis_notification_level_switch_all_events);
        View vReminder = view.findViewById(R.id.fragment_tennis_notification_level_switch_reminder);
        View vKickOff = view.findViewById(R.id.fragment_tennis_notification_level_switch_kickoff);
        View vGameResult = view.findViewById(R.id.fragment_tennis_notification_level_switch_game_result);
        View vSetResult = view.findViewById(R.id.fragment_tennis_notification_level_switch_set_result);
        View vMatchResult = view.findViewById(R.id.fragment_tennis_notification_level_switch_match_result);

        // Runs every time the view is created, not once per fragment instance.
        analyticsLogger.enterNotificationPage("");

        // A missing row leaves its switch field null, yet the later methods use all six without
        // checks, so the layout must contain every row.
        if (vAll != null)
            switchAllEvents = vAll.findViewById(R.id.cardview_settings_notification_switch);

        if (vReminder != null)
            switchReminder = vReminder.findViewById(R.id.cardview_settings_notification_switch);

        if (vKickOff != null)
            switchKickOff = vKickOff.findViewById(R.id.cardview_settings_notification_switch);

        if (vGameResult != null)
            switchGameResult = vGameResult.findViewById(R.id.cardview_settings_notification_switch);

        if (vSetResult != null)
            switchSetResult = vSetResult.findViewById(R.id.cardview_settings_notification_switch);

        if (vMatchResult != null)
            switchMatchResult = vMatchResult.findViewById(R.id.cardview_settings_notification_switch);

        return view;
    }

    /**
     * Order matters here: labels are set first, and notificationLevel and both listener fields
     * must exist before setSwitchChecked and setSwitchBehavior use them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // TENNIS_MATCH, the only mode, fills the labels from localized keys and shows all five
        // event rows; the default branch leaves the layout as inflated.
        switch (mode) {
            case TENNIS_MATCH:
                title.setText(languageHelper.getStrKey("edit_notification"));
                allEvents.setText(languageHelper.getStrKey("all_events"));
                matchReminder.setText(languageHelper.getStrKey("match_reminder"));
                kickoff.setText(languageHelper.getStrKey("kick_off"));
                gameResult.setText(languageHelper.getStrKey("game_result"));
                setResult.setText(languageHelper.getStrKey("set_result"));
                matcheResult.setText(languageHelper.getStrKey("match_result"));

                containerReminder.setVisibility(View.VISIBLE);
                containerKickOff.setVisibility(View.VISIBLE);

                containerGameResult.setVisibility(View.VISIBLE);
                containerSetResult.setVisibility(View.VISIBLE);
                containerMatchResult.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        initBackBehavior();
        setupHeaderLogo();

        // Fresh level whose fields setSwitchChecked overwrites from storage before any listener is
        // attached.
        notificationLevel = new TennisNotificationLevel();
        mListener = this::checkedBehavior;
        mAllItemListener = this::allItemBehavior;

        // Switch states are set before listeners are attached, so seeding the initial values
        // writes nothing back to storage.
        setSwitchChecked();
        setSwitchBehavior();
        getCorrectIconForLanguage();
    }

    private void initBackBehavior() {
        // The null check makes a tap do nothing when no host callback is set.
        back.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onBackPressed();
        });
    }

    /**
     * Shows the toolbar's app logo and hides the global logo on this screen.
     */
    private void setupHeaderLogo() {
        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
    }

    /**
     * Picks the right-pointing back arrow for right-to-left locales, judged from the default
     * Locale and not from the view's layout direction.
     */
    private void getCorrectIconForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
        }
    }

    /**
     * Copies the stored level into both the switches and notificationLevel, so the working copy
     * matches what the user sees. With an identifier it reads that match's favourite, and if none
     * exists nothing changes and the switches keep their layout state. Without one it reads the
     * default level.
     */
    private void setSwitchChecked() {
        TennisMatchFavorite tennisMatchFavorite;
        TennisNotificationLevel tennisNotificationLevel;

        boolean all;
        boolean reminder;
        boolean kickOff;
        boolean gameResult;
        boolean setResult;
        boolean matchResult;

        switch (mode) {
            case TENNIS_MATCH:
                if (StringUtils.isNotNullOrEmpty(identifier)) {

                    tennisMatchFavorite = tennisMatchFavoriteHandler.getTennisMatchFavoritesByUuid(identifier);

                    if (tennisMatchFavorite != null) {

                        tennisNotificationLevel = tennisMatchFavorite.tennisNotificationLevel;

                        reminder = tennisNotificationLevel.reminder;
                        kickOff = tennisNotificationLevel.kickOff;
                        gameResult = tennisNotificationLevel.gameResult;
                        setResult = tennisNotificationLevel.setResult;
                        matchResult = tennisNotificationLevel.matchResult;

                        switchReminder.setChecked(reminder);
                        notificationLevel.reminder = reminder;

                        switchKickOff.setChecked(kickOff);
                        notificationLevel.kickOff = kickOff;

                        switchGameResult.setChecked(gameResult);
                        notificationLevel.gameResult = gameResult;

                        switchSetResult.setChecked(setResult);
                        notificationLevel.setResult = setResult;

                        switchMatchResult.setChecked(matchResult);
                        notificationLevel.matchResult = matchResult;

                        // The all-events switch is derived rather than stored: it is checked only
                        // when notificationLevel.isAllSet() returns true.
                        all = notificationLevel.isAllSet();

                        if (all) {
                            switchAllEvents.setChecked(true);
                        } else {
                            switchAllEvents.setChecked(false);
                        }
                    }
                } else {
                    // No identifier: the screen edits the level held by the default favourite
                    // helper.
                    tennisNotificationLevel = tennisMatchDefaultFavoriteHelper.getTennisMatchDefaultNotificationLevel();

                    reminder = tennisNotificationLevel.reminder;
                    kickOff = tennisNotificationLevel.kickOff;
                    gameResult = tennisNotificationLevel.gameResult;
                    setResult = tennisNotificationLevel.setResult;
                    matchResult = tennisNotificationLevel.matchResult;

                    switchReminder.setChecked(reminder);
                    notificationLevel.reminder = reminder;

                    switchKickOff.setChecked(kickOff);
                    notificationLevel.kickOff = kickOff;

                    switchGameResult.setChecked(gameResult);
                    notificationLevel.gameResult = gameResult;

                    switchSetResult.setChecked(setResult);
                    notificationLevel.setResult = setResult;

                    switchMatchResult.setChecked(matchResult);
                    notificationLevel.matchResult = matchResult;

                    all = notificationLevel.isAllSet();

                    if (all) {
                        switchAllEvents.setChecked(true);
                    } else {
                        switchAllEvents.setChecked(false);
                    }
                }
                break;
        }
    }

    /**
     * One listener serves all five event switches and tells them apart by identity; the all-events
     * switch has its own.
     */
    private void setSwitchBehavior() {
        switchAllEvents.setOnCheckedChangeListener(mAllItemListener);

        switchReminder.setOnCheckedChangeListener(mListener);
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchGameResult.setOnCheckedChangeListener(mListener);
        switchSetResult.setOnCheckedChangeListener(mListener);
        switchMatchResult.setOnCheckedChangeListener(mListener);
    }

    /**
     * Sets all five event switches and fields to the all-events value, then saves once. The
     * per-event listeners are detached first, because otherwise each setChecked would run
     * checkedBehavior, which saves and resets the all-events switch, adding up to five extra
     * saves. They are reattached at the end so later single toggles work.
     */
    public void allItemBehavior(CompoundButton buttonView, boolean isChecked) {
        switchReminder.setOnCheckedChangeListener(null);
        switchKickOff.setOnCheckedChangeListener(null);
        switchGameResult.setOnCheckedChangeListener(null);
        switchSetResult.setOnCheckedChangeListener(null);
        switchMatchResult.setOnCheckedChangeListener(null);

        switchReminder.setChecked(isChecked);
        notificationLevel.reminder = isChecked;

        switchKickOff.setChecked(isChecked);
        notificationLevel.kickOff = isChecked;

        switchGameResult.setChecked(isChecked);
        notificationLevel.gameResult = isChecked;

        switchSetResult.setChecked(isChecked);
        notificationLevel.setResult = isChecked;

        switchMatchResult.setChecked(isChecked);
        notificationLevel.matchResult = isChecked;

        // Saves the batch to the match favourite when an identifier exists, otherwise as the
        // default level.
        switch (mode) {
            case TENNIS_MATCH:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    tennisMatchFavoriteHandler.updateTennisMatchFavorite(identifier, date, notificationLevel);
                } else {
                    tennisMatchDefaultFavoriteHelper.setTennisMatchDefaultNotificationLevel(notificationLevel);
                }
        }

        switchReminder.setOnCheckedChangeListener(mListener);
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchGameResult.setOnCheckedChangeListener(mListener);
        switchSetResult.setOnCheckedChangeListener(mListener);
        switchMatchResult.setOnCheckedChangeListener(mListener);
    }

    /**
     * Updates the one field whose switch was toggled, matched by reference, then recomputes the
     * all-events switch and saves the whole level. Example: with four events on, turning on the
     * fifth makes isAllSet true, and the all-events switch becomes checked without running
     * allItemBehavior.
     */
    public void checkedBehavior(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == switchReminder) {
            notificationLevel.reminder = isChecked;
        } else if (buttonView == switchKickOff) {
            notificationLevel.kickOff = isChecked;
        } else if (buttonView == switchGameResult) {
            notificationLevel.gameResult = isChecked;
        } else if (buttonView == switchSetResult) {
            notificationLevel.setResult = isChecked;
        } else if (buttonView == switchMatchResult) {
            notificationLevel.matchResult = isChecked;
        }

        switch (mode) {
            case TENNIS_MATCH:
                if (notificationLevel.isAllSet()) {
                    // The listener is detached around setChecked; otherwise unchecking the
                    // all-events switch here would run allItemBehavior(false), and turning off one
                    // event would clear all five.
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(true);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                } else {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(false);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }

                // Same save target rule as allItemBehavior: match favourite with an identifier,
                // default level without.
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    tennisMatchFavoriteHandler.updateTennisMatchFavorite(identifier, date, notificationLevel);
                } else {
                    tennisMatchDefaultFavoriteHelper.setTennisMatchDefaultNotificationLevel(notificationLevel);
                }
        }
    }

    /**
     * The arguments bundle stores the ordinal, so new constants go at the end to keep stored
     * values mapping to the same mode.
     */
    public enum Mode {
        TENNIS_MATCH
    }

    /**
     * The host activity implements this to handle a tap on the back icon.
     */
    public interface OnNotificationLevelFragmentListener {
        void onBackPressed();
    }
}
