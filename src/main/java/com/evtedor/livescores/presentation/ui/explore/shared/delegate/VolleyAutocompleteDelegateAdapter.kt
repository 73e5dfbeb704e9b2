/*
 * Binds volleyball search suggestions (teams, competitions or players) into a recycled
 * autocomplete row; the `value` string passed at construction picks which of the three kinds this
 * adapter renders. getView inflates the row or reuses it, then fills in the name, the category
 * header or separator, the image loaded through Glide, and the favorite star, which it checks
 * against the id lists stored by the two setters. A tap on the star is passed to the
 * AutoCompleteListener. getView reads the favorite lists on every bind, so setting new lists
 * affects only rows bound after the change.
 */
package com.evtedor.livescores.presentation.ui.explore.shared.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayPlayerPic
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

/**
 * Rows render only when `value` is "team", "competition" or "player" and the item has the matching
 * content field. Otherwise only the text direction may change, so a recycled row keeps whatever
 * was last bound to it.
 */
class VolleyAutocompleteDelegateAdapter(private val context: Context, private val value: String, private val languageHelper: LanguageHelper) : AutocompleteDelegateAdapter {

    /**
     * Holds team uuids compared against VolleyBallTeamContent.uuid. The setter stores the caller's
     * list reference as is, so later changes the caller makes to that list show up on the next
     * bind.
     */
    private var favoriteTeamIds: MutableList<String> = ArrayList()
    /**
     * Holds competition ids, compared against VolleyballCompetitionContent.competitionId rather
     * than a uuid.
     */
    private var favoriteCompetitionIds: MutableList<String> = ArrayList()

    override fun getView(
        position: Int,
        convertView: View?,
        group: ViewGroup?,
        inflater: LayoutInflater,
        item: Any,
        autoCompleteListener: AutoCompleteListener
    ): View? {
        // Holder pattern: a new row looks up its child views once and stores them in its tag. A
        // reused row must have been created here, or the cast from its tag fails.
        var viewHolder: ViewHolderAutocomplete? = null
        val vi: View
        if (convertView == null) {
            // attachToRoot is false so the parent's layout params apply while the list itself adds
            // the row.
            vi = inflater.inflate(R.layout.adapter_autocomplete_search, group, false)
            viewHolder = ViewHolderAutocomplete()
            viewHolder.category = vi.findViewById<View>(R.id.adapter_autocomplete_item_category) as GoalTextView
            viewHolder.clubCrest = vi.findViewById<View>(R.id.adapter_autocomplete_logo) as ImageView
            viewHolder.flag = vi.findViewById<View>(R.id.adapter_autocomplete_flag) as ImageView
            viewHolder.playerPicture = vi.findViewById<View>(R.id.adapter_autocomplete_pic_player) as ImageView
            viewHolder.playerInitial = vi.findViewById<View>(R.id.adapter_autocomplete_player_initial) as GoalTextView
            viewHolder.name = vi.findViewById<View>(R.id.adapter_autocomplete_club_competition_name) as GoalTextView
            viewHolder.favorite = vi.findViewById<View>(R.id.adapter_autocomplete_star) as LinearLayout
            viewHolder.favoriteImg = vi.findViewById<View>(R.id.adapter_autocomplete_fav_image) as ImageView
            viewHolder.separator = vi.findViewById(R.id.adapter_autocomplete_item_separator)
            vi.tag = viewHolder
        } else {
            vi = convertView
            viewHolder = vi.tag as ViewHolderAutocomplete
        }

        if (item is ExploreSearchDto) {
            // The `!!` on previousSearch and first means both must be set on every team item, or
            // binding throws.
            if (item.volleyTeamContent != null && "team" == value) {
                viewHolder.clubCrest?.visibility = View.VISIBLE
                viewHolder.favorite?.visibility = View.VISIBLE
                viewHolder.playerPicture?.visibility = View.GONE
                viewHolder.playerInitial?.visibility = View.GONE
                viewHolder.flag?.visibility = View.GONE
                viewHolder.name?.text = item.volleyTeamContent.name
                displayCategory(viewHolder.category, item.previousSearch!!, "team")
                // The first item of a group shows the category header; each later item shows only
                // a separator line.
                displaySeparator(viewHolder.category, viewHolder.separator, item.first!!)
                displayTeamCrest(viewHolder.clubCrest, item.volleyTeamContent)
                displayFavorite(
                    viewHolder.favoriteImg,
                    favoriteTeamIds.contains(item.volleyTeamContent.uuid)
                )
                // The listener is set again on each bind so that a recycled row reports the item
                // it now shows, not an earlier one.
                viewHolder.favorite?.setOnClickListener {
                    autoCompleteListener.onVolleyballTeamFavoriteChanged(
                        item.volleyTeamContent
                    )
                }
            }
        }

        if (item is ExploreSearchDto) {
            // Same layout as the team branch, but the favorite match and the image both key off
            // competitionId.
            if (item.volleyCompetitionContent != null && "competition" == value) {
                viewHolder.clubCrest?.visibility = View.VISIBLE
                viewHolder.favorite?.visibility = View.VISIBLE
                viewHolder.playerPicture?.visibility = View.GONE
                viewHolder.playerInitial?.visibility = View.GONE
                viewHolder.flag?.visibility = View.GONE
                viewHolder.name?.text = item.volleyCompetitionContent.competitionName
                displayCategory(viewHolder.category, item.previousSearch!!, "competition")
                displaySeparator(viewHolder.category, viewHolder.separator, item.first!!)
                // The competition image comes from the flag URL and is circle-cropped, unlike the
                // team crest.
                displayCompetitionCrest(viewHolder.clubCrest, item.volleyCompetitionContent)
                displayFavorite(
                    viewHolder.favoriteImg,
                    favoriteCompetitionIds.contains(item.volleyCompetitionContent.competitionId)
                )

                viewHolder.favorite?.setOnClickListener {
                    autoCompleteListener.onVolleyballCompetitionFavoriteChanged(
                        item.volleyCompetitionContent
                    )
                }

            }
        }

        if (item is ExploreSearchDto) {
            // The player branch first makes the star visible like the others, then hides it at the
            // end, so players never show a favorite control.
            if (item.volleyPlayerContent != null && "player" == value) {
                viewHolder.clubCrest?.visibility = View.VISIBLE
                viewHolder.favorite?.visibility = View.VISIBLE
                viewHolder.playerPicture?.visibility = View.GONE
                viewHolder.playerInitial?.visibility = View.GONE
                viewHolder.flag?.visibility = View.GONE
                viewHolder.name?.text = item.volleyPlayerContent.name
                displayCategory(viewHolder.category, item.previousSearch!!, "player")
                displaySeparator(viewHolder.category, viewHolder.separator, item.first!!)
                // The player picture goes into the crest ImageView, not into playerPicture, which
                // stays hidden; a null uuid is passed on as an empty string.
                viewHolder.clubCrest?.displayPlayerPic(item.volleyPlayerContent.uuid ?: "")
                viewHolder.favorite?.visibility = View.GONE
            }
        }

        // Only RTL is ever set here; nothing resets the direction, which stays consistent because
        // Locale.getDefault() applies to the whole process.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            viewHolder.name?.textDirection = View.TEXT_DIRECTION_RTL
        }

        return vi
    }

    /**
     * A previous search always shows the "last searches" header, whatever the category. For
     * example, previousSearch=false with category "player" shows the popular-players key; an
     * unknown category leaves the old text in place.
     */
    private fun displayCategory(view: GoalTextView?, previousSearch: Boolean, category: String?) {
        if (previousSearch) {
            view?.text = languageHelper.getStrKey("last_searches")
        } else {
            when (category) {
                "competition" -> view?.text =
                    languageHelper.getStrKey("volleyball_popular_competitions")
                "player" -> view?.text =
                    languageHelper.getStrKey("volleyball_popular_players")
                "team" -> view?.text =
                    languageHelper.getStrKey("volleyball_popular_teams")
            }
        }
    }

    /**
     * The grey crest serves both as the placeholder while loading and as the image when loading
     * fails.
     */
    private fun displayTeamCrest(view: ImageView?, content: VolleyBallTeamContent) {
        view?.let {
            GlideApp.with(context)
                .load(Utils.getVolleyCrestUrl(content.uuid, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey)).into(it)
        }
    }

    /**
     * SIZE_ORIGINAL skips downsampling to the view size; RESOURCE caches the decoded and
     * transformed image on disk, and the memory cache stays on.
     */
    private fun displayCompetitionCrest(view: ImageView?, content: VolleyballCompetitionContent) {
        view?.let {
            GlideApp.with(context)
                .load(Utils.getFlagUrl(content.competitionId, context))
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .error(com.evtedor.livescores.ads.R.drawable.round_flag_default)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(it)
        }
    }

    /**
     * A filled star marks a favorite, and an outline star marks anything else.
     */
    private fun displayFavorite(view: ImageView?, isFavorite: Boolean) {
        if (isFavorite) {
            setFavoriteSelected(view)
        } else {
            setFavoriteUnselected(view)
        }
    }

    private fun setFavoriteSelected(view: ImageView?) {
        view?.setImageResource(R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected(view: ImageView?) {
        view?.setImageResource(R.drawable.ic_star_new_big)
    }

    /**
     * isFirst=true makes the category header visible and hides the separator; false does the
     * reverse, so each row shows exactly one of the two.
     */
    private fun displaySeparator(categoryView: View?, separatorView: View?, isFirst: Boolean) {
        isFirst.let {
            if (it) {
                categoryView?.visibility = View.VISIBLE
                separatorView?.visibility = View.GONE
            } else {
                categoryView?.visibility = View.GONE
                separatorView?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Caches child views of one row. The fields are nullable and filled only on inflation, which
     * is why every use goes through `?.`.
     */
    class ViewHolderAutocomplete {
        var category: GoalTextView? = null
        var clubCrest: ImageView? = null
        var flag: ImageView? = null
        var playerPicture: ImageView? = null
        var playerInitial: GoalTextView? = null
        var name: GoalTextView? = null
        var favorite: LinearLayout? = null
        var favoriteImg: ImageView? = null
        var separator: View? = null
    }

    /**
     * Replaces the list reference without refreshing rows; visible stars update only when rows are
     * bound again.
     */
    fun setFavoriteCompetitionUuids(favoriteCompetitionIds: MutableList<String>) {
        this.favoriteCompetitionIds = favoriteCompetitionIds
    }

    /**
     * Team counterpart of the competition setter, with the same reference-sharing and refresh
     * behavior.
     */
    fun setFavoriteTeamUuids(favoriteTeamIds: MutableList<String>) {
        this.favoriteTeamIds = favoriteTeamIds
    }
}
