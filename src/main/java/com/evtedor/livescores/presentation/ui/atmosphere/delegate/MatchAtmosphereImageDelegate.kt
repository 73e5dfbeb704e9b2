/*
 * Draws a post's photo as its own row in the atmosphere list. It claims positions that hold an
 * image row, creates a holder for the image layout, and binds by loading the row's url into the
 * image with Glide. The holder remembers the row it was bound to so it can name itself for the
 * seen report, and a tap anywhere on the row calls the listener's add-button callback.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmosphereListener
import com.evtedor.livescores.presentation.ui.atmosphere.row.MatchAtmosphereImageRow

class MatchAtmosphereImageDelegate(private val listener: MatchAtmosphereListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is MatchAtmosphereImageRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ImageViewHolder(parent, listener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) =
        (holder as ImageViewHolder).bind(items[position] as MatchAtmosphereImageRow)

    class ImageViewHolder(parent: ViewGroup, private val listener: MatchAtmosphereListener) :
        BaseViewHolder<MatchAtmosphereImageRow>(parent, R.layout.match_atmosphere_image_row), SeenItemDelegateController {
        private val image: ImageView = itemView.findViewById(R.id.iv_match_atmosphere_image)
        private var row: MatchAtmosphereImageRow? = null

        // The click listener is set again on every bind, replacing the one before; it does not
        // depend on the row.
        override fun bind(model: MatchAtmosphereImageRow) {
            row = model
            // Glide.with(context) ties the load to that context's lifecycle, and loading into the
            // same view again cancels the earlier request, so a recycled row does not end up with
            // an old image.
            Glide.with(context).load(model.imageUrl).into(image)
            itemView.setOnClickListener { listener.onClickedAddButton() }
        }

        // layoutPosition is read when the name is asked for, not at bind time, so the name follows
        // the row's current place; before the first bind the name is empty.
        override fun seenItem(): String = row?.let { "id_${it.id.trim()}_position_${layoutPosition}_type_${it.type}" } ?: ""
    }
}
