/*
 * Shows the match atmosphere list: a shared MPU ad, fans' posts, and each post's photos and
 * videos, which setData expands from the post. When a holder that can name itself attaches, it is
 * added to the list manager, and every name that manager holds is forwarded to the analytics
 * manager, which gathers them until its report is sent. Detached holders leave the manager, so
 * each forward only covers rows still on screen. refreshMpu reaches the ad through the delegate
 * kept as a field.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.framework.analytics.events.atmosphere.AtmosphereEventsAnalyticsLogger
import com.evtedor.livescores.databinding.MatchAtmosphereRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.atmosphere.MatchAtmosphereListener
import com.evtedor.livescores.presentation.ui.atmosphere.delegate.MatchAtmosphereImageDelegate
import com.evtedor.livescores.presentation.ui.atmosphere.delegate.MatchAtmosphereVideoDelegate
import com.evtedor.livescores.presentation.ui.atmosphere.delegate.SeenItemDelegateController
import com.evtedor.livescores.presentation.ui.atmosphere.row.MatchAtmosphereRow
import com.evtedor.livescores.presentation.ui.shared.ads.creator.SharedMpuCreator
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.user.repository.UserRepository

class MatchAtmosphereAdapter(
    listener: MatchAtmosphereListener,
    private val listManager: MatchAtmosphereListManager,
    private val analyticsManager: MatchAtmosphereListAnalyticsManager,
    atmosphereEventsAnalyticsLogger: AtmosphereEventsAnalyticsLogger,
    userRepository: UserRepository,
    private val mediaMapper: AtmosphereMediaMapper,
    lifecycleOwner: LifecycleOwner,
    sharedMpuCreator: SharedMpuCreator,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {
    /**
     * Kept as a field as well as registered below, so refreshMpu can reach the same instance.
     */
    private val mpuDelegate = SharedAdsMpuDelegate(languageHelper)

    init {
        delegatesManager.addDelegate(mpuDelegate)
        delegatesManager.addDelegate(PostDelegate(listener, lifecycleOwner))
        delegatesManager.addDelegate(MatchAtmosphereImageDelegate(listener))
        delegatesManager.addDelegate(MatchAtmosphereVideoDelegate(listener, atmosphereEventsAnalyticsLogger))
    }

    /** Each post is followed by its photos and videos. */
    override fun setData(displayableItems: List<DisplayableItem>) =
        super.setData(displayableItems.flatMap { if (it is MatchAtmosphereRow) listOf(it) + mediaMapper.map(it.data) else listOf(it) })

    fun refreshMpu() = mpuDelegate.refresh()

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // A holder that cannot name itself is neither tracked nor reported.
        if (holder is SeenItemDelegateController) {
            listManager.attach(holder)
            // All attached names are sent on every attach, not only the new one; the analytics
            // side keeps them in a set, so the same row at the same position counts once, while
            // the same row at another position gives a different name.
            analyticsManager.itemsSeen(listManager.seenItems())
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        // Removing on detach keeps the manager to rows on screen; a recycled holder is added again
        // on its next attach, named after the row it then holds.
        if (holder is SeenItemDelegateController) listManager.detach(holder)
    }

    /** A fan's post, drawn by the data-binding layout match_atmosphere_row (variable itemModel); its count likes it. */
    private class PostDelegate(private val listener: MatchAtmosphereListener, private val lifecycleOwner: LifecycleOwner) :
        AdapterDelegate<List<DisplayableItem>>() {
        override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is MatchAtmosphereRow
        override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = PostViewHolder(parent, listener, lifecycleOwner)
        override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) =
            (holder as PostViewHolder).bind(items[position] as MatchAtmosphereRow)
    }

    private class PostViewHolder(parent: ViewGroup, listener: MatchAtmosphereListener, lifecycleOwner: LifecycleOwner) :
        BaseViewHolder<MatchAtmosphereRow>(parent, R.layout.match_atmosphere_row), SeenItemDelegateController {
        /**
         * Giving the binding a lifecycle owner lets LiveData used in the layout update the row
         * while that owner is active.
         */
        private val binding = MatchAtmosphereRowBinding.bind(itemView).also { it.lifecycleOwner = lifecycleOwner }
        /**
         * Null until the first bind; the like click and seenItem both read the row bound last,
         * because holders are reused for other posts.
         */
        private var row: MatchAtmosphereRow? = null

        init {
            // Set once per holder but reads the current row, so it follows rebinding. The post id
            // must be non-null and numeric once trimmed, e.g. " 42 " gives 42.
            binding.atmosphereRowLikeCount.setOnClickListener { row?.let { listener.onClickLike(it.data.id!!.trim().toInt()) } }
        }

        override fun bind(model: MatchAtmosphereRow) {
            row = model
            // executePendingBindings applies the new model now, so a recycled view does not
            // briefly show the previous post.
            binding.setVariable(BR_ITEM_MODEL, model)
            binding.executePendingBindings()
        }

        /**
         * layoutPosition is read when the name is asked for, e.g. id " 12" at position 3 gives
         * "id_12_position_3_type_post"; before any bind the name is empty and the list manager
         * drops it.
         */
        override fun seenItem(): String = row?.let { "id_${it.data.id?.trim()}_position_${layoutPosition}_type_post" } ?: ""
    }

    companion object {
        /** "itemModel" in DataBinderMapperImpl's BR keys. */
        private const val BR_ITEM_MODEL = 2
    }
}
