/*
 * Builds each football competition row of the explore search autocomplete list, reusing recycled
 * rows through a holder stored in the row's tag. For ExploreSearchDto items, getView shows the
 * flag and star and hides the crest and player views. It then fills in the name, the category
 * header or separator, a round flag loaded with Glide, and the star state. The star state comes
 * from the favorite id list passed to setFavoriteCompetitionIds, which is read only at bind time,
 * so rows already drawn keep their old star until they are bound again. A tap on the star hands
 * the competition to the listener, and this adapter does not change its own id list.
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
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

/**
 * Context is used for Glide loads and drawables, and languageHelper supplies the localized
 * category labels.
 */
class FootCompetitionAutocompleteDelegateAdapter(
        private val context: Context,
        private val languageHelper: LanguageHelper) : AutocompleteDelegateAdapter {


    /**
     * Holds the competition ids matched against competitionContent.id. It starts empty, so every
     * star shows as unselected until ids are set.
     */
    private var favoriteCompetitionIds = listOf<String>()

    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?,
            inflater: LayoutInflater,
            item: Any,
            autoCompleteListener: AutoCompleteListener): View {

        val viewHolder: ViewHolderCompetitionAutocomplete
        // Declared with var because a fresh inflated view replaces the null convertView.
        var itemView = convertView


        // New viewHolder, get view handles
        if (convertView == null) {
            viewHolder = ViewHolderCompetitionAutocomplete()
            // Inflated with attachToRoot false so the hosting list can attach the row itself.
            itemView = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false)
            viewHolder.category = itemView.findViewById(R.id.adapter_autocomplete_item_category)
            viewHolder.clubCrest = itemView.findViewById(R.id.adapter_autocomplete_logo)
            viewHolder.flag = itemView.findViewById(R.id.adapter_autocomplete_flag)
            viewHolder.playerPicture = itemView.findViewById(R.id.adapter_autocomplete_pic_player)
            viewHolder.playerInitial = itemView.findViewById(R.id.adapter_autocomplete_player_initial)
            viewHolder.name = itemView.findViewById(R.id.adapter_autocomplete_club_competition_name)
            viewHolder.favorite = itemView.findViewById(R.id.adapter_autocomplete_star)
            viewHolder.favoriteImg = itemView.findViewById(R.id.adapter_autocomplete_fav_image)
            viewHolder.separator = itemView.findViewById(R.id.adapter_autocomplete_item_separator)

            // Cache the viewHolder
            itemView!!.tag = viewHolder
        } else { // View is being recycled, retrieve the viewHolder from the tag
            // A recycled row carries the holder cached by an earlier call, so no view lookups are
            // repeated.
            viewHolder = itemView!!.tag as ViewHolderCompetitionAutocomplete
        }

        // Items of any other type get no binding, and the row is returned blank or with whatever a
        // previous bind left on it.
        if(item is ExploreSearchDto) {
            // Competition rows show the flag and favorite star, not crest or player views
            viewHolder.clubCrest?.visibility = View.GONE
            // Visibility is set on every bind, not only at inflation, so a recycled row always
            // ends in the competition layout.
            viewHolder.favorite?.visibility = View.VISIBLE
            viewHolder.playerPicture?.visibility = View.GONE
            viewHolder.playerInitial?.visibility = View.GONE
            viewHolder.flag?.visibility = View.VISIBLE

            // Set name, category, separator, flag and favorite state
            displayCompetitionName(viewHolder.name, item.competitionContent)
            displayCategory(viewHolder.category, item.previousSearch)
            displaySeparator(viewHolder.category, viewHolder.separator, item.first)
            displayCompetitionFlag(viewHolder.flag, item.competitionContent)
            // Uses a linear contains check on the id list. For example, with ids ["12", "40"],
            // competition "40" gets the filled star.
            displayFavorite(viewHolder.favoriteImg, favoriteCompetitionIds.contains(item.competitionContent.id))

            // onclick > Listener onFootballCompetitionFavoriteChanged
            viewHolder.favorite?.setOnClickListener {
                item.run { autoCompleteListener.onFootballCompetitionFavoriteChanged(competitionContent) }
            }
        }

        // check if the current locale is RTL
        val currentLocale = Locale.getDefault()
        // Text direction is forced only when the default locale is right-to-left.
        if (RTLUtils.isRTL(currentLocale)) {
            viewHolder.name?.textDirection = View.TEXT_DIRECTION_RTL
        }

        return itemView
    }




    private fun displayCompetitionName(textView: GoalTextView?, competitionContent: CompetitionContent) {
        textView?.text = competitionContent.name
    }

    /**
     * Previous searches are labelled with the "last_searches" key and all others with the popular
     * competitions key.
     */
    private fun displayCategory(category: GoalTextView?, isPreviousSearch: Boolean) {
        if(isPreviousSearch) {
            category?.text = languageHelper.getStrKey("last_searches")
        } else {
            category?.text =languageHelper.getStrKey("football_popular_competitions")
        }
    }

    private fun displayCompetitionFlag(image: ImageView?, competitionContent: CompetitionContent) {
        if(image != null) {
            // The flag URL is derived from the competition's area id. The same default round flag
            // serves as both placeholder and error image, and the result is cropped to a circle.
            GlideApp.with(context)
                    .load(Utils.getFlagUrl(competitionContent.areaContent.id, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .apply(RequestOptions.circleCropTransform())
                    .into(image)
        }
    }


    private fun displayFavorite(imageView: ImageView?, isFavorite: Boolean) {
        if (isFavorite) {
            setFavoriteSelected(imageView)
        } else {
            setFavoriteUnselected(imageView)
        }
    }

    private fun setFavoriteSelected(imageView: ImageView?) {
        imageView?.setImageResource(R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected(imageView: ImageView?) {
        imageView?.setImageResource(R.drawable.ic_star_new_big)
    }

    /**
     * Only the first item of a group shows the category header, and later items show the separator
     * instead. For example, first flags true, false, false give header, separator, separator.
     */
    private fun displaySeparator(category: View?, separator: View?, isFirst: Boolean) {
        if (isFirst) {
            category?.visibility = View.VISIBLE
            separator?.visibility = View.GONE
        } else {
            category?.visibility = View.GONE
            separator?.visibility = View.VISIBLE
        }
    }


    /**
     * All fields are nullable because findViewById can return null, and every use of them is
     * null-safe.
     */
    class ViewHolderCompetitionAutocomplete {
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
     * Replaces the list reference only. Visible rows reflect it once the list rebinds them.
     */
    fun setFavoriteCompetitionIds(favoriteCompetitionIds: List<String>) {
        this.favoriteCompetitionIds = favoriteCompetitionIds
    }

}
