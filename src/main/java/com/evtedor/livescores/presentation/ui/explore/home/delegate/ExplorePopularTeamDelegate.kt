/*
 * Renders one popular-team row of the explore list as one delegate in a delegate-based adapter.
 * isForViewType claims ExplorePopularTeamRow items, onCreateViewHolder builds the holder, and
 * onBindViewHolder passes the row and its position to the holder's two-argument bind. bind turns
 * the row's popularTeam into a TeamContent, then writes the name (with a women label for women's
 * teams), the area caption, the circular crest, the favourite star and a striped background. Row
 * taps and favourite taps are passed as that TeamContent to the optional ExploreListener.
 */
package com.evtedor.livescores.presentation.ui.explore.home.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.home.ExploreListener
import com.evtedor.livescores.presentation.ui.explore.home.row.ExplorePopularTeamRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView

/**
 * The listener and language helper are supplied once here and shared by every holder this delegate
 * creates.
 */
class ExplorePopularTeamDelegate(
        val mExploreListener: ExploreListener?,
        private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only the item's type is checked, so every ExplorePopularTeamRow goes to this delegate.
        return items[position] is ExplorePopularTeamRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ExplorePopularTeamViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // These casts assume isForViewType chose this delegate for the same position; a mismatched
        // holder or row throws ClassCastException.
        val exploreFootballTeamViewHolder = holder as ExplorePopularTeamViewHolder
        val exploreFootballTeamRow = items[position] as ExplorePopularTeamRow
        exploreFootballTeamViewHolder.bind(exploreFootballTeamRow, position)
    }

    /**
     * Declared inner so that click handlers can reach the outer delegate's mExploreListener.
     */
    inner class ExplorePopularTeamViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<ExplorePopularTeamRow>(parent, R.layout.explore_popular_row) {
        lateinit var arrow: GoalTextView

        lateinit var logo: ImageView

        lateinit var separator: View

        /**
         * Replaced on every bind; the click lambdas read it when tapped, so they report the team
         * last bound to this holder.
         */
        private var teamContent: TeamContent? = null

        var container: View = itemView.findViewById(R.id.explore_container)

        var imageViewExploreItem: ImageView = itemView.findViewById(R.id.imageViewExploreItem)

        var teamName: GoalTextView = itemView.findViewById(R.id.explore_club_competition_name)

        var countryName: GoalTextView = itemView.findViewById(R.id.explore_country_name)

        var btnFavorite: LinearLayout = itemView.findViewById(R.id.explore_favorite)

        var favoriteImg: ImageView = itemView.findViewById(R.id.explore_fav_image)

        /**
         * Real binding uses the overload with a position, which the background needs; this
         * override is left empty.
         */
        override fun bind(item: ExplorePopularTeamRow) {}
        fun bind(footballTeam: ExplorePopularTeamRow, position: Int) {
            val popularTeam = footballTeam.popularTeam
            // nationalType from the converted content decides whether displayTeamName adds the
            // women label.
            teamContent = TeamContent.Builder().convertPopular(popularTeam).build()
            displayTeamName(teamContent?.name, teamContent?.nationalType)
            displayArea(teamContent?.areaName)
            // The team id, not an image path, is passed in and turned into a crest URL by
            // Utils.getCrestUrl.
            displayFootballCrest(teamContent?.id)
            displayFavorite(footballTeam.isFavourite)

            setLastItem(footballTeam, position)

            // Handlers are only attached when the content exists, and each !! re-reads teamContent
            // when the tap happens.
            if (teamContent != null) {
                itemView.setOnClickListener {
                    notifyFootballTeamClicked(teamContent!!)
                }

                btnFavorite.setOnClickListener {
                    notifyFootballTeamFavoriteChanged(teamContent!!)
                }
            }

        }

        private fun setLastItem(exploreFootballTeamRow: ExplorePopularTeamRow, position: Int) {
            // Odd positions use the zebra variants and even ones white, and the last row swaps the
            // plain colour for a shadow drawable: position 5 as the last row gets
            // new_last_item_shadow_zebra.
            if (exploreFootballTeamRow.isLastItem) {
                container.setBackgroundResource(
                        if (position % 2 == 1) R.drawable.new_last_item_shadow_zebra else R.drawable.new_last_item_shadow_white
                )
            } else {
                container.setBackgroundResource(
                        if ((position % 2) == 1) com.evtedor.livescores.ads.R.color.c_zebra_active else perform.goal.ads.base.R.color.white
                )
            }
        }

        /**
         * Women's teams get the localised "women" label appended, as in "Name (label)". bind
         * always passes nationalType, so the empty type applies only when the argument is omitted. A null
         * type is shown like a non-women team.
         */
        private fun displayTeamName(name: String?, nationalType: String? = "") {
            if (StringUtils.isNotNullOrEmpty(name)) {
                // Lower-casing makes the match case-insensitive, so Women or FEMALE also gets the
                // label.
                if (nationalType?.lowercase() in listOf("women", "female")) {
                    teamName.text = String.format("%s (%s)", name, languageHelper.getStrKey("women"))
                } else {
                    teamName.text = name
                }
            } else {
                teamName.text = ""
            }

        }

        private fun displayArea(areaName: String?) {
            // A null or empty area hides the caption, and a non-empty area makes it visible again
            // for recycled rows and writes, for example, the localised team text, a dash and
            // Spain.
            if (areaName == null || areaName.isEmpty()) countryName.visibility = View.GONE
            else {
                countryName.visibility = View.VISIBLE
                countryName.text = String.format("%s - %s", languageHelper.getStrKey("team"), areaName)
            }
        }

        private fun displayFootballCrest(crest: String?) {
            // crest_grey serves as both the loading placeholder and the error image, and the crest
            // is cropped to a circle.
            if (crest != null && !crest.isEmpty() ) {
                GlideApp.with(context)
                        .load(Utils.getCrestUrl(crest,context))
                        .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                        .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey) )
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageViewExploreItem)
            } else {
                // Cancels any request still running for a previous team on this reused view before
                // the grey crest is set.
                GlideApp.with(context).clear(imageViewExploreItem)
                imageViewExploreItem.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
            }
        }


        private fun initViews() {}

        private fun displayFavorite(isFavourite: Boolean) {
            // The star image is set in both branches, so rebinding always overwrites the previous
            // row's state.
            if (isFavourite) setFavoriteSelected() else setFavoriteUnselected()
        }

        private fun setFavoriteSelected() {
            favoriteImg.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            favoriteImg.setImageResource(R.drawable.ic_star_new)
        }

        // LISTENERS
        private fun notifyFootballTeamClicked(teamContent: TeamContent) {
            // Ignored when no listener was given to the delegate.
            mExploreListener?.onTeamClicked(teamContent)
        }

        private fun notifyFootballTeamFavoriteChanged(teamContent: TeamContent) {
            // Only reports the change; the star is redrawn from isFavourite when the row is bound
            // again.
            mExploreListener?.onFootTeamFavoriteChanged(teamContent)
        }


    }
}
