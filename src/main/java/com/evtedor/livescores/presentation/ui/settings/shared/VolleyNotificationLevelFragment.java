/*
 * Shows a settings screen of on/off switches for volleyball notification types (kick-off, match
 * result, set result, reminder, plus an all-events switch) for one match, team or competition
 * favourite, or for the defaults of that kind when no identifier is given. The newInstance
 * overloads pack mode, identifier and optional date into arguments, and onCreate reads them back.
 * onCreateView binds the views, and onActivityCreated labels them, fits the layout to the mode,
 * loads the stored level and only then attaches switch listeners. Every toggle updates the shared
 * notificationLevel and writes it straight back through the injected favourite helpers. The
 * all-events switch and the four single switches keep each other in step by briefly detaching
 * listeners, so their programmatic changes do not cascade.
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
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballCompetitionFavorite;
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballMatchFavorite;
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel;
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballTeamFavorite;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(Fragment.class)
public class VolleyNotificationLevelFragment extends Hilt_VolleyNotificationLevelFragment {

    /**
     * Argument bundle keys shared by the newInstance overloads and onCreate.
     */
    private static final String MODE = "mode";
    private static final String ID = "id";
    private static final String MATCH_DATE ="matchDate";

    /**
     * Stored in arguments by ordinal, so reordering these constants changes how previously created
     * fragments read their mode back.
     */
    public enum Mode {
        VOLLEY_MATCH, VOLLEY_TEAM, VOLLEY_COMPETITION
    }

    /**
     * Working copy of the level being edited. It is seeded by setSwitchChecked, changed by each
     * switch handler and passed whole to the save calls, so every save carries all four flags.
     */
    private VolleyballNotificationLevel notificationLevel;
    private Mode mode;
    private Context context;
    /**
     * Kept in fields so the same listener instances can be detached and reattached around
     * programmatic setChecked calls.
     */
    private CompoundButton.OnCheckedChangeListener mListener;
    private CompoundButton.OnCheckedChangeListener mAllItemListener;
    /**
     * A null or empty identifier means the screen edits the default level for the mode instead of
     * one favourite.
     */
    private String identifier;
    /**
     * Only set by the three-argument newInstance; otherwise null, and it is passed along when a
     * match favourite is saved.
     */
    private String date;
    private OnNotificationLevelFragmentListener mCallback;
    private GoalTextView title;
    private ImageView back;
    private GoalTextView allEvents;
    private GoalTextView tvMatchReminding;
    private GoalTextView tvMatchStart;
    private GoalTextView tvSetResult;

    private CompoundButton switchReminder;
    private CompoundButton switchAllEvents;
    private CompoundButton switchKickOff;
    private CompoundButton switchResult;
    private CompoundButton switchQuarterlyResults;
    private View matchResult;
    private GoalTextView tvMatchResult;
    private RelativeLayout containerReminder;
    private RelativeLayout containerKickOff;
    private RelativeLayout containerResult;
    private RelativeLayout containerQuarterlyResults;
    private RelativeLayout containerMatchResults;
    private ImageView appLogo;
    private ImageView globalAppLogo;
    @Inject
    NotificationAnalyticsLogger analyticsLogger;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper;
    @Inject
    VolleyballMatchDefaultFavoriteHelper volleyMatchDefaultFavoriteHelper;
    @Inject
    VolleyballMatchFavoriteHandler volleyMatchFavoriteHandler;


    // 3 modes in this class: volley_match, volley_team, volley_competition
    public static VolleyNotificationLevelFragment newInstance(Mode mode, String identifier, String date) {
        // The only overload that also carries a date, which the match save path passes alongside
        // the identifier.
        VolleyNotificationLevelFragment fragment = new VolleyNotificationLevelFragment();

        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        args.putString(ID, identifier);
        args.putString(MATCH_DATE, date);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Without a date, MATCH_DATE is absent and onCreate leaves date null.
     */
    public static VolleyNotificationLevelFragment newInstance(Mode mode, String identifier) {
        VolleyNotificationLevelFragment fragment = new VolleyNotificationLevelFragment();

        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        args.putString(ID, identifier);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * With no identifier, every load and save goes to the mode's default notification level.
     */
    public static VolleyNotificationLevelFragment newInstance(Mode mode) {
        VolleyNotificationLevelFragment fragment = new VolleyNotificationLevelFragment();

        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Android recreates fragments through this constructor and restores the arguments bundle,
     * which is why all input travels through arguments rather than constructor parameters.
     */
    public VolleyNotificationLevelFragment() {
        // Required empty public constructor
    }

    /**
     * handle listener
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // The host context must implement the listener; the back icon reports to it through
            // mCallback.
            mCallback = (OnNotificationLevelFragmentListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnMatchFragmentListener");
        }

        this.context = context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Turns the stored ordinal back into a Mode. onActivityCreated switches on mode, so
            // the fragment must be built through a newInstance overload, each of which sets MODE.
            mode = VolleyNotificationLevelFragment.Mode.values()[getArguments().getInt(MODE)];
            identifier = getArguments().getString(ID);
            date = getArguments().getString(MATCH_DATE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_volley_notification_level, container, false);
        title =  view.findViewById(R.id.fragment_volley_notification_level_title);
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        allEvents = view.findViewById(R.id.fragment_volley_notification_level_all_events);
        tvMatchReminding = view.findViewById(R.id.tv_match_reminding);
        tvMatchStart = view.findViewById(R.id.tv_match_start);
        tvSetResult = view.findViewById(R.id.tv_set_result);
        tvMatchResult = view.findViewById(R.id.tv_match_result);
        appLogo = view.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo);
        containerReminder = view.findViewById(R.id.fragment_volley_notification_level_match_reminder);
        containerKickOff = view.findViewById(R.id.fragment_volley_notification_level_tipoff_container);
        containerResult = view.findViewById(R.id.fragment_volley_notification_level_results_container);
        containerQuarterlyResults = view.findViewById(R.id.fragment_volley_notification_level_quarterly_results_container);
        containerMatchResults = view.findViewById(R.id.fragment_volley_notification_level_results_container);
        // Each setting row includes the same switch layout, so the switch id is looked up inside
        // its row view rather than in the whole screen.
        View reminder = view.findViewById(R.id.fragment_volley_notification_level_switch_all_events);
        View kickOff = view.findViewById(R.id.fragment_volley_notification_level_switch_tipoff);
        View matchResult = view.findViewById(R.id.fragment_volley_notification_level_switch_results);
        View setResult = view.findViewById(R.id.fragment_volley_notification_level_switch_quarterly_results);
        View alleEvents = view.findViewById(R.id.fragment_volley_notification_level_switch_match_reminder);
        // Logged every time the view is created, with an empty argument.
        analyticsLogger.enterNotificationPage("");

        // The switch inside the row with id ..._switch_all_events becomes switchAllEvents. A
        // missing row leaves its switch field null.
        if (reminder != null) {
            switchAllEvents = reminder.findViewById(R.id.cardview_settings_notification_switch);

        }

        if (kickOff != null) {
            switchKickOff = kickOff.findViewById(R.id.cardview_settings_notification_switch);
        }

        if (matchResult != null) {
            switchResult = matchResult.findViewById(R.id.cardview_settings_notification_switch);
        }

        if (setResult != null) {
            switchQuarterlyResults = setResult.findViewById(R.id.cardview_settings_notification_switch);
        }

        // The switch inside the row with id ..._switch_match_reminder becomes switchReminder.
        if (alleEvents != null) {
            switchReminder = alleEvents.findViewById(R.id.cardview_settings_notification_switch);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Texts come from the language helper by key rather than from Android string resources.
        allEvents.setText(languageHelper.getStrKey("remove_all"));
        tvMatchReminding.setText(languageHelper.getStrKey("match_reminder"));
        tvMatchStart.setText(languageHelper.getStrKey("kick_off"));
        tvSetResult.setText(languageHelper.getStrKey("set_result"));
        tvMatchResult.setText(languageHelper.getStrKey("market_results"));

        // Match and team modes show every row, while competition mode keeps only the match-results
        // container visible.
        switch (mode) {
            case VOLLEY_MATCH:
            case VOLLEY_TEAM:
                title.setText(languageHelper.getStrKey("edit_notification"));
                containerKickOff.setVisibility(View.VISIBLE);
                containerResult.setVisibility(View.VISIBLE);
                containerQuarterlyResults.setVisibility(View.VISIBLE);
                containerMatchResults.setVisibility(View.VISIBLE);
                containerReminder.setVisibility(View.VISIBLE);
                break;
            case VOLLEY_COMPETITION:
                title.setText(languageHelper.getStrKey("edit_notification"));
                containerKickOff.setVisibility(View.GONE);
                containerResult.setVisibility(View.GONE);
                containerQuarterlyResults.setVisibility(View.GONE);
                containerMatchResults.setVisibility(View.VISIBLE);
                containerReminder.setVisibility(View.GONE);
                break;
        }

        initBackBehavior();
        setupHeaderLogo();

        // A fresh level is created here and filled from storage by setSwitchChecked before any
        // handler can read it.
        notificationLevel = new VolleyballNotificationLevel();
        mListener = this::checkedBehavior;
        mAllItemListener = this::allItemBehavior;
        // Loading runs before setSwitchBehavior, so the setChecked calls made while loading fire
        // no listeners and trigger no save.
        setSwitchChecked();
        setSwitchBehavior();
        getCorrectIconForLanguage();
    }

    private void initBackBehavior() {
        // Back clicks go to the host activity rather than popping the fragment here.
        back.setOnClickListener(view -> {
            if (mCallback != null){
                mCallback.onBackPressed();
            }
        });
    }

    private void setupHeaderLogo() {
        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
    }

    private void getCorrectIconForLanguage(){
        // Picks the mirrored back arrow when the default locale reads right to left.
        if(RTLUtils.INSTANCE.isRTL(Locale.getDefault())) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
        }
    }

    /**
     * Copies the stored level into both the switches and notificationLevel, so later single
     * toggles save a complete level. When a match or team favourite is not found, the switches
     * keep their layout state and notificationLevel keeps its initial values.
     */
    private void setSwitchChecked() {
        switch (mode) {
            case VOLLEY_MATCH:
                // With an identifier the match favourite is looked up by it; otherwise the match
                // default level is shown.
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    VolleyballMatchFavorite volleyMatch = volleyMatchFavoriteHandler.getVolleyballMatchFavoritesByUuid(identifier);
                    if (volleyMatch != null) {
                        final boolean kickOff = volleyMatch.getVolleyballNotificationLevel().getKickOff();
                        final boolean matchResult = volleyMatch.getVolleyballNotificationLevel().getMatchResult();
                        final boolean setResult = volleyMatch.getVolleyballNotificationLevel().getSetResult();
                        final boolean reminder = volleyMatch.getVolleyballNotificationLevel().getReminder();

                        switchKickOff.setChecked(kickOff);
                        notificationLevel.setKickOff(kickOff);
                        switchResult.setChecked(matchResult);
                        notificationLevel.setMatchResult(matchResult);
                        switchQuarterlyResults.setChecked(setResult);
                        notificationLevel.setSetResult(setResult);
                        switchReminder.setChecked(reminder);
                        notificationLevel.setReminder(reminder);

                        // The all-events switch is on only when all four flags are on. For
                        // example, true, true, false, true leaves it off.
                        if (kickOff && matchResult && setResult && reminder) {
                            switchAllEvents.setChecked(true);
                        } else {
                            switchAllEvents.setChecked(false);
                        }
                    }
                } else {
                    final VolleyballNotificationLevel volleyMatchDefNotifLevel = volleyMatchDefaultFavoriteHelper.getVolleyballMatchDefaultNotificationLevel();
                    final boolean kickOff = volleyMatchDefNotifLevel.getKickOff();
                    final boolean matchResult = volleyMatchDefNotifLevel.getMatchResult();
                    final boolean setResult = volleyMatchDefNotifLevel.getSetResult();
                    final boolean reminder = volleyMatchDefNotifLevel.getReminder();

                    switchKickOff.setChecked(kickOff);
                    notificationLevel.setKickOff(kickOff);
                    switchResult.setChecked(matchResult);
                    notificationLevel.setMatchResult(matchResult);
                    switchQuarterlyResults.setChecked(setResult);
                    notificationLevel.setSetResult(setResult);
                    switchReminder.setChecked(reminder);
                    notificationLevel.setReminder(reminder);

                    if (kickOff && matchResult && setResult && reminder) {
                        switchAllEvents.setChecked(true);
                    } else {
                        switchAllEvents.setChecked(false);
                    }
                }
                break;
            case VOLLEY_TEAM:
                // Team mode follows the same pattern, and also skips loading when the favourite
                // has no notification level.
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    VolleyballTeamFavorite volleyTeamFav = volleyballFavoriteManagerHelper.getVolleyTeamFavoritesByUuid(identifier);
                    if (volleyTeamFav != null && volleyTeamFav.getVolleyNotificationLevel() != null ) {
                        final boolean kickOff = volleyTeamFav.getVolleyNotificationLevel().getKickOff();
                        final boolean matchResult = volleyTeamFav.getVolleyNotificationLevel().getMatchResult();
                        final boolean setResult = volleyTeamFav.getVolleyNotificationLevel().getSetResult();
                        final boolean reminder = volleyTeamFav.getVolleyNotificationLevel().getReminder();

                        switchKickOff.setChecked(kickOff);
                        notificationLevel.setKickOff(kickOff);
                        switchResult.setChecked(matchResult);
                        notificationLevel.setMatchResult(matchResult);
                        switchQuarterlyResults.setChecked(setResult);
                        notificationLevel.setSetResult(setResult);
                        switchReminder.setChecked(reminder);
                        notificationLevel.setReminder(reminder);

                        if (kickOff && matchResult && setResult && reminder) {
                            switchAllEvents.setChecked(true);
                        } else {
                            switchAllEvents.setChecked(false);
                        }
                    }
                } else {
                    final VolleyballNotificationLevel volleyTeamDefNotifLevel = volleyballFavoriteManagerHelper.getVolleyTeamDefaultNotificationLevel();
                    final boolean kickOff = volleyTeamDefNotifLevel.getKickOff();
                    final boolean matchResult = volleyTeamDefNotifLevel.getMatchResult();
                    final boolean setResult = volleyTeamDefNotifLevel.getSetResult();
                    final boolean reminder = volleyTeamDefNotifLevel.getReminder();

                    switchKickOff.setChecked(kickOff);
                    notificationLevel.setKickOff(kickOff);
                    switchResult.setChecked(matchResult);
                    notificationLevel.setMatchResult(matchResult);
                    switchQuarterlyResults.setChecked(setResult);
                    notificationLevel.setSetResult(setResult);
                    switchReminder.setChecked(reminder);
                    notificationLevel.setReminder(reminder);

                    if (kickOff && matchResult && setResult && reminder) {
                        switchAllEvents.setChecked(true);
                    } else {
                        switchAllEvents.setChecked(false);
                    }
                }
                break;
            case VOLLEY_COMPETITION:
                // The competition favourite is looked up under a fixed key plus the identifier.
                // When it is missing or has no level, the competition default is used.
                final VolleyballCompetitionFavorite volleyCompetitionFav = volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesByUuid("Volleyball_Competition_Favorite", identifier);
                if (volleyCompetitionFav != null && volleyCompetitionFav.getVolleyNotificationLevel() != null ) {
                    // Only the match-result flag is loaded here, since it is the only row visible
                    // in this mode.
                    final boolean matchResult = volleyCompetitionFav.getVolleyNotificationLevel().getMatchResult();

                    switchResult.setChecked(matchResult);
                    notificationLevel.setMatchResult(matchResult);
                    // In competition mode the all-events switch simply mirrors the match-result
                    // flag.
                    if (matchResult) {
                        switchAllEvents.setChecked(true);
                    } else {
                        switchAllEvents.setChecked(false);
                    }
                } else {
                    final boolean matchResult = volleyballFavoriteManagerHelper.getVolleyballCompetitionDefaultNotificationLevel().getMatchResult();

                    switchResult.setChecked(matchResult);
                    notificationLevel.setMatchResult(matchResult);
                    if (matchResult) {
                        switchAllEvents.setChecked(true);
                    } else {
                        switchAllEvents.setChecked(false);
                    }
                }
                break;
        }
    }

    /**
     * The all-events switch gets its own handler, and the four single switches share
     * checkedBehavior.
     */
    private void setSwitchBehavior() {
        switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchResult.setOnCheckedChangeListener(mListener);
        switchQuarterlyResults.setOnCheckedChangeListener(mListener);
        switchReminder.setOnCheckedChangeListener(mListener);
    }

    /**
     * Applies the all-events state to all four flags, then saves once for the current mode.
     */
    public void allItemBehavior(final CompoundButton buttonView, final boolean isChecked) {

        // Detached so the setChecked calls below do not run checkedBehavior four times, each time
        // saving and resetting the all-events switch.
        switchKickOff.setOnCheckedChangeListener(null);
        switchResult.setOnCheckedChangeListener(null);
        switchQuarterlyResults.setOnCheckedChangeListener(null);
        switchReminder.setOnCheckedChangeListener(null);

        switchKickOff.setChecked(isChecked);
        notificationLevel.setKickOff(isChecked);
        switchResult.setChecked(isChecked);
        notificationLevel.setMatchResult(isChecked);
        switchQuarterlyResults.setChecked(isChecked);
        notificationLevel.setSetResult(isChecked);
        switchReminder.setChecked(isChecked);
        notificationLevel.setReminder(isChecked);
        // Saves to the favourite named by identifier, or to the mode's default level when there is
        // none.
        switch (mode) {
            case VOLLEY_MATCH:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    // For a specific match the date is passed with the identifier.
                    volleyMatchFavoriteHandler.updateVolleyballMatchFavorite(identifier, date, notificationLevel);
                } else {
                    volleyMatchDefaultFavoriteHelper.setVolleyballMatchDefaultNotificationLevel(notificationLevel);

                }
                break;
            case VOLLEY_TEAM:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    volleyballFavoriteManagerHelper.updateVolleyTeamFavorite(identifier, notificationLevel);
                } else {
                    volleyballFavoriteManagerHelper.setVolleyTeamDefaultNotificationLevel(notificationLevel);
                }
                break;
            case VOLLEY_COMPETITION:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    volleyballFavoriteManagerHelper.updateVolleyCompetitionFavorite(identifier, notificationLevel);
                } else {
                    volleyballFavoriteManagerHelper.setVolleyballCompetitionDefaultNotificationLevel(notificationLevel);

                }
                break;
        }

        // Reattached only after saving, so later user toggles on single switches are handled
        // again.
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchResult.setOnCheckedChangeListener(mListener);
        switchQuarterlyResults.setOnCheckedChangeListener(mListener);
        switchReminder.setOnCheckedChangeListener(mListener);
    }

    /**
     * Updates the one flag belonging to the toggled switch, found by reference, then syncs the
     * all-events switch and saves.
     */
    public void checkedBehavior(final CompoundButton buttonView, final boolean isChecked) {

        if (buttonView == switchKickOff) {
            notificationLevel.setKickOff(isChecked);
        } else if (buttonView == switchResult) {
            notificationLevel.setMatchResult(isChecked);
        } else if (buttonView == switchQuarterlyResults) {
            notificationLevel.setSetResult(isChecked);
        } else if (buttonView == switchReminder) {
            notificationLevel.setReminder(isChecked);
        }

        // The three mode branches sync the all-events switch the same way and differ only in the
        // save call.
        switch (mode) {
            case VOLLEY_MATCH:
                // isAllSet decides the all-events state. For example, with kick-off, result and
                // reminder on, turning set result on can check it without running allItemBehavior.
                if (notificationLevel.isAllSet()) {
                    // Detached so this programmatic change does not run allItemBehavior, which
                    // would overwrite all four flags and save again.
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(true);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                } else {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(false);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }

                // With an identifier the match favourite is updated along with the date; otherwise
                // the new level becomes the match default.
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    volleyMatchFavoriteHandler.updateVolleyballMatchFavorite(identifier, date, notificationLevel);
                } else {
                    volleyMatchDefaultFavoriteHelper.setVolleyballMatchDefaultNotificationLevel(notificationLevel);
                }
                break;
            case VOLLEY_TEAM:
                if (notificationLevel.isAllSet()) {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(true);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                } else {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(false);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }
                // With an identifier the team favourite is updated; otherwise the new level
                // becomes the team default.
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    volleyballFavoriteManagerHelper.updateVolleyTeamFavorite(identifier, notificationLevel);
                } else {
                    volleyballFavoriteManagerHelper.setVolleyTeamDefaultNotificationLevel(notificationLevel);
                }
                break;
            case VOLLEY_COMPETITION:
                if (notificationLevel.isAllSet()) {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(true);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                } else {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(false);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }
                // With an identifier the competition favourite is updated; otherwise the new level
                // becomes the competition default.
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    volleyballFavoriteManagerHelper.updateVolleyCompetitionFavorite(identifier, notificationLevel);
                } else {
                    volleyballFavoriteManagerHelper.setVolleyballCompetitionDefaultNotificationLevel(notificationLevel);
                }
                break;
        }
    }

    /**
     * Implemented by the host activity, which onAttach enforces.
     */
    public interface OnNotificationLevelFragmentListener {
        void onBackPressed();
    }
}
