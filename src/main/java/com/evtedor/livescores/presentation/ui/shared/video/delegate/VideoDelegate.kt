/*
 * Turns either a VideosListener or a VideosOverlayListener into one click function, so the holder
 * code is the same for both. It claims only VideoRows that are not live, leaving live ones to
 * VideoSectionDelegate, and binds each card's title, translated "videos" category, date and
 * thumbnail.
 */
package com.evtedor.livescores.presentation.ui.shared.video.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.databinding.CardviewLatestNewsBinding
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.video.VideosListener
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideosOverlayListener
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow

/**
 * A video card: thumbnail, title and date. A tap goes to the list's listener or, in the overlay
 * player's lists, to the overlay listener.
 */
class VideoDelegate private constructor(
    private val onClick: (VideoContent) -> Unit,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The method reference keeps this VideosListener as the receiver of every tap.
     */
    constructor(listener: VideosListener, languageHelper: LanguageHelper) : this(listener::onVideoCardClicked, languageHelper)

    constructor(listener: VideosOverlayListener, languageHelper: LanguageHelper) : this({ listener.onVideoOverlayCardClicked(it) }, languageHelper)

    /**
     * as? yields null for other item types, and null == false is false, so only VideoRows with
     * isLive false are claimed.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = (items[position] as? VideoRow)?.isLive == false

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<VideoRow> = ViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as VideoRow)
    }

    /**
     * Inner, so bind can reach the delegate's languageHelper and onClick.
     */
    private inner class ViewHolder(parent: ViewGroup) : BaseViewHolder<VideoRow>(parent, R.layout.cardview_latest_news) {
        private val binding = CardviewLatestNewsBinding.bind(itemView)

        override fun bind(model: VideoRow) {
            val video = model.videoContent
            binding.cardviewLatestNewsTitle.text = video.title
            binding.cardviewLatestNewsCategory.text = languageHelper.getStrKey("videos")
            // A parsed date of zero or fewer epoch milliseconds shows no date; any other is
            // written as day.month.year hours:minutes through DATE_PATTERN.
            binding.cardviewLatestNewsDate.text = NewsService.parseDate(video.date).takeIf { it.millis > 0 }?.toString(DATE_PATTERN).orEmpty()
            Glide.with(context).load(video.image).into(binding.cardviewLatestNewsPicture)
            // Set again on every bind, so a recycled card reports the video it now shows.
            itemView.setOnClickListener { onClick(video) }
        }
    }

    companion object {
        const val DATE_PATTERN = "dd.MM.yyyy HH:mm"
    }
}
