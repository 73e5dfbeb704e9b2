/*
 * Loads card images with Glide. In loadImage, an empty URI string loads the error drawable
 * directly. Any other URI loads with a placeholder while loading and the error drawable on
 * failure. Both requests are then center-cropped without animation into the view. loadImageURL
 * loads a string URL as it is, with no placeholder, error image or crop.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget
import com.evtedor.goal.view.common.R
import javax.inject.Inject

open class GlideImageLoader @Inject constructor() : ImageLoader {

    override fun loadImage(context: Context, imageUri: Uri, imageView: ImageView) {

        val requestBuilder = if (imageUri.toString() == "") {
            errorImageRequest(context)
        } else {
            imageRequest(context, imageUri)
        }

        requestBuilder?.applyToImageView(imageView)
    }

    override fun loadImageURL(context: Context, imageUri: String, imageView: ImageView) {
        Glide.with(context)
                .load(imageUri)
                .into(imageView)
    }

    /**
     * Shared by both loadImage branches, so the error-only request and the normal request are
     * cropped and shown the same way.
     */
    private fun RequestBuilder<Drawable>.applyToImageView(imageView: ImageView): ViewTarget<ImageView, Drawable> {
        return this
                .centerCrop()
                .dontAnimate()
                .into(imageView)
    }

    private fun imageRequest(context: Context, imageUri: Uri): RequestBuilder<Drawable> {
        return Glide.with(context)
                .load(imageUri)
                .placeholder(R.drawable.card_image_placeholder)
                .error(R.drawable.card_image_error)
    }

    private fun errorImageRequest(context: Context): RequestBuilder<Drawable> {
        return Glide.with(context).load(R.drawable.card_image_error)
    }
}
