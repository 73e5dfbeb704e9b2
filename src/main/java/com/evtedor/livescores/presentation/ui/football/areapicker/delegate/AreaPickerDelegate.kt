/*
 * Renders each AreaPickerRow as a row with a flag, an area name, match and live counts, and a
 * selected/unselected icon pair. The adapter uses isForViewType to pick items by type,
 * onCreateViewHolder to build a holder that keeps the AreaPickerListener and LanguageHelper, and
 * onBindViewHolder to hand that holder its row. Selection state is kept on the AreaPickerRow
 * itself, so a rebind restores it. A click flips that flag, swaps the icons and reports the area,
 * its new state and the position to the listener.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker.delegate

import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.areapicker.AreaPickerListener
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerRow
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

internal class AreaPickerDelegate(private val mListener: AreaPickerListener, private val languageHelper:LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Claims a position by item type alone, so every AreaPickerRow in the list is handled here
        // whatever its content.
        return items[position] is AreaPickerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<out DisplayableItem> {
        return MatchRegionHeaderViewHolder(parent, mListener,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchRegionHeaderViewHolder).bind(items[position] as AreaPickerRow)
    }

    /**
     * AreaPickerRow ViewHolder
     */
    private inner class MatchRegionHeaderViewHolder internal constructor(group: ViewGroup, private val mListener: AreaPickerListener?, private val languageHelper:LanguageHelper
    ) : BaseViewHolder<AreaPickerRow>(group, R.layout.area_picker_row) {

        private val flag: ImageView = itemView.findViewById(R.id.area_picker_iv_flag)
        private val area: GoalTextView = itemView.findViewById(R.id.area_picker_area_name)
        private val ivSelectedArea: ImageView = itemView.findViewById(R.id.area_picker_selected)
        private val ivUnSelectedArea: ImageView = itemView.findViewById(R.id.area_picker_unselected)
        private val matchesSize: GoalTextView = itemView.findViewById(R.id.area_picker_match_size)

        private val liveMatchesSize: GoalTextView = itemView.findViewById(R.id.area_picker_live_match_size)
        private var areaContent: AreaContent? = null
        private var item:AreaPickerRow?=null

        /**
         * Steps run in a fixed order: counts and flag first, then an already selected row is
         * reported and its icons set, and click listeners last, so the listeners act on the newly
         * stored item and areaContent.
         */
        override fun bind(item: AreaPickerRow) {
            /**
             * Keeps this row's view bound to its own item so the selection
             * state is not carried over to other rows while scrolling
             */
            setIsRecyclable(false)
            this.item=item

            item?.let {
                // When areaContent is null, none of the setters below run, so the views and the
                // areaContent field keep their earlier values.
                item?.areaContent?.let { content ->
                    areaContent = content
                    setCountTexts()
                    setLeagueFlag()
                    initSelectedItems()
                    toggleLeagueSelection()
                    setupItemClickListeners()
                }
            }

        }

        /**
         * A row that is already marked selected goes through selectArea, so each bind of such a
         * row calls selectedLeague with true again.
         */
        private fun initSelectedItems() {
            item?.let {
                if(it.isSelected){
                    selectArea()
                }
            }
        }

        private fun setCountTexts() {
            matchesSize.text = item?.matchCount.toString()

            // A live count of zero shows an empty label rather than "0"; for example, liveCount 3
            // shows "3".
            liveMatchesSize.text= if(item?.liveCount == 0){
                ""
            } else {
                item?.liveCount?.toString()
            }
        }

        /**
         * Exactly one of the two icons is visible, chosen from item.isSelected; a null item counts
         * as unselected.
         */
        private fun toggleLeagueSelection() {

            if (item?.isSelected == true) {
                gone(ivUnSelectedArea)
                visible(ivSelectedArea)
            } else {
                visible(ivUnSelectedArea)
                gone(ivSelectedArea)
            }
        }

        private fun setLeagueFlag() {
            // AreaContent.EMPTY_AREA gets a globe icon and the translated "all" label instead of
            // an area name and flag.
            if (areaContent == AreaContent.EMPTY_AREA) {
                flag.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_globe_new)
                area.text = languageHelper.getStrKey("all")

            } else {
                area.text = areaContent?.name ?: ""
                flag.displayFlag(areaContent?.uuid ?: "")
            }
        }

        private fun setupItemClickListeners() {
            // The row and both icons share one toggle, so a tap anywhere on the row has the same
            // effect.
            itemView.setOnClickListener { selectOrUnselectArea() }
            ivUnSelectedArea.setOnClickListener { selectOrUnselectArea() }
            ivSelectedArea.setOnClickListener { selectOrUnselectArea() }
        }

        private fun selectOrUnselectArea() {
            // At adapter position 2, a click only asks the listener to refresh and returns without
            // changing the selection or the icons.
            if(bindingAdapterPosition == 2){
                mListener?.refreshSelectedLeague()
                return
            }

            if(item?.isSelected == true){
                unSelectArea()
            }else{
                selectArea()
            }
        }

        /**
         * The row flag is updated before the icons are redrawn, so toggleLeagueSelection reads the
         * new state; then areaContent, true and the current adapter position are passed to the
         * listener.
         */
        private fun selectArea() {
            item?.isSelected=true
            toggleLeagueSelection()
            mListener?.selectedLeague(areaContent!!, true, adapterPosition)
        }

        private fun unSelectArea() {
            item?.isSelected=false
            toggleLeagueSelection()
            mListener?.selectedLeague(areaContent!!, false, adapterPosition)
        }
    }
}
