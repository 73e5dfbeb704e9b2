package com.evtedor.livescores.presentation.ui.football.match.video

import com.evtedor.livescores.presentation.ui.shared.video.VideosListener

/** The match page's videos tab: a tap on a video card. */
interface MatchVideosListener : VideosListener
