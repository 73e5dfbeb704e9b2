package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

/**
 * The view type is Object, so no particular view is required.
 */
public interface VideosContract$Presenter extends MvpPresenter<Object> {
    void openDaznBanner();
}
