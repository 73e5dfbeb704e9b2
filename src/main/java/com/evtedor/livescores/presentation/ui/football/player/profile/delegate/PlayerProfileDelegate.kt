/*
 * Renders a PlayerProfileCard into a header and a two-column grid of detail cards. isForViewType
 * claims the row, onCreateViewHolder builds PlayerProfileViewHolder, and onBindViewHolder hands it
 * the card. bind fills in the crest, name and shirt number. It then turns each present profile
 * field into a PlayerProfileItems entry and gives that list to a fresh CardViewAdapter.
 * CardViewAdapter shows each entry as a title, a value and one icon, choosing between a flag image
 * and a drawable.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.player.PlayerFoot
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPosition
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.profile.row.PlayerProfileCard
import com.evtedor.livescores.presentation.ui.football.player.profile.row.PlayerProfileItems
import com.evtedor.livescores.utils.displayCircularTeamFlag
import com.evtedor.livescores.utils.displayCircularThumbFlag
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.PlayerUtils

import perform.goal.android.ui.main.GoalTextView

/**
 * playerUtils formats the birth date, and languageHelper supplies every localized label through
 * getStrKey.
 */
class PlayerProfileDelegate(val playerUtils: PlayerUtils, val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matching is by type alone, so only PlayerProfileCard rows reach this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is PlayerProfileCard
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerProfileViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on the holder coming from onCreateViewHolder and the item passing
        // isForViewType. Any other pairing throws ClassCastException.
        val _holder = holder as PlayerProfileViewHolder
        val playerRow = items[position] as PlayerProfileCard
        _holder.bind(playerRow)
    }

    /**
     * Being inner lets bind use the delegate's playerUtils. The languageHelper constructor
     * parameter is not stored, so bind reads the delegate's property.
     */
    inner class PlayerProfileViewHolder(parent: ViewGroup, languageHelper: LanguageHelper) : BaseViewHolder<PlayerProfileCard>(parent, R.layout.player_profile_row) {

        private var recyclerPlayerItemView: RecyclerView
        private val playerClubTeamLogo: ImageView
        private val fullPlayerName: GoalTextView
        private val playerJerseyNumber: GoalTextView
        private val playerJerseyImageView: ImageView

        /**
         * Views are looked up once per holder, not on every bind.
         */
        init {
            playerClubTeamLogo = itemView.findViewById(R.id.player_club_team_logo)
            fullPlayerName = itemView.findViewById(R.id.player_profile_full_name)
            playerJerseyNumber = itemView.findViewById(R.id.player_jersey_number)
            playerJerseyImageView = itemView.findViewById(R.id.player_jersey_logo)
            recyclerPlayerItemView = itemView.findViewById(R.id.recycler_player_item_view)
        }

        override fun bind(item: PlayerProfileCard) {
            val playerProfileContent = item.playerProfileContent
            // Inside apply, bare names such as activeTeamId, name and position resolve to
            // playerProfileContent. If the content is null, bind leaves every view as it was.
            playerProfileContent?.apply {
                // An id of 0 means no active team, so no crest is requested.
                if (activeTeamId != 0) {
                    displayTeamCrest(activeTeamId.toString())
                }
                fullPlayerName.text = name
                // Shirt number "0" counts as none. The jersey number and image are only made
                // visible when another value is present.
                if (shirtNumber != "0") {
                    playerJerseyNumber.visible()
                    playerJerseyImageView.visible()
                    playerJerseyNumber.text = shirtNumber.toString()
                }

                // Entries are added in a fixed order, and the grid fills rows left to right. For
                // example, nationality and place of birth share the first row, and birth date
                // starts the second.
                val playerProfileItem: MutableList<PlayerProfileItems> = mutableListOf()

                if (nationalityId != 0) {
                    // This card has no drawable. It passes the nationality id as flagId with
                    // isNationality true, so CardViewHolder loads a thumb flag instead.
                    playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("nationality"), null, playerProfileContent.nationality,playerProfileContent.nationalityId.toString(), true))
                }

                if (!placeOfBirth.isNullOrEmpty()) {
                    // An empty flagId makes CardViewHolder show the drawable icon.
                    playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("place_of_birth"), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_place_of_birth), playerProfileContent.placeOfBirth,""))
                }

                if (!birthdate.isNullOrEmpty()) {
                    // The value shown is playerUtils.formatAge(birthdate), not the raw date
                    // string.
                    playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("birth_date"), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_date_of_birth), playerUtils.formatAge(birthdate),""))
                }

                // If height is "180" and weight is "75", one card titled "height - weight" shows
                // "180 - 75". If only one of them is present, a single card with that label is
                // added. If neither is present, nothing is added.
                if (!height.isNullOrEmpty() || !weight.isNullOrEmpty()) {
                    if (!height.isNullOrEmpty() && !weight.isNullOrEmpty()) {
                        val heightWeight = languageHelper.getStrKey("height") + " - " + languageHelper.getStrKey("weight")
                        playerProfileItem.add(PlayerProfileItems(heightWeight, context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon), playerProfileContent.height.toString() + " - " + playerProfileContent.weight.toString(),""))
                    } else {
                        if (!height.isNullOrEmpty()) {
                            playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("height"), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon), playerProfileContent.height,""))
                        }
                        if (!weight.isNullOrEmpty()) {
                            playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("weight"), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon), playerProfileContent.weight,""))
                        }
                    }
                }

                // UNKNOWN positions are skipped. For the rest, the enum's key is itself passed
                // through getStrKey to get localized text.
                if (position != PlayerPosition.UNKNOWN) {
                    playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("position"), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_position_icon), languageHelper.getStrKey(playerProfileContent.position.key), ""))
                }

                // Foot follows the same rule as position: UNKNOWN is skipped, and the enum key is
                // localized.
                if (foot != PlayerFoot.UNKNOWN) {
                    playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("foot"), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_foot_icon), languageHelper.getStrKey(playerProfileContent.foot.key), ""))
                }

                if (!club.isNullOrEmpty()) {
                    // The club card has a null icon. With a nonzero team id it shows the team
                    // flag. Otherwise its flagId is empty, and setImageDrawable(null) leaves the
                    // icon blank.
                    playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("club"), null, club, if (activeTeamId != 0) activeTeamId.toString() else ""))
                }

                if (!value.isNullOrEmpty()) {
                    playerProfileItem.add(PlayerProfileItems(languageHelper.getStrKey("value"), context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_market_value), value,""))
                }

                // A new two-column layout manager and adapter replace the old ones on every bind,
                // so the grid always matches the current card.
                val itemsLayoutManager = GridLayoutManager(context, 2)
                recyclerPlayerItemView.layoutManager = itemsLayoutManager
                val cardViewAdapter = CardViewAdapter(context, playerProfileItem)
                recyclerPlayerItemView.adapter = cardViewAdapter
            }
        }

        private fun displayTeamCrest(serverId: String) {
            playerClubTeamLogo.displayCircularTeamFlag(serverId)
        }
    }

    /**
     * Renders a fixed list of profile entries with one view type. The list is not changed after
     * construction.
     */
    class CardViewAdapter(private val context: Context, private val itemList: MutableList<PlayerProfileItems>) : RecyclerView.Adapter<CardViewAdapter.CardViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.player_profile_row_rv_item_view, parent, false)
            return CardViewHolder(itemView)
        }

        // Binds each profile item in the list to a view
        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            val item = itemList[position]
            holder.bindData(item)
        }

        // Return the size of the list
        override fun getItemCount(): Int {
            return itemList.size
        }

        // Holds the views for adding
        // it to image and text
        inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val playerItemIcon: ImageView
            private val playerProfileValue: GoalTextView
            private val playerTitle: GoalTextView

            init {
                playerItemIcon = itemView.findViewById(R.id.player_item_icon)
                playerProfileValue = itemView.findViewById(R.id.player_profile_value)
                playerTitle = itemView.findViewById(R.id.player_title)
            }

            /**
             * A non-empty flagId takes priority: a nationality entry loads a thumb flag, and any
             * other entry loads a team flag. A null or empty flagId falls back to resIcon, which
             * may be null.
             */
            fun bindData(item: PlayerProfileItems) {
                // update ui
                playerProfileValue.text = item.value
                if (!item.flagId.isNullOrEmpty()) {
                    if(item.isNationality) {
                        playerItemIcon.displayCircularThumbFlag(item.flagId)
                    } else {
                        playerItemIcon.displayCircularTeamFlag(item.flagId)
                    }
                } else {
                    playerItemIcon.setImageDrawable(item.resIcon)
                }
                playerTitle.text = item.title
            }
        }
    }

}
