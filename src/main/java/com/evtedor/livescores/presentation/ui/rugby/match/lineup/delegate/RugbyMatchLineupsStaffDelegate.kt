/*
 * Shows one staff row of a rugby match lineup. The delegate claims RugbyMatchLineupsStaffRow items
 * and binds the row's RugbyCoach into a holder inflated from rugby_match_lineup_staff_row. The
 * holder fills in the name, nationality flag and a circular photo loaded with Glide. It then
 * styles the row from isZebra and last in the same way as a player row: a zebra or white
 * background, or, for the last row, a transparent background with a shadow that matches the zebra
 * choice.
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
import com.evtedor.livescores.data.entities.rugby.match.RugbyCoach
import com.evtedor.livescores.databinding.RugbyMatchLineupSubPlayerRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyMatchLineupsStaffRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.displayPlayerFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

internal class RugbyMatchLineupsStaffDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is RugbyMatchLineupsStaffRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<RugbyMatchLineupsStaffRow> =
            ViewHolderPlayer(parent)

    /**
     * Both casts rely on the holder coming from onCreateViewHolder here and on the item having
     * passed isForViewType; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>
    ) {
        (holder as ViewHolderPlayer).bind(items[position] as RugbyMatchLineupsStaffRow)
    }

    private class ViewHolderPlayer(parent: ViewGroup) : BaseViewHolder<RugbyMatchLineupsStaffRow>(parent,
    R.layout.rugby_match_lineup_staff_row), View.OnClickListener {
        private val binding: RugbyMatchLineupSubPlayerRowBinding = RugbyMatchLineupSubPlayerRowBinding.bind(itemView)

        private var staffItem: RugbyCoach? = null
        private var isPreMatch: Boolean? = true



        init {
            // The whole row registers this holder as its click listener once, at creation.
            itemView.setOnClickListener(this)
        }

        override fun bind(item: RugbyMatchLineupsStaffRow) {
            staffItem = item.staff
            isPreMatch = item.isPreMatch
            // A missing coach, or an empty id or name, returns before any view is changed, so a
            // recycled holder keeps the previous row's content.
            if (item.staff != null && StringUtils.isNotNullOrEmpty(item.staff.id) && StringUtils.isNotNullOrEmpty(item.staff.name)) {
                val isZebra = item.isZebra
                setZebraColor(isZebra)
                item.staff.name?.let { displayName(it) }
                // A null nationality_id skips the flag call and leaves the image as it was.
                item.staff.nationality_id?.let { displayNationality(it) }
                loadCoachPicture(item.staff.id.toString())
                // Example: last = true and isZebra = false show the shadow with the white drawable
                // and set the container transparent, replacing the white background set by
                // setZebraColor.
                if (item.last) {
                    binding.viewLastItemShadow.visible()
                    if (isZebra) {
                        binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                    } else {
                        binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    }
                    binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                } else {
                    binding.viewLastItemShadow.gone()
                    if (isZebra) {
                        binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                    } else {
                        binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                    }
                }
            }
        }

        private fun setZebraColor(zebraTag: Boolean) = when {
            zebraTag -> {
                binding.container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            }
            else -> {
                binding.container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        private fun displayName(resName: String) {
            binding.gtvLineupPlayerRowName.text = resName
        }

        /**
         * An empty id hides the flag with invisible, so the view keeps its layout space.
         */
        private fun displayNationality(resName: String) {
            if (StringUtils.isNullOrEmpty(resName)) {
                binding.ivLineupPlayerRowNationality.invisible()
            } else {
                binding.ivLineupPlayerRowNationality.displayPlayerFlag(resName)
            }
        }

        /**
         * Uses the coach id as the end of a fixed photo address; profile_illustration shows while
         * loading and on failure, and the result is cropped to a circle and cached on disk only.
         */
        private fun loadCoachPicture(resName: String) {
            val defaultPlaceHolder = ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration)
            GlideApp.with(context)
                .load("https://media.scoreboard.example/people/" + resName)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .placeholder(defaultPlaceHolder)
                .error(defaultPlaceHolder)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivLineupPlayerRowPlayer)
        }

        override fun onClick(view: View) {
        }
    }
}
