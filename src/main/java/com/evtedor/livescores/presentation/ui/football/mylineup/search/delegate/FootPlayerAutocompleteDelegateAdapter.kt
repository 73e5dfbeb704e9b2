/*
 * Renders one search-suggestion row for a player or a coach in the lineup autocomplete list,
 * reusing a recycled row view when one is passed in. getView inflates the shared row layout once,
 * caches its child views in a holder stored as the view tag, then picks a binding path by the
 * item's runtime type. Both paths set every relevant visibility on each call, fill the name and an
 * initials badge, start a GlideApp image load into the picture slot, and let the row's position
 * decide between a category header and a plain separator. Substitute entries get a bold name, a
 * transfer-icon fallback image and no team crest.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup.search.delegate

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.livescores.domain.capabilities.mylineup.search.Coaches
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class FootPlayerAutocompleteDelegateAdapter(private val context : Context) : AutoCompleteMyLineupDelegateAdapter{

    /**
     * Holds the row's child views so they are looked up only on inflation; each field stays null
     * if the layout lacks that id, so every use below is null-safe.
     */
    class ViewHolderPlayerAutocomplete {
        var category: GoalTextView? = null
        var separator: View? = null
        var clubCrest: ImageView? = null
        var playerPicture: ImageView? = null
        var playerTeamPicture: ImageView? = null
        var playerInitial: GoalTextView? = null
        var name: GoalTextView? = null
        var flag: ImageView? = null
        var favorite: GoalTextView? = null
    }

    /**
     * Builds initials from a name by taking the first character of each word, with no limit on
     * count; for example "Jean-Pierre O. Smith" becomes "JPOS", and null, empty or
     * punctuation-only input gives an empty string.
     */
    private fun getFirstLetters(input: String?): String {
        var acc = ""

        if (input != null && input.isNotEmpty()) {
            val builder = StringBuilder()
            // Periods and commas are removed and hyphens become spaces, so "Jean-Pierre O." splits
            // on whitespace into Jean, Pierre and O.
            val str = input.replace("[.,]".toRegex(), "").replace("[-]".toRegex(), " ").split("\\s+".toRegex())
            // Finds the last non-empty token and keeps tokens up to it, which drops the empty
            // tokens left by trailing whitespace; if every token is empty, firstOrNull yields null
            // and nothing is appended.
            str.withIndex().reversed().dropWhile { it.value.isEmpty() }.map { it.index }.firstOrNull()?.let{dropIdx ->
                str.take(dropIdx + 1)
            }?.forEach {
                // A leading space still leaves an empty first token, such as in " Smith", so empty
                // tokens are skipped here and that input yields "S".
                if (it.isNotEmpty()) builder.append(it[0])
            }

            acc = builder.toString()
        }

        return acc
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?, inflater: LayoutInflater, item: Any): View? {
        var view = convertView
        val holder: ViewHolderPlayerAutocomplete?
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_autocomplete_my_lineup_search, parent, false)
            holder = ViewHolderPlayerAutocomplete()

            holder.category = view.findViewById<View>(R.id.adapter_autocomplete_item_category) as GoalTextView?
            holder.clubCrest = view.findViewById<View>(R.id.adapter_autocomplete_logo) as ImageView?
            holder.flag = view.findViewById<View>(R.id.adapter_autocomplete_flag) as ImageView?
            holder.playerPicture = view.findViewById<View>(R.id.adapter_autocomplete_pic_player) as ImageView?
            holder.playerTeamPicture = view.findViewById<View>(R.id.adapter_autocomplete_pic_player_team) as ImageView?
            holder.playerInitial = view.findViewById<View>(R.id.adapter_autocomplete_player_initial) as GoalTextView?
            holder.name = view.findViewById<View>(R.id.adapter_autocomplete_club_competition_name) as GoalTextView?
            holder.favorite = view.findViewById<View>(R.id.adapter_autocomplete_star) as GoalTextView?
            holder.separator = view.findViewById<View>(R.id.adapter_autocomplete_item_separator)

            view.tag = holder
        } else {
            holder = view.tag as ViewHolderPlayerAutocomplete
        }

        // Visibilities are set on every bind because a recycled row may last have shown a coach or
        // a different player, and a hidden view would stay hidden.
        if (item is Player) {
            holder.clubCrest?.visibility = View.GONE
            holder.favorite?.visibility = View.VISIBLE
            holder.flag?.visibility = View.GONE
            holder.playerInitial?.visibility = View.VISIBLE
            holder.playerPicture?.visibility = View.VISIBLE

            // Only the first row shows the category header; all later rows show a separator
            // instead.
            val firstElement = position == 0
            // An id of -10 marks the substitute (transfer) entry
            val isSubstitutePlayer = item.id != null && item.id == -10
            if(!isSubstitutePlayer){
                displayPlayerPicture(holder.playerPicture, item.id.toString(), false)
                displayPlayerName(holder.name, item.name ?: "", false)
                // The team crest appears only when the player has a selected team, and it is
                // hidden otherwise so a recycled row does not keep an old crest.
                if (item.selectedTeamId != null) {
                    holder.playerTeamPicture?.visible()
                    displayTeamCrest(holder.playerTeamPicture, item.selectedTeamId.toString())
                }else{
                    holder.playerTeamPicture?.gone()
                }
            }else{
                // A substitute entry still requests a picture by its id, but it falls back to the
                // transfer icon and shows its name in bold.
                displayPlayerPicture(holder.playerPicture, item.id.toString(), true)
                displayPlayerName(holder.name, item.name ?: "", true)
                holder.playerTeamPicture?.gone()
            }
            displayPlayerInitial(holder.playerInitial, item.name)
            displaySeparator(holder.category, holder.separator, firstElement)
        }

        // Coaches reuse the player slots: the picture view gets the coach image, and the team
        // crest is always hidden.
        if (item is Coaches) {
            holder.clubCrest?.visibility = View.GONE
            holder.playerTeamPicture?.gone()
            holder.favorite?.visibility = View.VISIBLE
            holder.flag?.visibility = View.GONE
            holder.playerInitial?.visibility = View.VISIBLE
            holder.playerPicture?.visibility = View.VISIBLE

            displayPlayerName(holder.name, item.name ?: "", false)
            val firstElement = position == 0

            displayPlayerInitial(holder.playerInitial, item.name)
            displayCoachPicture(holder.playerPicture, item.id.toString())

            displaySeparator(holder.category, holder.separator, firstElement)
        }

        return view
    }

    /**
     * The typeface is set in both branches so a row that once showed a bold substitute returns to
     * normal weight when it is reused.
     */
    private fun displayPlayerName(textView: GoalTextView?, name: String,isSubstitutePlayer: Boolean) {
        if (textView == null) return
        textView.text = name
        if(isSubstitutePlayer){
            textView.setTypeface(null, Typeface.BOLD)
        }else{
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }

    private fun displayPlayerInitial(textView: GoalTextView?, name: String?) {
        textView?.text = getFirstLetters(name)
    }

    /**
     * Both branches load the same player picture URL cropped to a circle; only the placeholder and
     * error image differ.
     */
    private fun displayPlayerPicture(imageView: ImageView?, playerImagePicture: String, isSubstitutePlayer: Boolean) {
        if (imageView != null) {
            if(!isSubstitutePlayer){
                GlideApp.with(context)
                        .load(Utils.getPlayerPicUrl(playerImagePicture, context))
                        .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                        .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageView)
            }else{
                GlideApp.with(context)
                        .load(Utils.getPlayerPicUrl(playerImagePicture, context))
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.my_lineup_transfer_icon))
                        .error(ContextCompat.getDrawable(context, R.drawable.my_lineup_transfer_icon))
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageView)
            }

        }
    }

    private fun displayCoachPicture(imageView: ImageView?, coachImagePicture: String) {
        if (imageView != null) {
            GlideApp.with(context)
                    .load(Utils.getCoachFootUrl(coachImagePicture, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView)
        }
    }

    /**
     * Unlike the player and coach pictures, the crest is loaded without circle cropping and falls
     * back to a grey crest.
     */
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
     * Exactly one of the category header and the separator is visible: the header when addCategory
     * is true, the separator otherwise.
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
