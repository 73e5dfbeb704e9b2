/*
 * Builds one row of a search autocomplete list for a football team result, using the same shared
 * layout and holder-in-tag recycling as the player rows. getView switches the layout into team
 * mode and fills the name, the category header or separator, and the crest. It picks the star icon
 * by checking the team id against favoriteTeamIds. A tap on the star row passes the team content
 * to the listener; this class changes the icon only when a row is bound again.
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
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import java.util.ArrayList
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class FootTeamAutocompleteDelegateAdapter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : AutocompleteDelegateAdapter {

    /**
     * Ids of teams drawn with a filled star, matched by exact string equality. It is read only
     * during binding, so rows already on screen keep their icon until they are bound again.
     */
    var favoriteTeamIds: List<String> = ArrayList<String>()

    class ViewHolderTeamAutocomplete{
        var name: GoalTextView? = null
        var playerPicture : ImageView? = null
        var playerInitial : GoalTextView? = null
        var clubCrest :ImageView? = null
        var flag : ImageView? = null
        var category : GoalTextView? = null
        var separator : View? = null
        var favorite : LinearLayout? = null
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
        // The new holder is kept only for a freshly inflated row; a recycled row uses the holder
        // stored in its tag.
        var viewHolder = ViewHolderTeamAutocomplete()
        var view = convertView
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_autocomplete_search, group, false)
            viewHolder.category = view.findViewById(R.id.adapter_autocomplete_item_category)
            viewHolder.clubCrest = view.findViewById(R.id.adapter_autocomplete_logo)
            viewHolder.flag = view.findViewById(R.id.adapter_autocomplete_flag)
            viewHolder.playerPicture = view.findViewById(R.id.adapter_autocomplete_pic_player)
            viewHolder.playerInitial = view.findViewById(R.id.adapter_autocomplete_player_initial)
            viewHolder.name = view.findViewById(R.id.adapter_autocomplete_club_competition_name)
            viewHolder.favorite = view.findViewById(R.id.adapter_autocomplete_star)
            viewHolder.favoriteImg = view.findViewById(R.id.adapter_autocomplete_fav_image)
            viewHolder.separator = view.findViewById(R.id.adapter_autocomplete_item_separator)
            view.tag = viewHolder
        } else {
            // Requires that the recycled row was inflated by this adapter; any other tag type
            // makes this cast throw.
            viewHolder = view.tag as ViewHolderTeamAutocomplete
        }
        if (item is ExploreSearchDto) {
            val exploreSearchDto: ExploreSearchDto = (item)
            // The crest is shown and the player picture and initials are hidden on every bind,
            // since a recycled row may have been left in another mode.
            viewHolder.clubCrest?.visibility = View.VISIBLE
            viewHolder.favorite?.visibility = View.VISIBLE
            viewHolder.playerPicture?.visibility = View.GONE
            viewHolder.playerInitial?.visibility = View.GONE
            viewHolder.flag?.visibility = View.GONE

            displayTeamName(viewHolder.name, exploreSearchDto.teamContent)
            displayCategory(viewHolder.category, exploreSearchDto.previousSearch)
            displaySeparator(viewHolder.category, viewHolder.separator, exploreSearchDto.first)
            displayTeamCrest(viewHolder.clubCrest, exploreSearchDto.teamContent)
            // For example, if favoriteTeamIds is ["12", "40"] and this team's id is "40", the
            // filled star is shown; any other id gets the outline star.
            displayFavorite(viewHolder.favoriteImg, (favoriteTeamIds.contains(exploreSearchDto.teamContent.id)))
            // Replaced on each bind so that a recycled row reports the team it currently shows.
            viewHolder.favorite?.setOnClickListener {
                autoCompleteListener.onFootballTeamFavoriteChanged(item.teamContent)
            }
        }

        val locale = Locale.getDefault()
        if( RTLUtils.isRTL(locale)){
            viewHolder.name?.setTextDirection(View.TEXT_DIRECTION_RTL)
        }
        return view as View
    }

    private fun displayTeamName(name: GoalTextView?, teamContent: TeamContent) {
        name?.text = teamContent.name
    }

    private fun displayCategory(category: GoalTextView?, previousSearch: Boolean) {
        if(previousSearch) {
            category?.text = languageHelper.getStrKey("last_searches")
        }else{
            category?.text = languageHelper.getStrKey("football_popular_teams")
        }
    }

    private fun displayTeamCrest(crest: ImageView?, teamContent: TeamContent) {
        crest?.let {
            // The grey crest drawable serves both as the placeholder while loading and as the
            // image when the request fails.
            GlideApp.with(context)
                .load(Utils.getCrestUrl(teamContent.id, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .into(crest)
        }
    }

    private fun displayFavorite(favorite: ImageView?, favorite_value: Boolean) {
        if (favorite_value) {
            setFavoriteSelected(favorite)
        } else {
            setFavoriteUnselected(favorite)
        }
    }

    private fun setFavoriteSelected(star: ImageView?) {
        star?.setImageResource(R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected(star: ImageView?) {
        star?.setImageResource(R.drawable.ic_star_new_big)
    }

    /**
     * The first item of a group shows the category header in place of the separator; every later
     * item hides the header and shows the separator.
     */
    private fun displaySeparator(category: View?, separator: View?, first: Boolean) {
        if(first){
            category?.visibility = View.VISIBLE
            separator?.visibility = View.GONE
        }else{
            category?.visibility = View.GONE
            separator?.visibility = View.VISIBLE
        }
    }
}
