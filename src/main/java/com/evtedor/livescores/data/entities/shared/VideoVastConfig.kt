package com.evtedor.livescores.data.entities.shared

/** The VAST tag to play before videos of one channel. */
class VideoVastConfig(val channelId: String?, val vastUrl: String?)
