/*
 * Renders CommentsDivider items of a comments list with the layout_comments_divider layout. The
 * divider has no fields, so the holder's inflated layout is the whole view and both bind steps do
 * nothing.
 */
package com.evtedor.commenting.view.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.commenting.data.CommentsDivider
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.presentation.ui.DisplayableItem
import javax.inject.Inject

/** The line between two top comments. */
class CommentsDividerDelegateAdapter @Inject constructor() : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Claims exactly the positions whose item is a CommentsDivider, whatever else the list holds.
     */
    override fun isForViewType(items: List<DisplayableItem>, i: Int) = items[i] is CommentsDivider

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = DividerViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, i: Int, holder: BaseViewHolder<*>) = Unit

    class DividerViewHolder(parent: ViewGroup) : BaseViewHolder<CommentsDivider>(parent, R.layout.layout_comments_divider) {
        override fun bind(model: CommentsDivider) = Unit
    }
}
