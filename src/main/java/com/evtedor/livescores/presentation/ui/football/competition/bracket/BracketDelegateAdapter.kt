/*
 * Sets up the bracket screen's list adapter by registering six item delegates on the inherited
 * delegates manager while the adapter is being built: one ad banner, four match layouts and one
 * sponsor row.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate.BracketMatch1Delegate
import com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate.BracketMatch2Delegate
import com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate.BracketMatch4Delegate
import com.evtedor.livescores.presentation.ui.football.competition.bracket.delegate.BracketMatchFinalDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.BracketSponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.BracketSponsorDelegate
import com.evtedor.livescores.tournament.bracket.BracketClickListener

class BracketDelegateAdapter(bracketClickListener : BracketClickListener, sponsorListener: BracketSponsorListener) : ListDelegateAdapter() {
    init {
        // One click listener instance goes to all four match delegates, so a match tap reaches the
        // same handler whatever layout shows it; the ad banner delegate gets no listener.
        delegatesManager.run {
            addDelegate(AdsBannerDelegate())
            addDelegate(BracketMatch1Delegate(bracketClickListener))
            addDelegate(BracketMatch2Delegate(bracketClickListener))
            addDelegate(BracketMatch4Delegate(bracketClickListener))
            addDelegate(BracketMatchFinalDelegate(bracketClickListener))
            addDelegate(BracketSponsorDelegate(sponsorListener))
        }
    }
}
