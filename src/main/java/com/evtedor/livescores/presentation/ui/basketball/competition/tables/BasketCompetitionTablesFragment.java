/*
 * Shows a basketball competition's tables through a shared table presenter and adapter. The parent
 * pushes each loaded page into updatePaper, which keeps the tables and asks the presenter for
 * rows. The presenter answers through setData, whose work is handed to the fragment's visibility
 * listener before it fills the adapter. The adapter is made in onActivityCreated, and a sticky
 * header decoration asks it which positions are headers and for their views. updateTable
 * re-filters the kept tables, and a team tap is passed up to the enclosing competition fragment.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition.tables;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionFragment;
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionUpdatable;
import com.evtedor.livescores.presentation.ui.shared.table.adapter.BasketCommonTableAdapter;
import com.evtedor.livescores.presentation.ui.shared.table.adapter.BasketCommonTableAdapterFactory;
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableContract;
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableListener;
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTablePresenter;
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.utils.DateFormatter;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The tables tab of a basketball competition: its tables, then the active round's fixtures and the last round's results. */
@AndroidEntryPoint(BaseMvpFragment.class)
public class BasketCompetitionTablesFragment extends Hilt_BasketCompetitionTablesFragment<BasketCommonTableContract.View, BasketCommonTablePresenter>
        implements BasketCommonTableContract.View, BasketCommonTableListener, BasketCompetitionUpdatable<BasketCompetitionPageContent> {

    /**
     * Bundle key under which newInstance stores the competition and onScreenEnter reads it back.
     */
    private static final String ARG_COMPETITION = "basket_competition";

    /**
     * Made in onActivityCreated; setData and showContent use it without a null check, so they must
     * come after that.
     */
    private BasketCommonTableAdapter commonTableAdapter;

    @Inject
    BasketCommonTableAdapterFactory adapterFactory;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    MatchesSocketFetcher matchesSocketFetcher;

    @Inject
    CompetitionAnalyticsLogger competitionAnalyticsLogger;

    @Inject
    DateFormatter dateFormatter;

    @Inject
    BasketMatchFavoriteHandler basketMatchFavoriteHandler;

    /**
     * Tables of the last page given to updatePaper; null until one arrives, and while null
     * updateTable does nothing.
     */
    private List<BasketTableContentV2> tables;

    public static BasketCompetitionTablesFragment newInstance(BasketCompetitionContent competitionContent) {
        BasketCompetitionTablesFragment fragment = new BasketCompetitionTablesFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPETITION, competitionContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity no adapter or decoration is set up.
        if (getActivity() != null) {
            commonTableAdapter = adapterFactory.create(this);
            commonTableAdapter.setFixtureVariables(dateFormatter, null, basketMatchFavoriteHandler, languageHelper);
            recyclerView.setAdapter(commonTableAdapter);
            recyclerView.addItemDecoration(new StickyHeaderItemDecoration(new StickyHeaderItemDecoration.SectionCallback() {
                @Override
                public boolean isHeader(int position) {
                    return commonTableAdapter != null && commonTableAdapter.isHeader(position);
                }

                @Override
                public View getHeaderLayoutView(RecyclerView list, int position) {
                    return commonTableAdapter.getHeaderView(list, position, languageHelper);
                }
            }));
        }
    }

    @Override
    public void onBasketTeamClicked(BasketTableRowContentV2 team) {
        // The tap is passed up only when the team is set, the fragment has an activity and its
        // parent is a BasketCompetitionFragment; otherwise it is dropped.
        if (team != null && mActivity != null && getParentFragment() instanceof BasketCompetitionFragment) {
            ((BasketCompetitionFragment) getParentFragment()).onBasketTeamClicked(team);
        }
    }

    @Override
    public void updateTable(@NonNull GenericTableFilterDelegate.EnumFilter enumFilter) {
        // Before the first page there are no tables to filter, so a filter change is ignored.
        if (tables != null) presenter.updateFilterTable(tables, enumFilter);
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        // The presenter runs only while the tab is on screen: onDisplay resumes it and onHide
        // pauses it.
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public void setData(List<DisplayableItem> items) {
        // The adapter update goes to the visibility listener instead of running at once.
        setFragmentVisibilityListener(() -> {
            commonTableAdapter.setItems(items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        commonTableAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_tables";
    }

    @NonNull
    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Competition Tables", "Competition_Tables");
    }

    @Override
    public void updatePaper(BasketCompetitionPageContent content) {
        // A page without tables, or one arriving while the fragment is not added, is ignored and
        // the previous tables stay.
        if (isAdded() && content != null && content.basketTableContents != null) {
            tables = content.basketTableContents;
            // The page's gamesets, the socket fetcher and the language helper go to the presenter
            // with the tables; its rows come back through setData.
            presenter.getTables(requireContext(), tables, content.basketGamesets, matchesSocketFetcher, languageHelper);
        }
    }

    @Override
    protected void onScreenEnter() {
        // With no argument bundle or no competition in it, no tables-page analytics event is
        // logged.
        BasketCompetitionContent competition = getArguments() == null ? null : getArguments().getParcelable(ARG_COMPETITION);
        if (competition != null) {
            competitionAnalyticsLogger.enterTablesPage(new CommonPageContent(competition.uuid, competition.name, SportType.BASKETBALL.name()));
        }
    }
}
