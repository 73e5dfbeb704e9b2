package com.evtedor.livescores.presentation.ui.explore.team;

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
import com.evtedor.livescores.databinding.FragmentExploreTeamListBinding;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The teams of a football or basketball competition picked in explore. */
@AndroidEntryPoint(MvpFragment.class)
public class ExploreTeamListFragment extends Hilt_ExploreTeamListFragment<ExploreTeamPresenter.View, ExploreTeamPresenter>
        implements ExploreTeamPresenter.View {

    private static final String ARG_COMPETITION = "competition";

    @Inject
    LanguageHelper languageHelper;

    private FragmentExploreTeamListBinding binding;
    private final List<Object> teams = new ArrayList<>();
    private OnExploreListener mCallback;

    public interface OnExploreListener {
        void onBackPressed();

        void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager);

        void onBasketTeamClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);
    }

    public static ExploreTeamListFragment newInstance(CompetitionContent competitionContent) {
        return newInstance((android.os.Parcelable) competitionContent);
    }

    public static ExploreTeamListFragment newInstance(BasketCompetitionContent basketCompetitionContent) {
        return newInstance((android.os.Parcelable) basketCompetitionContent);
    }

    private static ExploreTeamListFragment newInstance(android.os.Parcelable competition) {
        ExploreTeamListFragment fragment = new ExploreTeamListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPETITION, competition);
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
        binding = FragmentExploreTeamListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object competition = requireArguments().getParcelable(ARG_COMPETITION);
        if (competition instanceof BasketCompetitionContent) {
            BasketCompetitionContent basket = (BasketCompetitionContent) competition;
            binding.fragmentExploreTeamListTitle.setText(basket.name.isEmpty() ? basket.areaContent.name : basket.name);
            presenter.init(basket);
        } else if (competition instanceof CompetitionContent) {
            CompetitionContent football = (CompetitionContent) competition;
            binding.fragmentExploreTeamListTitle.setText(football.name.isEmpty() && football.areaContent != null ? football.areaContent.name : football.name);
            presenter.init(football);
        }
        binding.navigationIcon.setImageResource(RTLUtils.isRTL(Locale.getDefault())
                ? perform.goal.ads.base.R.drawable.ic_back_right_icon_new : perform.goal.ads.base.R.drawable.ic_back_icon_new);
        binding.navigationIcon.setOnClickListener(v -> mCallback.onBackPressed());
        binding.fragmentExploreTeamRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentExploreTeamRecyclerview.setAdapter(new TeamAdapter());
        binding.fragmentExploreTeamListTitle.setOnClickListener(v -> binding.fragmentExploreTeamRecyclerview.smoothScrollToPosition(0));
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
        teams.clear();
        teams.addAll(data);
    }

    @Override
    public void showContent() {
        RecyclerView.Adapter<?> adapter = binding.fragmentExploreTeamRecyclerview.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        binding.fragmentExploreTeamListSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.fragmentExploreTeamListSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        Utils.showToast(getContext(), languageHelper.getStrKey("no_network_available"));
    }

    @Override
    public void logError(@NonNull Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    private class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.Holder> {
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
            Object team = teams.get(position);
            holder.row.exploreFavorite.setVisibility(View.GONE);
            if (team instanceof BasketTeamContent) {
                holder.row.exploreClubCompetitionName.setText(((BasketTeamContent) team).name);
                holder.itemView.setOnClickListener(v -> mCallback.onBasketTeamClicked((BasketTeamContent) team, getParentFragmentManager()));
            } else if (team instanceof TeamContent) {
                holder.row.exploreClubCompetitionName.setText(((TeamContent) team).name);
                holder.itemView.setOnClickListener(v -> mCallback.onTeamClicked((TeamContent) team, getParentFragmentManager()));
            }
        }

        @Override
        public int getItemCount() {
            return teams.size();
        }
    }
}
