/*
 * A view that shows one player's heat-map image for a match, sized by the caller. The image is
 * first looked up in a shared HeatMapCacheImageContainer under the key "<mid>/p/<playerId>". If it
 * is missing, it is downloaded with Glide with Glide's own caches bypassed, then shown and saved
 * into the container, so that container is the only cache these images have.
 */
package com.evtedor.livescores.presentation.views.widget

import dagger.hilt.android.AndroidEntryPoint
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

@AndroidEntryPoint(android.widget.FrameLayout::class)
class PlayerStatsHeatMapImageWidget(context: Context) : Hilt_PlayerStatsHeatMapImageWidget(context) {
    private lateinit var ivHeatImage : AppCompatImageView

  init {
      val view = LayoutInflater.from(context).inflate(R.layout.player_stats_heatmap_image, this)
      initViews(view)
  }
    private fun initViews(view: View) {
        ivHeatImage = view.findViewById(R.id.ivHeatImage)

    }
    fun setHeatMapImage(height : Int, width:Int, playerId : String, mid : String, heatMapCacheImageContainer: HeatMapCacheImageContainer){
        ivHeatImage.let{
            var params = it.layoutParams
            // The height is reduced by one fiftieth using integer division: 1000 becomes 980,
            // while any height under 50 stays the same.
            params.height = height-height/50
            params.width = width
            it.layoutParams = params
            // If either id is empty, only the resize happens and the current image is left as it
            // is.
            if(!TextUtils.isEmpty(playerId) && !TextUtils.isEmpty(mid)){
                // Cached images are keyed by "<mid>/p/<playerId>"
                val imgDw = heatMapCacheImageContainer.getImage("$mid/p/$playerId")
                // On a cache hit the stored drawable is shown directly and no network request is
                // made.
                if (imgDw != null) {
                    ivHeatImage.setImageDrawable(heatMapCacheImageContainer.getImage("$mid/p/$playerId"))
                    "get $mid/p/$playerId"
                }
                else {
                    // A new time-based signature on each call, together with no disk or memory
                    // caching, makes Glide fetch the image fresh every time.
                    GlideApp.with(this)
                            .asDrawable()
                            .load(Utils.getPlayerHeatMapPicUrl(mid, playerId))
                            .signature(ObjectKey(System.currentTimeMillis()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                    override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?
                                    ) {
                                        ivHeatImage.setImageDrawable(resource)
                                        heatMapCacheImageContainer.saveImage("$mid/p/$playerId", resource)
                                        // Animated drawables are started here because nothing else
                                        // starts them.
                                        if (resource is Animatable) resource.start()
                                    }
                                })
                }

            }

        }
    }
}
