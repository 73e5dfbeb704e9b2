package com.evtedor.livescores.presentation.ui.basketball.team.competitions;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.data.events.FavouriteCompetitionEvent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamUpdatable;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * Competitions tab of a basketball team page. Rows arrive through setData, and a tapped
 * competition is passed up to the parent team fragment.
 */
@AndroidEntryPoint(MvpFragment.class)
public class BasketTeamCompetitionFragment extends Hilt_BasketTeamCompetitionFragment<BasketTeamCompetitionContract.View, BasketTeamCompetitionPresenter>
        implements BasketTeamCompetitionContract.View, BasketTeamCompetitionListener, BasketTeamUpdatable<BasketTeamPageContent> {

    public static final String TAG = "BasketTeamCompetitionFragment";

    private BasketTeamCompetitionAdapter basketTeamCompetitionAdapter;

    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;

    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;

    @Inject
    AdjustSender adjustSender;

    @Inject LanguageHelper languageHelper;

    public BasketTeamCompetitionFragment() {

    }

    /**
     * Android recreates fragments through the empty constructor, so the team travels in the
     * arguments bundle under "basket_team" and not in a field.
     */
    public static BasketTeamCompetitionFragment newInstance(BasketTeamContent basketTeamContent) {
        BasketTeamCompetitionFragment basketTeamCompetitionFragment = new BasketTeamCompetitionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("basket_team", basketTeamContent);
        basketTeamCompetitionFragment.setArguments(bundle);
        return basketTeamCompetitionFragment;
    }


    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Competitions", "Team_Competitions");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("Page", "TeamCompetitionFragment");
        // The adapter is only created while an activity is attached. setData and showContent both
        // use it, so they rely on this having run first.
        if (getActivity() != null) {
            basketTeamCompetitionAdapter = new BasketTeamCompetitionAdapter(this, languageHelper);
            recyclerView.setAdapter(basketTeamCompetitionAdapter);
        }
    }

    @Override
    protected void onScreenEnter() {
        CommonPageContent commonPageContent = new CommonPageContent(basketTeamContent.uuid, basketTeamContent.name, SportType.BASKETBALL.name());
        teamAnalyticsLogger.enterCompetitionsPage(commonPageContent);
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_competitions";
    }

    @Override
    public boolean isFootballMatchPaper() {
        return false;
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }

    @Override
    public void updatePaper(@NonNull BasketTeamPageContent basketTeamContent) {
        // Content can arrive after the fragment is detached, and it is dropped then. A null
        // competition list also leaves the current rows unchanged.
        if (!isAdded()) {
            return;
        }

        if (basketTeamContent.basketCompetitionContents != null) {
            presenter.getCompetitions(basketTeamContent.basketCompetitionContents);
        }
    }

    @Override
    public void setData(List<DisplayableItem> displayableItemList) {

        // The row update runs inside the fragment visibility listener, not at the moment setData
        // is called.
        setFragmentVisibilityListener(() -> {
            basketTeamCompetitionAdapter.setData(displayableItemList);
            // Ad rows are appended to the same list after it is handed to the adapter. The refresh
            // call comes last so that it runs after the append.
            displayableItemList.addAll(this.wrapWithAdsMPU(getPageNameForAds(),
                    configHelper.getConfig().DfpOtherMpuUnitId,
                    configHelper.getConfig().AdmobOtherMpuUnitId,
                    configHelper.getConfig().AdmostOtherMpuUnitId));
            showContent();
        });
    }

    @Override
    public void showContent() {
        basketTeamCompetitionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAddFavoriteSuccessToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_added"));
        // The favourite event is only logged when a competition is set. The toast shows either
        // way.
        if(competitionContent != null) {
            FavouriteCompetitionEvent event = FavouriteCompetitionEvent.Companion.invoke(competitionContent.name,
                    competitionContent.id,
                    EventLocation.COMPETITION_MATCHES,
                    competitionContent.areaContent.uuid,
                    competitionContent.areaContent.name
            );
            eventsAnalyticsLogger.favouriteCompetition(event);
        }
    }

    @Override
    public void showAddFavoriteFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_competitions"));
    }

    @Override
    public void showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_removed"));
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent) {
        // Taps are forwarded only when this tab sits inside a BasketTeamFragment. Otherwise they
        // are ignored.
        if (basketCompetitionContent != null
                && getParentFragment() != null
                && getParentFragment() instanceof BasketTeamFragment) {
            BasketTeamFragment basketTeamFragment = (BasketTeamFragment) getParentFragment();
            basketTeamFragment.onBasketCompetitionClicked(basketCompetitionContent);
        }
    }

    @Override
    public void onBasketCompetitionFavoriteChanged(BasketCompetitionContent basketCompetitionContent) {
        this.presenter.changeCompetitionFavouritesStatus(basketCompetitionContent);
    }
}
