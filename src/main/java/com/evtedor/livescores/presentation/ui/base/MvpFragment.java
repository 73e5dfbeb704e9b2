package com.evtedor.livescores.presentation.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;
import com.evtedor.livescores.presentation.mvp.base.MvpView;

import javax.inject.Inject;

/**
 * A screen with a presenter. The presenter is attached to the view while it exists. onDisplay and
 * onHide follow what the user sees: resumed, not hidden, and the selected page of its pager.
 */
public abstract class MvpFragment<V, P extends MvpPresenter> extends Fragment implements MvpView, OnBackPressListener {

    @Inject
    protected P presenter;

    private boolean displayed = false;

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDisplayed();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateDisplayed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateDisplayed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateDisplayed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public boolean isDisplayed() {
        return displayed;
    }

    private void updateDisplayed() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible == displayed) {
            return;
        }
        displayed = visible;
        if (visible) {
            onDisplay();
        } else {
            onHide();
        }
    }

    protected void onDisplay() {
    }

    protected void onHide() {
    }

    /** Goes back within this screen's own child pages first; false when it has none. */
    @Override
    public boolean onBackPress() {
        return new BackPressImpl(this).onBackPress();
    }

    @Override
    public void onTabReselected() {
        new BackPressImpl(this).onTabReselected();
    }
}
