/*
 * Renders a basketball player's profile card inside a delegate-driven list. The delegate claims
 * BasketPlayerProfileCard items, creates PlayerProfileViewHolder, and bind fills the header (team
 * crest, name, shirt number) directly. Bind then turns the remaining facts into a list of
 * PlayerProfileItems, adding one only for fields that are present, and hands that list to
 * CardViewAdapter, which lays the items out in a nested two-column grid. CardViewHolder decides
 * for each item whether to show a country flag, a team crest or a fixed drawable.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.profile.delegate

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
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPosition
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.player.profile.row.BasketPlayerProfileCard
import com.evtedor.livescores.presentation.ui.football.player.profile.row.PlayerProfileItems
import com.evtedor.livescores.utils.PlayerUtils
import com.evtedor.livescores.utils.displayCircularBasketballTeamFlag
import com.evtedor.livescores.utils.displayCircularThumbFlag
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

/**
 * Holds playerUtils for birth-date formatting and languageHelper for every localised title, and
 * both are used by the inner view holder's bind.
 */
class BasketPlayerProfileDelegate(
    val playerUtils: PlayerUtils,
    val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only BasketPlayerProfileCard rows match, and the unchecked casts in onBindViewHolder rely on
     * this check having routed the item here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketPlayerProfileCard
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerProfileViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        viewHolder: BaseViewHolder<*>
    ) {
        (viewHolder as PlayerProfileViewHolder).bind(items[position] as BasketPlayerProfileCard)
    }


    /**
     * Declared inner so bind can reach the enclosing delegate's playerUtils and languageHelper.
     * Views are looked up once per holder from paper_basket_player_profile.
     */
    inner class PlayerProfileViewHolder(parent: ViewGroup, languageHelper: LanguageHelper) :
        BaseViewHolder<BasketPlayerProfileCard>(parent, R.layout.paper_basket_player_profile) {

        private val playerClubTeamLogo: ImageView = itemView.findViewById(R.id.player_club_team_logo)
        private val playerJerseyImageView: ImageView = itemView.findViewById(R.id.player_jersey_logo)
        private val fullPlayerName: GoalTextView = itemView.findViewById(R.id.player_profile_full_name)
        private val playerJerseyNumber: GoalTextView = itemView.findViewById(R.id.player_jersey_number)
        private val recyclerPlayerItemView: RecyclerView = itemView.findViewById(R.id.recycler_player_item_view)

        /**
         * Nothing is bound when playerProfileContent is null.
         */
        override fun bind(item: BasketPlayerProfileCard) {
            item.playerProfileContent?.let { playerProfileContent ->
                if (!playerProfileContent.teamUuid.isNullOrEmpty()) {
                    displayTeamCrest(playerProfileContent.teamUuid)
                }
                fullPlayerName.text = playerProfileContent.name
                // A shirt number of 0 counts as absent. The number and jersey image are made
                // visible only for a non-zero value, so 23 shows the text "23".
                if ((playerProfileContent.shirtNumber != 0)) {
                    playerJerseyNumber.visible()
                    playerJerseyImageView.visible()
                    playerJerseyNumber.text = playerProfileContent.shirtNumber.toString()
                }

                // Rows are added in a fixed order (nationality, place of birth, birth date,
                // height/weight, position, club), so the grid shows them in that order, two per
                // line.
                val playerProfileItem = mutableListOf<PlayerProfileItems>()
                // The nationality row has no drawable. Its nationalityId becomes the flag id with
                // isNationality true, so CardViewHolder draws a circular country flag in its
                // place.
                playerProfileContent.nationalityId?.let {
                    if (playerProfileContent.nationalityId.isNotEmpty()) {
                        playerProfileItem.add(
                            PlayerProfileItems(
                                languageHelper.getStrKey("nationality"),
                                null,
                                playerProfileContent.nationality,
                                playerProfileContent.nationalityId.toString(),
                                true
                            )
                        )
                    }
                }
                // The flag id is empty, so CardViewHolder falls back to the place-of-birth
                // drawable.
                playerProfileContent.placeOfBirth?.let {
                    if (playerProfileContent.placeOfBirth.isNotEmpty()) {
                        playerProfileItem.add(
                            PlayerProfileItems(
                                languageHelper.getStrKey("place_of_birth"),
                                context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_place_of_birth),
                                playerProfileContent.placeOfBirth,
                                ""
                            )
                        )
                    }
                }
                // The shown value is whatever playerUtils.formatAge returns for the raw birthdate
                // string, not the string itself.
                playerProfileContent.birthdate?.let {
                    if (playerProfileContent.birthdate.isNotEmpty()) {
                        playerProfileItem.add(
                            PlayerProfileItems(
                                languageHelper.getStrKey("birth_date"),
                                context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_date_of_birth),
                                playerUtils.formatAge(playerProfileContent.birthdate),
                                ""
                            )
                        )
                    }
                }
                // If both height and weight are present, one combined row is built. For example,
                // height "2.01 m" and weight "100 kg" give the value "2.01 m - 100 kg" under the
                // two localised titles joined with " - ". If only one is present, just that row is
                // added, and if neither is present, nothing is added.
                if (!playerProfileContent.height.isNullOrEmpty() || !playerProfileContent.weight.isNullOrEmpty()) {
                    if (!playerProfileContent.height.isNullOrEmpty() && !playerProfileContent.weight.isNullOrEmpty()) {
                        val heightWeight = languageHelper.getStrKey("height") + " - " + languageHelper.getStrKey("weight")
                        playerProfileItem.add(
                            PlayerProfileItems(
                                heightWeight,
                                context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon),
                                playerProfileContent.height + " - " + playerProfileContent.weight,
                                ""
                            )
                        )
                    } else {
                        if (!playerProfileContent.height.isNullOrEmpty()) {
                            playerProfileItem.add(
                                PlayerProfileItems(
                                    languageHelper.getStrKey("height"),
                                    context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon),
                                    playerProfileContent.height,
                                    ""
                                )
                            )
                        }
                        if (!playerProfileContent.weight.isNullOrEmpty()) {
                            playerProfileItem.add(
                                PlayerProfileItems(
                                    languageHelper.getStrKey("weight"),
                                    context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_height_weight_icon),
                                    playerProfileContent.weight,
                                    ""
                                )
                            )

                        }
                    }
                }
                // Any position other than UNKNOWN is shown as the localised string for its key.
                if (playerProfileContent.position != BasketPlayerPosition.UNKNOWN) {
                    playerProfileItem.add(

                        PlayerProfileItems(
                            languageHelper.getStrKey("position"),
                            context.getDrawable(com.evtedor.livescores.ads.R.drawable.ic_position_icon),
                            languageHelper.getStrKey(playerProfileContent.position.key),
                            ""
                        )
                    )
                }
                // The club row passes teamUuid as the flag id so the cell shows the team crest. A
                // null teamUuid becomes an empty string, and the cell then shows the null resIcon.
                if (!playerProfileContent.club.isNullOrEmpty()) {
                    playerProfileItem.add(
                        PlayerProfileItems(
                            languageHelper.getStrKey("club"),
                            null,
                            playerProfileContent.club,
                            playerProfileContent.teamUuid.orEmpty()
                        )
                    )
                }

                // A new two-column grid manager and adapter are attached on every bind, replacing
                // what the nested list showed for the previous card.
                val layoutManager = GridLayoutManager(context, 2)
                recyclerPlayerItemView.layoutManager = layoutManager

                val cardAdapter = CardViewAdapter(context, playerProfileItem)
                recyclerPlayerItemView.adapter = cardAdapter
            }
        }

        private fun displayTeamCrest(teamUuid: String) {
            playerClubTeamLogo.displayCircularBasketballTeamFlag(teamUuid)
        }
    }

    /**
     * A plain RecyclerView adapter for the nested grid. It keeps itemList by reference and has no
     * update method, so each bind builds a new instance.
     */
    class CardViewAdapter(
        private val context: Context,
        private val itemList: MutableList<PlayerProfileItems>
    ) : RecyclerView.Adapter<CardViewAdapter.CardViewHolder>() {

        /**
         * attachToRoot is false because RecyclerView attaches the returned view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.player_profile_row_rv_item_view, parent, false)
            return CardViewHolder(view)
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            holder.bindData(itemList[position])
        }

        override fun getItemCount(): Int {
            return itemList.size
        }


        inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val playerItemIcon: ImageView = itemView.findViewById(R.id.player_item_icon)
            private val playerProfileValue: GoalTextView =
                itemView.findViewById(R.id.player_profile_value)
            private val playerTitle: GoalTextView = itemView.findViewById(R.id.player_title)

            /**
             * A non-empty flagId takes priority over resIcon, and isNationality chooses the
             * country-flag loader over the team-crest loader. A null or empty flagId shows
             * resIcon, and a null resIcon clears the icon.
             */
            fun bindData(playerProfileItems: PlayerProfileItems) {
                playerProfileValue.text = playerProfileItems.value
                if (!playerProfileItems.flagId.isNullOrEmpty()) {
                    if (playerProfileItems.isNationality) {
                        playerItemIcon.displayCircularThumbFlag(playerProfileItems.flagId)
                    } else {
                        playerItemIcon.displayCircularBasketballTeamFlag(
                            playerProfileItems.flagId
                        )
                    }
                } else {
                    playerItemIcon.setImageDrawable(playerProfileItems.resIcon)
                }
                playerTitle.text = playerProfileItems.title
            }
        }
    }
}
