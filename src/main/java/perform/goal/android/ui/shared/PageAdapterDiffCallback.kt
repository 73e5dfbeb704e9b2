/*
 * A DiffUtil callback comparing two ViewType lists. Two items with the default adapter id are the
 * same item when their view types match. Otherwise both the view type and the adapter id must be
 * equal. For contents, two ads of the same view type always count as unchanged, and other items
 * are compared with equals. dispatch computes the diff and sends it to an adapter.
 */
package perform.goal.android.ui.shared

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import perform.goal.android.ui.ads.util.AdUtilProvider

open class PageAdapterDiffCallback(private val oldItems: List<ViewType>,
                                   private val newItems: List<ViewType>,
                                   protected val adSettings: AdUtilProvider)
    : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition]
                .to(newItems[newItemPosition])
                .let {
                    when {
                        // If both items are view type 3 with default ids, they match. If one has
                        // id "a" and the other the default id, the view types are compared and
                        // then the ids, which gives false.
                        bothItemsWithoutUniqueAdapterIds(it.first, it.second) -> viewTypeEqualTo(it.first, it.second)
                        viewTypeEqualTo(it.first, it.second) -> adapterIdEqualTo(it.first, it.second)
                        else -> false
                    }
                }
    }

    private fun adapterIdEqualTo(a: ViewType, b: ViewType) = a.getAdapterId() == b.getAdapterId()

    private fun viewTypeEqualTo(a: ViewType, b: ViewType) = a.getViewType() == b.getViewType()

    private fun bothItemsWithoutUniqueAdapterIds(a: ViewType, b: ViewType) = a.getAdapterId() == "default_adapter_ID" && b.getAdapterId() == "default_adapter_ID"

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition]
                .to(newItems[newItemPosition])
                .let {
                    // Same-type ad items count as unchanged regardless of equals, so no change
                    // notification is sent for them.
                    if (areAdViewsForTheSameSlot(it.first, it.second)) {
                        true
                    } else {
                        it.first == it.second
                    }
                }
    }

    private fun areAdViewsForTheSameSlot(a: ViewType, b: ViewType) = viewTypeEqualTo(a, b) && isAdType(a)

    private fun isAdType(type: ViewType) = adSettings.provideAdUtil().isAdType(type)

    open fun dispatch(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) =
            DiffUtil.calculateDiff(PageAdapterDiffCallback(oldItems, newItems, adSettings))
                    .dispatchUpdatesTo(adapter)
}
