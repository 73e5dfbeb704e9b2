/*
 * Shows any list as plain text rows, with the row text and the tap action given by the caller as
 * functions. setItems replaces the whole list and redraws every row. Each row is a full-width,
 * padded TextView built in code. Binding sets its text from name and a click listener that passes
 * the bound item to onClick.
 */
package com.evtedor.livescores.presentation.ui.tutorial

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A plain list of names (areas, competitions); a tap opens the named item. */
class TutorialNameAdapter<T>(private val name: (T) -> String, private val onClick: (T) -> Unit) : RecyclerView.Adapter<TutorialNameAdapter.Holder>() {
    /**
     * Empty until setItems is first called, so the list starts with no rows.
     */
    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 16 dp converted to pixels for this screen; at a display density of 2.0 that is 32 px on
        // each side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        return Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = name(item)
        // Set again on every bind, so a recycled view always reports the item it now shows, not
        // the one it showed before.
        holder.text.setOnClickListener { onClick(item) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
