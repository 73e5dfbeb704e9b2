/*
 * Shows a rugby notification settings screen and saves every change, either to one stored rugby
 * match favourite or to the default rugby notification level. It has one switch per match event
 * plus an all-events switch. A factory puts the mode, match id and date into the arguments, and
 * onCreate reads them back. onCreateView finds the rows and their switches, and onActivityCreated
 * loads the stored flags into the switches before it attaches any listener. The notificationLevel
 * field mirrors the switches and is the object handed to storage on every change, while the
 * all-events switch and the per-event switches update each other with listeners detached to avoid
 * feedback.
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
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyMatchFavorite;
import com.evtedor.livescores.preferences.favourite.rugby.model.RugbyNotificationLevel;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(Fragment.class)
public class RugbyNotificationLevelFragment extends com.evtedor.livescores.presentation.ui.settings.shared.Hilt_RugbyNotificationLevelFragment {

    /**
     * Argument keys shared by the newInstance factories and onCreate; the writer and the reader
     * must use the same strings.
     */
    private static final String MODE = "mode";
    private static final String ID = "id";
    private static final String MATCH_DATE = "matchDate";
    /**
     * The host activity, cast in onAttach; it is only used to forward the back button.
     */
    private com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment.OnNotificationLevelFragmentListener mCallback;
    private Context context;
    /**
     * Parsed from the MODE argument; every switch statement below acts only on RUGBY_MATCH.
     */
    private com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment.Mode mode;
    /**
     * Match identifier; when it is null or empty, all reads and writes go to the default rugby
     * notification level instead of a favourite.
     */
    private String identifier;
    /**
     * Match date passed with the identifier to updateRugbyMatchFavorite; it is null when the
     * fragment was built without one.
     */
    private String date;
    /**
     * Shared by all seven per-event switches; checkedBehavior tells them apart by reference.
     */
    private CompoundButton.OnCheckedChangeListener mListener;
    /**
     * Kept in a field so it can be removed and reattached around programmatic changes to the
     * all-events switch.
     */
    private CompoundButton.OnCheckedChangeListener mAllItemListener;

    private GoalTextView title;
    private ImageView back;
    private GoalTextView allEvents;
    private ImageView appLogo;
    private ImageView globalAppLogo;
    private RelativeLayout containerReminder;
    private RelativeLayout containerLineup;
    private RelativeLayout containerResult;
    private RelativeLayout containerKickOff;
    private RelativeLayout containerHalfTime;
    private RelativeLayout containerMatchResults;
    private RelativeLayout containerGoals;
    private RelativeLayout containerRedCard;

    private CompoundButton switchAllEvents;
    private CompoundButton switchLineups;
    private CompoundButton switchResult;
    private CompoundButton switchKickOff;
    private CompoundButton switchHalfTime;
    private CompoundButton switchReminder;
    private CompoundButton switchGoals;
    private CompoundButton switchRedCard;

    /**
     * Working copy of the seven flags, kept equal to the switch states and saved as a whole on
     * each change.
     */
    private RugbyNotificationLevel notificationLevel;

    @Inject
    RugbyMatchFavoriteHandler rugbyMatchFavoriteHandler;
    @Inject
    RugbyMatchDefaultFavoriteHelper rugbyMatchDefaultFavoriteHelper;
    @Inject
    NotificationAnalyticsLogger analyticsLogger;
    @Inject
    LanguageHelper languageHelper;

    public static com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment newInstance(com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment.Mode mode, String id, String matchDate) {
        com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment fragment = new com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment();
        Bundle args = new Bundle();
        // Mode is stored as its ordinal and turned back via Mode.values() in onCreate, so
        // reordering the enum constants would map saved arguments to a different mode.
        args.putInt(MODE, mode.ordinal());
        args.putString(ID, id);
        args.putString(MATCH_DATE, matchDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a date, updates to a favourite are saved with a null date.
     */
    public static com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment newInstance(com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment.Mode mode, String id) {
        com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment fragment = new com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        args.putString(ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without an id, the screen edits the default rugby notification level.
     */
    public static com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment newInstance(com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment.Mode mode) {
        com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment fragment = new com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, which is why state
     * travels in the arguments Bundle and not in constructor parameters.
     */
    public RugbyNotificationLevelFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This makes sure that the host activity has implemented the callback interface.
        // If not, it throws an exception.
        try {
            mCallback = (com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment.OnNotificationLevelFragmentListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnMatchFragmentListener");
        }

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            // getInt returns 0 when MODE is missing, which maps to the first constant,
            // RUGBY_MATCH.
            this.mode = Mode.values()[getArguments().getInt(MODE)];
            // A missing key yields null, which sends this screen down the default-level path.
            this.identifier = getArguments().getString(ID);
            this.date = getArguments().getString(MATCH_DATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View container_view = inflater.inflate(R.layout.fragment_rugby_notification_level, container, false);
        this.title = container_view.findViewById(R.id.fragment_rugby_notification_level_title);
        this.back = container_view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        this.allEvents = container_view.findViewById(R.id.fragment_rugby_notification_level_all_events);
        this.appLogo = container_view.findViewById(R.id.toolbar_app_logo);
        this.globalAppLogo = container_view.findViewById((R.id.iv_global_app_logo));
        // Row containers are kept so that onActivityCreated can make them visible for the chosen
        // mode.
        this.containerReminder = container_view.findViewById(R.id.fragment_rugby_notification_level_match_reminder);
        this.containerLineup = container_view.findViewById(R.id.fragment_rugby_notification_level_lineups_container);
        this.containerResult = container_view.findViewById(R.id.fragment_rugby_notification_level_results_container);
        this.containerKickOff = container_view.findViewById(R.id.fragment_rugby_notification_level_ko_container);
        this.containerHalfTime = container_view.findViewById(R.id.fragment_rugby_notification_level_ht_container);
        this.containerMatchResults = container_view.findViewById(R.id.fragment_rugby_notification_level_results_container);
        this.containerGoals = container_view.findViewById(R.id.fragment_rugby_notification_level_goals_container);
        this.containerRedCard = container_view.findViewById(R.id.fragment_rugby_notification_level_rc_container);


        // Each row includes the same card layout, so every switch has the same id; each switch is
        // looked up inside its own row view, because a search of the whole layout would return
        // only the first match.
        View viewAllEvents = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_all_events);
        View viewLineups = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_lineups);
        View viewResults = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_results);
        View viewKickOff = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_ko);
        View viewHalfTime = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_ht);
        View viewRedCard = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_rc);
        View viewGoals = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_goals);
        View viewReminder = container_view.findViewById(R.id.fragment_rugby_notification_level_switch_match_reminder);

        // Logs entry to the notification page each time the view is created, so coming back from
        // the back stack logs again.
        analyticsLogger.enterNotificationPage("");

        // A missing row leaves its switch field null.
        if(viewAllEvents != null)
            this.switchAllEvents = viewAllEvents.findViewById(R.id.cardview_settings_notification_switch);
        if(viewLineups != null)
            this.switchLineups = viewLineups.findViewById(R.id.cardview_settings_notification_switch);
        if(viewResults != null)
            this.switchResult = viewResults.findViewById(R.id.cardview_settings_notification_switch);
        if(viewKickOff != null)
            this.switchKickOff = viewKickOff.findViewById(R.id.cardview_settings_notification_switch);
        if(viewReminder != null)
            this.switchReminder = viewReminder.findViewById(R.id.cardview_settings_notification_switch);
        if(viewHalfTime != null)
            this.switchHalfTime = viewHalfTime.findViewById(R.id.cardview_settings_notification_switch);
        if(viewRedCard != null)
            this.switchRedCard = viewRedCard.findViewById(R.id.cardview_settings_notification_switch);
        if(viewGoals != null)
            this.switchGoals = viewGoals.findViewById(R.id.cardview_settings_notification_switch);

        return container_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the views found there are ready; in the rugby match mode
        // every event row is made visible and the texts come from languageHelper keys.
        switch (mode) {
            case RUGBY_MATCH:
                this.title.setText(languageHelper.getStrKey("edit_notification"));
                this.allEvents.setText(languageHelper.getStrKey("all_events"));
                this.containerLineup.setVisibility(View.VISIBLE);
                this.containerResult.setVisibility(View.VISIBLE);
                this.containerKickOff.setVisibility(View.VISIBLE);
                this.containerHalfTime.setVisibility(View.VISIBLE);
                this.containerMatchResults.setVisibility(View.VISIBLE);
                this.containerReminder.setVisibility(View.VISIBLE);
                this.containerGoals.setVisibility(View.VISIBLE);
                this.containerRedCard.setVisibility(View.VISIBLE);
                break;
        }

        initBackBehavior();
        setupHeaderLogo();
        // A fresh level object that setSwitchChecked fills from storage.
        this.notificationLevel = new RugbyNotificationLevel();
        // Listeners are built here but attached only after setSwitchChecked, so loading stored
        // values with setChecked triggers no save and no cross-updates.
        mListener = (compoundButton, isChecked) -> checkedBehavior(compoundButton, isChecked);
        mAllItemListener = (compoundButton, isChecked) -> allItemBehavior(compoundButton, isChecked);
        setSwitchChecked();
        setSwitchBehavior();
        getCorrectIconForLanguage();
    }

    // We setup the back listener
    private void initBackBehavior() {
        // Back handling is left to the host activity through the listener interface.
        back.setOnClickListener(v -> {
            if(mCallback != null) {
                mCallback.onBackPressed();
            }
        });
    }

    private void setupHeaderLogo() {
        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
    }

    private void getCorrectIconForLanguage() {
        // In a right-to-left default locale the back arrow is swapped for the right-pointing
        // drawable.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
        }
    }

    /**
     * Copies the seven stored flags into both the switches and notificationLevel, then ticks
     * all-events only when all seven are true; for example, six true and redcard false leaves
     * all-events unticked.
     */
    private void setSwitchChecked() {
        switch (mode) {
            case RUGBY_MATCH:
                // With an identifier, the flags come from that stored favourite; if none is found,
                // the switches keep their layout state and notificationLevel keeps its constructed
                // values.
                if(StringUtils.isNotNullOrEmpty(identifier)) {
                    RugbyMatchFavorite rugbyMatchFavorite = rugbyMatchFavoriteHandler.getRugbyMatchFavoritesByUuid(identifier);
                    if(rugbyMatchFavorite != null) {
                        boolean kickOff = rugbyMatchFavorite.getRugbyNotificationLevel().getKickOff();
                        boolean matchResult = rugbyMatchFavorite.getRugbyNotificationLevel().getMatchResult();
                        boolean lineups = rugbyMatchFavorite.getRugbyNotificationLevel().getLineups();
                        boolean halfTime = rugbyMatchFavorite.getRugbyNotificationLevel().getHalfTime();
                        boolean reminder = rugbyMatchFavorite.getRugbyNotificationLevel().getReminder();
                        boolean goal = rugbyMatchFavorite.getRugbyNotificationLevel().getGoal();
                        boolean redcard = rugbyMatchFavorite.getRugbyNotificationLevel().getRedcard();


                        switchKickOff.setChecked(kickOff);
                        notificationLevel.setKickOff(kickOff);
                        switchResult.setChecked(matchResult);
                        notificationLevel.setMatchResult(matchResult);
                        switchLineups.setChecked(lineups);
                        notificationLevel.setLineups(lineups);
                        switchReminder.setChecked(reminder);
                        notificationLevel.setReminder(reminder);
                        switchHalfTime.setChecked(halfTime);
                        notificationLevel.setHalfTime(halfTime);
                        switchGoals.setChecked(goal);
                        notificationLevel.setGoal(goal);
                        switchRedCard.setChecked(redcard);
                        notificationLevel.setRedcard(redcard);


                        if(kickOff && matchResult && lineups && reminder && halfTime && goal && redcard)
                            switchAllEvents.setChecked(true);
                        else
                            switchAllEvents.setChecked(false);
                    }
                }
                else {
                    // Without an identifier, the default rugby notification level supplies the
                    // flags.
                    RugbyNotificationLevel rugbyNotificationLevel = rugbyMatchDefaultFavoriteHelper.getRugbyMatchDefaultNotificationLevel();
                    boolean kickOff = rugbyNotificationLevel.getKickOff();
                    boolean matchResult = rugbyNotificationLevel.getMatchResult();
                    boolean lineups = rugbyNotificationLevel.getLineups();
                    boolean reminder = rugbyNotificationLevel.getReminder();
                    boolean halfTime = rugbyNotificationLevel.getHalfTime();
                    boolean goals = rugbyNotificationLevel.getGoal();
                    boolean redcard = rugbyNotificationLevel.getRedcard();
                    switchKickOff.setChecked(kickOff);
                    notificationLevel.setKickOff(kickOff);
                    switchResult.setChecked(matchResult);
                    notificationLevel.setMatchResult(matchResult);
                    switchLineups.setChecked(lineups);
                    notificationLevel.setLineups(lineups);
                    switchReminder.setChecked(reminder);
                    notificationLevel.setReminder(reminder);
                    switchHalfTime.setChecked(halfTime);
                    notificationLevel.setHalfTime(halfTime);
                    switchGoals.setChecked(goals);
                    notificationLevel.setGoal(goals);
                    switchRedCard.setChecked(redcard);
                    notificationLevel.setRedcard(redcard);


                    if(kickOff && matchResult && lineups && reminder && halfTime && goals && redcard)
                        switchAllEvents.setChecked(true);
                    else
                        switchAllEvents.setChecked(false);
                }
                break;
        }
    }

    /**
     * Called after setSwitchChecked; from here on, every tap or programmatic setChecked on a
     * switch runs a listener that saves.
     */
    private void setSwitchBehavior() {
        switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchResult.setOnCheckedChangeListener(mListener);
        switchLineups.setOnCheckedChangeListener(mListener);
        switchReminder.setOnCheckedChangeListener(mListener);
        switchHalfTime.setOnCheckedChangeListener(mListener);
        switchGoals.setOnCheckedChangeListener(mListener);
        switchRedCard.setOnCheckedChangeListener(mListener);
    }

    // Switch behavior for all events
    public void allItemBehavior(CompoundButton compoundButton, boolean isChecked) {
        // The per-event listeners are removed first; otherwise each setChecked below would run
        // checkedBehavior, which saves and re-syncs the all-events switch each time.
        switchKickOff.setOnCheckedChangeListener(null);
        switchResult.setOnCheckedChangeListener(null);
        switchLineups.setOnCheckedChangeListener(null);
        switchHalfTime.setOnCheckedChangeListener(null);
        switchReminder.setOnCheckedChangeListener(null);
        switchGoals.setOnCheckedChangeListener(null);
        switchRedCard.setOnCheckedChangeListener(null);

        switchKickOff.setChecked(isChecked);
        notificationLevel.setKickOff(isChecked);
        switchResult.setChecked(isChecked);
        notificationLevel.setMatchResult(isChecked);
        switchLineups.setChecked(isChecked);
        notificationLevel.setLineups(isChecked);
        switchHalfTime.setChecked(isChecked);
        notificationLevel.setHalfTime(isChecked);
        switchReminder.setChecked(isChecked);
        notificationLevel.setReminder(isChecked);
        switchGoals.setChecked(isChecked);
        notificationLevel.setGoal(isChecked);
        switchRedCard.setChecked(isChecked);
        notificationLevel.setRedcard(isChecked);


        // Saves to the favourite when an identifier is present, otherwise to the default level,
        // matching where setSwitchChecked read from.
        switch (mode) {
            case RUGBY_MATCH:
                if(StringUtils.isNotNullOrEmpty(identifier))
                    rugbyMatchFavoriteHandler.updateRugbyMatchFavorite(identifier, date, notificationLevel);
                else
                    rugbyMatchDefaultFavoriteHelper.setRugbyMatchDefaultNotificationLevel(notificationLevel);
                break;
        }

        // The listeners are restored so that later taps on single switches are saved again.
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchResult.setOnCheckedChangeListener(mListener);
        switchLineups.setOnCheckedChangeListener(mListener);
        switchReminder.setOnCheckedChangeListener(mListener);
        switchGoals.setOnCheckedChangeListener(mListener);
        switchRedCard.setOnCheckedChangeListener(mListener);
        switchHalfTime.setOnCheckedChangeListener(mListener);
    }

    // Switch behaviors for individual entry
    public void checkedBehavior(CompoundButton compoundButton, boolean isChecked) {
        // A button that matches none of the seven switches changes no flag but still triggers the
        // sync and the save below.
        if(compoundButton == switchKickOff)
            notificationLevel.setKickOff(isChecked);
        else if(compoundButton == switchResult)
            notificationLevel.setMatchResult(isChecked);
        else if(compoundButton == switchLineups)
            notificationLevel.setLineups(isChecked);
        else if(compoundButton == switchReminder)
            notificationLevel.setReminder(isChecked);
        else if(compoundButton == switchHalfTime)
            notificationLevel.setHalfTime(isChecked);
        else if(compoundButton == switchGoals)
            notificationLevel.setGoal(isChecked);
        else if(compoundButton == switchRedCard)
            notificationLevel.setRedcard(isChecked);


        switch (mode) {
            case RUGBY_MATCH:
                // The all-events switch is set with its listener detached; otherwise
                // allItemBehavior would run and force all seven switches to its new value, so
                // unticking Goals while all are on would untick every event if isAllSet then
                // returns false.
                if(this.notificationLevel.isAllSet()) {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(true);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }
                else {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(false);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }
                // Same target choice as allItemBehavior: the favourite when an identifier is set,
                // otherwise the default level.
                if(StringUtils.isNotNullOrEmpty(identifier))
                    rugbyMatchFavoriteHandler.updateRugbyMatchFavorite(identifier, date, notificationLevel);
                else
                    rugbyMatchDefaultFavoriteHelper.setRugbyMatchDefaultNotificationLevel(notificationLevel);
                break;
        }
    }


    /**
     * Host activities must implement this; onAttach enforces it with a ClassCastException.
     */
    public interface OnNotificationLevelFragmentListener {
        void onBackPressed();
    }

    /**
     * Only one mode exists, so ordinal 0 is the only value written to the arguments.
     */
    public enum Mode {
        RUGBY_MATCH
    }
}
