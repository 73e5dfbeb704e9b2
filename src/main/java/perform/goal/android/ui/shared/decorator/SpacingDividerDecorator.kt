/*
 * Adds a dimension-sized gap above every item and, for horizontal lists, a side gap: left when the
 * is_arabic resource is true, right otherwise.
 */
package perform.goal.android.ui.shared.decorator

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.goal.view.common.R

open class SpacingDividerDecorator(
    val context: Context,
    @DimenRes dimenRes: Int,
    val horizontal: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val arabic: Boolean = context.resources.getBoolean(R.bool.is_arabic)
    private val resources: Resources = context.resources
    private val spacePx: Int = resources.getDimension(dimenRes).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {

        when {
            // The arabic case must come first because horizontal alone also matches it; vertical
            // lists get no side offset.
            arabic and horizontal -> outRect.left = spacePx
            horizontal -> outRect.right = spacePx
        }

        // Top offset applies to every item, the first included, in horizontal and vertical lists
        // alike.
        if (shouldApplyMargin(view)) {
            outRect.top = spacePx
        }
    }

    /**
     * Always true and private, so subclasses cannot exclude any item.
     */
    private fun shouldApplyMargin(view: View): Boolean {
        return true
    }
}
