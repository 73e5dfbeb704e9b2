package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

/**
 * NotificationsDefaultPresenter calls hideError after every setData, before showContent.
 */
public interface NotificationsDefaultContract$View extends MvpLceView {

    void hideError();

}
