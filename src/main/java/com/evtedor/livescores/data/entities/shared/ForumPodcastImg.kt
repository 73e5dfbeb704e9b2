/*
 * Carries the forum podcast image as one nullable string.
 */
package com.evtedor.livescores.data.entities.shared

class ForumPodcastImg(val image: String?)
