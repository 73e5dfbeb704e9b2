/*
 * Claims MatchCastCard items in a football match summary list and binds each one to a
 * MatchCastCardViewHolder. The holder gets the summary listener, the ad video controller and the
 * language helper when it is created, and the card is passed to it on every bind. All drawing,
 * playback and ad work happens in that holder.
 */
package com.evtedor.livescores.presentation.ui.shared.matchcast.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.shared.matchcast.row.MatchCastCard
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController

/** Football match summary's matchcast card; the view holder is shared with the other sports. */
class MatchCastCardDelegate(
    private val listener: MatchSummaryListener,
    private val adVideoController: AdVideoController,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is MatchCastCard

    /**
     * The third and fourth constructor arguments are passed as null here, and the listener,
     * controller and helper given to the delegate go to every holder it creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MatchCastCardViewHolder(parent, listener, null, null, adVideoController, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchCastCardViewHolder).bind(items[position] as MatchCastCard)
    }
}
