/*
 * Lifecycle calls a presenter takes for its attached view.
 */
package com.evtedor.livescores.presentation.mvp.base

interface MvpPresenter<V> {
    fun attachView(view: V)
    fun detachView()
    fun resume()
    fun pause()
    fun destroy()
}
