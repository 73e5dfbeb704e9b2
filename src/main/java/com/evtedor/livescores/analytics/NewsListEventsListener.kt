package com.evtedor.livescores.analytics

import javax.inject.Inject

/**
 * Receives the events of the news and video lists; the lists report none yet.
 */
class NewsListEventsListener @Inject constructor()
