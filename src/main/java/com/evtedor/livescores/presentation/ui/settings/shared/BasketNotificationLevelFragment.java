/*
 * Runs a settings screen with switches that turn basketball notifications on or off for tip-off,
 * match result and quarterly results. The switches edit either one favourite match or team, picked
 * by an id, or the default level used when no id is given. The arguments bundle carries the mode,
 * the id and an optional date. onCreateView finds the views. onActivityCreated loads the stored
 * flags into both the switches and the in-memory notificationLevel, then attaches the listeners.
 * An all-events switch mirrors whether all three flags are on and, when toggled, sets all three.
 * Every change is written to storage at once.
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
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(Fragment.class)
public class BasketNotificationLevelFragment extends Hilt_BasketNotificationLevelFragment {

    /**
     * Selects which favourite handler and which default helper the screen reads from and writes
     * to. Only the ordinal goes into the bundle, so reordering these constants changes which mode
     * a stored argument maps back to.
     */
    public enum Mode {
        BASKET_MATCH,
        BASKET_TEAM
    }

    /**
     * Bundle keys shared by the newInstance factories and onCreate; a key left out by a factory
     * comes back as null or 0.
     */
    private static final String MODE = "mode";
    private static final String ID = "id";
    private static final String MATCH_DATE = "matchDate";

    private Mode mode;
    private Context context;
    private String identifier;
    private String date;

    private GoalTextView allEvents;
    private GoalTextView kickOff;
    private GoalTextView matchResult;
    private GoalTextView quarterResults;
    private CompoundButton switchAllEvents;
    private CompoundButton switchKickOff;
    private CompoundButton switchResult;
    private CompoundButton switchQuarterlyResults;
    private RelativeLayout containerKickOff;
    private RelativeLayout containerResult;
    private RelativeLayout containerQuarterlyResults;
    private ImageView appLogo;
    private ImageView globalAppLogo;

    /**
     * Working copy of the three flags. Every listener changes it and then saves the whole object,
     * so it must always match the three detail switches.
     */
    private BasketNotificationLevel notificationLevel;

    @Inject
    BasketMatchFavoriteHandler basketMatchFavoriteHandler;

    @Inject
    BasketMatchDefaultFavoriteHelper basketMatchDefaultFavoriteHelper;

    @Inject
    BasketTeamFavoriteHandler basketTeamFavoriteHandler;

    @Inject
    BasketTeamDefaultFavoriteHelper basketTeamDefaultFavoriteHelper;

    @Inject
    NotificationAnalyticsLogger analyticsLogger;

    /**
     * Kept as fields so the same listener objects can be detached and reattached around setChecked
     * calls made in code.
     */
    private CompoundButton.OnCheckedChangeListener mAllItemListener;
    private CompoundButton.OnCheckedChangeListener mListener;

    public interface OnNotificationLevelFragmentListener {
        void onBackPressed();
    }

    /**
     * Set in onAttach and checked for null before the back click uses it.
     */
    @Nullable
    private OnNotificationLevelFragmentListener mCallback;

    /**
     * Edits one favourite. The date is passed on only when a BASKET_MATCH favourite is updated;
     * BASKET_TEAM ignores it.
     */
    public static BasketNotificationLevelFragment newInstance(Mode mode, String id, String matchDate) {
        BasketNotificationLevelFragment basketMatchLeaguesFragment = new BasketNotificationLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE, mode.ordinal());
        bundle.putString(ID, id);
        bundle.putString(MATCH_DATE, matchDate);
        basketMatchLeaguesFragment.setArguments(bundle);
        return basketMatchLeaguesFragment;
    }

    /**
     * Without a date, the date field is null in onCreate and BASKET_MATCH updates pass null as the
     * date.
     */
    public static BasketNotificationLevelFragment newInstance(Mode mode, String id) {
        BasketNotificationLevelFragment basketMatchLeaguesFragment = new BasketNotificationLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE, mode.ordinal());
        bundle.putString(ID, id);
        basketMatchLeaguesFragment.setArguments(bundle);
        return basketMatchLeaguesFragment;
    }

    /**
     * Without an id, the identifier is null, so every read and write goes to the default
     * notification level for the mode.
     */
    public static BasketNotificationLevelFragment newInstance(Mode mode) {
        BasketNotificationLevelFragment basketMatchLeaguesFragment = new BasketNotificationLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE, mode.ordinal());
        basketMatchLeaguesFragment.setArguments(bundle);
        return basketMatchLeaguesFragment;
    }

    /**
     * The host Context must implement OnNotificationLevelFragmentListener. Otherwise the cast
     * fails and is thrown again with the host's toString in the message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnNotificationLevelFragmentListener) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException(context.toString() + " must implement OnMatchFragmentListener");
        }

        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The mode comes back from its ordinal. If the MODE key were absent, getInt would
            // return 0 and the screen would act as BASKET_MATCH.
            mode = Mode.values()[getArguments().getInt(MODE)];
            identifier = getArguments().getString(ID);
            date = getArguments().getString(MATCH_DATE);
        }
    }

    private GoalTextView title;
    private ImageView back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment manager add the view to the container
        // later.
        View rootView = inflater.inflate(R.layout.fragment_basket_notification_level, container, false);
        title = (GoalTextView) rootView.findViewById(R.id.fragment_basket_notification_level_title);
        // The back arrow id comes from another module's R class because the toolbar layout belongs
        // to that module.
        back = (ImageView) rootView.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);

        allEvents = (GoalTextView) rootView.findViewById(R.id.fragment_basket_notification_level_all_events);
        kickOff = (GoalTextView) rootView.findViewById(R.id.fragment_basket_notification_level_kick_off);
        matchResult = (GoalTextView) rootView.findViewById(R.id.fragment_basket_notification_level_match_result);
        quarterResults = rootView.findViewById(R.id.fragment_basket_notification_level_quarterly_results);

        appLogo = rootView.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo);

        containerKickOff = rootView.findViewById(R.id.fragment_basket_notification_level_tipoff_container);
        containerResult = rootView.findViewById(R.id.fragment_basket_notification_level_results_container);
        containerQuarterlyResults = rootView.findViewById(R.id.fragment_basket_notification_level_quarterly_results_container);

        View allevent = rootView.findViewById(R.id.fragment_basket_notification_level_switch_all_events);
        View kickoff = rootView.findViewById(R.id.fragment_basket_notification_level_switch_tipoff);
        View result = rootView.findViewById(R.id.fragment_basket_notification_level_switch_results);
        View quarterlyResult = rootView.findViewById(R.id.fragment_basket_notification_level_switch_quarterly_results);

        // Logs an entry to the notification page each time the view is created, not once per
        // fragment.
        analyticsLogger.enterNotificationPage("");

        // All four rows reuse the same switch id, so each lookup is scoped to its own row view to
        // get the right switch.
        if (allevent != null) {
            switchAllEvents = (CompoundButton) allevent.findViewById(R.id.cardview_settings_notification_switch);
        }

        if (kickoff != null) {
            switchKickOff = (CompoundButton) kickoff.findViewById(R.id.cardview_settings_notification_switch);
        }

        if (result != null) {
            switchResult = (CompoundButton) result.findViewById(R.id.cardview_settings_notification_switch);
        }
        if (quarterlyResult != null)
            switchQuarterlyResults = (CompoundButton) quarterlyResult.findViewById(R.id.cardview_settings_notification_switch);


        return rootView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Labels come from languageHelper keys rather than Android string resources.
        kickOff.setText(languageHelper.getStrKey("kick_off"));

        matchResult.setText(languageHelper.getStrKey("match_result"));

        quarterResults.setText(languageHelper.getStrKey("quarterly_results"));
        title.setText(languageHelper.getStrKey("edit_notification"));
        allEvents.setText(languageHelper.getStrKey("all_events"));

        // All three detail rows are shown in both modes.
        containerKickOff.setVisibility(View.VISIBLE);
        containerResult.setVisibility(View.VISIBLE);
        containerQuarterlyResults.setVisibility(View.VISIBLE);

        initBackBehavior();

        setupHeaderLogo();

        // Order matters. The listeners are created first, but setSwitchChecked runs before
        // setSwitchBehavior attaches them. The initial setChecked calls therefore change only the
        // switches and the working copy, and nothing is saved on open.
        notificationLevel = new BasketNotificationLevel();
        mListener = this::checkedBehavior;
        mAllItemListener = this::allItemBehavior;
        setSwitchChecked();
        setSwitchBehavior();

        getCorrectIconForLanguage();
    }

    private void initBackBehavior() {
        back.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onBackPressed();
            }
        });
    }

    private void setupHeaderLogo() {
        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
    }

    /**
     * Uses the mirrored back arrow when the default locale is right-to-left, so the arrow points
     * toward the leading edge.
     */
    private void getCorrectIconForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
        }
    }

    @Inject
    LanguageHelper languageHelper;

    /**
     * Copies the stored flags into both the switches and notificationLevel. With an id, the flags
     * come from the favourite with that id. If no favourite is found, the switches keep their
     * layout state and notificationLevel keeps the values of a freshly built
     * BasketNotificationLevel. Without an id, the flags come from the mode's default helper.
     * All-events is checked only when all three flags are true, so tip-off true, result true and
     * quarterly false leaves it unchecked.
     */
    private void setSwitchChecked() {
        switch (mode) {
            case BASKET_MATCH:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    BasketMatchFavorite basketMatchFavorite = basketMatchFavoriteHandler.getBasketMatchFavoritesByUuid(identifier);

                    if (basketMatchFavorite != null) {
                        boolean kickOff = basketMatchFavorite.basketNotificationLevel.tipOff;
                        boolean result = basketMatchFavorite.basketNotificationLevel.matchResults;
                        boolean quarterly = basketMatchFavorite.basketNotificationLevel.quarterlyResults;

                        switchKickOff.setChecked(kickOff);
                        notificationLevel.tipOff = kickOff;

                        switchResult.setChecked(result);
                        notificationLevel.matchResults = result;

                        switchQuarterlyResults.setChecked(quarterly);
                        notificationLevel.quarterlyResults = quarterly;

                        if (kickOff && result && quarterly) {
                            switchAllEvents.setChecked(true);
                        } else {
                            switchAllEvents.setChecked(false);
                        }
                    }
                } else {
                    BasketNotificationLevel defaultNotificationLevel = basketMatchDefaultFavoriteHelper.getBasketMatchDefaultNotificationLevel();

                    boolean kickOff = defaultNotificationLevel.tipOff;
                    boolean result = defaultNotificationLevel.matchResults;
                    boolean quarterly = defaultNotificationLevel.quarterlyResults;

                    switchKickOff.setChecked(kickOff);
                    notificationLevel.tipOff = kickOff;

                    switchResult.setChecked(result);
                    notificationLevel.matchResults = result;

                    switchQuarterlyResults.setChecked(quarterly);
                    notificationLevel.quarterlyResults = quarterly;

                    if (kickOff && result && quarterly) {
                        switchAllEvents.setChecked(true);
                    } else {
                        switchAllEvents.setChecked(false);
                    }
                }
                break;
            case BASKET_TEAM:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    BasketTeamFavorite basketTeamFavorite = basketTeamFavoriteHandler.getBasketTeamFavoritesByUuid(identifier);

                    if (basketTeamFavorite != null) {
                        boolean kickOff = basketTeamFavorite.basketNotificationLevel.tipOff;
                        boolean result = basketTeamFavorite.basketNotificationLevel.matchResults;
                        boolean quarterly = basketTeamFavorite.basketNotificationLevel.quarterlyResults;

                        switchKickOff.setChecked(kickOff);
                        notificationLevel.tipOff = kickOff;

                        switchResult.setChecked(result);
                        notificationLevel.matchResults = result;

                        switchQuarterlyResults.setChecked(quarterly);
                        notificationLevel.quarterlyResults = quarterly;

                        if (kickOff && result && quarterly) {
                            switchAllEvents.setChecked(true);
                        } else {
                            switchAllEvents.setChecked(false);
                        }
                    }
                } else {
                    BasketNotificationLevel defaultNotificationLevel = basketTeamDefaultFavoriteHelper.getBasketTeamDefaultNotificationLevel();

                    boolean kickOff = defaultNotificationLevel.tipOff;
                    boolean result = defaultNotificationLevel.matchResults;
                    boolean quarterly = defaultNotificationLevel.quarterlyResults;

                    switchKickOff.setChecked(kickOff);
                    notificationLevel.tipOff = kickOff;

                    switchResult.setChecked(result);
                    notificationLevel.matchResults = result;

                    switchQuarterlyResults.setChecked(quarterly);
                    notificationLevel.quarterlyResults = quarterly;

                    if (kickOff && result && quarterly) {
                        switchAllEvents.setChecked(true);
                    } else {
                        switchAllEvents.setChecked(false);
                    }
                }
                break;
        }
    }

    /**
     * Called only after setSwitchChecked, so listeners respond to user taps and not to the initial
     * load.
     */
    private void setSwitchBehavior() {
        switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchResult.setOnCheckedChangeListener(mListener);
        switchQuarterlyResults.setOnCheckedChangeListener(mListener);
    }

    /**
     * Sets all three detail flags to the all-events state and saves once. The detail listeners are
     * removed first. Otherwise each setChecked that changes state would run checkedBehavior, which
     * saves again and rewrites all-events mid-update. For example, turning all-events on with only
     * tip-off enabled would otherwise fire two extra saves and two all-events rewrites.
     */
    public void allItemBehavior(CompoundButton compoundButton, boolean isChecked) {
        switchKickOff.setOnCheckedChangeListener(null);
        switchResult.setOnCheckedChangeListener(null);
        switchQuarterlyResults.setOnCheckedChangeListener(null);


        switchKickOff.setChecked(isChecked);
        notificationLevel.tipOff = isChecked;

        switchResult.setChecked(isChecked);
        notificationLevel.matchResults = isChecked;

        switchQuarterlyResults.setChecked(isChecked);
        notificationLevel.quarterlyResults = isChecked;


        // Storage target: a non-empty id updates that favourite, and a BASKET_MATCH update also
        // passes the match date. A null or empty id writes the mode's default level.
        switch (mode) {
            case BASKET_MATCH:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    basketMatchFavoriteHandler.updateBasketMatchFavorite(identifier, date, notificationLevel);
                } else {
                    basketMatchDefaultFavoriteHelper.setBasketMatchDefaultNotificationLevel(notificationLevel);
                }
                break;
            case BASKET_TEAM:
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    basketTeamFavoriteHandler.updateBasketTeamFavorite(identifier, notificationLevel);
                } else {
                    basketTeamDefaultFavoriteHelper.setBasketTeamDefaultNotificationLevel(notificationLevel);
                }
                break;
        }

        // The detail listeners are reattached only after saving, so later single taps work again.
        switchKickOff.setOnCheckedChangeListener(mListener);
        switchResult.setOnCheckedChangeListener(mListener);
        switchQuarterlyResults.setOnCheckedChangeListener(mListener);
    }

    /**
     * Finds which switch changed by comparing references with the fields, updates that one flag,
     * syncs all-events and then saves. A button that matches none of the three leaves the flags as
     * they are but still triggers a save.
     */
    public void checkedBehavior(final CompoundButton compoundButton, boolean isChecked) {

        if (compoundButton == switchKickOff) {
            notificationLevel.tipOff = isChecked;
        } else if (compoundButton == switchResult) {
            notificationLevel.matchResults = isChecked;

        } else if (compoundButton == switchQuarterlyResults) {
            notificationLevel.quarterlyResults = isChecked;
        }

        switch (mode) {
            case BASKET_MATCH:
                // all-events is set with its listener removed. Otherwise unchecking one detail
                // would fire allItemBehavior(false) and turn the other two off as well. For
                // example, unchecking result while all three are on leaves tip-off and quarterly
                // on and clears only all-events.
                if (notificationLevel.isAllSet()) {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(true);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                } else {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(false);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }

                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    basketMatchFavoriteHandler.updateBasketMatchFavorite(identifier, date, notificationLevel);

                } else {
                    basketMatchDefaultFavoriteHelper.setBasketMatchDefaultNotificationLevel(notificationLevel);
                }
                break;
            // Same all-events sync as the match branch. Only the storage calls differ, and team
            // updates carry no date.
            case BASKET_TEAM:
                if (notificationLevel.isAllSet()) {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(true);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                } else {
                    switchAllEvents.setOnCheckedChangeListener(null);
                    switchAllEvents.setChecked(false);
                    switchAllEvents.setOnCheckedChangeListener(mAllItemListener);
                }
                if (StringUtils.isNotNullOrEmpty(identifier)) {
                    basketTeamFavoriteHandler.updateBasketTeamFavorite(identifier, notificationLevel);
                } else {
                    basketTeamDefaultFavoriteHelper.setBasketTeamDefaultNotificationLevel(notificationLevel);
                }
                break;
        }
    }

}
