/*
 * Shows the team list of a football or basketball competition passed in its arguments, with a
 * title, a back button and a retry card. newInstance stores the competition and a basketball flag.
 * onViewCreated reads them back, builds the adapter and hands the area id, competition id and flag
 * to the presenter, which drives loading, error and data through the View methods. Team taps and
 * back presses go to the host activity, which onAttach requires to implement OnExploreListener.
 * The presenter is resumed and paused as the fragment is shown and hidden.
 */
package com.evtedor.livescores.presentation.ui.explore.team;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

/** The teams of one football or basketball competition, opened from the explore competition list. */
@AndroidEntryPoint(MvpFragment.class)
public class ExploreTeamListFragment extends Hilt_ExploreTeamListFragment<ExploreTeamContract.View, ExploreTeamPresenter>
        implements ExploreTeamContract.View {

    /**
     * Argument keys shared by newInstance and onViewCreated.
     */
    private static final String TAG_COMPETITION = "COMPETITION";
    private static final String TAG_BASKET = "BASKET";

    private RecyclerView recyclerView;
    private ExploreTeamAdapter adapter;
    private View spinner;
    private View errorCard;
    private GoalTextView title;
    private ImageView back;
    /**
     * The host activity, set in onAttach; it receives team taps and back presses.
     */
    private OnExploreListener mCallback;

    public interface OnExploreListener {
        void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager);

        void onBasketTeamClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);

        void onBackPressed();
    }

    public static ExploreTeamListFragment newInstance(CompetitionContent competitionContent) {
        return newInstance(competitionContent, false);
    }

    public static ExploreTeamListFragment newInstance(BasketCompetitionContent basketCompetitionContent) {
        return newInstance(basketCompetitionContent, true);
    }

    /**
     * Both public factories end here; the flag tells onViewCreated which Parcelable type to read
     * back under the shared key.
     */
    private static ExploreTeamListFragment newInstance(android.os.Parcelable competition, boolean isBasket) {
        ExploreTeamListFragment fragment = new ExploreTeamListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(TAG_COMPETITION, competition);
        arguments.putBoolean(TAG_BASKET, isBasket);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the listener fails on attach, with a message naming it, instead of
            // failing later.
            mCallback = (OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_team_list, container, false);
        recyclerView = view.findViewById(R.id.fragment_explore_team_recyclerview);
        spinner = view.findViewById(R.id.fragment_explore_team_list_spinner);
        title = view.findViewById(R.id.fragment_explore_team_list_title);
        back = view.findViewById(R.id.navigation_icon);
        errorCard = view.findViewById(R.id.cardview_error);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments act as an empty bundle, which means football, with an empty name and
        // ids.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        boolean isBasket = arguments.getBoolean(TAG_BASKET);
        String name = "", competitionId = "";
        AreaContent area = null;
        if (isBasket) {
            BasketCompetitionContent competition = arguments.getParcelable(TAG_COMPETITION);
            if (competition != null) {
                name = competition.name;
                // Basketball prefers uuid and falls back to id when uuid is empty; football below
                // does the reverse and prefers id.
                competitionId = competition.uuid.isEmpty() ? competition.id : competition.uuid;
                area = competition.areaContent;
            }
        } else {
            CompetitionContent competition = arguments.getParcelable(TAG_COMPETITION);
            if (competition != null) {
                name = competition.name;
                competitionId = competition.id.isEmpty() ? competition.uuid : competition.id;
                area = competition.areaContent;
            }
        }
        title.setText(name);
        // Uses the right-hand back icon when the default locale is right-to-left.
        back.setImageResource(RTLUtils.isRTL(Locale.getDefault())
                ? perform.goal.ads.base.R.drawable.ic_back_right_icon_new : perform.goal.ads.base.R.drawable.ic_back_icon_new);
        back.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onBackPressed();
        });
        // Tapping the title scrolls the list back to the top.
        title.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));
        // The error card may be absent from the layout, so it is null-checked here and in
        // showError and hideError.
        if (errorCard != null) {
            // Retry hides the card, shows the spinner and reloads through the presenter.
            errorCard.setOnClickListener(v -> {
                hideError();
                showLoading();
                presenter.getTeams();
            });
        }
        // The adapter takes a Kotlin function, so the lambda must return Unit.INSTANCE. Taps are
        // ignored when no host listener is set, and for items of any other type.
        adapter = new ExploreTeamAdapter(team -> {
            if (mCallback == null) return kotlin.Unit.INSTANCE;
            if (team instanceof TeamContent) {
                mCallback.onTeamClicked((TeamContent) team, getParentFragmentManager());
            } else if (team instanceof BasketTeamContent) {
                mCallback.onBasketTeamClicked((BasketTeamContent) team, getParentFragmentManager());
            }
            return kotlin.Unit.INSTANCE;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The presenter gets an empty area id when the competition has no area content.
        presenter.init(area != null ? area.id : "", competitionId, isBasket);
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        // Resuming on display and pausing on hide tie the presenter's work to the fragment's
        // visibility.
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public void showError() {
        if (errorCard != null) errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        if (errorCard != null) errorCard.setVisibility(View.GONE);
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
        // setData does not notify the adapter, so new rows appear only after this full redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        // Errors are reported to Crashlytics as non-fatal exceptions.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void setData(List<Object> data) {
        adapter.setData(data);
    }
}
