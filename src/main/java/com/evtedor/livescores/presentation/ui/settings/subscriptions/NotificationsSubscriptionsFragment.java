/*
 * Shows the user's notification subscriptions of one kind in a scrolling list and sends each row
 * tap on to the host activity. newInstance stores the chosen Type in the arguments, onCreate reads
 * it back, and onActivityCreated wires the views, attaches the adapter and passes the Type to the
 * presenter. The presenter then drives the screen through the View methods: the spinner, the error
 * card, setData and showContent. Row taps come back through the NotificationsSubscriptionsListener
 * methods, which pass the item and this fragment's FragmentManager to the activity that onAttach
 * captured. onDisplay and onHide resume and pause the presenter.
 */
package com.evtedor.livescores.presentation.ui.settings.subscriptions;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.contract.NotificationsSubscriptionsContract;
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsSubscriptionsPresenter;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseMvpFragment.class)
public class NotificationsSubscriptionsFragment extends Hilt_NotificationsSubscriptionsFragment<NotificationsSubscriptionsContract.View, NotificationsSubscriptionsPresenter>
        implements NotificationsSubscriptionsContract.View, NotificationsSubscriptionsListener {

    /**
     * Bundle key for the Type ordinal; newInstance writes it and onCreate reads it.
     */
    private static final String ARGS_TYPE = "type";
    private Activity mActivity;
    private RecyclerView notificationsRecyclerView;
    @Inject
    LanguageHelper languageHelper;
    private NotificationsSubscriptionsAdapter notificationsSubscriptionsAdapter;
    private RelativeLayout spinner;
    private ImageView back;
    private ImageView globalAppLogo, appLogo;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    /**
     * Set only in onCreate from the arguments; onActivityCreated dereferences it, so the fragment
     * must be built through newInstance.
     */
    private Type type;
    private Context context;

    /**
     * The host activity, captured in onAttach; every click handler checks it for null before
     * forwarding.
     */
    OnNotificationsListener mCallback;

    /**
     * Stored by ordinal, so reordering or inserting constants changes what an existing bundle
     * decodes to; for example, a stored 2 now means FOOT_PLAYER.
     */
    public enum Type {
        FOOT_TEAM,
        FOOT_COMPETITION,
        FOOT_PLAYER,
        FOOTBALL_MATCH,
        BASKET_TEAM,
        BASKET_MATCH,
        RUGBY_MATCH,
        VOLLEY_TEAM,
        VOLLEY_COMPETITION,
        VOLLEY_MATCH,
        TENNIS_MATCH
    }

    /**
     * The host activity must implement this. Each method receives the tapped item together with
     * this fragment's FragmentManager.
     */
    public interface OnNotificationsListener {
        void onFootballTeamNotificationsClicked(final TeamContent teamContent, final FragmentManager fm);

        void onCompetitionNotificationsClicked(final CompetitionContent competitionContent, final FragmentManager fm);

        void onFootballPlayerDefaultNotificationsClicked(final PlayerContent playerContent, final FragmentManager fm);

        void onFootballMatchNotificationsClicked(final MatchContent matchContent, final FragmentManager fm);

        void onBasketTeamNotificationsClicked(final BasketTeamContent basketTeamContent, final FragmentManager fm);

        void onBasketMatchNotificationsClicked(final BasketMatchContent basketMatchContent, final FragmentManager fm);

        void onRugbyMatchNotificationsClicked(final RugbyMatchContent rugbyMatchContent, final FragmentManager fm);

        void onVolleyTeamNotificationsClicked(final VolleyBallTeamContent volleyBallTeamContent, final FragmentManager fm);

        void onVolleyCompetitionNotificationsClicked(final VolleyballCompetitionContent volleyballCompetitionContent, final FragmentManager fm);

        void onVolleyMatchNotificationsClicked(final VolleyballMatchContent volleyballMatchContent, final FragmentManager fm);

        void onTennisMatchNotificationsClicked(final TennisMatchContent tennisMatchContent, final FragmentManager fm);

        void onBackPressed();
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so the arguments
     * bundle is the only state that survives that.
     */
    public NotificationsSubscriptionsFragment() {
    }

    /**
     * The type must not be null, because ordinal() is called on it; FOOT_TEAM is stored as 0.
     */
    public static NotificationsSubscriptionsFragment newInstance(final Type type) {
        final NotificationsSubscriptionsFragment fragment = new NotificationsSubscriptionsFragment();
        final Bundle args = new Bundle();
        args.putInt(ARGS_TYPE, type.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Fails at attach time with a message naming the host, instead of failing later at the
        // first click.
        try {
            mCallback = (OnNotificationsListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnNotificationsListener");
        }

        // Kept for building the layout manager and the adapter in onActivityCreated.
        this.context = context;

        if (getActivity() != null) {
            this.mActivity = getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type stays null. A stored int outside the enum range makes
        // values()[...] throw ArrayIndexOutOfBoundsException; 3 decodes to FOOTBALL_MATCH.
        if (getArguments() != null) {
            type = Type.values()[getArguments().getInt(ARGS_TYPE)];
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The navigation icon id comes from the ads module's R class, not from the app's own R.
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        notificationsRecyclerView = view.findViewById(R.id.fragment_notifications_recyclerview);
        spinner = view.findViewById(R.id.fragment_notifications_spinner);
        appLogo = view.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo);
        errorCard = view.findViewById(R.id.cardview_error);
        errorText = view.findViewById(R.id.cardview_error_text);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type.ordinal();
        // The error card starts hidden; only showError or a later presenter call makes it visible.
        errorCard.setVisibility(View.GONE);
        setupHeaderLogo();
        initBackBehavior();
        initErrorBehavior();
        getCorrectIconForLanguage();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        notificationsRecyclerView.setLayoutManager(linearLayoutManager);

        final RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        notificationsRecyclerView.setItemAnimator(itemAnimator);

        // The fragment passes itself as the listener, so adapter row taps arrive in the
        // on...Clicked methods below.
        notificationsSubscriptionsAdapter = new NotificationsSubscriptionsAdapter(context, this, languageHelper);
        notificationsRecyclerView.setAdapter(notificationsSubscriptionsAdapter);

        // Runs after the adapter is attached; setData and showContent dereference the adapter, so
        // presenter callbacks must not arrive before this point.
        presenter.setMode(type);
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        presenter.resume();
        type.ordinal();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    /**
     * Shows the toolbar logo and hides the global logo.
     */
    private void setupHeaderLogo() {
        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
    }

    private void initBackBehavior() {
        back.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onBackPressed();
        });
    }

    /**
     * Tapping the error card retries: it requests the subscriptions again, hides the card and
     * shows the spinner until the presenter calls hideLoading.
     */
    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        errorCard.setOnClickListener(view -> {
            presenter.getSubscriptions();
            errorCard.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        });
    }

    /**
     * In right-to-left locales, the back arrow uses the right-pointing drawable.
     */
    private void getCorrectIconForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault()))
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        else
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
    }

    //region Implemented Interface
    @Override
    public void onFootMatchClicked(MatchContent matchContent) {
        // Every handler forwards only while a host is attached. Only the football, basketball and
        // tennis match taps and the football and basketball team taps log an analytics event;
        // volleyball, rugby, competition and player taps do not.
        if (mCallback != null) {
            analyticsLogger.logEvent("Match Notification", "Settings", false);
            mCallback.onFootballMatchNotificationsClicked(matchContent, getFragmentManager());
        }
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent basketMatchContent) {
        if (mCallback != null) {
            analyticsLogger.logEvent("Match Notification", "Settings", false);
            mCallback.onBasketMatchNotificationsClicked(basketMatchContent, getFragmentManager());
        }
    }

    @Override
    public void onVolleyMatchClicked(VolleyballMatchContent content) {
        if (mCallback != null)
            mCallback.onVolleyMatchNotificationsClicked(content, getFragmentManager());
    }

    @Override
    public void onRugbyMatchClicked(RugbyMatchContent content) {
        if (mCallback != null)
            mCallback.onRugbyMatchNotificationsClicked(content, getFragmentManager());
    }

    @Override
    public void onTennisMatchClicked(TennisMatchContent matchContent) {
        if (mCallback != null) {
            analyticsLogger.logEvent("Match Notification", "Settings", false);
            mCallback.onTennisMatchNotificationsClicked(matchContent, getFragmentManager());
        }
    }

    @Override
    public void onFootTeamClicked(TeamContent teamContent) {
        if (mCallback != null) {
            analyticsLogger.logEvent("Team Notification", "Settings", false);
            mCallback.onFootballTeamNotificationsClicked(teamContent, getFragmentManager());
        }
    }

    @Override
    public void onBasketTeamClicked(BasketTeamContent basketTeamContent) {
        if (mCallback != null){
            analyticsLogger.logEvent("Team Notification", "Settings", false);
            mCallback.onBasketTeamNotificationsClicked(basketTeamContent, getFragmentManager());
        }
    }

    @Override
    public void onFootCompetitionClicked(CompetitionContent competitionContent) {
        // Forwards without logging an analytics event.
        if (mCallback != null)
            mCallback.onCompetitionNotificationsClicked(competitionContent, getFragmentManager());
    }

    @Override
    public void onPlayerClicked(PlayerContent playerContent) {
        // Maps the adapter's generic player tap to the host's default player notifications
        // callback.
        if (mCallback != null)
            mCallback.onFootballPlayerDefaultNotificationsClicked(playerContent, getFragmentManager());
    }


    @Override
    public void onVolleyTeamClicked(VolleyBallTeamContent volleyBallTeamContent) {
        if (mCallback != null)
            mCallback.onVolleyTeamNotificationsClicked(volleyBallTeamContent, getFragmentManager());
    }

    @Override
    public void onVolleyCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent) {
        if (mCallback != null)
            mCallback.onVolleyCompetitionNotificationsClicked(volleyballCompetitionContent, getFragmentManager());
    }
    //endregion

    //region View Interface

    @Override
    public void showError() {
        // Shows only the card; the spinner stays as it is until hideLoading is called.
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
        // Redraws the whole list from the data that setData handed the adapter.
        notificationsSubscriptionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        // Reports the throwable to Crashlytics as a non-fatal exception; nothing is shown to the
        // user.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void setData(Object data) {
        // A null value is ignored and the previous list stays. The raw cast means anything that is
        // not a List throws ClassCastException here.
        if (data != null)
            notificationsSubscriptionsAdapter.setData((List) data);
    }
    //endregion
}
