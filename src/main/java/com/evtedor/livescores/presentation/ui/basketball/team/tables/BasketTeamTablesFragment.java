package com.evtedor.livescores.presentation.ui.basketball.team.tables;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamUpdatable;
import com.evtedor.livescores.presentation.ui.shared.table.adapter.BasketCommonTableAdapter;
import com.evtedor.livescores.presentation.ui.shared.table.adapter.BasketCommonTableAdapterFactory;
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableContract;
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableListener;
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTablePresenter;
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Team-page tab for basketball tables. Page data comes in through updatePaper, the presenter
 * builds the rows, and the rows reach the adapter through setData.
 */
@AndroidEntryPoint(MvpFragment.class)
public class BasketTeamTablesFragment extends Hilt_BasketTeamTablesFragment<BasketCommonTableContract.View, BasketCommonTablePresenter> implements BasketCommonTableContract.View, BasketCommonTableListener, BasketTeamUpdatable<BasketTeamPageContent> {

    public static final String TAG = "BasketTeamTablesFragment";
    private BasketCommonTableAdapter commonTableAdapter;

    @Inject
    BasketCommonTableAdapterFactory adapterFactory;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;

    /**
     * The last table content and team uuid are kept so a filter change can rebuild rows without
     * new page data. Both stay null until updatePaper receives tables.
     */
    private List<BasketTableContentV2> basketTableContentV2 = null;
    private String teamUuid = null;

    /**
     * The team content travels in the arguments under the "basket_team" key.
     */
    public static BasketTeamTablesFragment newInstance(BasketTeamContent basketTeamContent) {
        BasketTeamTablesFragment fragment = new BasketTeamTablesFragment();
        Bundle args = new Bundle();
        args.putParcelable("basket_team", basketTeamContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("Page", "TeamTableFragment");
        // The adapter and sticky header decoration are created only while attached to an activity.
        // setData and showContent use commonTableAdapter without a null check.
        if (getActivity() != null) {
            commonTableAdapter = adapterFactory.create(this);
            recyclerView.setAdapter(commonTableAdapter);
            StickyHeaderItemDecoration headerItemDecoration = new StickyHeaderItemDecoration(getSectionCallback());
            recyclerView.addItemDecoration(headerItemDecoration);
        }
    }

    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        return new StickyHeaderItemDecoration.SectionCallback() {

            @Override
            public boolean isHeader(int position) {
                // Reports no header while the adapter has not been created yet.
                return commonTableAdapter != null && commonTableAdapter.isHeader(position);
            }

            @Override
            public View getHeaderLayoutView(RecyclerView list, int position) {
                return commonTableAdapter.getHeaderView(list, position, languageHelper) != null ? commonTableAdapter.getHeaderView(list, position, languageHelper) : null;
            }
        };
    }


    /**
     * Team clicks are passed on only when the parent is a BasketTeamFragment; otherwise they are
     * dropped.
     */
    public void onBasketTeamClicked(BasketTableRowContent team) {
        if (team != null && mActivity != null) {
            if(getParentFragment() != null && getParentFragment() instanceof BasketTeamFragment) {
                ((BasketTeamFragment) getParentFragment()).onBasketTeamClicked(team);
            }
        }
    }

    /**
     * Same forwarding rule as the BasketTableRowContent overload.
     */
    @Override
    public void onBasketTeamClicked(BasketTableRowContentV2 team)  {
        if (team != null && mActivity != null) {
            if(getParentFragment() != null && getParentFragment() instanceof BasketTeamFragment) {
                ((BasketTeamFragment) getParentFragment()).onBasketTeamClicked(team);
            }
        }
    }

    @Override
    public void updateTable(GenericTableFilterDelegate.EnumFilter enumFilter) {
        // Reuses the stored list and uuid. Before updatePaper has delivered tables, both are
        // passed as null.
        presenter.updateFilterTableForTeamPage(basketTableContentV2, enumFilter, teamUuid);
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        // The presenter runs only while the tab is displayed; onHide pauses it.
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public void setData(List<DisplayableItem> items) {
        // The adapter update is deferred to the fragment visibility listener instead of running at
        // once.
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
    public boolean isFootballMatchPaper() {
        return false;
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_tables";
    }

    @NonNull
    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Tables", "Team_Tables");
    }

    @Override
    public void updatePaper(@NonNull BasketTeamPageContent basketTeamPageContent) {
        // Ignored while the fragment is not added. Page content without tables keeps the
        // previously stored list and uuid.
        if (isAdded()) {

            // Update Table Content
            if (basketTeamPageContent.basketTableContentV2 != null) {
                presenter.getTablesForTeamPage(basketTeamPageContent.basketTableContentV2, basketTeamPageContent.basketTeamContent.uuid);
                // Stored so later filter changes in updateTable use the same list and team uuid as
                // this load.
                basketTableContentV2 = basketTeamPageContent.basketTableContentV2;
                teamUuid = basketTeamPageContent.basketTeamContent.uuid;
            }
        }
    }

    @Override
    protected void onScreenEnter() {
        // The analytics payload is the team uuid, the team name and the sport name "BASKETBALL".
        CommonPageContent commonPageContent = new CommonPageContent(basketTeamContent.uuid, basketTeamContent.name, SportType.BASKETBALL.name());
        teamAnalyticsLogger.enterTablesPage(commonPageContent);
    }
}
