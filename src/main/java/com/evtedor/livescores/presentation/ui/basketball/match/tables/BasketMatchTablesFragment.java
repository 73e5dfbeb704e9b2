/*
 * Shows a basketball match's competition tables inside the match page and relays taps and filter
 * changes. The parent page pushes each loaded page through updatePaper, which keeps the tables and
 * asks the presenter to build rows. The presenter answers through setData, which fills the adapter
 * and refreshes the list via the fragment visibility listener. A filter change reruns the
 * presenter on the kept tables. The adapter, created in onActivityCreated, also supplies the
 * sticky headers; presenter work resumes on display and pauses on hide.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.tables;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment;
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchUpdatable;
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

/** The tables tab of a basketball match: its competition's tables, the match's two teams marked. */
@AndroidEntryPoint(BaseMvpFragment.class)
public class BasketMatchTablesFragment extends Hilt_BasketMatchTablesFragment<BasketCommonTableContract.View, BasketCommonTablePresenter>
        implements BasketCommonTableContract.View, BasketCommonTableListener, BasketMatchUpdatable<BasketMatchPageContent> {

    /**
     * Created in onActivityCreated; setData and showContent use it directly, so they rely on that
     * step having run with an activity present.
     */
    private BasketCommonTableAdapter commonTableAdapter;

    @Inject
    BasketCommonTableAdapterFactory adapterFactory;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    MatchAnalyticsLogger matchAnalyticsLogger;

    @Inject
    Converter<BasketMatchContent, MatchPageContent> matchContentConverter;

    /** The last tables, kept for a change of filter. */
    private List<BasketTableContentV2> tables;

    /**
     * Stores the match as a parcelable under the "basket_match" argument key.
     */
    public static BasketMatchTablesFragment newInstance(BasketMatchContent basketMatchContent) {
        BasketMatchTablesFragment fragment = new BasketMatchTablesFragment();
        Bundle args = new Bundle();
        args.putParcelable("basket_match", basketMatchContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an attached activity, neither the adapter nor the header decoration is set up.
        if (getActivity() != null) {
            commonTableAdapter = adapterFactory.create(this);
            recyclerView.setAdapter(commonTableAdapter);
            // A position is a sticky header only while the adapter exists and reports it. The
            // pinned view is built by the adapter, which uses the language helper for its labels.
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
        // Forwarded only when the team is set, the activity is held and the parent is the match
        // page, which then handles the tap.
        if (team != null && mActivity != null && getParentFragment() instanceof BasketMatchFragment) {
            ((BasketMatchFragment) getParentFragment()).onBasketTeamClicked(team);
        }
    }

    @Override
    public void updateTable(@NonNull GenericTableFilterDelegate.EnumFilter enumFilter) {
        // Before the first page arrives there are no tables, so a filter change does nothing.
        if (tables != null) presenter.updateFilterTable(tables, enumFilter);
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
    public void setData(List<DisplayableItem> items) {
        // Filling the adapter and refreshing are handed to setFragmentVisibilityListener rather
        // than run at once.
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
        // This tab always asks for a bottom banner.
        return true;
    }

    @Override
    public String getPageNameForAds() {
        // Fixed page name used for this tab's ads.
        return "livescores_paper_tables";
    }

    @NonNull
    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        // Analytics screen and page names for the match tables tab.
        return new AnalyticsDataContainer("Tables", "Match_Tables");
    }

    @Override
    public void updatePaper(BasketMatchPageContent content) {
        // Pages reaching a detached tab are ignored. A page without tables leaves the kept tables
        // and the shown rows as they were.
        if (isAdded() && content != null && content.basketTableContentV2 != null) {
            tables = content.basketTableContentV2;
            presenter.getTables(tables);
        }
    }

    @Override
    protected void onScreenEnter() {
        // Logs entry to the tables page only when the match is known, converting it to the
        // analytics page model first.
        if (basketMatchContent != null) {
            matchAnalyticsLogger.enterTablesPage(matchContentConverter.convert(basketMatchContent));
        }
    }
}
