/*
 * Gives the font name string to use for a given FontType.
 */
package perform.goal.android.ui.font

interface FontNameProvider {
    fun getFontName(fontType: FontType): String
}
