package com.evtedor.livescores.presentation.ui.base;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

import javax.inject.Inject;

/**
 * A full screen with a presenter that also keeps the user's stored data at hand.
 */
public abstract class HiltBaseMvpFragment<V, P extends MvpPresenter> extends MvpFragment<V, P> {
    @Inject
    protected DataManager dataManager;
}
