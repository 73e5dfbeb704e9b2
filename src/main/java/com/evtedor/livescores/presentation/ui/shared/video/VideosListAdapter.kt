/*
 * Builds the list adapter for video screens by registering delegates for video cards, section
 * items and a loading row with the inherited delegatesManager.
 */
package com.evtedor.livescores.presentation.ui.shared.video

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.more.delegate.RecyclerviewLoadingDelegate
import com.evtedor.livescores.presentation.ui.shared.video.delegate.VideoDelegate
import com.evtedor.livescores.presentation.ui.shared.video.delegate.VideoSectionDelegate
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideosOverlayListener

class VideosListAdapter : ListDelegateAdapter {

    /**
     * Takes a VideosListener, as used by VideosListFragment, and hands it to VideoDelegate
     * together with languageHelper.
     */
    constructor(mListener: VideosListener, languageHelper: LanguageHelper) {
        delegatesManager.addDelegate(VideoDelegate(mListener, languageHelper))
        delegatesManager.addDelegate(VideoSectionDelegate())
        delegatesManager.addDelegate(RecyclerviewLoadingDelegate())
    }

    /**
     * Registers the same three delegates in the same order, and differs only in handing
     * VideoDelegate a VideosOverlayListener.
     */
    constructor(mListener: VideosOverlayListener, languageHelper: LanguageHelper) {
        delegatesManager.addDelegate(VideoDelegate(mListener, languageHelper))
        delegatesManager.addDelegate(VideoSectionDelegate())
        delegatesManager.addDelegate(RecyclerviewLoadingDelegate())
    }
}
