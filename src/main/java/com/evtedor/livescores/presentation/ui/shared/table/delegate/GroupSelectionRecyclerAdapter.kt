/*
 * Shows the groups of a table as selectable items and marks the selected one by its background.
 * The adapter changes isSelected on the items it was given and tracks the selected index in
 * selectedItemPosition. After each change it redraws every row and then calls the optional
 * listener. Selection can come from a tap or from selectNext and selectPrevious, which step the
 * index by one within the list's bounds.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.databinding.ItemGroupSelectionBinding
import com.evtedor.livescores.domain.capabilities.football.table.TableGroupSelectionContent

class GroupSelectionRecyclerAdapter(
    val items: List<TableGroupSelectionContent>, val context: Context
) : RecyclerView.Adapter<GroupSelectionRecyclerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGroupSelectionBinding.bind(itemView)

        fun bind(item: TableGroupSelectionContent) {
            with(binding) {
                tvDisplayGroupName.text = item.displayName

                // Selection shows only through the background drawable; the text colour below is
                // the same in both states.
                if(item.isSelected){
                    tvDisplayGroupName.setBackgroundResource(R.drawable.tab_layout_selected_tab)
                }else{
                    tvDisplayGroupName.setBackgroundResource(R.drawable.tab_layout_unselected_tab_new)
                }

                tvDisplayGroupName.setTextColor(ContextCompat.getColor(itemView.context, R.color.table_group_selection_selected_text_color))
            }
        }

    }

    private var itemSelectedListener: ((TableGroupSelectionContent, Int, String, String) -> Unit)? = null
    /**
     * Starts at the first item flagged selected, or -1 when none is. In that case selectNext moves
     * to index 0 and selectPrevious does nothing.
     */
    private var selectedItemPosition: Int = items.indexOfFirst { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_selection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The click handler captures the position at bind time, and a new handler is set on every
        // bind.
        holder.itemView.setOnClickListener {
            changeSelected(position, item.mId, item.roundMid)
        }
    }

    private fun changeSelected(position: Int, mId: String, roundMid:String) {
        // Tapping the group that is already selected is ignored, so the listener fires only on a
        // real change.
        if (items[position].isSelected) return

        // All flags are cleared first so that only the chosen item stays selected. The whole list
        // is then redrawn because both the old and the new item change appearance.
        items.forEach {
            it.isSelected = false
        }
        items[position].isSelected = true
        selectedItemPosition = position
        notifyDataSetChanged()

        // The listener runs after the redraw and receives the item, its index and its two
        // identifiers.
        itemSelectedListener?.invoke(items[position], position, mId, roundMid)
    }

    fun selectNext(groups:List<TableGroupSelectionContent>) {
        // Bounds are checked against items, while the identifiers come from groups at the same
        // index. For example, from index 2 of five items it selects index 3 using groups[3].
        if (selectedItemPosition < items.size - 1) {
            changeSelected(selectedItemPosition + 1,groups.get(selectedItemPosition + 1).mId,groups.get(selectedItemPosition+1).roundMid)
        }
    }

    fun selectPrevious(groups:List<TableGroupSelectionContent>) {
        if (selectedItemPosition > 0) {
            changeSelected(selectedItemPosition - 1,groups.get(selectedItemPosition-1).mId,groups.get(selectedItemPosition-1).roundMid)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setItemSelectedListener(listener: (TableGroupSelectionContent, Int, String, String) -> Unit) {
        itemSelectedListener = listener
    }
}
