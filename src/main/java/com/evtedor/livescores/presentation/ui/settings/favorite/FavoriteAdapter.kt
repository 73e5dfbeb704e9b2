/*
 * Drives a RecyclerView of FavoriteDto rows and picks a layout from each row's type: favourite
 * items, an add row, and an explanation for any other type. Taps and swipes on items become
 * FavoritesListener calls chosen by the content's class; add-row taps and drags choose the call by
 * the row's kind. Drag positions are rebased on the first item row so that they count favourites
 * only. setData replaces the rows without notifying, so a notify call must follow it. onItemMove
 * and onItemDismiss notify their own changes and ignore positions that are not item rows.
 */
package com.evtedor.livescores.presentation.ui.settings.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.domain.dto.settings.FavoriteDto
import com.evtedor.livescores.domain.dto.settings.FavoriteDto.Kind
import com.evtedor.livescores.preferences.language.LanguageHelper
import java.util.Collections

/**
 * The favourites of one kind: explanation, the favourites (drag to reorder, swipe to remove), add
 * row. Positions given to the listener count favourites only.
 */
class FavoriteAdapter(
    private val context: Context,
    private val listener: FavoritesListener,
    private val languageHelper: LanguageHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Explanation, item and add rows in display order. Every adapter position indexes this list
     * directly.
     */
    private val rows = ArrayList<FavoriteDto>()

    /**
     * Copies the given list into rows, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun setData(data: List<FavoriteDto>) {
        rows.clear()
        rows.addAll(data)
    }

    override fun getItemCount() = rows.size

    /**
     * The row's type doubles as the view type that onCreateViewHolder and onBindViewHolder switch
     * on.
     */
    override fun getItemViewType(position: Int) = rows[position].type

    /**
     * False for out-of-range positions as well as for explanation and add rows, so drags and
     * swipes there are ignored.
     */
    fun isItem(position: Int) = position in rows.indices && rows[position].type == FavoriteDto.ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM or ADD gets the explanation layout, and it is bound the
        // same way below.
        val layout = when (viewType) {
            FavoriteDto.ITEM -> R.layout.cardview_favorite_row
            FavoriteDto.ADD -> R.layout.cardview_favorite_add
            else -> R.layout.cardview_favorite_explanation
        }
        // An anonymous holder is enough because binding looks its views up from itemView on each
        // bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val view = holder.itemView
        when (row.type) {
            FavoriteDto.ITEM -> {
                // name returns null for content of an unknown class, which leaves the name text
                // empty.
                view.findViewById<TextView>(R.id.cardview_favorite_name).text = name(row.content)
                // The row is looked up by bindingAdapterPosition at click time. A holder that has
                // moved through a drag therefore opens the favourite it now shows, not the one it
                // was first bound to.
                view.setOnClickListener { onClick(rows[holder.bindingAdapterPosition]) }
            }
            FavoriteDto.ADD -> {
                view.findViewById<TextView>(R.id.cardview_favorite_more).text = languageHelper.getStrKey(
                    when (row.kind) {
                        // Competition and player add rows have their own label keys. Every other
                        // kind, basketball and volleyball included, falls back to add_teams.
                        Kind.FOOT_COMPETITION -> "add_competitions"
                        Kind.FOOT_PLAYER -> "add_players"
                        else -> "add_teams"
                    }
                )
                view.setOnClickListener {
                    // Only the three football kinds open an add flow. A tap on an add row of any
                    // other kind does nothing.
                    when (row.kind) {
                        Kind.FOOT_TEAM -> listener.addFootTeamsClicked()
                        Kind.FOOT_COMPETITION -> listener.addFootCompetitionsClicked()
                        Kind.FOOT_PLAYER -> listener.addFootPlayerClicked()
                        else -> {}
                    }
                }
            }
            else -> view.findViewById<TextView>(R.id.cardview_favorite_explanation_text).text =
                languageHelper.getStrKey("favorites_explanation")
        }
    }

    /**
     * Volleyball competitions expose their name as competitionName. Content of any class not
     * listed yields null.
     */
    private fun name(content: Any?): String? = when (content) {
        is TeamContent -> content.name
        is CompetitionContent -> content.name
        is PlayerContent -> content.name
        is BasketTeamContent -> content.name
        is BasketCompetitionContent -> content.name
        is VolleyBallTeamContent -> content.name
        is VolleyballCompetitionContent -> content.competitionName
        else -> null
    }

    /**
     * Dispatches on the content's class. Content whose class has no branch here produces no
     * listener call.
     */
    private fun onClick(row: FavoriteDto) {
        when (val content = row.content) {
            is TeamContent -> listener.onFootTeamClicked(content)
            is CompetitionContent -> listener.onFootCompetitionClicked(content)
            is PlayerContent -> listener.onFootPlayerClicked(content)
            is BasketTeamContent -> listener.onBasketTeamClicked(content)
            is BasketCompetitionContent -> listener.onBasketCompetitionClicked(content)
            is VolleyballCompetitionContent -> listener.onVolleyCompetitionClicked(content)
        }
    }

    /**
     * Index of the first item row, or -1 when none remain. It is used both to rebase drag
     * positions and to detect that the last favourite has gone.
     */
    private fun firstItem() = rows.indexOfFirst { it.type == FavoriteDto.ITEM }

    fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Both ends must be item rows, so a favourite cannot be dragged onto the explanation or
        // add row.
        if (!isItem(fromPosition) || !isItem(toPosition)) return
        // The swap runs before the listener call, so rows[toPosition] is the moved favourite, and
        // its kind picks the callback.
        Collections.swap(rows, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // For example, with one explanation row in front, firstItem() is 1. A move from adapter
        // position 3 to 2 is then reported as 2 to 1.
        val from = fromPosition - firstItem()
        val to = toPosition - firstItem()
        when (rows[toPosition].kind) {
            Kind.FOOT_TEAM -> listener.swapFootTeamOrder(from, to)
            Kind.FOOT_COMPETITION -> listener.swapFootCompetitionOrder(from, to)
            Kind.FOOT_PLAYER -> listener.swapFootPlayerOrder(from, to)
            Kind.BASKET_TEAM -> listener.swapBasketTeamOrder(from, to)
            Kind.BASKET_COMPETITION -> listener.swapBasketCompetitionOrder(from, to)
            Kind.VOLLEY_TEAM -> listener.swapVolleyTeamOrder(from, to)
            Kind.VOLLEY_COMPETITION -> listener.swapVolleyCompetitionOrder(from, to)
        }
    }

    fun onItemDismiss(position: Int) {
        // Swipes on explanation or add rows, and on out-of-range positions, are ignored.
        if (!isItem(position)) return
        // The row is removed and notified before the listener is told, so the list already
        // reflects the removal when the callback runs.
        val row = rows.removeAt(position)
        notifyItemRemoved(position)
        when (val content = row.content) {
            is TeamContent -> listener.removeFootFavoriteTeam(content)
            is CompetitionContent -> listener.removeFootFavoriteCompetition(content)
            is PlayerContent -> listener.removeFootFavoritePlayer(content)
            is BasketTeamContent -> listener.removeBasketFavoriteTeam(content)
            is BasketCompetitionContent -> listener.removeBasketFavoriteCompetition(content)
            is VolleyBallTeamContent -> listener.removeVolleyFavoriteTeam(content)
            is VolleyballCompetitionContent -> listener.removeVolleyFavoriteCompetition(content)
        }
        // firstItem() is -1 only once no item row is left, which fires the all-removed callback
        // for the removed row's kind. Only the three football kinds and the two basketball kinds
        // have such a callback here.
        if (firstItem() < 0) when (row.kind) {
            Kind.FOOT_TEAM -> listener.onAllFootTeamRemoved()
            Kind.FOOT_COMPETITION -> listener.onAllFootCompetitionRemoved()
            Kind.FOOT_PLAYER -> listener.onAllFootPlayerRemoved()
            Kind.BASKET_TEAM -> listener.onAllBasketTeamRemoved()
            Kind.BASKET_COMPETITION -> listener.onAllBasketCompetitionRemoved()
            else -> {}
        }
    }
}
