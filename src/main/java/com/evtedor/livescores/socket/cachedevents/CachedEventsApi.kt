package com.evtedor.livescores.socket.cachedevents

/** The cached socket events endpoint on the onboarding host; no request of it is called yet. */
interface CachedEventsApi
