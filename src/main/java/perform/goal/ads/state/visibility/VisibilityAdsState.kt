/*
 * Whether ads show; the storage falls back to VISIBLE when nothing is saved.
 */
package perform.goal.ads.state.visibility

enum class VisibilityAdsState { VISIBLE, HIDDEN }
