package perform.goal.android.ui.main

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evtedor.goal.view.common.R
import perform.goal.android.font.TypeFaceUtil

/**
 * The app's text view. The font comes from the GoalTextView styleable: its attribute at index 2
 * carries the font code TypeFaceUtil understands, as GoalTabLayout reads it too.
 */
open class GoalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            val styled = context.obtainStyledAttributes(attrs, R.styleable.GoalTextView, defStyleAttr, 0)
            try {
                val fontCode = if (styled.length() > FONT_INDEX) styled.getString(FONT_INDEX) else null
                typeface = TypeFaceUtil.selectTypeface(context, fontCode)
            } finally {
                styled.recycle()
            }
        }
    }

    private companion object {
        const val FONT_INDEX = 2
    }
}
