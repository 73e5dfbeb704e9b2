/*
 * Selects how AdVideoController reacts when its ads finish or fail.
 */
package com.evtedor.livescores.presentation.videoPlayer

enum class PlayerViewType {
    ONLY_AD,
    ONLY_VIDEO,
    VIDEO_WITH_VAST;
}
