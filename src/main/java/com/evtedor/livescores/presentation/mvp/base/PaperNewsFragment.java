/*
 * Turns fragment lifecycle and visibility changes into a pair of onDisplay/onHide hooks for
 * subclasses, and attaches the injected presenter once the view exists. Display is signalled from
 * three places: resume and pause while the parent MvpFragment reports itself displayed, explicit
 * onShow/onUnshow calls, and user-visible-hint changes while resumed.
 */
package com.evtedor.livescores.presentation.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;

import javax.inject.Inject;

public abstract class PaperNewsFragment<V extends MvpView, P extends MvpPresenter> extends Fragment implements MvpView {

    @Inject
    protected P presenter;
    @Inject
    protected AnalyticsLogger analyticsLogger;
    @Inject
    protected ConfigHelper configHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter field must already be injected by this point; if it is still null this
        // call throws NullPointerException.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires onDisplay only when this fragment is user-visible and its parent is an MvpFragment
        // that is itself displayed, so a resumed child inside a hidden parent stays silent.
        if (getUserVisibleHint() && isResumed() && getParentFragment() != null && getParentFragment() instanceof MvpFragment && ((MvpFragment) getParentFragment()).isDisplayed()) {
            onDisplay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && getParentFragment() != null && getParentFragment() instanceof MvpFragment && ((MvpFragment) getParentFragment()).isDisplayed()) {
            onHide();
        }
    }

    /**
     * Skips the hook while not resumed or not user-visible, so a paused fragment is never reported
     * as displayed through this path.
     */
    public void onShow() {
        if (getUserVisibleHint() && isResumed()) {
            onDisplay();
        }
    }

    public void onUnshow() {
        if (getUserVisibleHint() && isResumed()) {
            onHide();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onDisplay();
        } else if (!isVisibleToUser && isResumed()) {
            onHide();
        }
    }

    protected void onDisplay() {
    }

    protected void onHide() {
    }
}
