/*
 * View contract that BettingPresenter drives after each poll and on errors.
 */
package com.evtedor.livescores.mvp.view;

import com.evtedor.livescores.mvp.base.MvpLceView;

public interface BettingView extends MvpLceView {

    void showError();
    void hideError();
}
