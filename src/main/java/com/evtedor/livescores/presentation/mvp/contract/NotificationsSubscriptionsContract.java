/*
 * Declares the view the subscriptions presenter drives, adding showError and hideError to
 * MvpLceView; the presenter calls hideError on each successful load and showError after a failed
 * one.
 */
package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface NotificationsSubscriptionsContract {
interface View extends MvpLceView {

    void showError();

    void hideError();

}
}
