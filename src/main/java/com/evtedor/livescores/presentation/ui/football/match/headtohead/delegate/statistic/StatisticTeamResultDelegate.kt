/*
 * Shows one head-to-head result statistic row by passing the values of a StatisticTeamResultRow to
 * a StatisticResultWidget. The delegate claims StatisticTeamResultRow positions and creates a
 * StatisticTeamResultViewHolder, handing it the geo-restriction manager, stats listener, app
 * variants and language helper it was built with. It then binds each row through that holder. All
 * display and odds handling happens in the widget's setParams; the holder only decides which
 * percentage to pass.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.audio.player_manager.orFalse
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamResultRow
import com.evtedor.livescores.presentation.ui.football.match.stats.StatsTabListener
import com.evtedor.livescores.presentation.views.widget.StatisticResultWidget

class StatisticTeamResultDelegate(
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val listener: StatsTabListener,
    private val appVariants: AppVariants,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    protected override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticTeamResultRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticTeamResultRow> {
        return StatisticTeamResultViewHolder(
            parent,
            geoRestrictedFeaturesManager,
            listener,
            appVariants,
            languageHelper
        )
    }

    /**
     * The casts assume the adapter pairs this delegate's holder with rows for which isForViewType
     * returned true; any other pairing throws ClassCastException.
     */
    protected override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as StatisticTeamResultViewHolder).bind((items[position] as StatisticTeamResultRow))
    }

    private inner class StatisticTeamResultViewHolder(
        parent: ViewGroup,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        private val listener: StatsTabListener,
        private val appVariants: AppVariants,
        private val languageHelper: LanguageHelper
    ) :
        BaseViewHolder<StatisticTeamResultRow>(parent, R.layout.statistic_team_result) {

        /**
         * Resolved once per holder and fully reconfigured by setParams on every bind.
         */
        private var teamResultWidget: StatisticResultWidget =
            itemView.findViewById(R.id.statistic_team_result_widget)

        override fun bind(item: StatisticTeamResultRow) {
            // When value is 0, the percentage is forced to 0 whatever the row holds: value 0 with
            // percentage 40 passes 0. Any other value passes item.percentage unchanged. The
            // remaining arguments are the same in both calls, and the zebra and last-item flags
            // are passed through orFalse.
            if (item.value == 0) {
                teamResultWidget.setParams(
                    item.oddKey, item.oddValue, item.value.toString(), 0,
                    geoRestrictedFeaturesManager, listener, item.marketId,
                    item.eventId, item.selectionId, item.bettingLink, item.oddVisible, appVariants,
                    languageHelper, item.isZebra.orFalse(), item.isLastItem.orFalse()
                )
            } else {
                teamResultWidget.setParams(
                    item.oddKey, item.oddValue, item.value.toString(), item.percentage,
                    geoRestrictedFeaturesManager, listener, item.marketId,
                    item.eventId, item.selectionId, item.bettingLink, item.oddVisible,
                    appVariants, languageHelper, item.isZebra.orFalse(), item.isLastItem.orFalse()
                )
            }
        }
    }
}
