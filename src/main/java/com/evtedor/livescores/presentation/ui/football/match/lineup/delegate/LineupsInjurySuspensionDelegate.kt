/*
 * Renders each injured or suspended player row of a match lineup list inside a delegating adapter.
 * isForViewType claims LineupsInjurySuspensionRow items, onCreateViewHolder builds the holder, and
 * onBindViewHolder casts both the holder and the item before passing them to bind. The holder
 * fills the name, position, description and two stat counters from row.data, loads the player
 * picture and an icon, and forwards taps to the lineup listener with the player content. The row's
 * last flag switches between a closing shadow style and a divider style, and the default locale
 * decides the position text alignment.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.LineupInjurySuspensionRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupListener
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsInjurySuspensionRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayPlayerPicWithBorder
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import java.util.Locale

class LineupsInjurySuspensionDelegate(
    private val matchLineupListener: MatchLineupListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Only the item type at position is checked; the casts in onBindViewHolder rely on this match
     * to route the same items here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsInjurySuspensionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupsInjurySuspensionViewHolder(parent = parent,
            matchLineupListener = matchLineupListener, languageHelper = languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        viewHolder: BaseViewHolder<*>
    ) {
        (viewHolder as LineupsInjurySuspensionViewHolder).bind(items[position] as LineupsInjurySuspensionRow)
    }

    /**
     * parent is nullable in the signature but is forced with !!, so a null parent throws before
     * the layout is inflated.
     */
    private class LineupsInjurySuspensionViewHolder(
        parent: ViewGroup?,
        private val matchLineupListener: MatchLineupListener,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<LineupsInjurySuspensionRow>(
        parent!!,
        R.layout.lineup_injury_suspension_row
    ) {
        /**
         * The view binding over the inflated itemView is created once per holder and reused on
         * every rebind.
         */
        private val binding = LineupInjurySuspensionRowBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        override fun bind(item: LineupsInjurySuspensionRow) {
            item.let { row ->

                //Texts
                binding.gtvLineupInjurySuspensionRowNameTitle.text = row.data.name
                binding.gtvLineupInjurySuspensionRowName.text = "- ${row.data.position}"
                binding.gtvLineupInjurySuspensionRowDescription.text =
                    row.data.description

                // Zero is shown as a dash rather than a count: an appearance of 0 prints "-" while
                // 12 prints "12". The goals counter below follows the same rule.
                if (row.data.appearance != 0)
                    binding.gtvLineupInjurySuspensionRowPlayerNumber.text =
                        row.data.appearance.toString()
                else binding.gtvLineupInjurySuspensionRowPlayerNumber.text = "-"

                if (row.data.goals != 0) binding.gtvLineupInjurySuspensionRowGoal.text =
                    row.data.goals.toString()
                else binding.gtvLineupInjurySuspensionRowGoal.text = "-"


                //Images
                binding.ivProfileIcon.displayPlayerPicWithBorder(row.data.playerMid)

                loadIcon(iconUrl = row.data.icon)

                // The listener is replaced on each bind, so a recycled view reports the player of
                // its current row.
                binding.root.setOnClickListener { matchLineupListener.onPlayerClicked(row.data.playerContent) }

                when {
                    // Both branches set the shadow, the divider and the background, so a recycled
                    // view doesn't keep the style of its previous row.
                    row.last -> {
                        binding.viewLastItemShadow.visible()
                        binding.viewLastItemDivider.gone()
                        binding.root.setBackgroundColor(Color.TRANSPARENT)
                    }
                    else -> {
                        binding.root.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                com.evtedor.livescores.ads.R.color.DesignColorWhite
                            )
                        )
                        binding.viewLastItemShadow.gone()
                        binding.viewLastItemDivider.visible()
                    }
                }
                fixAlignmentsForLanguage()
            }
        }

        /**
         * Reads the device default Locale, not languageHelper; when RTLUtils reports
         * right-to-left, the position text aligns to the text end.
         */
        private fun fixAlignmentsForLanguage() {
            Locale.getDefault().run {
                if (RTLUtils.isRTL(this))
                    binding.gtvLineupInjurySuspensionRowName.textAlignment =
                        View.TEXT_ALIGNMENT_TEXT_END
            }
        }

        /**
         * iconUrl may be null and is passed straight to Glide; no placeholder or error drawable is
         * set for this icon.
         */
        private fun loadIcon(iconUrl: String?) {
            GlideApp.with(context)
                .load(iconUrl)
                .into(binding.ivLineupInjurySuspensionRowIcon)
        }

    }
}
