/*
 * attachView receives the view; MvpView calls it from onAttach and calls detachView from onDetach.
 */
package perform.goal.android.mvp

interface MvpPresenter<V> {
    fun attachView(view: V)
    fun detachView()
}
