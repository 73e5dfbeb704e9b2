/*
 * Gives every RecyclerView item equal left and right offsets from one dimension resource, read
 * once at construction.
 */
package perform.goal.android.ui.shared.decorator

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

open class MarginDecorator(context: Context,
                      @DimenRes dimenRes: Int) : RecyclerView.ItemDecoration() {

    val resources: Resources = context.resources
    /**
     * Float dimension truncated toward zero to whole pixels.
     */
    val sideMarginWidth: Int = resources.getDimension(dimenRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        if (shouldApplyMargin(view)) {
            outRect.right = sideMarginWidth
            outRect.left = sideMarginWidth
        }
    }

    /**
     * Always true, so no item is skipped; being private, a subclass cannot change which items get
     * margins.
     */
    private fun shouldApplyMargin(view: View): Boolean {
        return true
    }
}
