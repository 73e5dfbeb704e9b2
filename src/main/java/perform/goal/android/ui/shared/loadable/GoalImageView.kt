/*
 * Adds a Glide load to a standard image view, with the request options supplied by the caller.
 */
package perform.goal.android.ui.shared.loadable

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * An image view that loads remote images itself.
 */
class GoalImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Glide.with(this) ties the request to the view's lifecycle, and a later load into the same
     * view replaces the earlier request.
     */
    fun setImageURI(uri: Uri, options: RequestOptions) {
        Glide.with(this).load(uri).apply(options).into(this)
    }
}
