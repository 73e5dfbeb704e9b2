package perform.goal.android

import androidx.fragment.app.Fragment

interface NewsNavigator {
    /** Plays the video at videoUrl full screen; fragment gets the result under requestCode. */
    fun openVideoPlayer(videoUuid: String, videoUrl: String, fragment: Fragment, requestCode: Int)
}
