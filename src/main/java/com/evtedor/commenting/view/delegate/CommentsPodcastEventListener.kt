/*
 * Callbacks for a podcast promo: the image tapped, with its URL, and play.
 */
package com.evtedor.commenting.view.delegate

interface CommentsPodcastEventListener {
    fun onPodcastPromoImageClicked(url: String)
    fun onPodcastPlay()
}
