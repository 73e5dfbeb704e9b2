/*
 * Renders one basketball competition row in a team's competition list and reports taps back to a
 * listener. The delegate claims every position that holds a BasketTeamCompetitionRow, builds a
 * view holder on the team-competition card layout and hands it the row to bind. Binding first
 * keeps the row's competition in the holder, then fills in the name, the area flag, the star state
 * and the separator. Taps on the star and taps on the rest of the card reach the listener as two
 * different calls.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.competitions.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionListener;
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.row.BasketTeamCompetitionRow;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BasketTeamCompetitionDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Shared with every view holder this delegate creates. It may be null, and the holders check
     * for that before calling it.
     */
    private BasketTeamCompetitionListener mListener;

    public BasketTeamCompetitionDelegate(BasketTeamCompetitionListener listener) {
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> viewModelList, int position) {
        return viewModelList.get(position) instanceof BasketTeamCompetitionRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TeamCompetitionViewHolder(parent, mListener);
    }

    /**
     * Relies on isForViewType having matched this position to a BasketTeamCompetitionRow, since
     * bind takes that row type.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    private class TeamCompetitionViewHolder extends BaseViewHolder<BasketTeamCompetitionRow> implements View.OnClickListener {

        ImageView flag;
        View separator;
        GoalTextView competitionName;
        GoalTextView favorite;
        private BasketTeamCompetitionListener mListener;
        private BasketCompetitionContent basketCompetitionContent;

        /**
         * The star and the whole card both use this holder as their click listener. initViews then
         * sets the outline star, which bind replaces when the row is a favourite.
         */
        TeamCompetitionViewHolder(ViewGroup parent, BasketTeamCompetitionListener listener) {
            super(parent, R.layout.cardview_team_competition);

            mListener = listener;
            flag = itemView.findViewById(R.id.cardview_team_competition_flag);
            separator = itemView.findViewById(R.id.cardview_team_competition_item_separator);
            competitionName = itemView.findViewById(R.id.cardview_team_competition_name);

            favorite = itemView.findViewById(R.id.cardview_team_competition_star);
            favorite.setOnClickListener(this);
            itemView.setOnClickListener(this);
            initViews();
        }

        @Override
        public void bind(BasketTeamCompetitionRow basketTeamCompetitionRow) {
            // A row with no competition content is skipped entirely, and the flag is loaded only
            // when the competition has an area.
            if (basketTeamCompetitionRow.basketCompetitionContent != null) {
                bindCompetition(basketTeamCompetitionRow.basketCompetitionContent);
                displayCompetition(basketTeamCompetitionRow.basketCompetitionContent);


                if (basketTeamCompetitionRow.basketCompetitionContent.areaContent != null) {
                    displayFlag(basketTeamCompetitionRow.basketCompetitionContent.areaContent.uuid);
                }

                displayFavorite(basketTeamCompetitionRow.isFavourite);
                displaySeparator(basketTeamCompetitionRow.isFirst);
            }
        }

        @Override
        public void onClick(View view) {
            // The star is checked first, so a star tap toggles the favourite and never also counts
            // as a row click. Any other tap reports a row click only after a competition has been
            // bound.
            if (view == favorite && mListener != null) {
                mListener.onBasketCompetitionFavoriteChanged(basketCompetitionContent);
            } else if (basketCompetitionContent != null && mListener != null) {
                mListener.onBasketCompetitionClicked(basketCompetitionContent);
            }
        }

        private void initViews() {
            favorite.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_favourite_18));
            favorite.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFavoriteStarNormal));
            favorite.setVisibility(View.VISIBLE);
        }

        private void displayCompetition(BasketCompetitionContent basketCompetitionContent) {
            // A null or empty name clears the text, so a recycled holder does not keep showing the
            // previous row's name.
            if (StringUtils.isNotNullOrEmpty(basketCompetitionContent.name)) {
                competitionName.setText(basketCompetitionContent.name);
            } else {
                competitionName.setText("");
            }
        }

        private void displayFlag(String id) {
            // Loads the flag image for the area id through Glide, showing the default flag while
            // loading and when the load fails.
            if (StringUtils.isNotNullOrEmpty(id)) {
                GlideApp.with(getContext())
                        .load(Utils.getFlagUrl(id, getContext()))
                        .placeholder(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.flag_default))
                        .error(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.flag_default))
                        .into(flag);
            }
        }

        private void displayFavorite(boolean isFavourite) {
            if (isFavourite) {
                setFavoriteSelected();


            } else {
                setFavoriteUnselected();
            }
        }

        /**
         * The first row hides its separator, and every other row shows one.
         */
        private void displaySeparator(boolean isFirstOnList) {
            if (isFirstOnList)
                separator.setVisibility(View.GONE);
            else
                separator.setVisibility(View.VISIBLE);
        }

        /**
         * The filled star icon and the selected colour mark a favourite. setFavoriteUnselected
         * restores the outline icon and normal colour that initViews also sets.
         */
        private void setFavoriteSelected() {
            favorite.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_favourite_fill_18));
            favorite.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFavoriteStarSelected));
        }

        private void setFavoriteUnselected() {
            favorite.setText(getContext().getString(com.evtedor.livescores.ads.R.string.ico_favourite_18));
            favorite.setTextColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.DesignColorFavoriteStarNormal));
        }

        /**
         * Only non-null content replaces the stored competition, which onClick later passes to the
         * listener.
         */
        private void bindCompetition(BasketCompetitionContent content) {
            if (content != null) {
                basketCompetitionContent = content;
            }
        }
    }


}
