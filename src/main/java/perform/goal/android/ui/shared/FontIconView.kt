/*
 * Shows icon glyphs as text by applying the icon typeface from TypefaceProvider and turning off
 * font padding. This styling is skipped in layout edit mode, and only the first constructor also
 * sets a string resource.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import perform.goal.application.design.TypefaceProvider

open class FontIconView : AppCompatTextView {

    constructor(context: Context, @StringRes text: Int) : super(context) {
        if (!isInEditMode) {
            typeface = TypefaceProvider.iconFont(this.context)
            includeFontPadding = false
        }
        setText(text)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            typeface = TypefaceProvider.iconFont(this.context)
            includeFontPadding = false
        }
    }
}
