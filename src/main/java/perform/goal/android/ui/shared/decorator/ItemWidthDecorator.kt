/*
 * Pads RecyclerView items on both sides so their content narrows to a maximum width, and adds top
 * spacing above the first item.
 */
package perform.goal.android.ui.shared.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.goal.view.common.R

class ItemWidthDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val itemWidth: Int = context.resources.getDimension(R.dimen.max_item_list_width).toInt()
    private val topSpacing: Int = context.resources.getDimension(R.dimen.home_list_cards_spacing).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // A zero maximum width disables every offset, including the first item's top spacing.
        if (itemWidth == 0) {
            return
        }

        // E.g. a 1000px list with 600px items gives 200px per side; a list narrower than itemWidth
        // gives a negative value, so sides stay unset.
        val sideMargin = (recyclerView.width - itemWidth) / 2

        if (recyclerView.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpacing
        }

        if (sideMargin > 0) {
            outRect.right = sideMargin
            outRect.left = sideMargin
        }
    }
}
