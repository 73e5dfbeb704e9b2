/*
 * Lists the teams of one competition in explore_row, showing each name and passing the tapped
 * football or basketball item unchanged to the callback.
 */
package com.evtedor.livescores.presentation.ui.explore.team

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

/** Team rows (football or basketball) of one competition; a tap opens the team. */
class ExploreTeamAdapter(private val onTeamClick: (Any) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var teams: List<Any> = emptyList()

    /**
     * Replaces the list without notifying; the fragment's showContent calls notifyDataSetChanged.
     */
    fun setData(data: List<Any>) {
        teams = data
    }

    override fun getItemCount() = teams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.explore_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val team = teams[position]
        // Items of other types get null text, which shows as empty.
        holder.itemView.findViewById<TextView>(R.id.explore_club_competition_name).text = when (team) {
            is TeamContent -> team.name
            is BasketTeamContent -> team.name
            else -> null
        }
        holder.itemView.setOnClickListener { onTeamClick(team) }
    }
}
