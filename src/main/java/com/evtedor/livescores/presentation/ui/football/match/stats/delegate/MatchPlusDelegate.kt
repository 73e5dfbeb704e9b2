/*
 * Renders an advanced stats row as a one-page pager: localized titles, both sides' possession as
 * labels and one bar, and three action-area percentages. A new pager adapter is built on each
 * bind, and its page reads the row captured then. The dots indicator is given a count of one to
 * match the adapter.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.databinding.ActionAreasRowBinding
import com.evtedor.livescores.databinding.MatchPlusRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.row.MatchPlusRow

/** The advanced statistics card: possession of both sides and where the play happened, in a pager. */
class MatchPlusDelegate(
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is MatchPlusRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = MatchPlusVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchPlusVH).bind(items[position] as MatchPlusRow)
    }

    private inner class MatchPlusVH(parent: ViewGroup) : BaseViewHolder<MatchPlusRow>(parent, R.layout.match_plus_row) {
        private val binding = MatchPlusRowBinding.bind(itemView)

        override fun bind(item: MatchPlusRow) {
            // A fresh adapter per bind makes the pager discard the old page and inflate one for
            // the new row.
            binding.viewPager.adapter = ActionAreasPager(item)
            binding.dotsIndicator.setCount(1)
            binding.dotsIndicator.setViewPager(binding.viewPager)
        }
    }

    private inner class ActionAreasPager(private val row: MatchPlusRow) : PagerAdapter() {
        override fun getCount() = 1

        /**
         * The page's root view is the key object, since instantiateItem returns it.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ActionAreasRowBinding.inflate(LayoutInflater.from(container.context), container, false)
            // The bar is scaled to the sum: home 58 and away 42 give max 100 and progress 58; when
            // both are 0 the max falls back to 100, so the bar shows empty.
            val total = row.homeValue + row.awayValue
            // Titles come from the language helper by the row's keys; "possession" is a fixed key.
            page.tvMatchPlusTitle.text = languageHelper.getStrKey(row.vsO5Key)
            page.tvActionAreasTitle.text = languageHelper.getStrKey(row.partnerInfoKey)
            page.statsProgressRowType.text = languageHelper.getStrKey("possession")
            page.progressLabelFirst.text = "${row.homeValue}%"
            page.progressLabelSecond.text = "${row.awayValue}%"
            page.statsProgressRowBar.max = if (total > 0) total else 100
            page.statsProgressRowBar.progress = row.homeValue
            // Missing action-area parts show as empty text.
            page.tvFirstPercent.text = row.actionAreasItem.home.orEmpty()
            page.tvSecondPercent.text = row.actionAreasItem.middle.orEmpty()
            page.tvThirdPercent.text = row.actionAreasItem.away.orEmpty()
            // The pager only gets the returned object, so the page has to be added to the
            // container here.
            container.addView(page.root)
            return page.root
        }

        /**
         * Removes the same root view instantiateItem added and returned.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
