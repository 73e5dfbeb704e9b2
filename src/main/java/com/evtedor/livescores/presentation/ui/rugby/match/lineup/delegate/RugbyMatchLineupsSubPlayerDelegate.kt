/*
 * Renders the substitute-player rows of a rugby lineup list for a delegate-based adapter. The
 * delegate claims positions holding a RugbyMatchLineupsSubPlayerRow, creates a ViewHolderPlayer
 * over the sub-player row layout, and passes the row to its bind. bind fills the name, number,
 * nationality flag, captain badge and circular photo, but only when the lineup member is present
 * and has a non-empty id and name. It then picks the container background and the bottom shadow
 * from the row's zebra and last flags. Photos are loaded by Glide from a URL built from the player
 * id.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.rugby.match.RugbyLineupPlayer
import com.evtedor.livescores.databinding.RugbyMatchLineupSubPlayerRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyMatchLineupsSubPlayerRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.displayPlayerFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

class RugbyMatchLineupsSubPlayerDelegate :
    AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Claims only RugbyMatchLineupsSubPlayerRow items; the unchecked casts in onBindViewHolder
     * depend on this check.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyMatchLineupsSubPlayerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<out DisplayableItem> {
        return ViewHolderPlayer(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The holder is assumed to come from this delegate's onCreateViewHolder, which always
        // builds a ViewHolderPlayer.
        val vh = holder as ViewHolderPlayer
        vh.bind(items[position] as RugbyMatchLineupsSubPlayerRow)
    }

    private class ViewHolderPlayer(parent: ViewGroup) :
        BaseViewHolder<RugbyMatchLineupsSubPlayerRow>(
            parent, R.layout.rugby_match_lineup_sub_player_row
        ), View.OnClickListener {
        /**
         * Bound once per holder over the inflated itemView and reused for every row this holder
         * displays.
         */
        private val binding: RugbyMatchLineupSubPlayerRowBinding =
            RugbyMatchLineupSubPlayerRowBinding.bind(itemView)
        private var lineupItem: RugbyLineupPlayer? = null
        private var isPreMatch: Boolean? = true

        init {
            // The holder itself is the click listener for the whole row view.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
        }

        override fun bind(row: RugbyMatchLineupsSubPlayerRow) {
            lineupItem = row.lineupMember
            isPreMatch = row.isPreMatch


            // All three conditions must hold before any view is written; otherwise bind leaves the
            // views as they were.
            if (row.lineupMember != null && StringUtils.isNotNullOrEmpty(row.lineupMember.id)
                && StringUtils.isNotNullOrEmpty(row.lineupMember.name)
            ) {


                val isZebra = row.isZebra
                // Sets the base background first; for the last row the container background is
                // replaced with transparent further down so the shadow drawable shows through.
                setZebraColor(isZebra)
                row.lineupMember.name?.let { displayName(it) }
                // The number is shown in its string form.
                displayNumber(row.lineupMember.number.toString())

                // The flag view is only touched when nationality_id is non-null; an empty id is
                // handled inside displayNationality.
                row.lineupMember.nationality_id?.let { displayNationality(it) }

                loadPlayerPicture(row.lineupMember.id.toString())
                // Comparing with true counts a null captain flag as not captain.
                displayCaptain(row.lineupMember.isCaptain == true)
                // The last row shows the shadow view with a drawable that matches its zebra state,
                // and its container turns transparent.
                if (row.last) {
                    binding.viewLastItemShadow.visible()
                    if (isZebra) {
                        binding.viewLastItemShadow.setBackgroundResource(
                            R.drawable.new_last_item_shadow_zebra
                        )
                    } else {
                        binding.viewLastItemShadow.setBackgroundResource(
                            R.drawable.new_last_item_shadow_white
                        )
                    }
                    binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                } else {
                    // Every other row hides the shadow and gets the same zebra-or-white color that
                    // setZebraColor applies.
                    binding.viewLastItemShadow.gone()
                    if (isZebra) {
                        binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                    } else {
                        binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                    }
                }


            }
        }

        private fun setZebraColor(isZebra: Boolean) {
            if (isZebra) {
                binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        private fun displayNumber(number: String) {
            binding.gtvLineupPlayerRowNumber.text = number
        }

        private fun displayName(name: String) {
            binding.gtvLineupPlayerRowName.text = name
        }

        private fun displayNationality(countryCode: String) {
            // invisible hides the flag but keeps its space, so the following views do not shift.
            if (StringUtils.isNullOrEmpty(countryCode)) {
                binding.ivLineupPlayerRowNationality.invisible()
            } else {
                binding.ivLineupPlayerRowNationality.displayPlayerFlag(countryCode)
            }
        }

        private fun displayCaptain(isCaptain: Boolean) {
            // The label text is always "C"; only the visibility changes, and gone removes its
            // space from the layout.
            binding.lineupPlayerRowCaptain.text = "C"
            if (isCaptain) binding.lineupPlayerRowCaptain.visible() else binding.lineupPlayerRowCaptain.gone()
        }

        private fun loadPlayerPicture(id: String) {

            // Glide caches the transformed image on disk (RESOURCE), skips the memory cache, uses
            // the profile illustration as both placeholder and error image, and crops the result
            // to a circle.
            GlideApp.with(context)
                    .load("https://files.feeds.example/people/$id")
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivLineupPlayerRowPlayer)
        }
    }
}
