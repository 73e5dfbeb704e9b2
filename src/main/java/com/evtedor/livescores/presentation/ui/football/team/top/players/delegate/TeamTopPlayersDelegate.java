/*
 * Renders one ranked player row in a team's top-players list. The adapter delegate claims items
 * that are TeamTopPlayersRow, creates a holder that inflates top_player_team_row with the shared
 * listener, and passes each item to bind. bind fills in the rank and name, the rating, the
 * initials and a circle-cropped photo loaded through Glide, then sets the row background and a
 * rating badge chosen from the row's star flags and its adapter position. The holder keeps the
 * last row it bound, so a tap can rebuild a PlayerContent from that row and hand it to the
 * listener.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.delegate;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.request.RequestOptions;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.data.entities.football.competition.Players;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.lineup.delegate.LineupsPlayerDelegate;
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersListener;
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayersRow;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Chosen for list positions whose item is a TeamTopPlayersRow; every holder it creates shares one
 * listener instance.
 */
public class TeamTopPlayersDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Passed unchanged into each new view holder; when it is null, onClick ignores taps.
     */
    private TeamTopPlayersListener listener;

    public TeamTopPlayersDelegate(TeamTopPlayersListener listener) {
        this.listener= listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Matching is by runtime type alone; the row's flags play no part in choosing this
        // delegate.
        return items.get(position) instanceof TeamTopPlayersRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            return new TeamTopPlayersViewHolder(parent, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The raw BaseViewHolder type lets the DisplayableItem reach bind(TeamTopPlayersRow)
        // without a cast, so isForViewType is what guarantees the item's type.
        holder.bind(items.get(position));
    }

    /**
     * Holds one row's views and the last row bound to it, which onClick reads to rebuild the
     * tapped player.
     */
    public class TeamTopPlayersViewHolder extends BaseViewHolder<TeamTopPlayersRow>
            implements View.OnClickListener {
        /**
         * Field initializers run after super(...) in the constructor, so itemView is already
         * inflated from top_player_team_row when these lookups run, and each happens once per
         * holder.
         */
        ImageView topPlayerTeamImage = itemView.findViewById(R.id.top_player_image);
        GoalTextView topPlayerTeamName = itemView.findViewById(R.id.top_player_name);
        GoalTextView topPlayerTeamRate = itemView.findViewById(R.id.top_player_rate);
        GoalTextView topPlayerTeamInitial = itemView.findViewById(R.id.top_player_initial);
        GoalTextView playerTeamName = itemView.findViewById(R.id.player_team_name);
        RelativeLayout container=itemView.findViewById(R.id.top_team_competition_container);
        private TeamTopPlayersListener listener;
        private PlayerContent playerContent;
        private TeamTopPlayersRow topTeamRow;


        public TeamTopPlayersViewHolder(ViewGroup parent, TeamTopPlayersListener listener) {
            super(parent, R.layout.top_player_team_row);
            this.listener = listener;
            // The whole row is tappable, and taps go to onClick below.
            itemView.setOnClickListener(this);
        }


        @Override
        public void bind(TeamTopPlayersRow topTeamRow) {



            // A null row, or one without player data, returns early and leaves the views and the
            // stored row as an earlier bind left them.
            if (topTeamRow ==null || topTeamRow.playerTopContent==null) return;
            Players playerTopContent = topTeamRow.playerTopContent;
            // Stored before any view update, so a later tap refers to this row.
            this.topTeamRow = topTeamRow;
            // Builds a PlayerContent holding only the id as text and the display name, and keeps
            // it on the holder through bindPlayer.
            PlayerContent playerContent = new PlayerContent.Builder().build();
            playerContent.id =String.valueOf(playerTopContent.getId());
            playerContent.name = topTeamRow.playerTopContent.getN();
            bindPlayer(playerContent);

            // index is zero-based, so the row at index 0 reads "1. " followed by the name.
            topPlayerTeamName.setText((topTeamRow.index + 1) + ". " + topTeamRow.playerTopContent.getN());
            // A comma decimal separator becomes a dot, so "7,5" is shown as "7.5".
            final String rate = topTeamRow.playerTopContent.getV().replace(",", ".");
            topPlayerTeamRate.setText(rate);

            displayInitial(topTeamRow.playerTopContent.getN());
            // The no_player drawable shows while the photo loads and again if loading fails, and
            // the loaded image is cropped to a circle.
            GlideApp.with(getContext())
                    .load(Utils.getPlayerPicUrl(String.valueOf(topTeamRow.playerTopContent.getId()), getContext()))
                    .placeholder(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.no_player))
                    .apply(RequestOptions.circleCropTransform())
                    .error(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.no_player))
                    .into(topPlayerTeamImage);

            // Replaces the container's whole background on every bind, so a recycled holder does
            // not keep the last-row shadow or stripe of its earlier row.
            setLastItem(topTeamRow);
            adjustUiForLanguage();

            // There are three badge styles: yellow with a star for one highlighted position, the
            // lineup rating background for other rows when stars are on, and a transparent
            // background when stars are off.
            if(topTeamRow.isStarDisplay){
                // The highlighted row is absolute adapter position 0 inside the bottom sheet and
                // position 2 elsewhere, counting every item in the adapter.
                if ((topTeamRow.isFromBottomSheet && getAbsoluteAdapterPosition () == 0) || (!topTeamRow.isFromBottomSheet && getAbsoluteAdapterPosition () == 2)) {
                    topPlayerTeamRate.setBackground(getContext().getDrawable(R.drawable.rounded_bg_yellow));

                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_rating_star_black);
                    if (drawable != null) {
                        // bounds must be set explicitly for setCompoundDrawables
                        int sizeInDP=12;
                        // Converts 12 dp to pixels with rounding: at density 2.0, 12 × 2.0 + 0.5 =
                        // 24.5, which casts to 24 px; at 1.5 it gives 18.5, so 18 px.
                        int sizeInPixels = (int) (sizeInDP * getContext().getResources().getDisplayMetrics().density + 0.5f);
                        drawable.setBounds(0, 0, sizeInPixels, sizeInPixels);
                        // show the star at the start of the rating text
                        topPlayerTeamRate.setCompoundDrawables(drawable, null, null, null);
                    }
                }else {
                    topPlayerTeamRate.setBackground(getContext().getDrawable(R.drawable.bg_lineup_player_rating));
                    // Passing 0 for every side removes any star left on this view by an earlier
                    // bind.
                    topPlayerTeamRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                }else{
                    topPlayerTeamRate.setBackground(getContext().getDrawable(R.drawable.bg_transparent_rating));
                    topPlayerTeamRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }






        }
        /**
         * Sets a plain zebra or white background colour, without the last-item shadow drawables
         * that setLastItem uses.
         */
        private void setZebra(TeamTopPlayersRow topTeamRow  ) {
            if(topTeamRow.isZebra)
                container.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.c_zebra_active));
            else
                container.setBackgroundColor(ContextCompat.getColor(getContext(),perform.goal.ads.base.R.color.white));
        }

        /**
         * There are four cases: the last row gets a shadow drawable matching its zebra or white
         * stripe, and other rows get the flat zebra or white colour resource.
         */
        private void setLastItem(TeamTopPlayersRow topTeamRow) {
            if (topTeamRow.isLastItem) {
                            if(topTeamRow.isZebra)
                                container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra);
                            else
                                container.setBackgroundResource(R.drawable.new_last_item_shadow_white);

            } else {
                if(topTeamRow.isZebra)
                container.setBackgroundResource(com.evtedor.livescores.ads.R.color.c_zebra_active);
                    else
                    container.setBackgroundResource(perform.goal.ads.base.R.color.white);
            }



        }


        /**
         * Checks the device's default locale at bind time and changes only the name view.
         */
        private void adjustUiForLanguage() {

            if (RTLUtils.isRTL(Locale.getDefault())) {
                topPlayerTeamName.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

        }
        /**
         * The letters come from LineupsPlayerDelegate.getFirstLetters, so this row uses the same
         * initials rule as the lineup rows.
         */
        private void displayInitial(String name) {

            // use placeholder view with first name initial
            this.topPlayerTeamInitial.setText(
                    LineupsPlayerDelegate.getFirstLetters(name));


        }

        @Override
        public void onClick(View view) {
            // Without a listener, a tap does nothing.
            if (listener!=null) {

                Players playerTopContent = topTeamRow.playerTopContent;
                if (playerTopContent ==null ) {
                    return;
                } else {
                    // A new PlayerContent is built on each tap, with empty first and last names,
                    // the id as text and the full display name.
                    PlayerContent playerContent = new PlayerContent.Builder().build();
                    playerContent.firstName = "";
                    playerContent.lastName = "";
                    playerContent.id =String.valueOf(playerTopContent.getId());
                    playerContent.name = topTeamRow.playerTopContent.getN();
                    listener.onPlayerClicked(playerContent);

                }

            }

        }


        /**
         * A null argument is ignored, so the previously stored player stays.
         */
        private void bindPlayer(PlayerContent playerContent){
            if (playerContent != null) {
                this.playerContent = playerContent;

            }

        }
    }

}
