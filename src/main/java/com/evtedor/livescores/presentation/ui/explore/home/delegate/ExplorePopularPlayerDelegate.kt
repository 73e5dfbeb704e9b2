/*
 * Renders one popular-player row of the explore list inside a delegate-based adapter. The adapter
 * uses isForViewType to decide which delegate owns a position and creates the holder through
 * onCreateViewHolder. It then calls onBindViewHolder, which casts the holder and the item and
 * passes both, with the position, to the holder's two-argument bind. bind converts the row's
 * popularPlayer into a PlayerContent, fills in the name, the area caption, the circular photo and
 * the favourite star, and picks a striped background from the position. Taps on the row or on its
 * favourite button go to the ExploreListener, and they are ignored when that listener is null.
 */
package com.evtedor.livescores.presentation.ui.explore.home.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.home.ExploreListener
import com.evtedor.livescores.presentation.ui.explore.home.row.ExplorePopularPlayerRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView

/**
 * Holds the listener and language helper for every holder it creates; the inner holder class reads
 * mExploreListener only when a click happens.
 */
class ExplorePopularPlayerDelegate(
        val mExploreListener: ExploreListener?,
        private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Matching is by runtime type alone, so every ExplorePopularPlayerRow in the list is drawn
        // by this delegate; position must be a valid index into items.
        return items[position] is ExplorePopularPlayerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ExplorePopularPlayerViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts throw ClassCastException if this delegate is handed another holder or row
        // type, so they depend on isForViewType having chosen this delegate for the same position.
        val exploreFootballPlayerViewHolder = holder as ExplorePopularPlayerViewHolder
        val exploreFootballPlayerRow = items[position] as ExplorePopularPlayerRow
        exploreFootballPlayerViewHolder.bind(exploreFootballPlayerRow, position)
    }

    inner class ExplorePopularPlayerViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<ExplorePopularPlayerRow>(parent, com.activaweb.matchendirect.R.layout.explore_popular_player_row) {
        /**
         * Set on each bind and read by the click lambdas at tap time, so a recycled holder reports
         * the player from its most recent bind.
         */
        private var playerContent: PlayerContent? = null

        /**
         * Views are looked up once, when the holder is built, and reused on every bind.
         */
        var container: View = itemView.findViewById(com.activaweb.matchendirect.R.id.explore_container)

        var imageViewExploreItem: ImageView = itemView.findViewById(com.activaweb.matchendirect.R.id.imageViewExploreItem)

        var playerName: GoalTextView = itemView.findViewById(com.activaweb.matchendirect.R.id.explore_player_row_name)

        var countryName: GoalTextView = itemView.findViewById(com.activaweb.matchendirect.R.id.explore_country_name)

        var btnFavorite: LinearLayout = itemView.findViewById(com.activaweb.matchendirect.R.id.explore_favorite)

        var favoriteImg: ImageView = itemView.findViewById(com.activaweb.matchendirect.R.id.explore_fav_image)

        private fun getFirstLetters(playerName: String?): String {
            var letters = ""
            if (playerName != null && playerName.isNotEmpty()) {
                val b = StringBuilder()
                val playerNameFiltered = playerName.replace("[.,]".toRegex(), "")
                val splittedName = playerNameFiltered.replace("[-]".toRegex(), " ").split("\\s+").toTypedArray()
                for (str in splittedName) {
                    if (str.isNotEmpty()) b.append(str[0])
                }
                letters = b.toString()
            }
            return letters
        }

        /**
         * Binding goes through the two-argument overload below because the background depends on
         * the position; this one-argument override does nothing.
         */
        override fun bind(item: ExplorePopularPlayerRow) {}
        fun bind(footballPlayer: ExplorePopularPlayerRow, position: Int) {

            val popularPlayer = footballPlayer.popularPlayer
            playerContent = PlayerContent.Builder().convertPopular(popularPlayer).build()
            displayPlayerName(playerContent?.name)
            displayInitial(playerContent?.name)
            displayCrest(playerContent?.id)
            displayArea(playerContent?.areaName)
            displayFavorite(footballPlayer.isFavourite)
            setLastItem(footballPlayer, position)

            if (playerContent != null) {
                // Listeners are only attached when conversion produced content, and the !! in each
                // lambda re-reads the field when the tap happens.
                itemView.setOnClickListener {
                    mExploreListener?.onPlayerClicked(playerContent!!)
                }
                btnFavorite.setOnClickListener {
                    // The tap only notifies the listener; the star is not toggled here and shows
                    // isFavourite again the next time the row is bound.
                    notifyFootballPlayerFavoriteChanged(playerContent!!)
                }
            }

        }

        private fun setLastItem(exploreFootballPlayerRow: ExplorePopularPlayerRow, position: Int) {
            // Last rows get a shadowed drawable and other rows a plain colour, and odd positions
            // take the zebra variant: position 3 gets the zebra shadow if it is last, and position
            // 4 gets white.
            if (exploreFootballPlayerRow.isLastItem) {
                container.setBackgroundResource(
                        if (position % 2 == 1) com.activaweb.matchendirect.R.drawable.new_last_item_shadow_zebra else com.activaweb.matchendirect.R.drawable.new_last_item_shadow_white
                )
            } else {
                container.setBackgroundResource(
                        if ((position % 2) == 1) com.evtedor.livescores.ads.R.color.c_zebra_active else perform.goal.ads.base.R.color.white
                )
            }
        }

        private fun displayPlayerName(name: String?) {
            // An empty string is written for a null or empty name so that a recycled row never
            // keeps the previous player's name.
            if (StringUtils.isNotNullOrEmpty(name)) playerName.text = name
            else playerName.text = ""
        }

        private fun displayArea(areaName: String?) {
            // Visibility is set in both branches because a recycled view may still be GONE from a
            // row with no area; for the area France the caption is the localised football_player
            // text, a dash and France.
            if (areaName == null || areaName.isEmpty()) countryName.visibility = View.GONE
            else {
                countryName.visibility = View.VISIBLE
                countryName.text = String.format("%s - %s", languageHelper.getStrKey("football_player"), areaName)
            }
        }

        private fun displayInitial(name: String?) {
        }

        private fun displayCrest(crest: String?) {
            // The player id builds the photo URL through Utils.getPlayerPicUrl; no_player shows
            // while the image loads and again if it fails, and the result is cropped to a circle.
            if (crest != null && !crest.isEmpty() ) {
                GlideApp.with(context)
                        .load(Utils.getPlayerPicUrl(crest,context))
                        .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
                        .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player) )
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageViewExploreItem)
            } else {
                // Clearing cancels any load still pending on this recycled ImageView, so a late
                // photo of another player cannot replace the placeholder set next.
                GlideApp.with(context).clear(imageViewExploreItem)
                imageViewExploreItem.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.no_player))
            }
        }

        private fun notifyFootballPlayerFavoriteChanged(playerContent: PlayerContent) {
            mExploreListener?.onPlayerFavoriteChanged(playerContent)
        }

        private fun displayFavorite(isFavourite: Boolean) {
            // Both states set the image explicitly, so a recycled star never keeps the state of
            // another row.
            if (isFavourite) setFavoriteSelected() else setFavoriteUnselected()
        }

        private fun setFavoriteSelected() {
            favoriteImg.setImageResource(com.activaweb.matchendirect.R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            favoriteImg.setImageResource(com.activaweb.matchendirect.R.drawable.ic_star_new)
        }
    }
}
