package perform.goal.android.ui.shared

import javax.inject.Inject

/**
 * The image loader screens inject by class: Glide with the card placeholder and error images.
 */
class DefaultImageLoader @Inject constructor() : GlideImageLoader()
