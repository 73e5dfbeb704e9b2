/*
 * Delegate for InfoCardRow rows: each one becomes a tappable message whose text, colours and tap
 * action come from the row.
 */
package com.evtedor.android.adapter.info

import android.view.ViewGroup
import com.evtedor.android.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.InfoCardRow
import javax.inject.Inject
import perform.goal.android.ui.shared.TitiliumTextView

class InfoCardDelegateAdapter @Inject constructor() :
        AdapterDelegate<List<DisplayableItem>>() {

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<in Any>).bind(items[position])
    }


    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
            items[position] is InfoCardRow

    override fun onCreateViewHolder(parent: ViewGroup): InfoCardViewHolder {
        return InfoCardViewHolder(parent)
    }

    /**
     * Inflates view_information_item and looks up the message view once, so bind only sets values
     * on it.
     */
    class InfoCardViewHolder(viewGroup: ViewGroup) : BaseViewHolder<InfoCardRow>(viewGroup, R.layout.view_information_item) {
        private val message = itemView.findViewById<TitiliumTextView>(R.id.message)
        override fun bind(model: InfoCardRow) {
            message.text = model.message
            // Background and text colours are used as colour ints, not resource ids.
            message.setBackgroundColor(model.backgroundColor)
            message.setTextColor(model.textColor)
            // Set on every bind, replacing the last listener, so a recycled view runs the action
            // of the row it now shows.
            message.setOnClickListener {
                model.actionOnTap.invoke()
            }
        }
    }
}
