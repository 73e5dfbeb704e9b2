/*
 * Shows explore search results for one query, mixing football, basketball and volleyball rows. The
 * query comes from the fragment arguments, is shown as the title and sent to the presenter once
 * the view exists; the presenter then drives the list through setData, showContent and the loading
 * and toast callbacks. Row clicks are forwarded to the host activity's OnExploreListener with the
 * parent FragmentManager, while favourite toggles go straight to presenter.changeFavourite.
 * onDisplay and onHide tie the presenter's resume and pause to visibility.
 */
package com.evtedor.livescores.presentation.ui.explore.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

/** The explore search results for one query, all supported sports together. */
@AndroidEntryPoint(MvpFragment.class)
public class ExploreSearchListFragment extends Hilt_ExploreSearchListFragment<ExploreSearchContract.View, ExploreSearchPresenter>
        implements ExploreSearchContract.View, ExploreSearchListener {

    /**
     * Arguments key that carries the query from newInstance to onViewCreated.
     */
    private static final String TAG_QUERY = "QUERY";

    @Inject
    ExploreSearchAdapterFactory exploreSearchAdapterFactory;

    @Inject
    LanguageHelper languageHelper;

    private RecyclerView recyclerView;
    private ExploreSearchAdapter adapter;
    private View spinner;
    private GoalTextView title;
    private ImageView back;
    /**
     * Kept as is when the arguments hold no query; replaced again by onSearchChanged.
     */
    private String query = "";
    /**
     * The host activity, captured in onAttach; every forward checks it for null first.
     */
    private OnExploreListener mCallback;

    /**
     * Implemented by the host activity, which receives each click with the FragmentManager from
     * manager(), null when the fragment is not added.
     */
    public interface OnExploreListener {
        void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager);

        void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager);

        void onPlayerClicked(PlayerContent playerContent, FragmentManager fragmentManager);

        void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager);

        void onBasketMatchClicked(BasketMatchContent basketMatchContent, FragmentManager fragmentManager);

        void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager);

        void onBasketPlayerClicked(BasketPlayerContent basketPlayerContent, FragmentManager fragmentManager);

        void onBasketTeamClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);

        void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent, FragmentManager fragmentManager);

        void onVolleyballTeamClicked(VolleyBallTeamContent volleyBallTeamContent, FragmentManager fragmentManager);

        void onVolleyballPlayerClicked(@NonNull VolleyballPlayerContent volleyballPlayerContent, @Nullable FragmentManager fragmentManager);

        void onBackPressed();
    }

    /**
     * The query travels in the arguments Bundle, which the framework restores when it recreates
     * the fragment, so no constructor parameters are needed.
     */
    public static ExploreSearchListFragment newInstance(String query) {
        ExploreSearchListFragment fragment = new ExploreSearchListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TAG_QUERY, query);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Fails at attach time: a host that does not implement OnExploreListener gets a
     * ClassCastException naming the context instead of a failure at the first click.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
        }
    }

    /**
     * Only finds the views; listeners, adapter and the first search wait for onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_search_list, container, false);
        recyclerView = view.findViewById(R.id.fragment_explore_search_list_recyclerview);
        spinner = view.findViewById(R.id.fragment_explore_search_list_spinner);
        title = view.findViewById(R.id.fragment_explore_search_list_title);
        back = view.findViewById(R.id.navigation_icon);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both checks are needed since getArguments() can be null and the key can be absent; in
        // either case the field keeps its initial value.
        if (getArguments() != null && getArguments().getString(TAG_QUERY) != null) {
            query = getArguments().getString(TAG_QUERY);
        }
        title.setText(query);
        // Right-to-left locales take the right-pointing back icon so it points toward the start of
        // the layout.
        back.setImageResource(RTLUtils.isRTL(Locale.getDefault())
                ? perform.goal.ads.base.R.drawable.ic_back_right_icon_new : perform.goal.ads.base.R.drawable.ic_back_icon_new);
        // The back press is handed to the host rather than handled here.
        back.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onBackPressed();
        });
        // Adapter and layout manager are in place before the search starts, because setData and
        // showContent reach the adapter directly and would throw on null.
        adapter = exploreSearchAdapterFactory.create(query, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Started here rather than in onDisplay, so it runs once per view creation.
        presenter.search(query);
    }

    /**
     * Resuming and pausing follow MvpFragment's visibility callbacks rather than the lifecycle
     * methods directly.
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
     * Called with a new query from the search listener: the stored query and title change and the
     * presenter searches again within this same fragment.
     */
    @Override
    public void onSearchChanged(String query) {
        this.query = query;
        title.setText(query);
        presenter.search(query);
    }

    /**
     * getParentFragmentManager throws when the fragment is not attached, so null is passed instead
     * and the host must accept it.
     */
    private FragmentManager manager() {
        return isAdded() ? getParentFragmentManager() : null;
    }

    /**
     * Each click callback forwards the item with manager() unchanged; the host decides where to
     * navigate.
     */
    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent) {
        if (mCallback != null) mCallback.onCompetitionClicked(competitionContent, manager());
    }

    @Override
    public void onTeamClicked(TeamContent teamContent) {
        if (mCallback != null) mCallback.onTeamClicked(teamContent, manager());
    }

    @Override
    public void onPlayerClicked(PlayerContent playerContent) {
        if (mCallback != null) mCallback.onPlayerClicked(playerContent, manager());
    }

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        if (mCallback != null) mCallback.onMatchClicked(matchContent, manager());
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent basketMatchContent) {
        if (mCallback != null) mCallback.onBasketMatchClicked(basketMatchContent, manager());
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent) {
        if (mCallback != null) mCallback.onBasketCompetitionClicked(basketCompetitionContent, manager());
    }

    @Override
    public void onBasketPlayerClicked(BasketPlayerContent basketPlayerContent) {
        if (mCallback != null) mCallback.onBasketPlayerClicked(basketPlayerContent, manager());
    }

    @Override
    public void onBasketTeamClicked(BasketTeamContent basketTeamContent) {
        if (mCallback != null) mCallback.onBasketTeamClicked(basketTeamContent, manager());
    }

    /**
     * The volley callbacks map onto the host's volleyball-named methods.
     */
    @Override
    public void onVolleyCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent) {
        if (mCallback != null) mCallback.onVolleyballCompetitionClicked(volleyballCompetitionContent, manager());
    }

    @Override
    public void onVolleyTeamClicked(VolleyBallTeamContent volleyBallTeamContent) {
        if (mCallback != null) mCallback.onVolleyballTeamClicked(volleyBallTeamContent, manager());
    }

    @Override
    public void onVolleyPlayerClicked(VolleyballPlayerContent volleyballPlayerContent) {
        if (mCallback != null) mCallback.onVolleyballPlayerClicked(volleyballPlayerContent, manager());
    }

    /**
     * Every favourite toggle passes the item unchanged to changeFavourite, whose parameter accepts
     * any content type.
     */
    @Override
    public void onFootCompetitionFavoriteChanged(CompetitionContent competitionContent) {
        presenter.changeFavourite(competitionContent);
    }

    @Override
    public void onFootTeamFavoriteChanged(TeamContent teamContent) {
        presenter.changeFavourite(teamContent);
    }

    @Override
    public void onPlayerFavoriteChanged(PlayerContent playerContent) {
        presenter.changeFavourite(playerContent);
    }

    @Override
    public void onFootMatchFavoriteChanged(MatchContent matchContent) {
        presenter.changeFavourite(matchContent);
    }

    @Override
    public void onBasketMatchFavoriteChanged(BasketMatchContent basketMatchContent) {
        presenter.changeFavourite(basketMatchContent);
    }

    @Override
    public void onBasketCompetitionFavoriteChanged(BasketCompetitionContent basketCompetitionContent) {
        presenter.changeFavourite(basketCompetitionContent);
    }

    @Override
    public void onBasketPlayerFavoriteChanged(BasketPlayerContent basketPlayerContent) {
        presenter.changeFavourite(basketPlayerContent);
    }

    @Override
    public void onBasketTeamFavoriteChanged(BasketTeamContent basketTeamContent) {
        presenter.changeFavourite(basketTeamContent);
    }

    @Override
    public void onVolleyCompetitionFavoriteChanged(VolleyballCompetitionContent volleyballCompetitionContent) {
        presenter.changeFavourite(volleyballCompetitionContent);
    }

    @Override
    public void onVolleyTeamFavoriteChanged(VolleyBallTeamContent volleyBallTeamContent) {
        presenter.changeFavourite(volleyBallTeamContent);
    }

    /**
     * Any error from the presenter shows the same no_network_available message, looked up through
     * LanguageHelper.
     */
    @Override
    public void showError() {
        Utils.showToast(getContext(), languageHelper.getStrKey("no_network_available"));
    }

    /**
     * Errors appear only as toasts, which dismiss themselves, so there is nothing to clear.
     */
    @Override
    public void hideError() {
    }

    @Override
    public void showFavoriteAddedToast() {
        Utils.showToast(getContext(), languageHelper.getStrKey("favorite_added"));
    }

    @Override
    public void showFavoriteRemovedToast() {
        Utils.showToast(getContext(), languageHelper.getStrKey("favorite_removed"));
    }

    /**
     * A failed add is reported with the max_favorite text.
     */
    @Override
    public void showFavoriteFailedToast() {
        Utils.showToast(getContext(), languageHelper.getStrKey("max_favorite"));
    }

    /**
     * Loading is only the spinner's visibility; the list stays as it was.
     */
    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    /**
     * Redraws the whole list with notifyDataSetChanged rather than reporting per-item changes.
     */
    @Override
    public void showContent() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors are recorded in Crashlytics as non-fatal exceptions; nothing is shown here.
     */
    @Override
    public void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Hands the rows to the adapter; redrawing is left to showContent.
     */
    @Override
    public void setData(List<DisplayableItem> data) {
        adapter.setData(data);
    }
}
