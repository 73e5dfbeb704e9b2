package perform.goal.android.ui.shared

import androidx.recyclerview.widget.RecyclerView

/** A delegate adapter told when any holder of its page enters or leaves the window. */
interface AttachableDelegateAdapter {
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder)

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder)
}
