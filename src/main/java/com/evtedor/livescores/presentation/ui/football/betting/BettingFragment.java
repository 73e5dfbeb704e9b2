package com.evtedor.livescores.presentation.ui.football.betting;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.livescores.databinding.FragmentBettingBinding;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import com.evtedor.livescores.utils.DateFormatter;
import com.evtedor.livescores.utils.Utils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The day's matches with their odds, one odds market at a time; the day can be stepped or picked. */
@AndroidEntryPoint(MvpFragment.class)
public class BettingFragment extends Hilt_BettingFragment<BettingContract.View, SimpleBettingPartnerPresenter>
        implements BettingContract.View, BettingListener, BettingToolbarListener {

    public static final String ARG_BETTING_DETAIL = BettingToolbarView.BETTING_DETAIL;
    private static final String ARG_TOOLBAR_TYPE = "toolbarType";
    private static final int PAGE_ORIGIN = 0;

    @Inject
    LanguageHelper languageHelper;
    @Inject
    AdjustSender adjustSender;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    FootballFavoriteManagerHelper footballFavoriteManagerHelper;

    private FragmentBettingBinding binding;
    private BettingAdapter adapter;
    private OnBettingListener mCallback;
    private final Calendar day = Calendar.getInstance();

    public interface OnBettingListener {
        void onMatchClicked(MatchContent match, FragmentManager fragmentManager);

        void onCompetitionClicked(CompetitionContent competition, FragmentManager fragmentManager);

        void onBackPressed();
    }

    public static BettingFragment newInstance(String toolbarType) {
        BettingFragment fragment = new BettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TOOLBAR_TYPE, toolbarType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof OnBettingListener)) {
            throw new ClassCastException(context + " must implement OnBettingListener");
        }
        mCallback = (OnBettingListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String toolbarType = requireArguments().getString(ARG_TOOLBAR_TYPE, ARG_BETTING_DETAIL);
        binding.fragmentBettingToolbar.setupToolbar(toolbarType, languageHelper.getStrKey("iddaa"), this);
        adapter = new BettingAdapter(this, null, dateFormatter, footballFavoriteManagerHelper, adjustSender, languageHelper);
        binding.fragmentBettingRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentBettingRecyclerview.setAdapter(adapter);
        showDay();
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        presenter.getBettingMatches(day.getTime(), PAGE_ORIGIN);
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    private void changeDay(int days) {
        day.add(Calendar.DAY_OF_YEAR, days);
        showDay();
        presenter.getBettingMatches(day.getTime(), PAGE_ORIGIN);
    }

    private void showDay() {
        binding.fragmentBettingToolbar.setCalendarTextView(DateFormat.getDateInstance(DateFormat.MEDIUM).format(day.getTime()));
    }

    @Override
    public void setData(@NonNull List<? extends DisplayableItem> items) {
        adapter.setData(items);
    }

    @Override
    public void showContent() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        binding.fragmentBettingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.fragmentBettingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        Utils.showToast(getContext(), languageHelper.getStrKey("no_network_available"));
    }

    @Override
    public void logError(@NonNull Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void onPreviousDateClicked() {
        changeDay(-1);
    }

    @Override
    public void onNextDateClicked() {
        changeDay(1);
    }

    @Override
    public void onCalendarClicked() {
        new DatePickerDialog(requireContext(), (picker, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            changeDay(0);
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Steps to the next odds market, back to the first after the last. */
    @Override
    public void onOddsTypeClicked() {
        BettingContent.MarketEnum[] markets = BettingContent.MarketEnum.values();
        presenter.changeOddsType(markets[(presenter.getOddsMarketEnum().ordinal() + 1) % markets.length]);
    }

    @Override
    public void onMatchClick(MatchContent matchContent) {
        mCallback.onMatchClicked(matchContent, getParentFragmentManager());
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent) {
        mCallback.onCompetitionClicked(competitionContent, getParentFragmentManager());
    }

    @Override
    public void clickedToolbarLeftMenu() {
        mCallback.onBackPressed();
    }

    @Override
    public void clickedToolbarLeftBack() {
        mCallback.onBackPressed();
    }

    @Override
    public void clickedToolbarCalendar() {
        onCalendarClicked();
    }

    @Override
    public void clickedToolbarSearch() {
    }

    @Override
    public void onFilterItemSelected(String item) {
    }
}
