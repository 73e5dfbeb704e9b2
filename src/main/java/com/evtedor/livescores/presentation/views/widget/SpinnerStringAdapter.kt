/*
 * Backs a PowerSpinnerView dropdown with a list of strings, one per default_spinner_row, with no
 * icon view. setItems stores the list that the RecyclerView callbacks read. Tapping a row sends
 * its position to notifyItemSelected, which shows that string in the spinner view and then hands
 * the position and string to any registered listener.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

import perform.goal.android.ui.main.GoalTextView

class SpinnerStringAdapter(powerSpinnerView: PowerSpinnerView, context: Context) :
    RecyclerView.Adapter<SpinnerStringAdapter.SpinnerViewHolder>(), PowerSpinnerInterface<String> {

    private var textItems: List<String>? = null
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        return SpinnerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.itemView.setOnClickListener { notifyItemSelected(position) }
        // Reads the list given to setItems; calling this before setItems throws on the !!.
        val item = textItems!![position]
        holder.name.text = item
    }

    inner class SpinnerViewHolder (parent: ViewGroup) :
        BaseViewHolder<SeasonContent>(parent, R.layout.default_spinner_row) {
        lateinit var name: GoalTextView
        init {
            // The found view is cast to GoalTextView, so the row layout's season_spinner_text view
            // must be of that type.
            name = itemView.findViewById<View>(R.id.season_spinner_text) as GoalTextView
        }

        override fun bind(item: SeasonContent) = Unit
    }

    override fun getItemCount(): Int =  textItems!!.size

    override fun notifyItemSelected(position: Int) {
        // Here the display text and the reported item are the same string.
        spinnerView.notifyItemSelected(position, textItems!![position])
        this.onSpinnerItemSelectedListener?.onItemSelected(position, textItems!![position])
    }

    override fun setItems(itemList: List<String>) {
        textItems = itemList
    }
}
