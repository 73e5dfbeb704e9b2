package com.evtedor.livescores.presentation.ui.basketball.player.career;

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
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.navigator.team.TeamNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerUpdatable;

import java.util.List;

import javax.inject.Inject;

/**
 * Career tab of the basketball player screen. It receives page content through updatePaper and
 * shows the rows built by the presenter.
 */
@AndroidEntryPoint(MvpFragment.class)
public class BasketCareerPlayerFragment extends Hilt_BasketCareerPlayerFragment<BasketCareerPlayerContract.View, BasketCareerPlayerPresenter> implements BasketCareerPlayerContract.View,
        BasketPlayerUpdatable<BasketPlayerPageContent> {

    @Inject
    PlayerAnalyticsLogger playerAnalyticsLogger;
    @Inject
    BasketCareerPlayerAdapterFactory adapterFactory;
    @Inject
    TeamNavigator teamNavigator;
    @Inject
    LanguageHelper languageHelper;

    private BasketCareerPlayerAdapter basketCareerPlayerAdapter;

    OnTeamListener mCallback;

    public interface OnTeamListener {
        void onBasketTeamClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement OnTeamListener; attaching to any other context fails at
        // once with a ClassCastException naming that context.
        super.onAttach(context);
        try {
            mCallback = (OnTeamListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString() + " must implement OnTeamListener");
        }
        this.context = context;
        if (getActivity() != null) {
            this.mActivity = getActivity();
        }
    }

    public static BasketCareerPlayerFragment newInstance(BasketPlayerContent basketPlayerContent) {
        BasketCareerPlayerFragment fragment = new BasketCareerPlayerFragment();
        Bundle args = new Bundle();
        args.putParcelable("basket_player", basketPlayerContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Player Career Overview", "Player_Career");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setData and showContent rely on the adapter created here, which happens only while an
        // activity is present.
        if (getActivity() != null) {
            basketCareerPlayerAdapter = adapterFactory.create(basketTeamClickListener);
            recyclerView.setAdapter(basketCareerPlayerAdapter);
        }
    }

    /**
     * A team click is forwarded only when a parent fragment manager exists; otherwise the click is
     * dropped.
     */
    private BasketTeamClickListener basketTeamClickListener = basketTeamContent -> {
        FragmentManager fm = getPaperParentFragmentManager();
        if (fm != null) {
            mCallback.onBasketTeamClicked(basketTeamContent, fm);
        }
    };

    @Override
    public void updatePaper(BasketPlayerPageContent basketPlayerPageContent) {
        // Nothing happens when the fragment is detached, or when the content or its career list is
        // null. An empty list is still passed on, and the presenter ignores it.
        if (isAdded() && basketPlayerPageContent != null) {
            List<BasketPlayerCareerContent> playerCareerContents = basketPlayerPageContent.playerCareerContents;
            if (playerCareerContents != null) {
                presenter.getCareerData(playerCareerContents);
            }
        }
    }

    @Override
    public void setData(List<DisplayableItem> items) {
        // The rows are handed to the fragment visibility listener rather than applied immediately.
        setFragmentVisibilityListener(() -> {
            basketCareerPlayerAdapter.setItems(items);
            showContent();
        });
    }

    @Override
    public void showContent() {
        basketCareerPlayerAdapter.notifyDataSetChanged();
    }

    private void logPlayerAnalyticsWithData() {
        CommonPageContent commonPageContent = new CommonPageContent(basketPlayerContent.uuid, basketPlayerContent.name, SportType.BASKETBALL.getType());
        playerAnalyticsLogger.enterPlayerCareerPage(commonPageContent);
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_careeroverview";
    }

    @Override
    public boolean isFootballMatchPaper() {
        return false;
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return true;
    }

    /**
     * Analytics are logged on each screen entry, not once at creation.
     */
    @Override
    protected void onScreenEnter() {
        logPlayerAnalyticsWithData();
    }
}
