/*
 * Supplies plain season strings to a PowerSpinnerView's dropdown and can scroll that dropdown to a
 * given row. The adapter remembers the RecyclerView it is attached to, so scrollToItem only has an
 * effect after the adapter has been attached to a list. Strings come in through setItems, and each
 * row shows one string with its icon kept invisible. Tapping a row passes its position to
 * notifyItemSelected, which updates the spinner text and then the listener.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.utils.smoothSnapToPosition
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

import perform.goal.android.ui.main.GoalTextView

class SeasonStringSpinnerAdapter(powerSpinnerView: PowerSpinnerView, context: Context) :
    RecyclerView.Adapter<SeasonStringSpinnerAdapter.SpinnerViewHolder>(), PowerSpinnerInterface<String> {

    private var textItems: List<String>? = null
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    private var context: Context = context
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<String>? = null
    /**
     * Null until onAttachedToRecyclerView runs; it is set from that callback so that scrolling can
     * reach the list showing these rows.
     */
    var mRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        return SpinnerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.itemView.setOnClickListener { notifyItemSelected(position) }
        val item = textItems!![position]
        holder.name.text = item
        // INVISIBLE, unlike GONE, keeps the icon's space in the row.
        holder.icon.visibility = View.INVISIBLE
    }

    inner class SpinnerViewHolder (parent: ViewGroup) :
        BaseViewHolder<SeasonContent>(parent, R.layout.season_spinner_row) {
        lateinit var name: GoalTextView
        lateinit var icon: GoalTextView
        init {
            name = itemView.findViewById(R.id.season_spinner_text)
            icon = itemView.findViewById(R.id.season_spinner_ic_down)
        }

        override fun bind(item: SeasonContent) = Unit
    }

    override fun getItemCount(): Int =  textItems!!.size

    override fun notifyItemSelected(position: Int) {
        spinnerView.notifyItemSelected(position, textItems!![position])
        this.onSpinnerItemSelectedListener?.onItemSelected(position, textItems!![position])
    }

    fun scrollToItem(position: Int){
        // Does nothing while no RecyclerView is attached; otherwise it delegates to the
        // smoothSnapToPosition extension.
        mRecyclerView?.smoothSnapToPosition(position)
    }

    override fun setItems(itemList: List<String>) {
        textItems = itemList
    }
}
