/*
 * Declares a view contract built on MvpLceView whose one addition is a call to hide an error.
 */
package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface NotificationsContract {
interface View extends MvpLceView {

    void hideError();

}
}
