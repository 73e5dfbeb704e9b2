/*
 * Builds and rebinds one row of the search autocomplete list for a basketball competition. getView
 * inflates the row once, caches its child views in a holder kept in the view's tag, and on later
 * calls reuses that holder. It then fills the name, heading, separator, flag image and star. The
 * star's state comes from the uuid list held in favoriteCompetitionIds, which
 * setFavoriteCompetitionUuids replaces. Until that setter is called, every row shows an unselected
 * star. A click on the star area passes the row's competition to the AutoCompleteListener.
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
import com.bumptech.glide.request.RequestOptions
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class BasketCompetitionAutocompleteDelegateAdapter(private val context: Context,
                                                   private val languageHelper: LanguageHelper)
    : AutocompleteDelegateAdapter {

    /**
     * Uuids of favorite competitions. getView checks each row's competition uuid against this
     * list, and the setter replaces the reference wholesale.
     */
    private var favoriteCompetitionIds: List<String>

    init {
        this.favoriteCompetitionIds = mutableListOf()
    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups. Every field
     * is nullable, and each use is null-checked.
     */
    class ViewHolderCompetitionAutocomplete {
        var category: GoalTextView? = null
        var clubCrest: ImageView? = null
        var flag: ImageView? = null
        var name: GoalTextView? = null
        var separator: View? = null
        var favorite: LinearLayout? = null
        var favoriteImg: ImageView? = null
        var playerPicture: ImageView? = null
        var playerInitial: GoalTextView? = null
    }

    /**
     * A non-null convertView must have been built by this adapter, because its tag is cast to this
     * holder type. If item is not an ExploreSearchDto, the row is returned unchanged apart from
     * the RTL step, so a recycled row keeps whatever content it had.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?, inflater: LayoutInflater, item: Any, autoCompleteListener: AutoCompleteListener): View? {
        var view: View? = convertView
        val holder: ViewHolderCompetitionAutocomplete
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            holder = ViewHolderCompetitionAutocomplete()
            holder.category = view.findViewById(R.id.adapter_autocomplete_item_category)
            holder.clubCrest = view.findViewById(R.id.adapter_autocomplete_logo)
            holder.flag = view.findViewById(R.id.adapter_autocomplete_flag)
            holder.playerPicture = view.findViewById(R.id.adapter_autocomplete_pic_player)
            holder.playerInitial = view.findViewById(R.id.adapter_autocomplete_player_initial)
            holder.name = view.findViewById(R.id.adapter_autocomplete_club_competition_name)
            holder.favorite = view.findViewById(R.id.adapter_autocomplete_star)
            holder.favoriteImg = view.findViewById(R.id.adapter_autocomplete_fav_image)
            holder.separator = view.findViewById(R.id.adapter_autocomplete_item_separator)
            view!!.tag = holder
        } else {
            holder = view.tag as ViewHolderCompetitionAutocomplete
        }

        // Visibility is set on every bind, not only at inflate time, because a recycled row may
        // carry state left by earlier binds. Crest and player views are hidden, while the star
        // area and flag are shown.
        if (item is ExploreSearchDto) {
            if (holder.clubCrest != null) {
                holder.clubCrest!!.visibility = View.GONE
            }
            if (holder.favorite != null) {
                holder.favorite!!.visibility = View.VISIBLE
            }
            if (holder.playerPicture != null) {
                holder.playerPicture!!.visibility = View.GONE
            }
            if (holder.playerInitial != null) {
                holder.playerInitial!!.visibility = View.GONE
            }
            if (holder.flag != null) {
                holder.flag!!.visibility = View.VISIBLE
            }
            displayCompetitionName(holder.name, item.basketCompetitionContent)
            // item.previousSearch picks the heading text: true gives the "last_searches" string
            // and false gives "basketball_popular_competitions".
            displayCategory(holder.category, item.previousSearch)
            // Only a row whose item.first is true shows the heading, with its separator hidden.
            // Every other row hides the heading and shows the separator, so a heading appears once
            // above its group.
            displaySeparator(holder.category, holder.separator, item.first)
            displayCompetitionFlag(holder.flag, item.basketCompetitionContent)
            displayFavorite(holder.favoriteImg, favoriteCompetitionIds.contains(item.basketCompetitionContent.uuid))
            if (holder.favorite != null) {
                // The click listener is set again on each bind, so a recycled row reports its
                // current competition and not an earlier one.
                holder.favorite!!.setOnClickListener {
                    autoCompleteListener.onBasketCompetitionFavoriteChanged(item.basketCompetitionContent)
                }
            }
        }
        // When the default locale is right-to-left, the name's text direction is set to RTL.
        val currentLocale = Locale.getDefault()
        if (RTLUtils.isRTL(currentLocale) && holder.name != null) {
            holder.name!!.textDirection = View.TEXT_DIRECTION_RTL
        }
        return view
    }

    private fun displayCompetitionName(competitionName: GoalTextView?, competitionContent: BasketCompetitionContent) {
        if (competitionName != null)
            competitionName.text = competitionContent.name
    }

    private fun displayCategory(category: GoalTextView?, isFirst: Boolean) {
        if (isFirst) {
            if (category != null)
                category.text = languageHelper.getStrKey("last_searches")
        } else {
            if (category != null)
                category.text = languageHelper.getStrKey("basketball_popular_competitions")
        }
    }

    /**
     * The flag URL is built from the competition's area uuid. The same round default drawable
     * serves as both placeholder and error image, and the result is cropped to a circle.
     */
    private fun displayCompetitionFlag(flag: ImageView?, competitionContent: BasketCompetitionContent) {
        if (flag != null) {
           GlideApp.with(context)
                    .load(Utils.getFlagUrl(competitionContent.areaContent.uuid, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .apply(RequestOptions.circleCropTransform())
                    .into(flag)
        }
    }

    /**
     * A favorite gets the filled star drawable, and any other row gets the outline star.
     */
    private fun displayFavorite(favoriteImg: ImageView?, isFavorite: Boolean) {
        if (isFavorite) {
            setFavoriteSelected(favoriteImg)
        } else {
            setFavoriteUnselected(favoriteImg)
        }
    }

    private fun setFavoriteSelected(favorite: ImageView?) {
        if (favorite != null)
            favorite.setImageResource(R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected(favorite: ImageView?) {
        if (favorite != null)
            favorite.setImageResource(R.drawable.ic_star_new_big)
    }

    /**
     * Toggles heading and separator in opposite directions, so exactly one of them is visible on
     * any row.
     */
    private fun displaySeparator(category: View?, separator: View?, isFirst: Boolean) {
        if (isFirst) {
            if (category != null)
                category.visibility = View.VISIBLE
            if (separator != null)
                separator.visibility = View.GONE
        } else {
            if (category != null)
                category.visibility = View.GONE
            if (separator != null)
                separator.visibility = View.VISIBLE
        }
    }

    /**
     * Only stores the new list. Rows already on screen keep their old star until getView runs for
     * them again.
     */
    fun setFavoriteCompetitionUuids(favoriteCompetitionIds: List<String>) {
        this.favoriteCompetitionIds = favoriteCompetitionIds
    }
}
