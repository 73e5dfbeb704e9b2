package com.evtedor.livescores.presentation.ui.settings.notifications;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.android.format.HeaderTextFormatter;
import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager;
import com.evtedor.livescores.preferences.favourite.PushNotificationsManager;
import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationSharedPreferences;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.contract.NotificationsContract;
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsPresenter;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Settings screen that lists notification options, forwards every option tap to the host activity,
 * and persists the push, in-app and news toggles.
 */
@AndroidEntryPoint(MvpFragment.class)
public class NotificationsFragment extends Hilt_NotificationsFragment<NotificationsContract.View, NotificationsPresenter> implements NotificationsContract.View, NotificationsListener {

    private ImageView back;

    OnNotificationsListener mCallback;

    private Activity mActivity;

    private RecyclerView notificationsRecyclerView;

    private NotificationsAdapter notificationsAdapter;

    private RelativeLayout spinner;

    private RelativeLayout errorCard;

    private GoalTextView errorText;

    private Context context;

    private ImageView appLogo;
    private ImageView globalAppLogo;

    @Inject
    protected PushNotificationsManager pushNotificationsManager;

    @Inject
    protected HeaderTextFormatter textFormatter;

    @Inject
    protected LanguageHelper languageHelper;

    @Inject
    protected NetmeraManager netmeraManager;

    @Inject
    NotificationAnalyticsLogger notificationAnalyticsLogger;

    @Inject
    NetmeraFavoriteManager netmeraSender;

    public NotificationsFragment() {
    }

    /**
     * Takes no arguments, so all state comes from injection and the presenter.
     */
    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement OnNotificationsListener; otherwise attaching fails
            // at once with a ClassCastException that names the context.
            mCallback = (OnNotificationsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnNotificationsListener");
        }
        this.context = context;
        // When getActivity() is null here, mActivity keeps whatever value it already had.
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);

        back = rootView.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        notificationsRecyclerView = rootView.findViewById(R.id.fragment_notifications_recyclerview);
        spinner = rootView.findViewById(R.id.fragment_notifications_spinner);

        errorCard = rootView.findViewById(R.id.cardview_error);
        errorText = rootView.findViewById(R.id.cardview_error_text);

        errorText = rootView.findViewById(R.id.cardview_error_text);
        errorText = rootView.findViewById(R.id.cardview_error_text);
        appLogo = rootView.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo);


        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The error card starts hidden; only showError from the presenter makes it visible again.
        errorCard.setVisibility(View.GONE);

        initBackBehavior();
        initErrorBehavior();

        getCorrectIconForLanguage();
        setupHeaderLogo();

        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        notificationsRecyclerView.setLayoutManager(llm);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        notificationsRecyclerView.setItemAnimator(itemAnimator);
        // The adapter starts from the stored push and in-app flags. setData and showContent
        // dereference this adapter, so presenter callbacks must not arrive before this line runs.
        notificationsAdapter = new NotificationsAdapter(context, dataManager.isPushNotificationsEnabled(), dataManager.isInAppNotificationsEnabled(), this, textFormatter, languageHelper);
        notificationsRecyclerView.setAdapter(notificationsAdapter);

        notificationAnalyticsLogger.enterNotificationPage("");

    }

    @Override
    protected void onDisplay() {
        super.onDisplay();

        // Loading is tied to the fragment being displayed or hidden, so the presenter is resumed
        // and paused each time visibility changes.
        presenter.resume();

    }

    @Override
    protected void onHide() {
        super.onHide();

        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupHeaderLogo() {
    }

    private void initBackBehavior() {
        back.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onBackPressed();
            }
        });
    }

    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        // Tapping the error card retries the load, hides the card and shows the spinner. It relies
        // on the presenter calling hideLoading, or showError again, when the retry finishes.
        errorCard.setOnClickListener(v -> {
            presenter.getNotifications();
            errorCard.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        });
    }

    private void getCorrectIconForLanguage() {
        // The back arrow is mirrored for right-to-left locales. The choice reads the default
        // locale once, when the view is set up.
        if (RTLUtils.INSTANCE.isRTL(Locale.getDefault())) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
        }
    }

    @Override
    public void onDefaultFootballNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onDefaultFootballNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onDefaultBasketNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onDefaultBasketNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onDefaultRugbyNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onDefaultRugbyNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onDefaultVolleyballNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onDefaultVolleyballNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onDefaultTennisNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onDefaultTennisNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onFootballTodayMatchesClicked() {
        if (mCallback != null) {
            mCallback.onFootballTodayMatchesNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onFootTeamsClicked() {
        if (mCallback != null) {
            mCallback.onFootTeamsNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onBasketTodayMatchesClicked() {
        if (mCallback != null) {
            mCallback.onBasketTodayMatchesNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onRugbyTodayMatchesClicked() {
        if (mCallback != null) {
            mCallback.onRugbyTodayMatchesNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onVolleyTodayMatchesClicked() {
        if (mCallback != null) {
            mCallback.onVolleyTodayMatchesNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onVolleyTeamsClicked() {
        if (mCallback != null) {
            mCallback.onVolleyTeamsNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onTennisTodayMatchesClicked() {
        if (mCallback != null) {
            mCallback.onTennisTodayMatchesNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onBasketTeamsClicked() {
        if (mCallback != null) {
            mCallback.onBasketTeamsNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onCompetitionsClicked() {
        if (mCallback != null) {
            mCallback.onCompetitionsNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onVolleyCompetitionsClicked() {
        if (mCallback != null) {
            mCallback.onVolleyCompetitionsNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onFootballPlayerClicked() {
        if (mCallback != null) {
            mCallback.onFootballPlayerNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onNotificationEnabled(boolean isEnabled) {
        // The flag is persisted before receiving is switched on or off, so the stored value
        // matches even if the manager call throws. Both branches log under "Notifications", with
        // "On" or "Off".
        dataManager.setPushNotificationsEnable(isEnabled);
        if (isEnabled) {
            this.pushNotificationsManager.enableReceivingNotifications();
            analyticsLogger.logEvent("Notifications", "On", true);
        } else {
            this.pushNotificationsManager.disableReceivingNotifications();
            analyticsLogger.logEvent("Notifications", "Off", true);
        }
    }

    @Override
    public void onInAppNotificationEnabled(boolean isInAppEnabled) {
        // Only the flag is stored and logged here; the push manager is not touched. This event is
        // identical to the one logged for the push toggle.
        dataManager.setInAppNotificationsEnable(isInAppEnabled);
        if (isInAppEnabled) {
            analyticsLogger.logEvent("Notifications", "On", true);
        } else {
            analyticsLogger.logEvent("Notifications", "Off", true);
        }
    }


    @Override
    public void onNewsNotificationSettingsChange(boolean enabled) {
        // The news setting lives in its own private preferences file named
        // "NEWS_NOTIFICATIONS_PREFS". Any reader must open the same name to see this value.
        NewsNotificationSharedPreferences newsNotificationSharedPreferences = new NewsNotificationSharedPreferences(
                context.getSharedPreferences(
                        "NEWS_NOTIFICATIONS_PREFS",
                        Context.MODE_PRIVATE
                )
        );
        newsNotificationSharedPreferences.saveNotificationsEnabled(enabled);
        // The local write happens first, then the same value is sent to netmeraSender.
        netmeraSender.updateNewsEnable(enabled);
    }

    /********************************* CONTRACT METHODS START **********************************/
    public void showError() {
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
        // This only refreshes the rows, so setData must already have supplied the list.
        notificationsAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable error) {
        // Errors are recorded as non-fatal reports; nothing is shown to the user here.
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    @Override
    public void setData(Object data) {
        // A null payload is ignored and the current list is kept. Any non-null value is cast to a
        // raw List, so another type throws ClassCastException.
        if (data != null)

            notificationsAdapter.setData((List) data);
    }

    /********************************* CONTRACT METHODS END **********************************/

    public interface OnNotificationsListener {
        void onDefaultFootballNotificationsClicked(FragmentManager fragmentManager);

        void onDefaultBasketNotificationsClicked(FragmentManager fragmentManager);

        void onFootballTodayMatchesNotificationsClicked(FragmentManager fragmentManager);

        void onBasketTodayMatchesNotificationsClicked(FragmentManager fragmentManager);

        void onDefaultRugbyNotificationsClicked(FragmentManager fragmentManager);

        void onRugbyTodayMatchesNotificationsClicked(FragmentManager fragmentManager);

        void onDefaultVolleyballNotificationsClicked(FragmentManager fragmentManager);

        void onVolleyTodayMatchesNotificationsClicked(FragmentManager fragmentManager);

        void onFootTeamsNotificationsClicked(FragmentManager fragmentManager);

        void onBasketTeamsNotificationsClicked(FragmentManager fragmentManager);

        void onVolleyTeamsNotificationsClicked(FragmentManager fragmentManager);

        void onCompetitionsNotificationsClicked(FragmentManager fragmentManager);

        void onVolleyCompetitionsNotificationsClicked(FragmentManager fragmentManager);

        void onDefaultTennisNotificationsClicked(FragmentManager fragmentManager);

        void onTennisTodayMatchesNotificationsClicked(FragmentManager fragmentManager);

        /**
         * This is the only callback without a FragmentManager. In the others, the host receives
         * this fragment's manager to perform the navigation.
         */
        void onBackPressed();

        void onFootballPlayerNotificationsClicked(FragmentManager fragmentManager);
    }

}
