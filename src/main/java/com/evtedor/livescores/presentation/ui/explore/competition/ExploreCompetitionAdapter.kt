/*
 * Lists one area's football or basketball competitions in a RecyclerView, each row showing the
 * competition name, the area name and a favourite button. The sport's COMPETITION_INTERNATIONAL
 * entry is recognised by identity and labelled with the translated national_teams text, with no
 * favourite button. Clicks are routed by the item's runtime type to the matching
 * ExploreCompetitionListener method. setData only swaps the list, so the caller must refresh the
 * adapter afterwards.
 */
package com.evtedor.livescores.presentation.ui.explore.competition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.preferences.language.LanguageHelper

/** Competition rows of one area; the international entry reads as the area's national teams. */
class ExploreCompetitionAdapter(
    private val listener: ExploreCompetitionListener,
    private val areaContent: AreaContent,
    private val languageHelper: LanguageHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var competitions: List<Any> = emptyList()

    fun setData(data: List<Any>) {
        competitions = data
    }

    override fun getItemCount() = competitions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.explore_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = competitions[position]
        // Identity comparison: only the shared COMPETITION_INTERNATIONAL instance counts, not
        // another object that is merely equal to it.
        val international = item === CompetitionContent.COMPETITION_INTERNATIONAL || item === BasketCompetitionContent.COMPETITION_INTERNATIONAL
        val view = holder.itemView
        // The international check comes first so its label overrides the item's own name; an item
        // of neither type gets null text, which a TextView shows as empty.
        view.findViewById<TextView>(R.id.explore_club_competition_name).text = when {
            international -> languageHelper.getStrKey("national_teams")
            item is CompetitionContent -> item.name
            item is BasketCompetitionContent -> item.name
            else -> null
        }
        view.findViewById<TextView>(R.id.explore_country_name).text = areaContent.name
        view.findViewById<View>(R.id.explore_favorite).apply {
            // VISIBLE is set back explicitly because a recycled holder may have been hidden by an
            // earlier international row; GONE also frees the space.
            visibility = if (international) View.GONE else View.VISIBLE
            setOnClickListener {
                when (item) {
                    is CompetitionContent -> listener.onCompetitionFavoriteChanged(item)
                    is BasketCompetitionContent -> listener.onBasketCompetitionFavoriteChanged(item)
                }
            }
        }
        // Listeners are set on every bind so a recycled view always acts for the item now bound;
        // items of other types do nothing.
        view.setOnClickListener {
            when (item) {
                is CompetitionContent -> listener.onCompetitionClicked(item)
                is BasketCompetitionContent -> listener.onBasketCompetitionClicked(item)
            }
        }
    }
}
