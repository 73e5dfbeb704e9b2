/*
 * Shows the matches tab of a basketball competition. The parent passes each loaded page through
 * updatePaper, and the fragment keeps it and asks the presenter to build rows from its matches.
 * The presenter answers through setData, which replaces the adapter's rows. A page that arrives
 * before the adapter exists is kept and replayed once onActivityCreated sets the adapter up. Match
 * taps go to the parent BasketCompetitionFragment and favourite toggles go to the presenter.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition.matches;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionFragment;
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionUpdatable;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The matches tab of a basketball competition: its matches by day; a tap opens the match, the star follows it. */
@AndroidEntryPoint(BaseMvpFragment.class)
public class BasketCompetitionMatchesFragment extends Hilt_BasketCompetitionMatchesFragment<BasketCompetitionMatchesContract.View, BasketCompetitionMatchesPresenter>
        implements BasketCompetitionMatchesContract.View, BasketCompetitionMatchesListener, BasketCompetitionUpdatable<BasketCompetitionPageContent> {

    @Inject
    LanguageHelper languageHelper;

    private BasketCompetitionMatchesAdapter matchesAdapter;
    private BasketCompetitionPageContent pageContent;

    /**
     * The competition travels as a parcelable argument under "basket_competition", so it is kept
     * with the fragment's arguments across recreation.
     */
    public static BasketCompetitionMatchesFragment newInstance(BasketCompetitionContent competitionContent) {
        BasketCompetitionMatchesFragment fragment = new BasketCompetitionMatchesFragment();
        Bundle args = new Bundle();
        args.putParcelable("basket_competition", competitionContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        matchesAdapter = new BasketCompetitionMatchesAdapter(this, languageHelper);
        recyclerView.setAdapter(matchesAdapter);
        // A page delivered before the adapter existed is only stored, so it is replayed here.
        if (pageContent != null) updatePaper(pageContent);
    }

    @Override
    public void updatePaper(@Nullable BasketCompetitionPageContent content) {
        // A null page is ignored and the last stored page stays.
        if (content == null) return;
        pageContent = content;
        // Before the fragment is added or the adapter exists, the page is only stored and no rows
        // are requested.
        if (isAdded() && matchesAdapter != null) presenter.getMatches(content.basketMatchContents);
    }

    @Override
    public void setData(List<? extends DisplayableItem> items) {
        // All rows are swapped, and notifyDataSetChanged redraws the whole list.
        matchesAdapter.setData((List<DisplayableItem>) items);
        matchesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBasketMatchClicked(@Nullable BasketMatchContent basketMatchContent) {
        // Taps go nowhere unless the parent is BasketCompetitionFragment, which opens the match.
        if (basketMatchContent != null && getParentFragment() instanceof BasketCompetitionFragment) {
            ((BasketCompetitionFragment) getParentFragment()).onBasketMatchClicked(basketMatchContent);
        }
    }

    @Override
    public void onBasketMatchFavoriteChanged(@Nullable BasketMatchContent basketMatchContent) {
        if (basketMatchContent != null) presenter.onFavoriteChanged(basketMatchContent);
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Competition Matches", "Competition_Matches");
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_matches";
    }
}
