package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

/**
 * NotificationsPresenter calls hideError after each setData call.
 */
public interface NotificationsContract$View extends MvpLceView {

    void hideError();

}
