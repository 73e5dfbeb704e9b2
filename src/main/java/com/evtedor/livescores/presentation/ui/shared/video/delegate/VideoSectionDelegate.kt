/*
 * Claims only VideoRows marked live and shows each as a large card with its title, a fixed LIVE
 * label and the image loaded by Glide; unlike VideoDelegate it sets no click handler and reads no
 * translated text.
 */
package com.evtedor.livescores.presentation.ui.shared.video.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewGalleryNewsBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow

/**
 * A live video, in a large card of its own marked LIVE.
 */
class VideoSectionDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The mirror of VideoDelegate's check: a non-VideoRow gives null, which is not true, so only
     * live rows match.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = (items[position] as? VideoRow)?.isLive == true

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<VideoRow> = ViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as VideoRow)
    }

    /**
     * Not inner, since binding needs nothing from the delegate.
     */
    private class ViewHolder(parent: ViewGroup) : BaseViewHolder<VideoRow>(parent, R.layout.cardview_gallery_news) {
        private val binding = CardviewGalleryNewsBinding.bind(itemView)

        override fun bind(model: VideoRow) {
            binding.cardviewGalleryNewsTitle.text = model.videoContent.title
            binding.cardviewGalleryNewsCamera.text = "LIVE"
            Glide.with(context).load(model.videoContent.image).into(binding.cardviewGalleryNewsPicture)
        }
    }
}
