/*
 * The player page's loading, content and error view, with extra calls to show and hide its error
 * state.
 */
package com.evtedor.livescores.presentation.ui.basketball.player;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface BasketPlayerContract {
interface View extends MvpLceView {

    void hideError();

    void showError();

}
}
