package com.evtedor.livescores.presentation.videoPlayer

import androidx.fragment.app.Fragment
import javax.inject.Inject
import perform.goal.android.NewsNavigator

/** Plays videos in VideoActivity. */
class VideoPlayerNewsNavigator @Inject constructor() : NewsNavigator {
    override fun openVideoPlayer(videoUuid: String, videoUrl: String, fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(
            VideoActivity.prepareVideoIntent(VideoActivity::class.java, fragment.context, videoUuid, "", videoUrl), requestCode
        )
    }
}
