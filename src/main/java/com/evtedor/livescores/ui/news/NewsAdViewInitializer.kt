package com.evtedor.livescores.ui.news

import javax.inject.Inject

/**
 * Sets up the ad views of the news screen; the news lists carry no ad rows.
 */
class NewsAdViewInitializer @Inject constructor()
