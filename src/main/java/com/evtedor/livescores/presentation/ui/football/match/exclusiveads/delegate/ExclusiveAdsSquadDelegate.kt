/*
 * Renders ExclusiveAdsSquadRow items in a delegating list adapter. isForViewType claims positions
 * that hold that row, onCreateViewHolder inflates the squad ad layout, and onBindViewHolder casts
 * both the item and the holder before binding. The holder loads the ad image with Glide. It also
 * sets a click handler that records the match and competition names through the shared analytics
 * logger, then opens the row's click URL.
 */
package com.evtedor.livescores.presentation.ui.football.match.exclusiveads.delegate

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.exclusiveads.ExclusiveAdsAnalyticsLogger
import com.evtedor.livescores.databinding.ExclusiveAdsSquadRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.exclusiveads.row.ExclusiveAdsSquadRow
import com.evtedor.livescores.utils.GlideApp

class ExclusiveAdsSquadDelegate(private val logger: ExclusiveAdsAnalyticsLogger) : AdapterDelegate<List<DisplayableItem>>() {

  override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is ExclusiveAdsSquadRow

  override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ExclusiveAdsSquadViewHolder(parent, logger)

  /**
   * This relies on the adapter calling it only for positions where isForViewType returned true,
   * since otherwise either cast throws ClassCastException.
   */
  override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, vh: BaseViewHolder<*>) {
    (items[position] as ExclusiveAdsSquadRow).run {
      (vh as ExclusiveAdsSquadViewHolder).bind(this)
    }
  }

  private class ExclusiveAdsSquadViewHolder(group: ViewGroup, private val logger: ExclusiveAdsAnalyticsLogger)
    : BaseViewHolder<ExclusiveAdsSquadRow>(group, R.layout.exclusive_ads_squad_row) {
    private val binding = ExclusiveAdsSquadRowBinding.bind(itemView)

    /**
     * The click listener is replaced on every bind, so a recycled view always reports and opens
     * the item currently bound to it.
     */
    override fun bind(item: ExclusiveAdsSquadRow) {
      loadExclusiveAdsImage(item.imageUrl)
      // Tapping the ad logs the click and opens its target URL externally
      binding.root.setOnClickListener {
        logger.clickExclusiveAdsSquad(item.matchLocalName, item.competitionLocalName)
        // ACTION_VIEW with the parsed URL lets whichever installed app handles that link open it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.clickUrl))
        context.startActivity(intent)
      }
    }

    private fun loadExclusiveAdsImage(imageUrl: String) {
      GlideApp.with(context).load(imageUrl).into(binding.ivExclusiveAdsSquad)
    }
  }
}
