/*
 * Competition video taps: the shared VideosListener callbacks plus a tap on one video's card.
 */
package com.evtedor.livescores.presentation.ui.football.competition.video;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

public interface CompetitionVideosListener extends com.evtedor.livescores.presentation.ui.shared.video.VideosListener {
    void onVideoCardClicked(VideoContent videoContent);
}
