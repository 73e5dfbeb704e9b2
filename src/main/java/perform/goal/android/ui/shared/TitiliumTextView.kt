/*
 * A text view that drops font padding and disables long clicks. It picks its typeface from the
 * titiliumFontStyle attribute through mapToTypeface, and TitiliumButton also builds one from its
 * own attributes.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evtedor.goal.view.common.R
import perform.goal.application.design.TypefaceProvider

open class TitiliumTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {

    init {
        includeFontPadding = false
        isLongClickable = false
        // In the layout editor the attribute read and the typeface load are skipped, which leaves
        // the default typeface.
        if (!isInEditMode) {
            val styledAttributes = context.theme.obtainStyledAttributes(
                    attributeSet, R.styleable.TitiliumTextView, 0, 0)
            try {
                // A missing attribute yields 0, so the regular typeface is used.
                val typefaceIndex = styledAttributes.getInteger(R.styleable.TitiliumTextView_titiliumFontStyle, 0)
                typeface = mapToTypeface(typefaceIndex, context)
            } finally {
                // Recycling in finally releases the TypedArray even when the lookup or the
                // typeface load throws.
                styledAttributes.recycle()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Unregister this view's pre-draw listener before it leaves the window.
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun mapToTypeface(typeface: Int, context: Context): Typeface {
            when (typeface) {
                0 /* regular */ -> {
                    return TypefaceProvider.regular(context)
                }
                1 /* bold */ -> {
                    return TypefaceProvider.bold(context)
                }
                2 /* light */ -> {
                    return TypefaceProvider.light(context)
                }
                3 /* semi bold */ -> {
                    return TypefaceProvider.semiBold(context)
                }
                else -> {
                    return TypefaceProvider.regular(context)
                }
            }
        }
    }

}
