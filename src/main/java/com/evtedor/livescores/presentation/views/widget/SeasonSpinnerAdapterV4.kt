/*
 * Feeds a PowerSpinnerView's dropdown with SeasonContent entries, inflating
 * basket_match_spinner_item rows that must still contain the season_spinner_text and
 * season_spinner_ic_down ids looked up below. Seasons arrive through setItems, and each row shows
 * its season's name with the icon hidden. A tap forwards the row's position to notifyItemSelected,
 * which updates the spinner's text and then calls any listener with the full SeasonContent.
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

class SeasonSpinnerAdapterV4(powerSpinnerView: PowerSpinnerView, context: Context) :
    RecyclerView.Adapter<SeasonSpinnerAdapterV4.SpinnerViewHolder>(), PowerSpinnerInterface<SeasonContent> {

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
        val item = items!![position]
        holder.name.text = item.name
        // GONE hides the icon and also frees the space it took in the row.
        holder.icon.visibility = View.GONE
    }

    inner class SpinnerViewHolder (parent: ViewGroup) :
        BaseViewHolder<SeasonContent>(parent, R.layout.basket_match_spinner_item) {
        lateinit var name: GoalTextView
        lateinit var icon: GoalTextView
        init {
            name = itemView.findViewById(R.id.season_spinner_text)
            icon = itemView.findViewById(R.id.season_spinner_ic_down)
        }

        /**
         * bind is overridden as a no-op; all row content is set in onBindViewHolder instead.
         */
        override fun bind(item: SeasonContent) = Unit
    }

    override fun getItemCount(): Int =  items!!.size

    override fun notifyItemSelected(position: Int) {
        // Throws if setItems has not been called. The spinner view gets the index and display name
        // before the listener receives the full SeasonContent.
        spinnerView.notifyItemSelected(position, items!![position].name)
        this.onSpinnerItemSelectedListener?.onItemSelected(position, items!![position])
    }

    override fun setItems(itemList: List<SeasonContent>) {
        items = itemList
    }
}
