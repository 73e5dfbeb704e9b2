package com.evtedor.livescores.singleton

import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse

/**
 * Maps each thrown error to an empty list.
 */
internal object NewsFallback : (Throwable) -> List<SlideNewsResponse> {
    /**
     * The throwable is discarded, so a failure looks like having no news.
     */
    override fun invoke(throwable: Throwable) = emptyList<SlideNewsResponse>()
}
