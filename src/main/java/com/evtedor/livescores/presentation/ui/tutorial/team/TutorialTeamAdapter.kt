/*
 * Shows team rows with a crest, the team name and a star that marks a favourite team, and reports
 * a tapped row through onToggle. setItems keeps only the TutorialTeamRow entries of what it is
 * given and redraws all rows. Each bind loads the crest by team id and sets a click listener bound
 * to that row.
 */
package com.evtedor.livescores.presentation.ui.tutorial.team

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.databinding.ViewTutorialTeamBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

/** Team rows with crest, name and a favourite star; a tap on a row toggles the team. */
class TutorialTeamAdapter(private val onToggle: (TutorialTeamRow) -> Unit) : RecyclerView.Adapter<TutorialTeamAdapter.Holder>() {
    private var rows: List<TutorialTeamRow> = emptyList()

    fun setItems(items: List<DisplayableItem>) {
        // Items of other types are dropped: a list of one other item and three team rows shows
        // three rows.
        rows = items.filterIsInstance<TutorialTeamRow>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewTutorialTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        val context = holder.binding.root.context
        holder.binding.tvTutorialTeamName.text = row.team.name
        holder.binding.tvTutorialFav.setImageResource(if (row.favourite) R.drawable.ic_star_fill_new else R.drawable.ic_star_new_big)
        // Glide loads the crest into the logo view from the URL that Utils.getCrestUrl builds from
        // the team id.
        GlideApp.with(context).load(Utils.getCrestUrl(row.team.id, context)).into(holder.binding.ivTutorialTeamLogo)
        // The captured row is the one bound now, so a recycled view reports the team it currently
        // shows.
        holder.binding.root.setOnClickListener { onToggle(row) }
    }

    class Holder(val binding: ViewTutorialTeamBinding) : RecyclerView.ViewHolder(binding.root)
}
