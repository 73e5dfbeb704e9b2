/*
 * Six layout kinds a CardContent declares through its type field.
 */
package perform.goal.android.ui.shared.card

enum class CardType {
    FEATURED,
    NEWS,
    VIDEO,
    GALLERY,
    BLOG,
    SLIDE_LIST
}
