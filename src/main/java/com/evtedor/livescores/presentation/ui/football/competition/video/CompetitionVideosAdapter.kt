/*
 * Builds the list adapter for the competition videos tab by registering one delegate per row kind:
 * video cards, video sections, a loading row, an empty row and ad banners.
 */
package com.evtedor.livescores.presentation.ui.football.competition.video

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.more.delegate.RecyclerviewLoadingDelegate
import com.evtedor.livescores.presentation.ui.shared.video.delegate.VideoDelegate
import com.evtedor.livescores.presentation.ui.shared.video.delegate.VideoSectionDelegate

class CompetitionVideosAdapter(mListener: CompetitionVideosListener, languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        // Only the video delegate gets the listener and language helper, and the fragment passes
        // itself as that listener, so card clicks reach its onVideoCardClicked.
        delegatesManager.addDelegate(VideoDelegate(mListener, languageHelper))
        delegatesManager.addDelegate(VideoSectionDelegate())
        delegatesManager.addDelegate(RecyclerviewLoadingDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }
}
