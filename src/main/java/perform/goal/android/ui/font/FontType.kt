/*
 * Font variants that can be requested; REGULAR is the only one.
 */
package perform.goal.android.ui.font

enum class FontType { REGULAR }
