/*
 * Delegate adapter for the match videos list, registering four delegates, each for its own row
 * type. Only the video card delegate receives the listener and the language helper.
 */
package com.evtedor.livescores.presentation.ui.football.match.video

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.video.delegate.VideoDelegate
import com.evtedor.livescores.presentation.ui.shared.video.delegate.VideoSectionDelegate

/** The match's videos: cards, section headers, spacers and ad banners. */
class MatchVideosAdapter(listener: MatchVideosListener, languageHelper: LanguageHelper) : ListDelegateAdapter() {

    /**
     * Registration runs once, in the constructor, before any row can be bound.
     */
    init {
        delegatesManager.addDelegate(VideoDelegate(listener, languageHelper))
        delegatesManager.addDelegate(VideoSectionDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }
}
