/*
 * Binds one basketball player suggestion into a row of the search autocomplete list, reusing a
 * recycled row when one is offered. getView inflates the autocomplete layout or takes the holder
 * stored in the recycled view's tag. It then switches the row to player mode by hiding the crest
 * and flag, and fills the header, name, initials, picture and separator through the private
 * display helpers. Taps on the star go to the AutoCompleteListener with the bound player.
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
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class BasketPlayerAutocompleteDelegateAdapter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : AutocompleteDelegateAdapter {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        inflater: LayoutInflater,
        item: Any,
        autoCompleteListener: AutoCompleteListener
    ): View {
        val view: View
        val holder: ViewHolderPlayerAutocomplete
        // A null convertView means no row can be recycled, so the layout is inflated and its child
        // views are looked up once and cached in a holder on the view's tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            holder = ViewHolderPlayerAutocomplete()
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
            // This cast needs every recycled view passed here to have been created by this
            // delegate, because only then does its tag hold a ViewHolderPlayerAutocomplete.
            holder = view.tag as ViewHolderPlayerAutocomplete
        }
        if (item is ExploreSearchDto) {
            // Visibility is set on every bind because the team delegate inflates the same layout,
            // so a recycled row may come back with the crest still shown or the initials hidden.
            holder.clubCrest?.visibility = View.GONE
            holder.favorite?.visibility = View.VISIBLE
            holder.flag?.visibility = View.GONE
            holder.playerInitial?.visibility = View.VISIBLE
            holder.playerPicture?.visibility = View.VISIBLE
            displayCategory(holder.category, item.previousSearch)
            displayPlayerName(holder.name, item.basketPlayerContent)
            displayPlayerInitial(holder.playerInitial, item.basketPlayerContent)
            displayPlayerPicture(holder.playerPicture, item.basketPlayerContent)
            displaySeparator(holder.category, holder.separator, item.first)
            // The listener is replaced on each bind so that a recycled row reports the player it
            // shows now, not the one it showed before.
            holder.favorite?.setOnClickListener {
                autoCompleteListener.onBasketPlayerFavoriteChanged(item.basketPlayerContent)
            }
        }
        if (RTLUtils.isRTL(Locale.getDefault())) {
            holder.name?.textDirection = View.TEXT_DIRECTION_RTL
        }
        return view
    }

    // Builds the initials from the first character of each word of the name
    private fun getFirstLetters(name: String?): String {
        // A null name gives an empty string, so the initials view is cleared rather than keeping
        // the text of an earlier row.
        val playerName = name ?: return ""
        if (playerName.isNotEmpty()) {
            val acronym = StringBuilder()
            // Dots and commas are dropped and hyphens become spaces before the split on
            // whitespace; for example "J.R. Smith-Jones" splits into JR, Smith and Jones and gives
            // "JSJ", while the empty piece left by leading spaces is skipped below.
            val playerNames = playerName.replace("[.,]".toRegex(), "").replace("[-]".toRegex(), " ").split("\\s+".toRegex(), 0)
            for (item in playerNames.dropLastWhile { it.isEmpty() }.toTypedArray()) {
                if (item.isNotEmpty()) {
                    acronym.append(item[0])
                }
            }
            return acronym.toString()
        }
        return ""
    }

    private fun displayPlayerName(textView: GoalTextView?, player: BasketPlayerContent) {
        textView?.text = player.name
    }

    private fun displayPlayerInitial(textView: GoalTextView?, player: BasketPlayerContent) {
        textView?.text = getFirstLetters(player.name)
    }

    private fun displayCategory(textView: GoalTextView?, previousSearch: Boolean) {
        when (previousSearch) {
            // The header text comes from the language helper: the recent-searches string when
            // previousSearch is set, and popular players otherwise.
            true -> textView?.text = languageHelper.getStrKey("last_searches")
            else -> textView?.text = languageHelper.getStrKey("basketball_popular_players")
        }
    }

    private fun displayPlayerPicture(imageView: ImageView?, player: BasketPlayerContent) {
        imageView?.let {
            // Glide loads the picture from a URL built from the player's uuid and shows the
            // no_player drawable both while loading and if the load fails.
            GlideApp
                .with(context)
                .load(Utils.getBasketPlayerPicUrl(player.uuid, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                .into(imageView)
        }
    }

    // Used to display separators depending on position
    private fun displaySeparator(categoryTextView: View?, separator: View?, isFirst: Boolean) {
        // Only the first entry of a section shows the category header; every later entry hides it
        // and shows the separator line instead.
        if (isFirst) {
            categoryTextView?.visible()
            separator?.gone()
        } else {
            categoryTextView?.gone()
            separator?.visible()
        }
    }

    class ViewHolderPlayerAutocomplete {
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
