package perform.goal.android.ui.shared.avatar

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads avatars cropped to a circle. A missing URL clears the view.
 */
class GlideRoundImageLoader : ImageUrlLoader {
    override fun load(context: Context, url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }
}
