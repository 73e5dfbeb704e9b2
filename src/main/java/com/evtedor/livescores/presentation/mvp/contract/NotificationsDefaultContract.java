/*
 * Declares a view built on MvpLceView that only adds hideError, the same shape as the view in
 * NotificationsContract.
 */
package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface NotificationsDefaultContract {
interface View extends MvpLceView {

    void hideError();

}
}
