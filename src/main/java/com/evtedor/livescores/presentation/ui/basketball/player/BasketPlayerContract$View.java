package com.evtedor.livescores.presentation.ui.basketball.player;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

/**
 * Player screen view; adds error show and hide to MvpLceView.
 */
public interface BasketPlayerContract$View extends MvpLceView {

    void hideError();

    void showError();

}
