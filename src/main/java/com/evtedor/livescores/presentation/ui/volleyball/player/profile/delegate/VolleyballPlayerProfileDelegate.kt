/*
 * Turns a volleyball player's profile row into a header (name, jersey number, club logo) and a
 * two-column grid of info cards. The delegate matches VolleyballPlayerProfileRow items and creates
 * a holder that carries the jersey number and display name it was built with. On bind, the holder
 * walks the row's fields and maps the code at index 0 of each field to a card with a local icon or
 * a remote flag. It merges height and weight into one card and hands the list to a new
 * CardViewAdapter. Flags and logos load through Glide with a circular crop and a placeholder.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.profile.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.profile.row.PlayerProfileItems
import com.evtedor.livescores.presentation.ui.volleyball.player.profile.row.VolleyballPlayerProfileRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.PlayerUtils
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class VolleyballPlayerProfileDelegate(private val playerUtils: PlayerUtils,
                                      private val languageHelper: LanguageHelper,
                                      private val jerseyNumber: String?,
                                      private val displayName: String?) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is VolleyballPlayerProfileRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerProfileViewHolder(parent, languageHelper, jerseyNumber, displayName)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val viewHolder = holder as PlayerProfileViewHolder
        val row = items[position] as VolleyballPlayerProfileRow
        viewHolder.bind(row)
    }

    inner class PlayerProfileViewHolder(parent: ViewGroup, val languageHelper: LanguageHelper,
                                        private val jerseyNumber: String?,
                                        private val displayName: String?) : BaseViewHolder<VolleyballPlayerProfileRow>(parent, R.layout.volleyball_player_profile_row) {
        private val playerClubTeamLogo: ImageView = itemView.findViewById(R.id.player_club_team_logo)
        private val fullPlayerName: GoalTextView = itemView.findViewById(R.id.player_profile_full_name)
        private val playerJerseyNumber: GoalTextView = itemView.findViewById(R.id.player_jersey_number)
        private val recyclerPlayerItemView: RecyclerView = itemView.findViewById(R.id.recycler_player_item_view)
        private val playerJerseyImageView: ImageView = itemView.findViewById(R.id.player_jersey_logo)

        override fun bind(item: VolleyballPlayerProfileRow) {
            val itemsList = ArrayList<PlayerProfileItems>()
            var weight: String? = null
            var height: String? = null
            var heightWeightAdded = false
            // A null field list returns before the name, jersey and grid are touched, so a
            // recycled holder keeps showing its previous content.
            val playerFields = item.playerVolleyballProfileContent.fields ?: return

            playerFields.forEach {
                // getOrNull keeps short or null field entries from throwing. A null entry gives a
                // null code, which matches no branch, and codes outside "3" to "10" are skipped as
                // well.
                val fieldValue = it?.getOrNull(0)

                when (fieldValue) {
                    "3" -> { //DOB
                        val profileField = PlayerProfileItems(it?.getOrNull(1), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_date_of_birth), it?.getOrNull(2), "")
                        itemsList.add(profileField)

                    }
                    "4" -> { //PoB
                        val profileField = PlayerProfileItems(it?.getOrNull(1), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_place_of_birth), it?.getOrNull(2), "")
                        itemsList.add(profileField)
                    }
                    "5" -> { //Nationality
                        // Nationality fields use four entries. Index 2 goes in the fourth
                        // argument, which is the flag slot, and index 3 in the third argument. No
                        // drawable is passed, so the card shows the loaded flag instead of a local
                        // icon.
                        val profileField = PlayerProfileItems(it?.getOrNull(1), null, it?.getOrNull(3), it?.getOrNull(2), true)
                        itemsList.add(profileField)
                    }
                    "6" -> { //Height
                        // Codes 6 and 7 are merged the same way. While both values are still null,
                        // the field sets height from index 1 and weight from index 2. Later fields
                        // append with " - ". For example, ["6","1.90","85"] then ["7","a","b"]
                        // gives height "1.90 - a" and weight "85 - b".
                        if (weight == null && height == null) {
                            height = it?.getOrNull(1)
                            weight = it?.getOrNull(2)
                        } else {
                            height = "$height - ${it?.getOrNull(1)}"
                            weight = "$weight - ${it?.getOrNull(2)}"
                        }
                    }
                    "7" -> { //Weight
                        // This is the same merge as code 6, so the order in which the fields
                        // arrive, not their code, decides which value comes first.
                        if (weight == null && height == null) {
                            height = it?.getOrNull(1)
                            weight = it?.getOrNull(2)
                        } else {
                            height = "$height - ${it?.getOrNull(1)}"
                            weight = "$weight - ${it?.getOrNull(2)}"
                        }
                    }
                    "8" -> { //Position
                        // The merged height/weight card is added only when a "8" row arrives after
                        // it has been set, and it goes in just before that row's card. Without a
                        // later "8" row, it is added at the end of the grid.
                        if (height != null && weight != null) {
                            val profileField = PlayerProfileItems(height, context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon), weight, "")
                            itemsList.add(profileField)
                            // The flag keeps the end-of-loop check from adding the merged card a
                            // second time.
                            heightWeightAdded = true
                        }
                        val profileField = PlayerProfileItems(it?.getOrNull(1), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_position_icon), it?.getOrNull(2), "")
                        itemsList.add(profileField)
                    }
                    "9" -> { //Foot
                        val profileField = PlayerProfileItems(it?.getOrNull(1), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_foot_icon), it?.getOrNull(2), "")
                        itemsList.add(profileField)
                    }
                    "10" -> { //Team
                        // Team cards put index 2 in the flag slot and index 3 in the third
                        // argument, as nationality cards do, but isNationality is left at its
                        // default.
                        val profileField = PlayerProfileItems(it?.getOrNull(1), null, it?.getOrNull(3), it?.getOrNull(2))
                        itemsList.add(profileField)
                        // The same index 2 value is also loaded into the header's club logo, so
                        // with several team fields the last one is requested last.
                        displayFlag(context, it?.getOrNull(2), playerClubTeamLogo)
                    }
                }
            }
            // This adds the merged card at the end only if no code 8 field placed it already and
            // both height and weight are set.
            if (!heightWeightAdded && height != null && weight != null) {
                itemsList.add(PlayerProfileItems(height, context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon), weight, ""))
            }

            fullPlayerName.text = displayName
            // The jersey views are only made visible here and never hidden, so when there is no
            // number they keep the visibility set in the layout. Every "#" is removed, so "#12"
            // shows as "12".
            if (!jerseyNumber.isNullOrEmpty()) {
                playerJerseyNumber.visible()
                playerJerseyImageView.visible()
                if (jerseyNumber?.contains("#") == true) {
                    val jData =  jerseyNumber.replace("#", "")
                    playerJerseyNumber.text = jData
                } else {
                    playerJerseyNumber.text = jerseyNumber
                }
            }

            // A new two-column layout manager and adapter are built on every bind, so the grid
            // shows exactly this bind's list and nothing from a recycled holder.
            val layoutManager = GridLayoutManager(context, 2)
            recyclerPlayerItemView.layoutManager = layoutManager
            val adapter = CardViewAdapter(context, itemsList)
            recyclerPlayerItemView.adapter = adapter
        }

        /**
         * A plain RecyclerView adapter over a fixed list with a single view type. Its context is
         * used for the Glide flag loads in its card holders.
         */
        inner class CardViewAdapter(private val context: Context,
                                    private val itemList: List<PlayerProfileItems>)
            : RecyclerView.Adapter<CardViewAdapter.CardViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.volleyball_player_profile_row_rv_item_view, parent, false)
                return CardViewHolder(itemView)
            }

            override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
                holder.bindData(itemList[position])
            }

            override fun getItemCount(): Int {
                return itemList.size
            }

            /**
             * This works the same as the outer displayFlag but uses this adapter's context. flagId
             * is the Glide load model, and the placeholder shows both while loading and when the
             * load fails.
             */
            private fun displayAdapterFlag(context: Context, flagId: String?, imageView: ImageView) {
                GlideApp.with(context)
                        .load(flagId)
                        .placeholder(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                        .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageView)
            }

            inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                private val playerItemIcon: ImageView = itemView.findViewById(R.id.player_item_icon)
                private val playerProfileValue: GoalTextView = itemView.findViewById(R.id.player_profile_value)
                private val playerTitle: GoalTextView = itemView.findViewById(R.id.player_title)

                /**
                 * A non-empty flagId takes priority over resIcon, and both isNationality branches
                 * start the same flag load. Without a flag the card shows resIcon, and a null
                 * resIcon clears the icon slot.
                 */
                fun bindData(item: PlayerProfileItems) {
                    playerProfileValue.text = item.value
                    if (!item.flagId.isNullOrEmpty()) {
                        if (item.isNationality) {
                            displayAdapterFlag(context, item.flagId, playerItemIcon)
                        } else {
                            displayAdapterFlag(context, item.flagId, playerItemIcon)
                        }
                    } else {
                        playerItemIcon.setImageDrawable(item.resIcon)
                    }
                    playerTitle.text = item.title
                }
            }
        }

        /**
         * This loads flagId into the header logo with a circular crop and shows the placeholder
         * while loading and on error.
         */
        private fun displayFlag(context: Context, flagId: String?, imageView: ImageView) {
            GlideApp.with(context)
                    .load(flagId)
                    .placeholder(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                    .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView)
        }
    }
}
