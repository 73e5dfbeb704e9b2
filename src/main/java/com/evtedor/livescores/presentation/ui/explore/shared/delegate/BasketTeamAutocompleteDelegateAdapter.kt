/*
 * Binds one basketball team suggestion into a row of the search autocomplete list, using the same
 * layout as the player rows. getView reuses or inflates the row and switches it to team mode by
 * showing the crest and hiding the player picture, initials and flag. It then fills in the name,
 * header, separator, crest and star. The star's fill comes from favoriteTeamIds, which the caller
 * supplies through setFavoriteTeamUuids before rows are drawn, and taps on the star go to the
 * AutoCompleteListener.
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
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class BasketTeamAutocompleteDelegateAdapter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : AutocompleteDelegateAdapter {

    /**
     * Team uuids whose star is drawn filled; it starts empty, so until a list is set every star is
     * drawn unfilled.
     */
    private var favoriteTeamIds: List<String> = ArrayList()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        inflater: LayoutInflater,
        item: Any,
        autoCompleteListener: AutoCompleteListener
    ): View {
        val view: View
        val holder: ViewHolderTeamAutocomplete

        // With no view to recycle, the layout is inflated and its children are cached in a holder
        // on the tag; otherwise the cast expects a row made by this delegate.
        if (convertView == null) {
            view = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            holder = ViewHolderTeamAutocomplete()
            holder.category = view.findViewById(R.id.adapter_autocomplete_item_category)
            holder.clubCrest = view.findViewById(R.id.adapter_autocomplete_logo)
            holder.flag = view.findViewById(R.id.adapter_autocomplete_flag)
            holder.playerPicture = view.findViewById(R.id.adapter_autocomplete_pic_player)
            holder.playerInitial = view.findViewById(R.id.adapter_autocomplete_player_initial)
            holder.name = view.findViewById(R.id.adapter_autocomplete_club_competition_name)
            holder.favorite = view.findViewById(R.id.adapter_autocomplete_star)
            holder.favoriteImg = view.findViewById(R.id.adapter_autocomplete_fav_image)
            holder.separator = view.findViewById(R.id.adapter_autocomplete_item_separator)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolderTeamAutocomplete
        }

        if (item is ExploreSearchDto) {
            // Entries with no team content are left unbound, so the returned row keeps whatever an
            // earlier bind put in it.
            item.basketTeamContent?.let { team ->
                holder.clubCrest?.visibility = View.VISIBLE
                holder.favorite?.visibility = View.VISIBLE

                holder.playerPicture?.visibility = View.GONE
                holder.playerInitial?.visibility = View.GONE
                holder.flag?.visibility = View.GONE

                displayTeamName(holder.name, team)
                displayCategory(holder.category, item.previousSearch)
                displaySeparator(holder.category, holder.separator, item.first)
                displayTeamCrest(holder.clubCrest, team)

                // The favorite state is decided on each bind by list membership: a team uuid
                // present in favoriteTeamIds shows ic_star_fill_new, and any other uuid shows
                // ic_star_new_big.
                displayFavorite(holder.favoriteImg, favoriteTeamIds.contains(team.uuid))

                // The listener is replaced on each bind so that a recycled row reports the team it
                // shows now.
                holder.favorite?.setOnClickListener {
                    autoCompleteListener.onBasketTeamFavoriteChanged(item.basketTeamContent)
                }
            }

        }

        // A right-to-left default locale forces the name to RTL text direction.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            holder.name?.textDirection = View.TEXT_DIRECTION_RTL
        }

        return view
    }

    private fun displayTeamName(textView: GoalTextView?, team: BasketTeamContent) {
        textView?.text = team.name
    }

    private fun displayCategory(textView: GoalTextView?, previousSearch: Boolean) {
        // The header shows the recent-searches text when previousSearch is set, and popular teams
        // otherwise.
        when (previousSearch) {
            true -> textView?.text = languageHelper.getStrKey("last_searches")
            else -> textView?.text = languageHelper.getStrKey("basketball_popular_teams")
        }
    }

    private fun displayTeamCrest(imageView: ImageView?, team: BasketTeamContent) {
        imageView?.let {
            // Glide loads the crest from a URL built from the team uuid and shows crest_grey while
            // loading and on failure.
            GlideApp
                .with(context)
                .load(Utils.getBasketCrestUrl(team.uuid, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .into(imageView)
        }
    }

    private fun displayFavorite(favoriteImageView: ImageView?, favorite: Boolean) {
        when (favorite) {
            true -> setFavoriteSelected(favoriteImageView)
            else -> setFavoriteUnselected(favoriteImageView)
        }
    }

    private fun setFavoriteSelected(favoriteImageView: ImageView?) {
        favoriteImageView?.setImageResource(R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected(favoriteImageView: ImageView?) {
        favoriteImageView?.setImageResource(R.drawable.ic_star_new_big)
    }

    // Used to display separators depending on position
    private fun displaySeparator(categoryTextView: View?, separator: View?, isFirst: Boolean) {
        // The first entry of a section shows the header and hides the divider; every later entry
        // does the reverse.
        if (isFirst) {
            categoryTextView?.visibility = View.VISIBLE
            separator?.visibility = View.GONE
        } else {
            categoryTextView?.visibility = View.GONE
            separator?.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the whole list; rows already on screen keep their star until they are bound again.
     */
    fun setFavoriteTeamUuids (favoriteTeamIds: List<String>){
        this.favoriteTeamIds = favoriteTeamIds
    }

    /**
     * Holds the same fields as the player holder, since both delegates look up the same layout
     * ids.
     */
    class ViewHolderTeamAutocomplete {
        var clubCrest: ImageView ?= null
        var flag: ImageView ?= null
        var playerPicture: ImageView ?= null
        var category: GoalTextView ?= null
        var playerInitial: GoalTextView ?= null
        var name: GoalTextView ?= null
        var favorite: LinearLayout ?= null
        var favoriteImg: ImageView ?= null
        var separator: View ?= null
    }
}
