package com.evtedor.livescores.presentation.ui.shared.video.row

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A video of a list; a live one is shown in its own highlighted card. */
data class VideoRow(val videoContent: VideoContent, val isLive: Boolean) : DisplayableItem
