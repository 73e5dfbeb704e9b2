/*
 * Shows the default notification settings for one sport. It reads the sport from its arguments,
 * builds a NotificationsDefaultAdapter and hands the sport to the presenter, which delivers rows
 * through setData followed by showContent. Row clicks come back through
 * NotificationsDefaultListener and are forwarded, with the fragment manager, to the host activity,
 * which must implement OnNotificationsListener or attaching fails. Loading and error states toggle
 * a spinner and an error card, and tapping the card asks the presenter to load again. The views
 * found in onCreateView are wired up in onActivityCreated, so that order is required.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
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
import com.evtedor.framework.analytics.notifications.NotificationAnalyticsLogger;
import com.evtedor.livescores.domain.dto.settings.NotificationsDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.contract.NotificationsDefaultContract;
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsDefaultPresenter;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(MvpFragment.class)
public class NotificationsDefaultFragment extends Hilt_NotificationsDefaultFragment<NotificationsDefaultContract.View
        , NotificationsDefaultPresenter> implements NotificationsDefaultContract.View
        , NotificationsDefaultListener {
    /**
     * The arguments keys
     **/
    private static final String SPORT = "sportFilter";

    /**
     * The views
     **/
    private RecyclerView notificationsRecyclerView;
    /**
     * Shown by showLoading and by a tap on the error card, hidden by hideLoading.
     */
    private RelativeLayout spinner;
    /**
     * Hidden when the activity is created, shown by showError and tappable to retry.
     */
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    /**
     * Created in onActivityCreated, so the presenter's setData and showContent calls must come
     * after that.
     */
    private NotificationsDefaultAdapter notificationsDefaultAdapter;
    private ImageView appLogo;
    /**
     * setupHeaderLogo always hides this in favour of appLogo.
     */
    private ImageView globalAppLogo;
    /**
     * Its image is chosen by text direction, and a tap forwards to the host's onBackPressed.
     */
    private ImageView back;

    /**
     * Other members
     **/
    @Inject
    LanguageHelper languageHelper;
    /**
     * Used once per activity creation to record entry to this page.
     */
    @Inject
    NotificationAnalyticsLogger analyticsLogger;

    /**
     * Context from onAttach, used to build the layout manager and the adapter.
     */
    private Context context;
    private Activity mActivity;
    /**
     * Host activity cast in onAttach; the null checks below matter only before attach.
     */
    OnNotificationsListener mCallback;
    /**
     * Stays football when the fragment has no arguments.
     */
    private Sport sport = Sport.FOOTBALL;

    /**
     * Stores the enum ordinal rather than the name, so reordering Sport changes which sport an
     * existing argument bundle restores. For example, BASKET is stored as 1.
     */
    public static NotificationsDefaultFragment newInstance(final Sport sport) {
        final NotificationsDefaultFragment fragment = new NotificationsDefaultFragment();
        final Bundle args = new Bundle();
        args.putInt(SPORT, sport.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnNotificationsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnNotificationsListener");
        }
        // Kept for onActivityCreated, which builds the layout manager and adapter from it.
        this.context = context;
        if (getActivity() != null)
            this.mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        appLogo = view.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo);
        notificationsRecyclerView = view.findViewById(R.id.fragment_notifications_recyclerview);
        spinner = view.findViewById(R.id.fragment_notifications_spinner);
        errorCard = view.findViewById(R.id.cardview_error);
        errorText = view.findViewById(R.id.cardview_error_text);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key reads as 0, which is FOOTBALL. Values[] indexing means an ordinal
            // outside the enum throws ArrayIndexOutOfBoundsException.
            final int startingSport = getArguments().getInt(SPORT, 0);
            this.sport = NotificationsDefaultFragment.Sport.values()[startingSport];
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with no error shown; the presenter decides later through showError or hideError.
        errorCard.setVisibility(View.GONE);
        setupHeaderLogo();
        initBackBehavior();
        initErrorBehavior();
        getCorrectIconForLanguage();

        /*
          recycler view
         */
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        notificationsRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        notificationsRecyclerView.setItemAnimator(itemAnimator);
        // The fragment itself is the row-click listener, so adapter clicks arrive at the methods
        // below.
        notificationsDefaultAdapter = new NotificationsDefaultAdapter(context, this, languageHelper);
        notificationsRecyclerView.setAdapter(notificationsDefaultAdapter);

        // Runs only after the adapter is attached, because the presenter's results are delivered
        // into it through setData and showContent.
        presenter.initSport(this.sport);

        // Records the page visit each time the activity is created.
        analyticsLogger.enterNotificationPage("");
    }

    /**
     * The presenter is resumed when the fragment is displayed and paused in onHide, so its work
     * follows visibility rather than the view lifecycle.
     */
    @Override
    protected void onDisplay() {
        super.onDisplay();
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    /**
     * ###########################################################################################
     * Usual method
     * ###########################################################################################
     **/

    private void setupHeaderLogo() {
        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
    }

    private void initBackBehavior() {
        back.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onBackPressed();
            }
        });
    }

    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        // Asks the presenter to fetch again, then hides the card and shows the spinner at once,
        // before any result arrives.
        errorCard.setOnClickListener(v -> {
            presenter.getDefaultNotifications();
            errorCard.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        });
    }

    /**
     * ###########################################################################################
     * Language methods
     * ###########################################################################################
     **/

    private void getCorrectIconForLanguage() {
        // Chooses between two back icons by the text direction of the device's default locale, not
        // by LanguageHelper's language.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
        }
    }

    /**
     * Each click handler passes this fragment's fragment manager to the host and does nothing
     * while the callback is null.
     */
    @Override
    public void onFootballMatchDefaultNotificationsClicked() {
        if (mCallback != null)
            mCallback.onFootballMatchDefaultNotificationsClicked(getFragmentManager());
    }

    @Override
    public void onFootballTeamDefaultNotificationsClicked() {
        if (mCallback != null)
            mCallback.onFootballTeamDefaultNotificationsClicked(getFragmentManager());
    }

    @Override
    public void onFootballCompetitionDefaultNotificationsClicked() {
        if (mCallback != null)
            mCallback.onFootballCompetitionDefaultNotificationsClicked(getFragmentManager());
    }

    @Override
    public void onVolleyCompetitionDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onVolleyCompetitionDefaultNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onFootballPlayerDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onFootballPlayerDefaultNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onBasketMatchDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onBasketMatchDefaultNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onVolleyMatchDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onVolleyMatchDefaultNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onRugbyMatchDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onRugbyMatchDefaultNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onTennisMatchDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onTennisMatchDefaultNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onBasketTeamDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onBasketTeamDefaultNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void onVolleyTeamDefaultNotificationsClicked() {
        if (mCallback != null) {
            mCallback.onVolleyTeamDefaultNotificationsClicked(getFragmentManager());
        }
    }

    /**
     * Only the card changes; spinner visibility is left to showLoading and hideLoading.
     */
    public void showError() {
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
    }

    /**
     * ###########################################################################################
     * Interface :  NotificationsDefaultContract.View
     * ###########################################################################################
     **/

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
        // Refreshes every row after setData has replaced the list; without this call the new data
        // does not appear.
        notificationsDefaultAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        // Sends the error to Crashlytics as a non-fatal report; nothing is shown on screen here.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Null data leaves the current rows in place. A non-list fails the cast here, while a list
        // of other element types fails only when a row reads an item.
        if (data != null) {
            notificationsDefaultAdapter.setData((List<NotificationsDto>) data);
        }
    }

    /**
     * newInstance stores these ordinals, so the order of the constants is part of the saved
     * arguments.
     */
    public enum Sport {
        FOOTBALL,
        BASKET,
        RUGBY,
        VOLLEY,
        TENNIS
    }

    /**
     * The host activity must implement this; onAttach rejects any other context. Each click method
     * receives this fragment's fragment manager.
     */
    public interface OnNotificationsListener {
        void onBackPressed();

        void onFootballMatchDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onFootballTeamDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onFootballCompetitionDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onFootballPlayerDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onBasketMatchDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onBasketTeamDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onVolleyMatchDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onRugbyMatchDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onVolleyCompetitionDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onTennisMatchDefaultNotificationsClicked(final FragmentManager fragmentManager);

        void onVolleyTeamDefaultNotificationsClicked(final FragmentManager fragmentManager);
    }
}
