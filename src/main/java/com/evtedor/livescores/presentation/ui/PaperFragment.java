package com.evtedor.livescores.presentation.ui;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;

/**
 * A tab of the football match page. The page pushes the latest match to it after each refresh or
 * socket update, and the kick-off countdown for its DAZN banner.
 */
public abstract class PaperFragment<V, P extends MvpPresenter> extends BaseMvpFragment<V, P> {

    /** The countdown text ("01:23:45") shown before kick-off; null once the match started. */
    protected String daznBannerStatus;

    public void updateMatch(MatchContent matchContent) {
        this.matchContent = matchContent;
    }

    public void updateDAZNBanner(String status) {
        this.daznBannerStatus = status;
    }
}
