package com.evtedor.livescores.presentation.mvp.base

/**
 * A view that loads content of type M: loading, content and error states.
 */
interface MvpLceView<M> : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun setData(data: M & Any)
    fun logError(throwable: Throwable)
}
