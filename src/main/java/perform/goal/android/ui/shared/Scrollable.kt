/*
 * Something whose content can be scrolled back to its top.
 */
package perform.goal.android.ui.shared

interface Scrollable {
    fun scrollToTop()
}
