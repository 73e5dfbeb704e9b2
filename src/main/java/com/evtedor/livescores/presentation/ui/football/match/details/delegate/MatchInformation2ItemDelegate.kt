/*
 * Fills one two-column match-information row: a label and a value, each with an icon, plus up to
 * three nationality flags. The delegate claims positions holding a MatchInformation2ItemRow,
 * creates the view holder and passes it the cast row to bind. Bind first lays out the value text
 * and flags according to itemType1. It then sets both icons, then the background and last-row
 * shadow, and finally the text direction for the default locale. Because holders are reused across
 * rows, bind writes every view it may have changed before, not only the ones the new row needs.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewMatchInformation2ItemBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType.*
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformation2ItemRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayPlayerFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.isValidContextForGlide
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import java.util.ArrayList
import java.util.Locale

class MatchInformation2ItemDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchInformation2ItemRow
    }
    override fun onCreateViewHolder(parent: ViewGroup): MatchInformation2ItemViewHolder {
        return MatchInformation2ItemViewHolder(parent)
    }

    /**
     * The cast relies on this position having matched isForViewType; a row of any other type here
     * throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items.get(position) as MatchInformation2ItemRow
        (holder as MatchInformation2ItemViewHolder).bind(item)
    }

    inner class MatchInformation2ItemViewHolder(parent: ViewGroup) : BaseViewHolder<MatchInformation2ItemRow>(parent, R.layout.cardview_match_information_2_item) {
        private val binding = CardviewMatchInformation2ItemBinding.bind(itemView)
        /**
         * Records each icon's width and height from the inflated layout before any bind changes
         * them, so setIcon can restore them; without this, a holder that once showed the 32-pixel
         * whistle would keep that size for other row types.
         */
        private val defaultIconSizes = listOf(binding.ivMatchDetailInfo2Item1, binding.ivMatchDetailInfo2Item2)
            .associateWith { it.layoutParams.width to it.layoutParams.height }

        override fun bind(item: MatchInformation2ItemRow) = with(item) {
            binding.matchDetailInfo2Item1.text = item.itemText1
            // Only a non-zero third nationality id in the referee branch sets this; it switches
            // the names from one combined line to two separate lines.
            var isValidDoubleReferees = false
            when (item.itemType1) {
                MATCH_REFEREE -> {
                    // Referee names arrive comma-separated; a third nationality means the second name gets its own line
                    val refs = ArrayList<String>()
                    // String.split always yields at least one element, so refs is never empty;
                    // names are not trimmed, so "A, B" gives "A" and " B".
                    refs.addAll(item.itemText2.split(","))
                    // A nationality id of 0 means no flag, so the flag is hidden rather than
                    // loaded; all three flags are set either way so a reused holder drops the
                    // previous row's flags.
                    if (item.itemNationalityId1 != 0) {
                        binding.matchDetailInfo2Item1Flag.visibility = View.VISIBLE
                        setFlag(binding.matchDetailInfo2Item1Flag, item.itemNationalityId1.toString())
                    } else {
                        binding.matchDetailInfo2Item1Flag.visibility = View.GONE
                    }

                    if (item.itemNationalityId2 != 0) {
                        binding.matchDetailInfo2Item2Flag.visibility = View.VISIBLE
                        setFlag(binding.matchDetailInfo2Item2Flag, item.itemNationalityId2.toString())
                    } else {
                        binding.matchDetailInfo2Item2Flag.visibility = View.GONE
                    }

                    if (item.itemNationalityId3 != 0) {
                        isValidDoubleReferees = true
                        binding.matchDetailInfo2Item3Flag.visibility = View.VISIBLE
                        setFlag(binding.matchDetailInfo2Item3Flag, item.itemNationalityId3.toString())
                    } else {
                        binding.matchDetailInfo2Item3Flag.visibility = View.GONE
                    }
                    if (refs.isNotEmpty()) {
                        // Example: with itemText2 "A,B" and itemNationalityId3 == 0 the second
                        // text reads "A - B" and the third is blank; with a non-zero third id the
                        // second reads "A" and the third reads "B"; a third or later name is never
                        // shown.
                        if (refs.size > 1) {
                            binding.matchDetailInfo2Item2.text = if (isValidDoubleReferees) refs[0] else refs[0] + " - " + refs[1]
                            if (isValidDoubleReferees) {
                                binding.matchDetailInfo2Item3.text = refs[1]
                            } else {
                                binding.matchDetailInfo2Item3.text = ""
                            }
                        } else {
                            binding.matchDetailInfo2Item2.text = refs[0]
                            binding.matchDetailInfo2Item3.text = ""
                        }
                    }
                }
                // Shows the value on a single line with at most two flags, clearing the third text
                // and flag left by an earlier referee row.
                MATCH_REFEREE_VAR -> {
                    binding.matchDetailInfo2Item2.text = item.itemText2
                    binding.matchDetailInfo2Item3.text = ""
                    binding.matchDetailInfo2Item3Flag.visibility = View.GONE
                    if (item.itemNationalityId1 != 0) {
                        binding.matchDetailInfo2Item1Flag.visibility = View.VISIBLE
                        setFlag(binding.matchDetailInfo2Item1Flag, item.itemNationalityId1.toString())
                    } else {
                        binding.matchDetailInfo2Item1Flag.visibility = View.GONE
                    }
                    if (item.itemNationalityId2 != 0) {
                        binding.matchDetailInfo2Item2Flag.visibility = View.VISIBLE
                        setFlag(binding.matchDetailInfo2Item2Flag, item.itemNationalityId2.toString())
                    } else {
                        binding.matchDetailInfo2Item2Flag.visibility = View.GONE
                    }
                }
                else -> {
                    // Other row types show no flags, so all three are hidden.
                    binding.matchDetailInfo2Item2.text = item.itemText2
                    binding.matchDetailInfo2Item3.text = ""
                    binding.matchDetailInfo2Item1Flag.visibility = View.GONE
                    binding.matchDetailInfo2Item2Flag.visibility = View.GONE
                    binding.matchDetailInfo2Item3Flag.visibility = View.GONE
                }
            }

            // Each column gets its own icon: itemType1 drives the label icon and itemType2 the
            // value icon, independent of the branch above.
            setIcon(binding.ivMatchDetailInfo2Item1, item.itemType1)
            setIcon(binding.ivMatchDetailInfo2Item2, item.itemType2)


            // isLastItem and isZebra are read from the row through with(item). The last row gets a
            // transparent container and a separate shadow view whose drawable matches the zebra
            // state; other rows hide the shadow and paint the container zebra or white.
            if (isLastItem) {
                binding.viewLastItemShadow.visible()
                binding.matchDetailInfo2ItemContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                if (isZebra) {
                    binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                binding.viewLastItemShadow.gone()
                if (isZebra) {
                    binding.matchDetailInfo2ItemContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    binding.matchDetailInfo2ItemContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }

            adjustUiForLanguage()
        }

        /**
         * Uses the device default locale, not the view's own; right-to-left locales set
         * right-to-left text direction on the value text, others set start and vertically centred
         * gravity.
         */
        private   fun adjustUiForLanguage() {
            val language = Locale.getDefault()
            if (RTLUtils.isRTL(language)) binding.matchDetailInfo2Item2.textDirection = View.TEXT_DIRECTION_RTL
            else binding.matchDetailInfo2Item2.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        private fun setIcon(img: ImageView, type: MatchInfoItemType) {
            // Restores the sizes captured at construction first, so only MATCH_REFEREE ends up at
            // 32 by 32; layout params are in pixels, not dp. Types not listed fall back to the
            // stadium icon.
            defaultIconSizes[img]?.let {
                img.layoutParams.width = it.first
                img.layoutParams.height = it.second
            }
            when (type) {
                MATCH_DATE -> img.setImageResource(R.drawable.ic_date)
                MATCH_TV -> img.setImageResource(R.drawable.ic_tv)
                MATCH_STADIUM -> img.setImageResource(R.drawable.ic_stadium)
                MATCH_REFEREE -> {
                    img.setImageResource(perform.goal.ads.base.R.drawable.ic_whistle)
                    img.layoutParams.height = 32
                    img.layoutParams.width = 32
                }
                MATCH_REFEREE_LINEMAN -> img.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_referee_flag)
                MATCH_REFEREE_VAR -> img.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_referee_var)
                MATCH_REFEREE_AVAR -> img.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_referee_avar)
                MATCH_ATTENDANCE -> img.setImageResource(R.drawable.ic_attendance)
                else -> img.setImageResource(R.drawable.ic_stadium)
            }
        }

        /**
         * Loads the flag for the nationality id only when context.isValidContextForGlide() returns
         * true; otherwise the flag view is hidden so no earlier flag stays visible.
         */
        private fun setFlag(view: ImageView, flagId: String) {
            view.visibility = View.VISIBLE
            if (context.isValidContextForGlide()) {
                view.displayPlayerFlag(flagId)
            } else {
                view.gone()
            }
        }

    }
}
