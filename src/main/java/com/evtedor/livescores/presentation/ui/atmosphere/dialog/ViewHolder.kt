/*
 * Binds one media slot to a row. It loads the thumbnail or the file into a rounded image and sets
 * the action, overlay and background drawables from the item. A tap goes to select for an empty
 * slot or to remove for a filled one, and passes the slot's index either way.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.utils.setBackgroundDrawableExt

class ViewHolder(
    parent: ViewGroup,
    private val callback: AtmosphereMediaSelectionCallback,
) : BaseViewHolder<AtmosphereMediaItem>(parent, R.layout.row_atmosphere_media) {

    private val image: ShapeableImageView =
        itemView.findViewById(R.id.tv_atmosphere_media_item)
    private val root: View =
        itemView.findViewById(R.id.tv_atmosphere_media_item_root)
    private val mediaRoot: View =
        itemView.findViewById(R.id.tv_atmosphere_media_root)

    private val action: AppCompatImageView =
        itemView.findViewById(R.id.tv_atmosphere_media_item_action)
    private val layer: AppCompatImageView =
        itemView.findViewById(R.id.tv_atmosphere_media_item_layer)

    override fun bind(item: AtmosphereMediaItem) {
        // The listener is set again on every bind because it captures this item, and the holder is
        // reused for other positions.
        mediaRoot.setOnClickListener {
            clickItem(item)
        }
        val cornerSize = context.resources.getDimension(com.evtedor.livescores.ads.R.dimen.default_atmosphere_round_corner)
        val shapeAppearanceModel =
            image.shapeAppearanceModel.toBuilder().setAllCornerSizes(cornerSize).build()
        image.shapeAppearanceModel = shapeAppearanceModel

        // A thumbnail wins over the file uri; with neither, the image is cleared so a recycled row
        // does not keep the previous slot's picture.
        if (item.thumbnail != null) {
            Glide.with(context).load(item.thumbnail).into(image)
        } else if (item.file != null) {
            Glide.with(context).load(item.file).into(image)
        } else {
            image.setImageDrawable(null)
        }
        action.setImageResource(item.actionItemDrawableRes)
        layer.setImageResource(item.topLayerDrawableRes)
        root.setBackgroundDrawableExt(item.backgroundDrawableRes)
    }

    private fun clickItem(item: AtmosphereMediaItem) {
        when {
            // An empty slot asks for new media; any filled slot, even one outside the limits, is
            // removed on tap.
            item.file == null -> {
                callback.select(item.index)
            }
            else -> {
                callback.remove(item.index)
            }
        }
    }
}
