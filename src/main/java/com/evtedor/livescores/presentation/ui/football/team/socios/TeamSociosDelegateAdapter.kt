/*
 * RecyclerView adapter that lists fan token tiles. setData keeps only the tile rows, and each bind
 * loads the tile image with Glide and sets its tap handler.
 */
package com.evtedor.livescores.presentation.ui.football.team.socios

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtedor.livescores.databinding.TeamSociosRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.socios.row.TeamSociosRow

/** The team's fan token tiles: a tap reports the vote and opens the tile's link. */
class TeamSociosDelegateAdapter(private val listener: TeamSociosListener) : RecyclerView.Adapter<TeamSociosDelegateAdapter.Holder>() {

    private var items: List<TeamSociosRow> = emptyList()

    /**
     * Items of any other type are dropped, so positions count tiles only. No notify call is made
     * here, so the list redraws only when the caller triggers it.
     */
    fun setData(data: List<DisplayableItem>) {
        items = data.filterIsInstance<TeamSociosRow>()
    }

    class Holder(val binding: TeamSociosRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TeamSociosRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        Glide.with(holder.itemView.context).load(row.imageUrl).into(holder.binding.ivTeamSociosRow)
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it gives the holder's current
            // position rather than the one it was bound at.
            listener.voteClick(holder.bindingAdapterPosition)
            // A tile with no link only reports the tap.
            if (!row.clickUrl.isNullOrEmpty()) it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(row.clickUrl)))
        }
    }
}
