/*
 * Draws a basketball competition header in the home match list and routes its two taps to the
 * MatchesListener. Before setting the flag and title, bind sizes the title widget to the screen
 * width minus fixed margins. When a handler is given, bind reads the favourite state from it each
 * time, so a recycled header shows its own competition's star.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.basketball

import android.content.res.Resources
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchCompetitionRowV2Binding
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.utils.Utils

/** The competition headers of the basketball matches in the home list: flag, name and favourite star. */
class BasketballCompetitionDelegate(
    private val listener: MatchesListener?,
    private val favoriteHandler: BasketCompetitionFavoriteHandler?
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is BasketballCompetitionRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BasketballCompetitionRow?> = CompetitionViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CompetitionViewHolder).bind(items[position] as BasketballCompetitionRow)
    }

    private inner class CompetitionViewHolder(parent: ViewGroup) :
        BaseViewHolder<BasketballCompetitionRow?>(parent, R.layout.match_competition_row_v2) {
        private val binding = MatchCompetitionRowV2Binding.bind(itemView)

        override fun bind(item: BasketballCompetitionRow?) {
            // A null row, or a row without content, returns before anything is bound.
            val content = item?.basketCompetitionContent ?: return
            // Six fixed widths, 10+20+10+22+15+80 = 157 before each goes through
            // Utils.convertDpToPixel, are taken off the full width.
            val exterior = Utils.convertDpToPixel(10.0f) + Utils.convertDpToPixel(20.0f) + Utils.convertDpToPixel(10.0f) +
                Utils.convertDpToPixel(22.0f) + Utils.convertDpToPixel(15.0f) + Utils.convertDpToPixel(80.0f)
            // The width comes from the system display metrics, that is the whole screen, not from
            // the parent view.
            binding.competitionTitleWidget.calculateItemSizeConfigs(Resources.getSystem().displayMetrics.widthPixels - exterior)
            binding.competitionTitleWidget.setFlag(content)
            binding.competitionTitleWidget.setTitle(content.name)
            // Both listeners are optional; with a null listener, taps do nothing.
            binding.competitionTitleWidget.setOnClickListener { listener?.onBasketCompetitionClicked(content) }
            binding.ivMatchCompetitionFav.setOnClickListener { listener?.onBasketCompetitionFavClicked(content, binding.ivMatchCompetitionFav) }
            // Without a favourite handler, the star image is not set here.
            favoriteHandler?.let {
                binding.ivMatchCompetitionFav.setImageResource(
                    if (it.isBasketCompetitionFavorite(content.uuid)) R.drawable.ic_star_fill_new else R.drawable.ic_star_new_white)
            }
        }
    }
}
