/*
 * Adapter delegates that bind competition, team and player search rows of any sport into the
 * shared explore_row layout. The abstract base claims positions by row class, inflates the layout,
 * and binds name, tap, star visibility and star image through hooks. Each subclass unwraps the
 * row's untyped content by runtime type and sends taps to the ExploreSearchListener method for
 * that sport. Stars stay hidden unless showFavorite is set, and among players only football ones
 * can show a star.
 */
package com.evtedor.livescores.presentation.ui.explore.shared.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchListener
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExplorePlayerRow
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow

/** One search result row (explore_row): name, star when favourites apply, tap and star forwarded. */
abstract class ExploreResultDelegate<T : DisplayableItem>(
    private val rowClass: Class<T>,
    private val showFavorite: Boolean
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Returns null for content of any other type, which leaves the text empty.
     */
    abstract fun name(row: T): String?
    abstract fun isFavourite(row: T): Boolean
    abstract fun onClick(row: T)
    /**
     * A no-op by default, so the star does nothing unless a subclass forwards it.
     */
    open fun onFavoriteClick(row: T) {}
    /**
     * By default the constructor flag alone decides, whatever the row holds.
     */
    open fun hasFavorite(row: T) = showFavorite

    /**
     * Matches by runtime class through isInstance, so subclasses of the row type are claimed too.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = rowClass.isInstance(items[position])

    /**
     * Each bind resets the text, listeners, star visibility and image, so a recycled holder keeps
     * nothing from its previous row.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = object : BaseViewHolder<T>(parent, R.layout.explore_row) {
        override fun bind(model: T) {
            itemView.findViewById<TextView>(R.id.explore_club_competition_name).text = name(model)
            itemView.setOnClickListener { onClick(model) }
            val favorite = itemView.findViewById<View>(R.id.explore_favorite)
            // GONE also removes the star's space when favourites do not apply.
            favorite.visibility = if (hasFavorite(model)) View.VISIBLE else View.GONE
            favorite.setOnClickListener { onFavoriteClick(model) }
            // A filled star marks a favourite and an outline marks the rest. The flag was fixed
            // when the row was built, so the star changes only when rows are rebuilt.
            itemView.findViewById<ImageView>(R.id.explore_fav_image)
                .setImageResource(if (isFavourite(model)) R.drawable.ic_star_fill_new else R.drawable.ic_star_new_big)
        }
    }

    /**
     * The casts hold because isForViewType lets only T rows reach this delegate, and its own
     * onCreateViewHolder built the holder as a BaseViewHolder of T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<T>).bind(items[position] as T)
    }
}

/**
 * Handles football, basketball and volleyball competitions; volleyball names come from
 * competitionName.
 */
class ExploreCompetitionDelegate(
    private val listener: ExploreSearchListener,
    private val languageHelper: LanguageHelper,
    showFavorite: Boolean = false
) : ExploreResultDelegate<ExploreCompetitionRow>(ExploreCompetitionRow::class.java, showFavorite) {

    override fun name(row: ExploreCompetitionRow) = when (val c = row.competition) {
        is CompetitionContent -> c.name
        is BasketCompetitionContent -> c.name
        is VolleyballCompetitionContent -> c.competitionName
        else -> null
    }

    override fun isFavourite(row: ExploreCompetitionRow) = row.isFavourite

    override fun onClick(row: ExploreCompetitionRow) {
        // Content of any other type is ignored on tap.
        when (val c = row.competition) {
            is CompetitionContent -> listener.onCompetitionClicked(c)
            is BasketCompetitionContent -> listener.onBasketCompetitionClicked(c)
            is VolleyballCompetitionContent -> listener.onVolleyCompetitionClicked(c)
        }
    }

    override fun onFavoriteClick(row: ExploreCompetitionRow) {
        when (val c = row.competition) {
            is CompetitionContent -> listener.onFootCompetitionFavoriteChanged(c)
            is BasketCompetitionContent -> listener.onBasketCompetitionFavoriteChanged(c)
            is VolleyballCompetitionContent -> listener.onVolleyCompetitionFavoriteChanged(c)
        }
    }
}

/**
 * Uses the same per-sport dispatch as the competition delegate, for teams.
 */
class ExploreTeamDelegate(
    private val listener: ExploreSearchListener,
    private val languageHelper: LanguageHelper,
    showFavorite: Boolean = false
) : ExploreResultDelegate<ExploreTeamRow>(ExploreTeamRow::class.java, showFavorite) {

    override fun name(row: ExploreTeamRow) = when (val t = row.team) {
        is TeamContent -> t.name
        is BasketTeamContent -> t.name
        is VolleyBallTeamContent -> t.name
        else -> null
    }

    override fun isFavourite(row: ExploreTeamRow) = row.isFavourite

    override fun onClick(row: ExploreTeamRow) {
        when (val t = row.team) {
            is TeamContent -> listener.onTeamClicked(t)
            is BasketTeamContent -> listener.onBasketTeamClicked(t)
            is VolleyBallTeamContent -> listener.onVolleyTeamClicked(t)
        }
    }

    override fun onFavoriteClick(row: ExploreTeamRow) {
        when (val t = row.team) {
            is TeamContent -> listener.onFootTeamFavoriteChanged(t)
            is BasketTeamContent -> listener.onBasketTeamFavoriteChanged(t)
            is VolleyBallTeamContent -> listener.onVolleyTeamFavoriteChanged(t)
        }
    }
}

/**
 * Tapping opens a player of any of the three sports, but only football players carry a star.
 */
class ExplorePlayerDelegate(
    private val listener: ExploreSearchListener,
    showFavorite: Boolean = false
) : ExploreResultDelegate<ExplorePlayerRow>(ExplorePlayerRow::class.java, showFavorite) {

    override fun name(row: ExplorePlayerRow) = when (val p = row.player) {
        is PlayerContent -> p.name
        is BasketPlayerContent -> p.name
        is VolleyballPlayerContent -> p.name
        else -> null
    }

    override fun isFavourite(row: ExplorePlayerRow) = row.isFavourite

    /**
     * Both conditions are needed; a basketball player row never shows a star, even with
     * showFavorite true.
     */
    override fun hasFavorite(row: ExplorePlayerRow) = super.hasFavorite(row) && row.player is PlayerContent

    override fun onClick(row: ExplorePlayerRow) {
        when (val p = row.player) {
            is PlayerContent -> listener.onPlayerClicked(p)
            is BasketPlayerContent -> listener.onBasketPlayerClicked(p)
            is VolleyballPlayerContent -> listener.onVolleyPlayerClicked(p)
        }
    }

    /**
     * Non-football players are ignored here; hasFavorite already hides their star.
     */
    override fun onFavoriteClick(row: ExplorePlayerRow) {
        (row.player as? PlayerContent)?.let { listener.onPlayerFavoriteChanged(it) }
    }
}
