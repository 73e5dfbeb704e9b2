/*
 * Feeds a PowerSpinnerView a list of strings. setItems stores the list, RecyclerView binds each
 * string into a form_spinner_item row, and clicking a row reports its position and string to the
 * spinner view and to any listener. The list is read with non-null assertions, so setItems must be
 * called before RecyclerView asks for the count or binds a row.
 */
package com.evtedor.registration.view.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.registration.R
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView
import perform.goal.android.ui.main.GoalTextView

class FormGenderSpinnerAdapter(override val spinnerView: PowerSpinnerView) : RecyclerView.Adapter<FormGenderSpinnerAdapter.SpinnerViewHolder>(), PowerSpinnerInterface<String> {


    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<String>? = null
    /**
     * This stays null until setItems runs.
     */
    private var items: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        return SpinnerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        // The listener captures the position at bind time, and rebinding the row replaces it.
        holder.itemView.setOnClickListener {
            notifyItemSelected(position)
        }

        // The text is set here because the holder's bind method is empty.
        holder.name.text = items!![position]
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * The spinner view is updated with the chosen string first, and then the optional listener
     * receives the same index and string.
     */
    override fun notifyItemSelected(position: Int) {
        spinnerView.notifyItemSelected(position, items!![position])
        onSpinnerItemSelectedListener?.onItemSelected(position, items!![position])
    }

    override fun setItems(itemList: List<String>) {
        this.items = itemList
    }

    inner class SpinnerViewHolder(parent: ViewGroup) : BaseViewHolder<String>(parent, R.layout.form_spinner_item) {

        /**
         * The TextView is looked up once for each holder and reused across rebinds.
         */
        var name: GoalTextView
        init {
            name = itemView.findViewById(R.id.tv_name)
        }

        override fun bind(item: String) {
        }
    }
}
