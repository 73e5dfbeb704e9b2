package com.evtedor.livescores.socket.cachedevents

import javax.inject.Inject

/** The socket events kept for a match page while it is open. */
class CachedEventsUseCase @Inject constructor()
