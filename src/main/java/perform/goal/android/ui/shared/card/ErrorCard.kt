/*
 * Three card error states: none, no data, or general error.
 */
package perform.goal.android.ui.shared.card

enum class ErrorCard {
    NONE,
    NO_DATA,
    ERROR
}
