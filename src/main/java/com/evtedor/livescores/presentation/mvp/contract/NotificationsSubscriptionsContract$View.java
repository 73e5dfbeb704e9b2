package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

/**
 * Adds a showError and hideError pair to the LCE view.
 */
public interface NotificationsSubscriptionsContract$View extends MvpLceView {

    void showError();

    void hideError();

}
