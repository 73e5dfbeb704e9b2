/*
 * Builds the personal home list: a vertical RecyclerView with a MygoalAdapter, a spinner and an
 * error card that retries on tap. onActivityCreated gives the presenter a FetchMyGoalUseCase built
 * from the stored token. The adapter gets this fragment as its IMygoal callback. The IMygoal
 * methods forward each action, along with this fragment's FragmentManager, to the host, and
 * onAttach requires the host to implement OnMyGoalListener. While shown, the fragment listens on
 * the RxBus stream and passes live MatchContent updates to the presenter. updateAfterSocket then
 * writes the new list on the UI thread. onDisplay and onHide pair the presenter's resume and pause
 * with subscribing to and unsubscribing from the bus.
 */
package com.evtedor.livescores.views.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.interactors.FetchMyGoalUseCase;
import com.evtedor.livescores.models.dto.mygoal.MyGoalDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.MyGoalPresenter;
import com.evtedor.livescores.mvp.view.MyGoalView;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.MyGoalRestRepository;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.adapters.MygoalAdapter;
import com.evtedor.livescores.views.decorations.MyGoalDecoration;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MyGoalFragment extends MvpFragment<MyGoalView, MyGoalPresenter> implements MyGoalView, IMygoal {

    /**
     * Set in onAttach and used to build the layout manager, adapter and repository in
     * onActivityCreated.
     */
    private Context context;
    /**
     * Captured in onAttach only when getActivity is non-null; updateAfterSocket skips its update
     * while this is null.
     */
    private Activity mActivity;

    private MygoalAdapter mygoalAdapter;
    private RecyclerView mygoalRecyclerView;

    private RelativeLayout spinner;

    private RelativeLayout errorCard;
    private GoalTextView errorText;

    /**
     * Live only between onDisplay and onHide; each onDisplay replaces it with a new subscription.
     */
    private Subscription busSubscription;

    MyGoalRestRepository myGoalRestRepository;

    OnMyGoalListener mCallback;

    public interface OnMyGoalListener {
        void onAddTeamsClicked(FragmentManager fragmentManager);
        void onAddCompetitionsClicked(FragmentManager fragmentManager);
        void onSettingsClicked(FragmentManager fragmentManager);
        void onFavoritesClicked(FragmentManager fragmentManager);
        void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager);
        void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager);
        void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for hosts that do not implement OnMyGoalListener; the rethrow only
            // adds the host's description to the message.
            mCallback = (OnMyGoalListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnMyGoalListener");
        }
        this.context = context;
        if (getActivity()!=null) {
            mActivity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_goal,
                container, false);

        mygoalRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_mygoal_recyclerview);

        spinner = (RelativeLayout) view.findViewById(R.id.fragment_mygoal_spinner);
        errorCard = (RelativeLayout) view.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) view.findViewById(R.id.cardview_error_text);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity, nothing below runs: no adapter, no layout manager and no use case.
        if (getActivity() == null) return;

        this.errorCard.setVisibility(View.GONE);

        initErrorBehavior();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mygoalRecyclerView.setLayoutManager(layoutManager);

        mygoalRecyclerView.addItemDecoration(new MyGoalDecoration());
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mygoalRecyclerView.setItemAnimator(defaultItemAnimator);

        // Passing this fragment as the IMygoal callback is how row actions reach the click methods
        // below.
        mygoalAdapter = new MygoalAdapter(context,this);
        mygoalRecyclerView.setAdapter(mygoalAdapter);

        String token = RegisterToken.getToken(context);
        myGoalRestRepository = new MyGoalRestRepository(token, context);

        // The use case wraps the repository built just above from the registration token.
        presenter.setUseCase(new FetchMyGoalUseCase(myGoalRestRepository), context);
    }



    @Override
    protected void onDisplay() {
        // The bus is subscribed after resume, and onHide pauses and then unsubscribes in the same
        // order, so this subscription only sees events while the fragment is displayed.
        presenter.resume();
        subscribeToEvent();
    }

    @Override
    protected void onHide() {
        presenter.pause();
        unSubscribeBus();
    }

    private void unSubscribeBus(){
        // The guard makes repeated onHide calls a no-op once the subscription is null or already
        // unsubscribed.
        if(busSubscription != null && !busSubscription.isUnsubscribed()){
            busSubscription.unsubscribe();
        }
    }

    private void subscribeToEvent(){
        // Every event on the shared bus reaches this callback, but only MatchContent instances are
        // handled; everything else is ignored.
        busSubscription = RxBus.getInstance().getEvents().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if(event instanceof MatchContent){
                    onMatchSocket((MatchContent) event);
                }
            }
        });
    }

    public void onMatchSocket(MatchContent matchToUpdate) {
        // Updates with a null or empty runningBallId are dropped before they reach the presenter.
        if (null != matchToUpdate && StringUtils.isNotNullOrEmpty(matchToUpdate.runningBallId)) {
            presenter.matchUpdateReceived(matchToUpdate);
        }
    }

    /**
     * Retry asks the presenter to fetch again, then swaps the error card for the spinner until a
     * view callback hides it.
     */
    private void initErrorBehavior() {
        errorCard.setOnClickListener(new View.OnClickListener() {// Click on the error message.
            @Override
            public void onClick(View view) {
                presenter.fetchMyGoal();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void addTeamsClicked() {
        if(mCallback != null) {
            mCallback.onAddTeamsClicked(getFragmentManager());
        }
    }

    @Override
    public void addCompetitionsClicked() {
        if(mCallback != null) {
            mCallback.onAddCompetitionsClicked(getFragmentManager());
        }
    }

    @Override
    public void settingsClicked() {
        if(mCallback != null) {
            mCallback.onSettingsClicked(getFragmentManager());
        }
    }

    @Override
    public void favoritesClicked() {
        if(mCallback != null) {
            mCallback.onFavoritesClicked(getFragmentManager());
        }
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent) {
        // Null competitions and competitions without an areaContent are not forwarded.
        if(competitionContent != null && competitionContent.areaContent != null && mCallback != null) {
            mCallback.onCompetitionClicked(competitionContent, getFragmentManager());
        }
    }

    @Override
    public void onTeamClicked(TeamContent teamContent) {
        if(teamContent != null && mCallback != null) {
            mCallback.onTeamClicked(teamContent, getFragmentManager());
        }
    }

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        if(matchContent != null && mCallback != null) {
            mCallback.onMatchClicked(matchContent, getFragmentManager());
        }
    }

    @Override
    protected MyGoalPresenter createPresenter() {
        return new MyGoalPresenter();
    }

    @Override
    public void showError() {
        this.errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        this.errorCard.setVisibility(View.GONE);
    }

    @Override
    public void updateAfterSocket(final List<MyGoalDto> myGoalDtos) {
        // The adapter change is posted with runOnUiThread, so this may be called from any thread;
        // when the activity is missing or finishing, the list is dropped.
        if(null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mygoalAdapter.setData(myGoalDtos);
                    mygoalAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        this.spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.spinner.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // This only notifies the adapter; the rows come from an earlier setData call.
        mygoalAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable e) {
        Crashlytics.logException(e);
    }

    @Override
    public void setData(Object dataToWrite) {
        // This is a raw cast, so the argument must be a List or it throws ClassCastException.
        this.mygoalAdapter.setData((List) dataToWrite);
    }
}
