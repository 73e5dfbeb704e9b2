/*
 * Implements BettingNavigator by turning each tap into a URL through NavigationUrlCreator and
 * handing it to UrlNavigator with the application context.
 */
package com.evtedor.livescores.navigator.betting

import android.content.Context
import com.evtedor.livescores.NavigationUrlCreator
import com.evtedor.livescores.navigator.UrlNavigator
import com.evtedor.livescores.preferences.betting.BettingHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Opens the current betting partner's site: the link built for the tap, or the partner's own link. */
class BettingPartnerNavigator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val urlNavigator: UrlNavigator,
    private val urlCreator: NavigationUrlCreator,
    private val bettingHelper: BettingHelper
) : BettingNavigator {

    /**
     * Passes the caller's context and url straight through, so unlike the two tap methods there is
     * no fallback link.
     */
    override fun navigateToUrl(context: Context?, url: String?) = urlNavigator.navigate(context, url)

    override fun navigateToBetting(data: BettingNavigatorData, placement: Int) = open(urlCreator.create(data))

    override fun navigateToEvent(event: BettingNavigatorEvent, placement: String?) = open(urlCreator.create(event))

    /**
     * A blank created URL, whether empty or whitespace only, falls back to the current partner's
     * own link; with no current partner, null goes to UrlNavigator.
     */
    private fun open(url: String) =
        urlNavigator.navigate(context, url.ifBlank { bettingHelper.currentBettingPartner?.link })
}
