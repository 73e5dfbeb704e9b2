/*
 * Builds one row of a search autocomplete list for a football player result, reusing recycled rows
 * through a holder stored in the view's tag. getView inflates or reuses the row. When the item is
 * an ExploreSearchDto that carries player content, it switches the shared layout into player mode
 * and fills each part through the display helpers. Initials come from getFirstLetters, the photo
 * loads through Glide, and a tap on the star row goes to the listener.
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
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class FootPlayerAutocompleteDelegateAdapter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : AutocompleteDelegateAdapter {

    /**
     * Takes the first character of each word after deleting dots and commas and turning hyphens
     * into spaces. For example, "Jean-Pierre O.Smith" becomes "Jean Pierre OSmith" and yields
     * "JPO". A null or empty name gives an empty string.
     */
    private fun getFirstLetters(name: String?): String {
        var initials = ""
        if (name != null && name.isNotEmpty()) {
            val resultName = StringBuilder()
            var namePreparation = name
            //Delete . and ,
            namePreparation = Regex("[.,]").replace(namePreparation, "")
            //Replace - with a space
            namePreparation = Regex("[-]").replace(namePreparation, " ")
            //Split the name with any number of spaces, tabs and break line
            val formattedName = namePreparation.split(Regex("\\s+"))
                .dropLastWhile { it.isEmpty() }
            for (format in formattedName) {
                if (format.isNotEmpty())
                    resultName.append(format[0])
            }
            initials = resultName.toString()
        }
        return initials
    }

    /**
     * Caches the row's child views so a recycled row is bound without repeating findViewById; the
     * fields stay null until getView fills them on inflation.
     */
    class ViewHolderPlayerAutocomplete {
        var name: GoalTextView? = null
        var playerPicture: ImageView? = null
        var playerInitial: GoalTextView? = null
        var clubCrest: ImageView? = null
        var flag: ImageView? = null
        var category: GoalTextView? = null
        var separator: View? = null
        var favorite: LinearLayout? = null
        var favoriteImg: ImageView? = null
    }

    override fun getView(
        position: Int,
        convertView: View?,
        group: ViewGroup?,
        inflater: LayoutInflater,
        item: Any,
        autoCompleteListener: AutoCompleteListener
    ): View {

        // A fresh holder is kept only when a new row is inflated; a recycled row swaps it for the
        // holder already stored in its tag.
        var viewHolder = ViewHolderPlayerAutocomplete()

        var view = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_autocomplete_search, group, false)
            viewHolder.category =
                view.findViewById(R.id.adapter_autocomplete_item_category)
            viewHolder.clubCrest = view.findViewById(R.id.adapter_autocomplete_logo)
            viewHolder.flag = view.findViewById(R.id.adapter_autocomplete_flag)
            viewHolder.playerPicture = view.findViewById(R.id.adapter_autocomplete_pic_player)
            viewHolder.playerInitial = view.findViewById(R.id.adapter_autocomplete_player_initial)
            viewHolder.name = view.findViewById(R.id.adapter_autocomplete_club_competition_name)
            viewHolder.favorite = view.findViewById(R.id.adapter_autocomplete_star)
            viewHolder.favoriteImg = view.findViewById(R.id.adapter_autocomplete_fav_image)
            viewHolder.separator =
                view.findViewById(R.id.adapter_autocomplete_item_separator)
            view.tag = viewHolder
        } else {
            // Requires that the recycled row was inflated by this adapter; a tag holding any other
            // type makes this cast throw.
            viewHolder = view.tag as ViewHolderPlayerAutocomplete
        }
        // Items of other types, or a dto without player content, leave a recycled row showing what
        // it displayed before.
        if (item is ExploreSearchDto) {
            val exploreSearchDto: ExploreSearchDto = (item)
            if (exploreSearchDto.playerContent != null) {
                // Every visibility is set on each bind because the layout also serves other result
                // kinds, and a recycled row may still be in another mode.
                viewHolder.clubCrest?.visibility = View.GONE
                viewHolder.favorite?.visibility = View.VISIBLE
                viewHolder.flag?.visibility = View.GONE
                viewHolder.playerInitial?.visibility = View.VISIBLE
                viewHolder.playerPicture?.visibility = View.VISIBLE
                displayCategory(viewHolder.category, exploreSearchDto.previousSearch)
                displayPlayerName(viewHolder.name, exploreSearchDto.playerContent)
                displayPlayerInitial(viewHolder.playerInitial, exploreSearchDto.playerContent)
                displayPlayerPicture(viewHolder.playerPicture, exploreSearchDto.playerContent)
                displaySeparator(
                    viewHolder.category,
                    viewHolder.separator,
                    exploreSearchDto.first
                )
                // The listener is replaced on each bind so that a recycled row reports the player
                // it currently shows.
                viewHolder.favorite?.setOnClickListener {
                    autoCompleteListener.onPlayerFavoriteChanged(item.playerContent)
                }
            }
        }

        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            viewHolder.name?.setTextDirection(View.TEXT_DIRECTION_RTL)
        }
        return view
    }

    private fun displayPlayerName(name: GoalTextView?, playerContent: PlayerContent) {
        name?.text = playerContent.name
    }

    private fun displayPlayerInitial(initial: GoalTextView?, playerContent: PlayerContent) {
        initial?.text = getFirstLetters(playerContent.name)
    }

    private fun displayPlayerPicture(pic: ImageView?, playerContent: PlayerContent) {
        pic?.let {
            // Loads with the adapter's context; the same drawable shows while loading and when the
            // request fails.
            GlideApp.with(context)
                .load(Utils.getPlayerPicUrl(playerContent.id, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                .into(pic)
        }
    }

    private fun displayCategory(category: GoalTextView?, previousSearch: Boolean) {
        if (previousSearch) {
            category?.text = languageHelper.getStrKey("last_searches")
        } else {
            category?.text = languageHelper.getStrKey("football_popular_players")
        }
    }

    /**
     * The first item of a group shows the category header and hides the separator; every later
     * item hides the header and shows the separator line.
     */
    private fun displaySeparator(category: View?, separator: View?, first: Boolean) {
        if (first) {
            category?.visibility = View.VISIBLE
            separator?.visibility = View.GONE
        } else {
            category?.visibility = View.GONE
            separator?.visibility = View.VISIBLE
        }
    }
}
