/*
 * Shows a finite list of live facts as a near-endless one. The item count is Int.MAX_VALUE
 * whenever the list is non-empty, and each adapter position wraps back onto the list with a
 * modulo, so the facts repeat as the user scrolls.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.entities.football.match.LiveFactModel
import com.evtedor.livescores.databinding.ItemLiveFactBinding

/**
 * Adapter cycling endlessly through the given live facts.
 */
class LiveFactRecyclerAdapter(private val items: List<LiveFactModel>) : RecyclerView.Adapter<LiveFactRecyclerAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_live_fact, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three facts, position 7 gives 7 % 3 = 1, which is the second fact.
        val correctPosition = position % items.size
        holder.bind(items[correctPosition])
    }

    override fun getItemCount(): Int {
        // An empty list reports zero items, so onBindViewHolder never runs and the modulo never
        // divides by zero.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemLiveFactBinding.bind(itemView)

        fun bind(item: LiveFactModel) {
            binding.tvFact.text = "- ${item.fact}"
        }
    }
}
