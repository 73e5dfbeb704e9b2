/*
 * onAttach passes this to the presenter through an unchecked cast to V, so an implementer must be
 * a V.
 */
package perform.goal.android.mvp

interface MvpView<V, P : MvpPresenter<in V>> {
    val presenter: P

    @Suppress("UNCHECKED_CAST")
    fun onAttach() {
        presenter.attachView(this as V)
    }

    fun onDetach() {
        presenter.detachView()
    }
}
