/*
 * A view that can be switched between selected and deselected.
 */
package perform.goal.android.ui.shared

interface SelectableView {
    fun select()
    fun deselect()
}
