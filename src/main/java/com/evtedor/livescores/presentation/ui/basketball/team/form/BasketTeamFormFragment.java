package com.evtedor.livescores.presentation.ui.basketball.team.form;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamUpdatable;

import java.util.List;

import javax.inject.Inject;

/**
 * Team form tab. Rows come from the presenter, are applied once the fragment is visible, and match
 * clicks are passed to the parent team screen.
 */
@AndroidEntryPoint(MvpFragment.class)
public class BasketTeamFormFragment extends Hilt_BasketTeamFormFragment<BasketTeamFormContract.View, BasketTeamFormPresenter> implements BasketTeamFormContract.View, BasketTeamFormListener, BasketTeamUpdatable<BasketTeamPageContent> {

    public static final String TAG = BasketTeamFormFragment.class.getSimpleName();
    private BasketTeamFormAdapter basketTeamFormAdapter;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;

    /**
     * The team travels in the arguments under "basket_team"; whatever reads it back must use the
     * same key.
     */
    public static BasketTeamFormFragment newInstance(BasketTeamContent basketTeamContent) {
        BasketTeamFormFragment basketTeamFormFragment = new BasketTeamFormFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("basket_team", basketTeamContent);
        basketTeamFormFragment.setArguments(bundle);
        return basketTeamFormFragment;
    }

    @Override
    protected void onScreenEnter() {
        final CommonPageContent commonPageContent = new CommonPageContent(basketTeamContent.uuid, basketTeamContent.name, SportType.BASKETBALL.name());
        teamAnalyticsLogger.enterFormPage(commonPageContent);
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Form", "Team_Form");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("Page","TeamFormFragment");
        // The adapter is only created when an activity and team content exist. setData and
        // showContent use it without a null check, so they rely on this having run.
        if (getActivity() != null && basketTeamContent != null) {
            this.basketTeamFormAdapter = new BasketTeamFormAdapter(this, languageHelper);
            recyclerView.setAdapter(basketTeamFormAdapter);
        }
    }


    @Override
    public boolean isFootballMatchPaper() {
        return false;
    }

    @Override
    public void updatePaper(@NonNull BasketTeamPageContent basketTeamPageContent) {
        // The presenter is only asked for form rows while the fragment is attached and the page
        // content carries form data; otherwise the update is dropped.
        if (isAdded() && basketTeamPageContent.basketTeamFormContent != null) {
            presenter.getForm(basketTeamPageContent.basketTeamFormContent);
        }
    }


    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_form";
    }

    @Override
    public void setData(final List<DisplayableItem> items) {

        // Rows are applied only when the visibility listener fires, not immediately. The banner
        // rows are inserted at index 0 of the caller's list, so that list must be mutable and ends
        // up holding the banner too.
        setFragmentVisibilityListener(() -> {
            items.addAll(0, BasketTeamFormFragment.this.wrapWithAdsBanner(getPageNameForAds(), false, BasketTeamFormFragment.this.configHelper.getConfig().DfpOtherBannerUnitId, BasketTeamFormFragment.this.configHelper.getConfig().AdmobOtherBannerUnitId, BasketTeamFormFragment.this.configHelper.getConfig().AdmostOtherBannerUnitId));
            basketTeamFormAdapter.setItems(items);
            BasketTeamFormFragment.this.showContent();
        });
    }

    @Override
    public void showContent() {
        // Redraws every row; there is no per-item diffing.
        this.basketTeamFormAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent basketMatchContent) {
        // Clicks on the EMPTY_MATCH placeholder are ignored. Other clicks are forwarded only when
        // this fragment sits inside a BasketTeamFragment; under any other parent they are dropped.
        if (basketMatchContent != null && basketMatchContent != BasketMatchContent.EMPTY_MATCH && getParentFragment() != null && getParentFragment() instanceof BasketTeamFragment) {
            ((BasketTeamFragment) getParentFragment()).onBasketMatchClicked(basketMatchContent);
        }
    }
}
