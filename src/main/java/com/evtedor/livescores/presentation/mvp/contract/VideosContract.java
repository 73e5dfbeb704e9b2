/*
 * Declares a presenter, for views of any type, with one extra action: openDaznBanner.
 */
package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

public interface VideosContract {
interface Presenter extends MvpPresenter<Object> {
    void openDaznBanner();
}
}
