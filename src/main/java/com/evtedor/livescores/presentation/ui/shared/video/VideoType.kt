/*
 * Enumerates video feeds, each paired with the feed name that is handed to the presenter.
 */
package com.evtedor.livescores.presentation.ui.shared.video

enum class VideoType(val nameFeed: String) {

    RELATED_VIDEOS("relatedvideos"),
    TOP_RATED_GOALS_VIDEOS("topratedgoals"),
    LATEST_VIDEOS("latestvideos"),
    NEWS("news"),
    UNKNOWN("");

}
