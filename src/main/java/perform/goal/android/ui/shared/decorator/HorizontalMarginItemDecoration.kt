package perform.goal.android.ui.shared.decorator

import android.content.Context
import androidx.annotation.DimenRes

/** The same left and right margin on every page of a horizontal pager or list. */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMargin: Int) : MarginDecorator(context, horizontalMargin)
