/*
 * Draws the category filter header of the sports-on-TV list. The header has a text filter at index
 * 0 and an image filter at index 1, and either one reports its index to OnTvChannelListener when
 * tapped. The image filter is only configured when geo-restricted betting is enabled. The row's
 * selectionPosition decides which of the two is animated to a larger scale.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.delegate

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportsOnTvChannelCategoryRow
import com.evtedor.tvchannels.view.OnTvChannelListener

import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.ImageLoader

/**
 * This delegate matches SportsOnTvChannelCategoryRow items and builds one filter holder per
 * created view.
 */
class SportsOnTvChannelCategoryDelegate(private val imageLoader: ImageLoader,
                                        private val tvChannelListener: OnTvChannelListener,
                                        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                        private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items.get(position) is SportsOnTvChannelCategoryRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SportsOnTVChannelFilterViewHolder(parent, imageLoader, tvChannelListener,
                geoRestrictedFeaturesManager, languageHelper)
    }

    /**
     * The casts hold because isForViewType accepted this position and onCreateViewHolder built
     * this holder type.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SportsOnTVChannelFilterViewHolder).bind(items.get(position) as SportsOnTvChannelCategoryRow)
    }


    private class SportsOnTVChannelFilterViewHolder(parent: ViewGroup,
                                                    private val imageLoader: ImageLoader,
                                                    private val tvChannelListener: OnTvChannelListener,
                                                    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                    private val languageHelper: LanguageHelper) : BaseViewHolder<SportsOnTvChannelCategoryRow>(parent, R.layout.tv_channels_category) {

        /**
         * These views belong to this holder and are reused across binds, so every visibility and
         * scale set here persists until the next bind changes it.
         */
        private var selectionFirst = itemView.findViewById<GoalTextView>(R.id.tv_channel_category_filter_section_first)
        private var selectionSecond = itemView.findViewById<ImageView>(R.id.tv_channel_category_filter_section_second)

        override fun bind(item: SportsOnTvChannelCategoryRow) {
            selectionFirst.text = languageHelper.getStrKey("sports_on_tv")
            selectionFirst.setOnClickListener {
                tvChannelListener.onCategoryFilterSelection(0)
            }
            // When betting is disabled, setSelectionSecond is skipped, so both views keep whatever
            // visibility the layout or an earlier bind left.
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                setSelectionSecond(item.categoryFilterSecondImageUrl)
            }

            // Scaling runs on every bind, so the highlight follows selectionPosition even when the
            // row is rebound after a tap.
            selectionSelect(item.selectionPosition)
        }

        /**
         * Index 0 enlarges the text filter and index 1 enlarges the image. Any other index leaves
         * both scales as they were.
         */
        private fun selectionSelect(selectionPosition: Int) {
            when (selectionPosition) {
                0 -> {
                    viewSelection(selectionFirst, 1.15f)
                    viewSelection(selectionSecond, 1f)
                }
                1 -> {
                    viewSelection(selectionFirst, 1f)
                    viewSelection(selectionSecond, 1.15f)
                }
            }
        }

        /**
         * ViewPropertyAnimator starts by itself, so no start() call is needed. Each call animates
         * both axes to the target scale over 300 ms.
         */
        private fun viewSelection(itemSelection: View, scale: Float) {
            itemSelection.animate()
                    .scaleY(scale).scaleX(scale)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(300)
        }


        /**
         * An empty or null URL hides both filters, including the text filter, which bind had just
         * set up.
         */
        private fun setSelectionSecond(categoryFilterSecondImageUrl: String?) {
            if (!categoryFilterSecondImageUrl.isNullOrEmpty()) {
                selectionSecond.visibility = View.VISIBLE
                selectionFirst.visibility = View.VISIBLE
                // If the image fails to load, the white colour resource is shown instead.
                // Successful loads are fitted and get a 50-pixel corner radius.
                Glide.with(context)
                        .load(categoryFilterSecondImageUrl)
                        .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.color.white))
                        .fitCenter()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(50)))
                        .into(selectionSecond)

                // This listener is only attached when an image URL exists, so a hidden image
                // filter cannot report index 1.
                selectionSecond.setOnClickListener {
                    tvChannelListener.onCategoryFilterSelection(1)
                }
            } else {
                selectionSecond.visibility = View.GONE
                selectionFirst.visibility = View.GONE
            }
        }


    }

}
