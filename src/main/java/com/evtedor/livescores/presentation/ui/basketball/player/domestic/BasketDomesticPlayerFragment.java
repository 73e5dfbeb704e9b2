package com.evtedor.livescores.presentation.ui.basketball.player.domestic;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.navigator.competition.CompetitionNavigator;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.presentation.ui.BasketCompetitionCLickListener;
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerUpdatable;

import java.util.List;

import javax.inject.Inject;

/**
 * Domestic league tab of a basketball player page. It receives page content through updatePaper
 * and shows the rows built by the presenter below an ad banner.
 */
@AndroidEntryPoint(MvpFragment.class)
public class BasketDomesticPlayerFragment
    extends Hilt_BasketDomesticPlayerFragment<BasketDomesticPlayerContract.View, BasketDomesticPlayerPresenter>
    implements BasketDomesticPlayerContract.View, BasketPlayerUpdatable<BasketPlayerPageContent> {
  OnTeamListener mCallback;
  @Inject
  BasketDomesticPlayerAdapterFactory adapterFactory;
  @Inject
  PlayerAnalyticsLogger playerAnalyticsLogger;
  @Inject
  TeamNavigator teamNavigator;
  @Inject
  CompetitionNavigator competitionNavigator;

  private BasketDomesticPlayerAdapter basketDomesticPlayerAdapter;

  /**
   * The tap is dropped when there is no parent fragment manager. Otherwise it is handed to the
   * host activity.
   */
  private BasketTeamClickListener basketTeamClickListener = basketTeamContent -> {
    FragmentManager fragmentManager = getPaperParentFragmentManager();
    if (fragmentManager != null)
      mCallback.onBasketTeamClicked(basketTeamContent, fragmentManager);
  };
  private BasketCompetitionCLickListener basketCompetitionCLickListener = basketCompetitionContent -> {
    FragmentManager fragmentManager = getPaperParentFragmentManager();
    if (fragmentManager != null)
      competitionNavigator.openCompetition(basketCompetitionContent, fragmentManager);
  };

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // This makes sure that the host activity has implemented the callback interface
    try {
      mCallback = (OnTeamListener) context;
    } catch (ClassCastException e) {
      // Rethrown with the context name so the host that lacks the interface is identified.
      throw new ClassCastException(context.toString() + " must implement OnTeamListener");
    }

    this.context = context;

    if (getActivity() != null) {
      mActivity = getActivity();
    }
  }

  public static BasketDomesticPlayerFragment newInstance(BasketPlayerContent userPlayerContent) {
    BasketDomesticPlayerFragment fragment = new BasketDomesticPlayerFragment();

    Bundle args = new Bundle();
    // Key under which the player is stored in the fragment arguments.
    args.putParcelable("basket_player", userPlayerContent);

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public AnalyticsDataContainer getPageNameForAnalytics() {
    return new AnalyticsDataContainer("Player Domestic League", "Player_Clubs");
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // setData relies on this adapter, so the adapter is ready only if an activity was present at
    // this point.
    if (getActivity() != null) {
      basketDomesticPlayerAdapter = adapterFactory.create(basketTeamClickListener, basketCompetitionCLickListener);
      recyclerView.setAdapter(basketDomesticPlayerAdapter);
    }
  }

  @Override
  protected void onScreenEnter() {
    playerAnalyticsLogger
        .enterPlayerClubsPage(
            new CommonPageContent(basketPlayerContent.uuid,
                basketPlayerContent.name, SportType.BASKETBALL.getType()));
  }

  @Override
  public String getPageNameForAds() {
    return "livescores_paper_domesticleague";
  }

  @Override
  public void updatePaper(BasketPlayerPageContent playerPageContent) {
    // Ignored when the fragment is not attached or the content is null. The presenter skips an
    // empty list.
    if (isAdded() && playerPageContent != null) {
      if (playerPageContent.playerDomesticContents != null) {
        presenter.getDomesticData(playerPageContent.playerDomesticContents);
      }
    }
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
  public void setData(List<DisplayableItem> data) {
    // The work waits for the visibility listener. The banner is inserted at index 0 of the
    // caller's list, so the given list itself is changed.
    setFragmentVisibilityListener(() -> {
      data.addAll(0,
          wrapWithAdsBanner(getPageNameForAds(), false,
              configHelper.getConfig().DfpOtherBannerUnitId,
              configHelper.getConfig().AdmobOtherBannerUnitId,
              configHelper.getConfig().AdmostOtherBannerUnitId));
      basketDomesticPlayerAdapter.setItems(data);
      showContent();
    });
  }

  @Override
  public void showContent() {
    // Only notifies the adapter. Items must already have been set through setData.
    basketDomesticPlayerAdapter.notifyDataSetChanged();
  }

  public interface OnTeamListener {
    void onBasketTeamClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);
  }
}
