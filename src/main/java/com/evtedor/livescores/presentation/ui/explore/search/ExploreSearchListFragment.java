package com.evtedor.livescores.presentation.ui.explore.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.livescores.databinding.ExploreRowBinding;
import com.evtedor.livescores.databinding.FragmentExploreSearchListBinding;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/** The explore search results for one query; a tap opens the competition, team or player. */
@AndroidEntryPoint(MvpFragment.class)
public class ExploreSearchListFragment extends Hilt_ExploreSearchListFragment<ExploreSearchPresenter.View, ExploreSearchPresenter>
        implements ExploreSearchPresenter.View {

    private static final String ARG_QUERY = "query";

    private FragmentExploreSearchListBinding binding;
    private final List<Object> results = new ArrayList<>();
    private OnExploreListener mCallback;

    public interface OnExploreListener {
        void onBackPressed();

        void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager);

        void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager);

        void onPlayerClicked(PlayerContent playerContent, FragmentManager fragmentManager);

        void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager);

        void onBasketTeamClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);

        void onBasketPlayerClicked(BasketPlayerContent basketPlayerContent, FragmentManager fragmentManager);

        void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent, FragmentManager fragmentManager);

        void onVolleyballTeamClicked(VolleyBallTeamContent volleyBallTeamContent, FragmentManager fragmentManager);

        void onVolleyballPlayerClicked(@NonNull VolleyballPlayerContent volleyballPlayerContent, @Nullable FragmentManager fragmentManager);
    }

    public static ExploreSearchListFragment newInstance(String query) {
        ExploreSearchListFragment fragment = new ExploreSearchListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof OnExploreListener)) {
            throw new ClassCastException(context + " must implement OnExploreListener");
        }
        mCallback = (OnExploreListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreSearchListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String query = requireArguments().getString(ARG_QUERY, "");
        binding.fragmentExploreSearchListTitle.setText(query);
        binding.navigationIcon.setImageResource(RTLUtils.isRTL(Locale.getDefault())
                ? perform.goal.ads.base.R.drawable.ic_back_right_icon_new : perform.goal.ads.base.R.drawable.ic_back_icon_new);
        binding.navigationIcon.setOnClickListener(v -> mCallback.onBackPressed());
        binding.fragmentExploreSearchListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentExploreSearchListRecyclerview.setAdapter(new ResultAdapter());
        presenter.init(query);
    }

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

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setData(@NonNull List data) {
        results.clear();
        results.addAll(data);
    }

    @Override
    public void showContent() {
        RecyclerView.Adapter<?> adapter = binding.fragmentExploreSearchListRecyclerview.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        binding.fragmentExploreSearchListSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.fragmentExploreSearchListSpinner.setVisibility(View.GONE);
    }

    @Override
    public void logError(@NonNull Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    private void open(Object item) {
        FragmentManager fm = getParentFragmentManager();
        if (item instanceof CompetitionContent) mCallback.onCompetitionClicked((CompetitionContent) item, fm);
        else if (item instanceof TeamContent) mCallback.onTeamClicked((TeamContent) item, fm);
        else if (item instanceof PlayerContent) mCallback.onPlayerClicked((PlayerContent) item, fm);
        else if (item instanceof BasketCompetitionContent) mCallback.onBasketCompetitionClicked((BasketCompetitionContent) item, fm);
        else if (item instanceof BasketTeamContent) mCallback.onBasketTeamClicked((BasketTeamContent) item, fm);
        else if (item instanceof BasketPlayerContent) mCallback.onBasketPlayerClicked((BasketPlayerContent) item, fm);
        else if (item instanceof VolleyballCompetitionContent) mCallback.onVolleyballCompetitionClicked((VolleyballCompetitionContent) item, fm);
        else if (item instanceof VolleyBallTeamContent) mCallback.onVolleyballTeamClicked((VolleyBallTeamContent) item, fm);
        else if (item instanceof VolleyballPlayerContent) mCallback.onVolleyballPlayerClicked((VolleyballPlayerContent) item, fm);
    }

    private static String nameOf(Object item) {
        if (item instanceof CompetitionContent) return ((CompetitionContent) item).name;
        if (item instanceof TeamContent) return ((TeamContent) item).name;
        if (item instanceof PlayerContent) return ((PlayerContent) item).name;
        if (item instanceof BasketCompetitionContent) return ((BasketCompetitionContent) item).name;
        if (item instanceof BasketTeamContent) return ((BasketTeamContent) item).name;
        if (item instanceof BasketPlayerContent) return ((BasketPlayerContent) item).name;
        if (item instanceof VolleyballCompetitionContent) return ((VolleyballCompetitionContent) item).getCompetitionName();
        if (item instanceof VolleyBallTeamContent) return ((VolleyBallTeamContent) item).getName();
        if (item instanceof VolleyballPlayerContent) return ((VolleyballPlayerContent) item).getName();
        return "";
    }

    private class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ExploreRowBinding row;

            Holder(ExploreRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ExploreRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Object item = results.get(position);
            holder.row.exploreClubCompetitionName.setText(nameOf(item));
            holder.row.exploreFavorite.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> open(item));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
