/*
 * Renders one team search-suggestion row in the lineup autocomplete list using the same row layout
 * as the player results. getView inflates the layout or reuses a recycled view, keeping its child
 * views in a holder stored as the tag. For a Team item it shows only the club crest, the name and
 * a header or separator, and it loads the crest by team id through GlideApp with a grey crest as
 * fallback.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup.search.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.domain.capabilities.mylineup.search.Team
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

class FootTeamAutocompleteDelegateAdapter(private val context : Context) : AutoCompleteMyLineupDelegateAdapter{

    /**
     * Nothing in this file assigns favorite, so it stays null and the null-safe call on it has no
     * effect.
     */
    class ViewHolderTeamAutocomplete {
        var category: GoalTextView? = null
        var clubCrest: ImageView? = null
        var playerInitial: GoalTextView? = null
        var name: GoalTextView? = null
        var separator: View? = null
        var playerPicture: ImageView? = null
        var flag: ImageView? = null
        var favorite: GoalTextView? = null
            private set
    }

    /**
     * Any item other than a Team is returned without changes, so the view keeps whatever the
     * holder last showed.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?, inflater: LayoutInflater, item: Any): View? {
        var view = convertView
        val holder: ViewHolderTeamAutocomplete?
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_autocomplete_my_lineup_search, parent, false)
            holder = ViewHolderTeamAutocomplete()

            holder.category = view?.findViewById<View>(R.id.adapter_autocomplete_item_category) as GoalTextView?
            holder.clubCrest = view?.findViewById<View>(R.id.adapter_autocomplete_logo) as ImageView?
            holder.flag = view?.findViewById<View>(R.id.adapter_autocomplete_flag) as ImageView?
            holder.playerPicture = view?.findViewById<View>(R.id.adapter_autocomplete_pic_player) as ImageView?
            holder.playerInitial = view?.findViewById<View>(R.id.adapter_autocomplete_player_initial) as GoalTextView?
            holder.name = view?.findViewById<View>(R.id.adapter_autocomplete_club_competition_name) as GoalTextView?
            holder.separator = view?.findViewById<View>(R.id.adapter_autocomplete_item_separator)

            view?.tag = holder
        } else {
            holder = view.tag as ViewHolderTeamAutocomplete
        }

        // The picture, initials and flag are hidden and the crest is shown on every bind, because
        // the shared layout also carries the player slots.
        if (item is Team) {
            holder.clubCrest?.visibility = View.VISIBLE
            holder.favorite?.visibility = View.VISIBLE
            holder.playerPicture?.visibility = View.GONE
            holder.playerInitial?.visibility = View.GONE
            holder.flag?.visibility = View.GONE

            displayTeamName(holder.name, item.displayName)
            val firstElement = position == 0

            displaySeparator(holder.category, holder.separator, firstElement)

            displayTeamCrest(holder.clubCrest, item.id.toString())
        }

        return view
    }

    /**
     * A null display name is shown as an empty string, which also clears text left over from a
     * recycled row.
     */
    private fun displayTeamName(textView: GoalTextView?, name: String?) {
        textView?.text = name ?: ""
    }

    private fun displayTeamCrest(imageView: ImageView?, teamImagePicture: String) {
        if(imageView != null){
            GlideApp.with(context)
                    .load(Utils.getCrestUrl(teamImagePicture,context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                    .into(imageView)
        }
    }

    /**
     * The first row (position 0) gets the category header and every other row gets the separator,
     * so exactly one of the two is ever visible.
     */
    private fun displaySeparator(categoryTextView : View?, separatorView : View?, addCategory : Boolean) {
        if(addCategory){
            categoryTextView?.visibility = View.VISIBLE
            separatorView?.visibility = View.GONE
        }else{
            categoryTextView?.visibility = View.GONE
            separatorView?.visibility = View.VISIBLE
        }
    }
}
