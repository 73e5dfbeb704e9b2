/*
 * Renders popular-competition rows in the explore list: the delegate claims
 * ExplorePopularCompetitionRow items and binds them through an inner view holder. Binding converts
 * the row's popular competition into a CompetitionContent, fills in the name, the area and a
 * circular flag, and sets the favourite star and a striped background. Taps on the row and on the
 * favourite button send that CompetitionContent to the optional listener.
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
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.home.ExploreListener
import com.evtedor.livescores.presentation.ui.explore.home.row.ExplorePopularCompetitionRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

/**
 * mExploreListener may be null; notifications are then dropped, because every call on it uses ?.
 */
class ExplorePopularCompetitionDelegate (val mExploreListener:ExploreListener ?,
                                         private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {


    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is ExplorePopularCompetitionRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ExplorePopularCompetitionViewHolder(parent,languageHelper)

    /**
     * The position is passed along because the background stripe depends on it.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, generic: BaseViewHolder<*>) {
        (generic as ExplorePopularCompetitionViewHolder).bind(items[position] as ExplorePopularCompetitionRow, position)
    }



    inner class ExplorePopularCompetitionViewHolder(parent: ViewGroup,private val languageHelper: LanguageHelper): BaseViewHolder<ExplorePopularCompetitionRow>(parent, R.layout.explore_popular_row) {

        /**
         * Set by the latest bind; the click listeners read it when tapped.
         */
        private var competitionContent: CompetitionContent? = null

        var container: View = itemView.findViewById(R.id.explore_container)

        var imageViewExploreItem: ImageView = itemView.findViewById(R.id.imageViewExploreItem)
        var competitionName: GoalTextView = itemView.findViewById(R.id.explore_club_competition_name)
        var countryName: GoalTextView = itemView.findViewById(R.id.explore_country_name);
        var btnFavorite: LinearLayout = itemView.findViewById(R.id.explore_favorite)
        var favoriteImg: ImageView = itemView.findViewById(R.id.explore_fav_image)



        override fun bind(item: ExplorePopularCompetitionRow) {
        }


        fun bind(popular: ExplorePopularCompetitionRow, adapterPosition:Int) {

            val competition = popular.popularCompetition
            // Rebuilt on every bind from the row's popular competition; the name, the area name
            // and the area id for the flag are all read from it.
            competitionContent = CompetitionContent.Builder()
                    .convertPopular(competition)
                    .build()

            displayCompetition(competitionContent?.name)
            displayFlag(competitionContent?.areaContent?.id)
            displayArea(competitionContent?.areaName)

            displayFavorite(popular.isFavourite)

            setLastItem(popular,adapterPosition)

            // Listeners are set again on each bind, replacing those from any earlier row, so taps
            // report the content of the row now shown.
            if (competitionContent != null) {



                itemView.setOnClickListener {
                    notifyFootballCompetitionClicked(competitionContent!!)
                }
                btnFavorite.setOnClickListener {
                    notifyFootballCompetitionFavoriteChanged(competitionContent!!)
                }
            }
        }
        /**
         * Picks the background from the last-row flag and the position's parity: odd positions use
         * the zebra variant and even ones use white. For example, position 3 as the last row gets
         * the zebra shadow drawable, while position 4 in the middle gets plain white.
         */
        private fun setLastItem(row: ExplorePopularCompetitionRow, position:Int) {

            if(row.isLastItem) {

                if(  position % 2 == 1) {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }

            } else {
                if(  position% 2 == 1) {
                    container.setBackgroundResource(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundResource(perform.goal.ads.base.R.color.white)
                }
            }
        }


        /**
         * Hides the country line when the area name is null or empty and shows it otherwise, since
         * a recycled holder may still have it hidden.
         */
        private fun displayArea(area: String?) {
            if (area.isNullOrEmpty()) {
                countryName.visibility = View.GONE
                return
            }
            countryName.visibility = View.VISIBLE

            countryName.text = area
        }

        private fun displayCompetition(competitionName: String?) {
            // Null or empty names set an empty string, so a recycled row never keeps the previous
            // name.
            if (competitionName.isNullOrEmpty()) this.competitionName.setText("") else this.competitionName.setText(competitionName)
        }

        private fun displayFlag(contentId: String?) {

            // Clearing the view cancels any pending Glide load from a previous bind, so an earlier
            // flag cannot replace the default drawable set here.
            if (contentId.isNullOrEmpty()) {
                GlideApp.with(context).clear(imageViewExploreItem)
                imageViewExploreItem.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                return
            }

            // Loads the flag URL built from the area id, shows the default round flag while
            // loading and on error, and crops the image to a circle.
            GlideApp.with(context)
                    .load(Utils.getFlagUrl(contentId!!,context))
                    .placeholder(ContextCompat.getDrawable(context,com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageViewExploreItem)

        }

        private fun displayFavorite(favorite: Boolean) {
            if (favorite) {
                setFavoriteSelected()
            }
            else {
                setFavoriteUnselected()
            }
        }

        private fun setFavoriteSelected() {
            favoriteImg.setImageResource(R.drawable.ic_star_fill_new)
        }

        private fun setFavoriteUnselected() {
            favoriteImg.setImageResource(R.drawable.ic_star_new)
        }

        /**
         * Both notify methods pass the content built in bind to the listener and do nothing when
         * the listener is null.
         */
        private fun notifyFootballCompetitionClicked(competionContent : CompetitionContent) {
            mExploreListener?.onCompetitionClicked(competionContent)
        }
        private fun notifyFootballCompetitionFavoriteChanged(competionContent : CompetitionContent) {
            mExploreListener?.onFootCompetitionFavoriteChanged(competionContent)
        }


    }
}
