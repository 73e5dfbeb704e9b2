package com.evtedor.livescores.presentation.mvp.base

/**
 * Runs the action only while a view is attached.
 */
inline fun BaseMvpPresenter<*>.performBounded(action: () -> Unit) {
    if (isBoundToView) action()
}

@JvmName("performBoundedOn")
inline fun performBounded(presenter: BaseMvpPresenter<*>, action: () -> Unit) = presenter.performBounded(action)
