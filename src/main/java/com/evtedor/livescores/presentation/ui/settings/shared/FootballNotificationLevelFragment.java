/*
 * Builds a screen of notification switches from a table of Row entries, each pairing its views
 * with a NotificationLevel getter and setter. onCreate reads the mode and the id from the
 * arguments. onCreateView shows and collects the rows that the mode lists and the layout contains.
 * onActivityCreated loads the stored level, sets each switch from it and only then attaches the
 * change listeners. A row switch writes its own flag, resyncs the all-events switch and saves; the
 * all-events switch writes every row's flag and saves once. The level is saved through the same
 * helper call family it was read from, either by id or as the mode's default.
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

import androidx.annotation.Nullable;

import com.activaweb.matchendirect.R;
import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.NotificationLevel;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

/**
 * Chooses which football notifications apply to one match, team, competition or player favourite,
 * or to the level new favourites of the kind start with when no id is given. Every switch change
 * is saved at once.
 */
@AndroidEntryPoint(Fragment.class)
public class FootballNotificationLevelFragment extends Hilt_FootballNotificationLevelFragment {

    /** Stored in the arguments by ordinal. */
    public enum Mode {
        /**
         * FOOTBALL_MATCH is handled by the default branches of rowsOf, storedLevel and save.
         * Reordering the constants changes which mode an existing argument bundle maps to.
         */
        FOOTBALL_MATCH,
        FOOTBALL_TEAM,
        FOOTBALL_COMPETITION,
        FOOTBALL_PLAYER
    }

    /**
     * Argument keys: the mode as an ordinal int, the favourite id as a string, and the match date
     * as a string.
     */
    private static final String MODE = "mode";
    private static final String ID = "id";
    private static final String MATCH_DATE = "matchDate";

    /** One notification row: its views, its language key and its flag in NotificationLevel. */
    private static final class Row {
        /**
         * Resource ids of the row's container, of the wrapper that holds its switch, and of its
         * label. A label id of 0 means the row has no label to set.
         */
        final int container, switchId, text;
        final String key;
        /**
         * isOn reads and set writes this row's flag on a NotificationLevel, so a single loop can
         * load, sync or write every row.
         */
        final Predicate<NotificationLevel> isOn;
        final BiConsumer<NotificationLevel, Boolean> set;
        /**
         * Filled in onCreateView with the switch found in the current view. Rows without one are
         * dropped.
         */
        CompoundButton button;

        Row(int container, int switchId, int text, String key, Predicate<NotificationLevel> isOn, BiConsumer<NotificationLevel, Boolean> set) {
            this.container = container;
            this.switchId = switchId;
            this.text = text;
            this.key = key;
            this.isOn = isOn;
            this.set = set;
        }
    }

    @Inject
    LocaleHelper localeHelper;

    @Inject
    ConfigHelper configHelper;

    /**
     * Reads and writes the stored levels, either per favourite id or as each mode's default.
     */
    @Inject
    FootballFavoriteManagerHelper footballFavoriteManagerHelper;

    @Inject
    NotificationAnalyticsLogger analyticsLogger;

    @Inject
    LanguageHelper languageHelper;

    private Mode mode;
    /**
     * Null or empty means the screen edits the mode's default level rather than one favourite.
     */
    private String identifier;
    /**
     * Holds only the current mode's rows whose switch exists in the layout. The list is rebuilt on
     * each onCreateView.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * The level being edited. Each toggle mutates it in place, and save writes it back whole.
     */
    private NotificationLevel notificationLevel;
    private CompoundButton switchAllEvents;
    private GoalTextView title;
    private GoalTextView allEvents;
    private ImageView back;
    private ImageView appLogo;
    private ImageView globalAppLogo;

    /**
     * Kept as fields so the same listener objects can be detached and reattached around
     * programmatic setChecked calls.
     */
    private final CompoundButton.OnCheckedChangeListener listener = this::checkedBehavior;
    private final CompoundButton.OnCheckedChangeListener allItemListener = this::allItemBehavior;

    /**
     * Lets the host react to the toolbar back icon.
     */
    public interface OnNotificationLevelFragmentListener {
        void onBackPressed();
    }

    /**
     * Null when neither the activity nor the parent fragment implements the listener. In that case
     * back taps do nothing.
     */
    @Nullable
    private OnNotificationLevelFragmentListener mCallback;

    /**
     * Builds on the two-argument factory and adds the match date to the same bundle.
     */
    public static FootballNotificationLevelFragment newInstance(Mode mode, String id, String matchDate) {
        FootballNotificationLevelFragment fragment = newInstance(mode, id);
        fragment.getArguments().putString(MATCH_DATE, matchDate);
        return fragment;
    }

    /**
     * Builds on the one-argument factory and adds the id. getArguments() is non-null here because
     * that factory always sets a bundle.
     */
    public static FootballNotificationLevelFragment newInstance(Mode mode, String id) {
        FootballNotificationLevelFragment fragment = newInstance(mode);
        fragment.getArguments().putString(ID, id);
        return fragment;
    }

    /** Without an id the screen edits the level new favourites of the mode start with. */
    public static FootballNotificationLevelFragment newInstance(Mode mode) {
        FootballNotificationLevelFragment fragment = new FootballNotificationLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE, mode.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, so it wins when both it and the parent fragment implement
        // the listener.
        if (context instanceof OnNotificationLevelFragmentListener) {
            mCallback = (OnNotificationLevelFragmentListener) context;
        } else if (getParentFragment() instanceof OnNotificationLevelFragmentListener) {
            mCallback = (OnNotificationLevelFragmentListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Mode.values() indexed by the stored ordinal restores the enum. A missing MODE key
            // reads as 0, which is FOOTBALL_MATCH.
            mode = Mode.values()[getArguments().getInt(MODE)];
            // A missing ID key leaves identifier null, which selects the mode's default level.
            identifier = getArguments().getString(ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_foot_notification_level, container, false);
        title = rootView.findViewById(R.id.fragment_foot_notification_level_title);
        allEvents = rootView.findViewById(R.id.fragment_foot_notification_level_all_events);
        back = rootView.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        appLogo = rootView.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo);
        // The all-events switch sits inside its own wrapper and is found by the same scoped lookup
        // as the rows' switches.
        switchAllEvents = switchIn(rootView, R.id.fragment_foot_notification_level_switch_all_events);

        // Cleared first because onCreateView runs again whenever the view is recreated. Without
        // this, stale rows would still point at the old switches.
        rows.clear();
        // rowsOf builds fresh Row objects on each call, so the buttons stored on them belong to
        // this view only.
        for (Row row : rowsOf(mode)) {
            View container1 = rootView.findViewById(row.container);
            // Only the containers of this mode's rows are made visible here. All other containers
            // keep the visibility the layout gives them.
            if (container1 != null) container1.setVisibility(View.VISIBLE);
            // A label id of 0 skips the label lookup, as happens for the transfers row.
            GoalTextView text = row.text == 0 ? null : rootView.findViewById(row.text);
            if (text != null) text.setText(languageHelper.getStrKey(row.key));
            row.button = switchIn(rootView, row.switchId);
            // Rows whose switch is missing from the layout are left out, so the later loops never
            // meet a null button.
            if (row.button != null) rows.add(row);
        }
        analyticsLogger.enterNotificationPage("");
        return rootView;
    }

    /** Each row's switch has the same inner id, so the look-up is scoped to the row's view. */
    private static CompoundButton switchIn(View rootView, int id) {
        View row = rootView.findViewById(id);
        // Returns null when the wrapper id is absent from rootView. The cast expects the inner
        // view to be a CompoundButton.
        return row == null ? null : (CompoundButton) row.findViewById(R.id.cardview_settings_notification_switch);
    }

    /**
     * Each mode has a fixed row list. Competitions get goals, transfers and highlights. Players
     * get goals, assists, red cards, substitutions and first eleven. Matches and teams share the
     * ten rows of the default branch.
     */
    private static List<Row> rowsOf(Mode mode) {
        List<Row> list = new ArrayList<>();
        // Rows used by several modes are built once per call, so no switch is ever shared between
        // two views.
        Row reminder = new Row(R.id.fragment_foot_notification_level_mreminder_container, R.id.fragment_foot_notification_level_switch_mreminder, R.id.fragment_foot_notification_level_text_mreminder, "match_reminder", NotificationLevel::isReminder, NotificationLevel::setReminder);
        Row goals = new Row(R.id.fragment_foot_notification_level_goals_container, R.id.fragment_foot_notification_level_switch_goals, R.id.fragment_foot_notification_level_text_goals, "goals", NotificationLevel::isGoal, NotificationLevel::setGoal);
        Row redCards = new Row(R.id.fragment_foot_notification_level_rc_container, R.id.fragment_foot_notification_level_switch_rc, R.id.fragment_foot_notification_level_text_rc, "red_cards", NotificationLevel::isRedcard, NotificationLevel::setRedcard);
        Row highlights = new Row(R.id.fragment_foot_notification_level_highlights_container, R.id.fragment_foot_notification_level_switch_highlights, R.id.fragment_foot_notification_level_text_highlights, "highlight_video", NotificationLevel::isHighlights, NotificationLevel::setHighlights);
        switch (mode) {
            case FOOTBALL_COMPETITION:
                list.add(goals);
                // The transfers row has no label id, so its text is left as the layout sets it.
                list.add(new Row(R.id.fragment_foot_notification_level_transfer_container, R.id.fragment_foot_notification_level_switch_transfers, 0, "transfers", NotificationLevel::isTransfer, NotificationLevel::setTransfer));
                list.add(highlights);
                break;
            case FOOTBALL_PLAYER:
                list.add(goals);
                list.add(new Row(R.id.fragment_foot_notification_level_assist_container, R.id.fragment_foot_notification_level_switch_assist, R.id.fragment_foot_notification_level_text_assist, "assists", NotificationLevel::isAssist, NotificationLevel::setAssist));
                list.add(redCards);
                list.add(new Row(R.id.fragment_foot_notification_level_substitution_container, R.id.fragment_foot_notification_level_switch_substitution, R.id.fragment_foot_notification_level_text_substitution, "substitution", NotificationLevel::isSubstitution, NotificationLevel::setSubstitution));
                list.add(new Row(R.id.fragment_foot_notification_level_first_eleven_container, R.id.fragment_foot_notification_level_switch_first_eleven, R.id.fragment_foot_notification_level_text_first_eleven, "first_eleven", NotificationLevel::isFirstEleven, NotificationLevel::setFirstEleven));
                break;
            default:
                // FOOTBALL_MATCH and FOOTBALL_TEAM both take this branch and get the same ten rows
                // in this order.
                list.add(reminder);
                list.add(new Row(R.id.fragment_foot_notification_level_lineups_container, R.id.fragment_foot_notification_level_switch_lineups, R.id.fragment_foot_notification_level_text_lineups, "lineups", NotificationLevel::isLineups, NotificationLevel::setLineups));
                list.add(new Row(R.id.fragment_foot_notification_level_ko_container, R.id.fragment_foot_notification_level_switch_ko, R.id.fragment_foot_notification_level_text_ko, "kick_off", NotificationLevel::isKickOff, NotificationLevel::setKickOff));
                list.add(new Row(R.id.fragment_foot_notification_level_ht_container, R.id.fragment_foot_notification_level_switch_ht, R.id.fragment_foot_notification_level_text_ht, "half_time", NotificationLevel::isHalfTime, NotificationLevel::setHalfTime));
                list.add(new Row(R.id.fragment_foot_notification_level_it_container, R.id.fragment_foot_notification_level_switch_it, R.id.fragment_foot_notification_level_text_it, "injury_time", NotificationLevel::isInjuryTime, NotificationLevel::setInjuryTime));
                list.add(new Row(R.id.fragment_foot_notification_level_mresult_container, R.id.fragment_foot_notification_level_switch_mresult, R.id.fragment_foot_notification_level_text_mresult, "match_result", NotificationLevel::isResult, NotificationLevel::setResult));
                list.add(redCards);
                list.add(goals);
                list.add(new Row(R.id.fragment_foot_notification_level_penalties_container, R.id.fragment_foot_notification_level_switch_penalties, R.id.fragment_foot_notification_level_text_penalties, "penalty", NotificationLevel::isPenalties, NotificationLevel::setPenalties));
                list.add(highlights);
        }
        return list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        title.setText(languageHelper.getStrKey("edit_notification"));
        allEvents.setText(languageHelper.getStrKey("all_events"));
        // The back tap is only forwarded to the host; this fragment does not navigate by itself.
        back.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onBackPressed();
            }
        });
        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
        // Picks the right-pointing back icon when the default locale is right-to-left.
        back.setImageResource(RTLUtils.isRTL(Locale.getDefault()) ? perform.goal.ads.base.R.drawable.ic_right_back_icon : perform.goal.ads.base.R.drawable.ic_back_icon);

        // A favourite that is gone keeps the switches as inflated and saves nothing.
        notificationLevel = storedLevel();
        if (notificationLevel == null) return;
        // Switches are set before any change listener is attached, so loading the stored flags
        // triggers no saves.
        for (Row row : rows) row.button.setChecked(row.isOn.test(notificationLevel));
        // syncAllEvents attaches the all-events listener only after it has set that switch's
        // state, for the same reason.
        syncAllEvents();
        // From here on, each user toggle of a row goes through checkedBehavior.
        for (Row row : rows) row.button.setOnCheckedChangeListener(listener);
    }

    @Nullable
    private NotificationLevel storedLevel() {
        // An empty id counts as no id, which selects the default level for the mode.
        boolean single = StringUtils.isNotNullOrEmpty(identifier);
        switch (mode) {
            case FOOTBALL_TEAM:
                return single ? footballFavoriteManagerHelper.getTeamNotificationLevel(identifier) : footballFavoriteManagerHelper.getDefaultTeamNotificationLevel();
            case FOOTBALL_COMPETITION:
                return single ? footballFavoriteManagerHelper.getCompetitionNotificationLevel(identifier) : footballFavoriteManagerHelper.getDefaultCompetitionNotificationLevel();
            case FOOTBALL_PLAYER:
                return single ? footballFavoriteManagerHelper.getPlayerNotificationLevel(identifier) : footballFavoriteManagerHelper.getDefaultPlayerNotificationLevel();
            default:
                // Matches, and any mode without its own case, use the match lookups.
                return single ? footballFavoriteManagerHelper.getMatchNotificationLevel(identifier) : footballFavoriteManagerHelper.getDefaultMatchNotificationLevel();
        }
    }

    /**
     * Mirrors storedLevel: the same id test and the same mode choose between the update and
     * set-default calls, so the level goes back to where it was read from.
     */
    private void save() {
        boolean single = StringUtils.isNotNullOrEmpty(identifier);
        switch (mode) {
            case FOOTBALL_TEAM:
                if (single) footballFavoriteManagerHelper.updateTeamNotificationLevel(identifier, notificationLevel);
                else footballFavoriteManagerHelper.setDefaultTeamNotificationLevel(notificationLevel);
                break;
            case FOOTBALL_COMPETITION:
                if (single) footballFavoriteManagerHelper.updateCompetitionNotificationLevel(identifier, notificationLevel);
                else footballFavoriteManagerHelper.setDefaultCompetitionNotificationLevel(notificationLevel);
                break;
            case FOOTBALL_PLAYER:
                if (single) footballFavoriteManagerHelper.updatePlayerNotificationLevel(identifier, notificationLevel);
                else footballFavoriteManagerHelper.setDefaultPlayerNotificationLevel(notificationLevel);
                break;
            default:
                if (single) footballFavoriteManagerHelper.updateMatchNotificationLevel(identifier, notificationLevel);
                else footballFavoriteManagerHelper.setDefaultMatchNotificationLevel(notificationLevel);
        }
    }

    /** The all-events switch is on only while every row of the mode is on. */
    private void syncAllEvents() {
        boolean all = true;
        // &= keeps all false once any row is off. For a competition with goals and highlights on
        // but transfers off, the result is false. With no rows, the switch ends up on.
        for (Row row : rows) all &= row.isOn.test(notificationLevel);
        // Detached while its state is set; otherwise setChecked would call allItemBehavior and
        // overwrite every row.
        switchAllEvents.setOnCheckedChangeListener(null);
        switchAllEvents.setChecked(all);
        switchAllEvents.setOnCheckedChangeListener(allItemListener);
    }

    /**
     * Sets every row's switch and flag to the all-events state. Each row listener is detached
     * around setChecked so that checkedBehavior does not run, resync and save once per row. The
     * level is saved once at the end.
     */
    public void allItemBehavior(CompoundButton compoundButton, boolean isChecked) {
        for (Row row : rows) {
            row.button.setOnCheckedChangeListener(null);
            row.button.setChecked(isChecked);
            row.set.accept(notificationLevel, isChecked);
            row.button.setOnCheckedChangeListener(listener);
        }
        save();
    }

    public void checkedBehavior(CompoundButton compoundButton, boolean isChecked) {
        for (Row row : rows) {
            // Finds the row that owns the toggled switch by identity, and writes only that row's
            // flag.
            if (row.button == compoundButton) row.set.accept(notificationLevel, isChecked);
        }
        // Recomputed after the flag changes, so turning on the last row that was off also turns
        // all-events on.
        syncAllEvents();
        save();
    }
}
