/*
 * Supplies the list adapter with a delegate that claims BulletinGroupRow items and draws each as a
 * group header with a nested vertical list of its matches. The view holder fills the title and
 * time, then shows a country flag or a sport icon, builds BulletinMatchRow items, and hands them
 * to a new BulletinMatchesAdapter. The listener, realCountry and language helper given to the
 * three-argument constructor are read by every holder, because the holder is an inner class.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchStatus
import com.evtedor.livescores.databinding.BullettinBettingTitleBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinGroupRow
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinMatchRow
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener
import com.evtedor.livescores.utils.displayPlayerFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

class BulletinGroupDelegate : AdapterDelegate<List<DisplayableItem>> {

    var mBulletinBettingListener: BulletinBettingListener? = null
        private set
    private var langHelper: LanguageHelper? = null
    var realCountry: String? = null
        private set

    constructor()
    constructor(
        mBulletinBettingListener: BulletinBettingListener,
        realCountry: String,
        languageHelper: LanguageHelper
    ) {
        this.mBulletinBettingListener = mBulletinBettingListener
        langHelper = languageHelper
        this.realCountry = realCountry
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BulletinGroupRow
    }

    /**
     * The holder needs langHelper, and only the three-argument constructor sets it; with the
     * no-argument constructor the !! throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BulletinGroupVH(parent, langHelper!!)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The cast holds because isForViewType sent only BulletinGroupRow positions to this
        // delegate.
        val vh = holder as BulletinGroupVH
        vh.bind(items[position] as BulletinGroupRow)
    }

    inner class BulletinGroupVH(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<BulletinGroupRow>(parent, R.layout.bullettin_betting_title) {
        var bulletinMatchesAdapter: BulletinMatchesAdapter? = null

        private var binding: BullettinBettingTitleBinding = BullettinBettingTitleBinding.bind(itemView)

        /**
         * The title is bound first, which picks between the flag and the sport icon; the match
         * list comes next, and the right-to-left settings are applied last.
         */
        override fun bind(item: BulletinGroupRow) {
            bindTitle(item)
            buildBulletinGroupMarkets(item)
            adjustUiForLanguage()
        }

        /**
         * Views are changed only when the default locale is right-to-left; otherwise they keep
         * their current direction and gravity.
         */
        private fun adjustUiForLanguage() {
            val locale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                binding.matchCompetitionWidgetName.textDirection = View.TEXT_DIRECTION_RTL
                binding.matchCompetitionWidgetName.gravity = Gravity.CENTER_VERTICAL
                binding.tvTime.textDirection = View.TEXT_DIRECTION_RTL
                binding.tvTime.gravity = Gravity.CENTER_VERTICAL
            }
        }

        private fun bindTitle(row: BulletinGroupRow) {
            if (row.title != null) {
                binding.clTitleClub.visible()
                binding.matchCompetitionWidgetName.text = row.title
            } else
                binding.clTitleClub.gone()

            // The time is set to empty rather than skipped, so a recycled holder does not show the
            // previous row's time.
            if (row.matchDateHour != null)
                binding.tvTime.text = row.matchDateHour
            else binding.tvTime.text = ""

            // The favorites group is found by comparing the title with the localized string, and
            // its icon area is hidden. Live groups get a sport icon, and every other group gets an
            // area flag.
            when {
                row.title == context.getString(com.evtedor.livescores.ads.R.string.favorites) -> {
                    binding.rlCompetitionTitle.gone()
                }
                row.sportFilter == SportFilter.LIVE -> {
                    buildLiveHeaderIcon(row)
                }
                else -> {
                    buildHeaderIcon(row)
                }
            }
        }

        private fun buildHeaderIcon(row: BulletinGroupRow) {
            // Without an area id the whole icon area is hidden, so the header shows no flag.
            if (row.areaId != null) {
                binding.matchCompetitionWidgetFlag.displayPlayerFlag(row.areaId.toString())

                binding.rlCompetitionTitle.visible()
                binding.ivCompetitionType.gone()
                binding.matchCompetitionWidgetFlag.visible()
            } else {
                binding.rlCompetitionTitle.gone()
                binding.ivCompetitionType.gone()
                binding.matchCompetitionWidgetFlag.gone()
            }
        }

        private fun buildLiveHeaderIcon(row: BulletinGroupRow) {
            binding.rlCompetitionTitle.visible()
            binding.matchCompetitionWidgetFlag.gone()
            binding.ivCompetitionType.visible()
            val match =
                row.matches?.firstOrNull()
            match?.let {
                when (match.liveTabSportType) {
                    BulletinSportType.Soccer -> {
                        binding.ivCompetitionType.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_football_colored_filter)
                    }
                    BulletinSportType.Basketball -> {
                        binding.ivCompetitionType.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_basket_colored_filter)
                    }
                    BulletinSportType.Volleyball -> {
                        binding.ivCompetitionType.setImageResource(R.drawable.ic_volleyball_colored_filter)
                    }
                    BulletinSportType.Tennis -> {
                        binding.ivCompetitionType.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_tenis_filtered_color_filter)
                    }
                    else -> {
                    }
                }
            }
        }

        private fun buildBulletinGroupMarkets(row: BulletinGroupRow) {
            // A new adapter is created on every bind, so the previous match list is dropped and
            // not reused.
            bulletinMatchesAdapter = BulletinMatchesAdapter(
                mBulletinBettingListener,
                realCountry = realCountry,
                languageHelper = languageHelper
            )
            val bulletinOddsRv = binding.matchBettingRvOdds
            val layoutManager: LinearLayoutManager = LinearLayoutManager(bulletinOddsRv.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            bulletinOddsRv.layoutManager = layoutManager
            bulletinOddsRv.adapter = bulletinMatchesAdapter
            val items: MutableList<DisplayableItem> = ArrayList()
            row.matches?.forEachIndexed { i, match ->
                val matchDate = row.matchDateHour
                // The second, fourth and later even positions are striped: i = 0 gives 1 % 2 = 1
                // (false), and i = 1 gives 2 % 2 = 0 (true).
                val striped = (i + 1) % 2 == 0
                // The row is passed as collapsed unless its key equals the group's
                // lastExpandPositionHash, so at most the last-expanded match opens.
                val shouldScrollTo = !checkIsCollapsedMatch(row.lastExpandPositionHash, match)
                val sportType = row.sportType
                val sportFilter = row.sportFilter
                // A null status is checked as 0.
                val live = BulletinMatchStatus.isLive(match.status ?: 0)
                // With three matches, index 2 is marked last, and indices 0 and 1 get a divider.
                val showTopBorder = i == row.matches!!.size - 1
                val showBottomDivider = i != row.matches!!.size - 1
                items.add(
                    BulletinMatchRow(
                        match = match,
                        matchDateHour = matchDate,
                        isZebra = striped,
                        isCollapsed = shouldScrollTo,
                        sportType = sportType,
                        sportFilter = sportFilter,
                        nowLive = live,
                        isLastItem = showTopBorder,
                        isVisibleDivider = showBottomDivider
                    )
                )
            }
            // With null or empty matches, nothing is submitted and the nested list stays empty.
            if (items.size > 0) {
                bulletinMatchesAdapter?.submitItems(items)
                bulletinMatchesAdapter?.notifyDataSetChanged()
            }
        }

        // The match key falls back from id to uuid to mid, then to "-1".
        private fun checkIsCollapsedMatch(
            lastExpandPositionHash: String?,
            match: BulletinMatch
        ): Boolean {
            val matchHash =
                if (match.id != null) match.id?.toString() else if (match.uuid != null) match.uuid else if (match.mid != null) match.mid else "-1"

            // The key is never null, so a null lastExpandPositionHash marks every match as
            // collapsed.
            return matchHash != lastExpandPositionHash
        }
    }
}
