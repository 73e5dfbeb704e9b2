/*
 * Feeds a PowerSpinnerView's dropdown with SeasonContent entries, showing each entry's name in a
 * season_spinner_row with the row's icon view hidden. The spinner library holds this adapter, and
 * setItems supplies the seasons. The RecyclerView callbacks then create and bind the rows. A tap
 * on a row goes to notifyItemSelected, which pushes the chosen name into the spinner view and then
 * reports the position and item to any registered listener.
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

class SeasonSpinnerAdapterV3(powerSpinnerView: PowerSpinnerView, context: Context) :
    RecyclerView.Adapter<SeasonSpinnerAdapterV3.SpinnerViewHolder>(), PowerSpinnerInterface<SeasonContent> {

    private var textItems: List<String>? = null
    private var items: List<SeasonContent>? = null
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    private var context: Context = context
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<SeasonContent>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        return SpinnerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.itemView.setOnClickListener { notifyItemSelected(position) }
        // The items list must be set through setItems before the list is measured or bound; with
        // no list the !! throws.
        val item = items!![position]
        holder.name.text = item.name
        holder.icon.visibility = View.GONE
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

    override fun getItemCount(): Int =  items!!.size

    override fun notifyItemSelected(position: Int) {
        // The spinner view is updated first, so a listener that reads it sees the new selection;
        // with no listener set, only the view changes.
        spinnerView.notifyItemSelected(position, items!![position].name)
        this.onSpinnerItemSelectedListener?.onItemSelected(position, items!![position])
    }

    override fun setItems(itemList: List<SeasonContent>) {
        items = itemList
    }
}
