/*
 * Shows one team's heat map image for a match period and sizes the image view from the given
 * dimensions. setHeatMapImage builds a key from the match id, team id and period. It takes the
 * drawable from the shared HeatMapCacheImageContainer when one is stored there, and otherwise
 * downloads it with Glide and saves the result in that container. requestedHeatMapKey holds the
 * key of the latest request, so a slower earlier download cannot replace a newer image.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose base class extends FrameLayout; the heatmap_image layout is inflated
 * straight into this view.
 */
@AndroidEntryPoint(android.widget.FrameLayout::class)
class HeatMapImageWidget constructor(context: Context) :
    Hilt_HeatMapImageWidget(context) {
    private lateinit var ivHeatImage: AppCompatImageView

    private fun initViews(view: View) {
        ivHeatImage = view.findViewById(R.id.ivHeatImage)
    }

    var lastSelectedPeriod: String

    /**
     * Key of the most recent request, checked in onResourceReady to skip showing results of
     * superseded loads; it is left unchanged when mid or teamId is empty.
     */
    private var requestedHeatMapKey = ""

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.heatmap_image, this)
        initViews(view)
        lastSelectedPeriod = ""
    }

    fun setHeatMapImage(
        height: Int,
        width: Int,
        mid: String,
        teamId: String,
        selectedTab: String,
        heatMapCacheImageContainer: HeatMapCacheImageContainer
    ) {
        val params = ivHeatImage.layoutParams
        // Shrinks the height by one fiftieth using integer division, so 1000 becomes 980 while any
        // height under 50 is kept whole.
        params.height = height - height / 50
        params.width = width
        ivHeatImage.layoutParams = params
        // Maps the selected tab to the period id used in the heat map URL and cache key
        val selectedPeriod = when (selectedTab) {
            "1" -> "1"
            "2" -> "3"
            "3" -> "5"
            else -> "0"
        }
        // Without both ids nothing is loaded, and the view keeps whatever drawable it already had.
        if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(teamId)) {
            requestedHeatMapKey = "${mid}/${teamId}/${selectedPeriod}"
            // Cache keys follow mid/teamId/period, so tab "2" for match 10 and team 7 gives the
            // key 10/7/3.
            if (heatMapCacheImageContainer.getImage("${mid}/${teamId}/${selectedPeriod}") != null) {
                ivHeatImage.setImageDrawable(
                    heatMapCacheImageContainer.getImage(
                        "${mid}/${teamId}/${selectedPeriod}"
                    )
                )
                "get ${mid}/${teamId}/${selectedPeriod}"
            } else {
                // A time-based signature together with disabled disk and memory caches makes Glide
                // fetch afresh on every call, so reuse comes only from the container.
                GlideApp.with(this)
                    .asDrawable()
                    .load(Utils.getMatchHeatMapPicUrl(mid, teamId, selectedPeriod))
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(object : CustomTarget<Drawable>() {
                        // There is nothing to release here, so the view keeps its last drawable
                        // when the request is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The drawable is shown only if no newer call has changed the
                            // requested key in the meantime, but the cache is filled either way.
                            if (requestedHeatMapKey == "${mid}/${teamId}/${selectedPeriod}") {
                                ivHeatImage.setImageDrawable(resource)
                            }
                            heatMapCacheImageContainer.saveImage(
                                "${mid}/${teamId}/${selectedPeriod}",
                                resource
                            )
                            "onResourceReady: ${Utils.getMatchHeatMapPicUrl(mid, teamId, selectedPeriod)}"
                            // A custom target does not start animated drawables on its own, so the
                            // animation is started here.
                            if (resource is Animatable) {
                                resource.start()
                            }
                        }

                    })
            }
        }

    }
}
