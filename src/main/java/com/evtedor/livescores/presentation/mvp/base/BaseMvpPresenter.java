package com.evtedor.livescores.presentation.mvp.base;

/**
 * Holds the attached view; calls on the view are made only while {@link #isBoundToView()}.
 */
public abstract class BaseMvpPresenter<V> implements MvpPresenter<V> {

    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isBoundToView() {
        return view != null;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Detaches the view; subclasses release their subscriptions after calling this.
     */
    @Override
    public void destroy() {
        detachView();
    }
}
