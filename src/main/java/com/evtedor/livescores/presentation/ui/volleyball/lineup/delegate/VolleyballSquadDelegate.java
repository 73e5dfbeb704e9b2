/*
 * Renders one volleyball squad player per list row in a delegate-based adapter: isForViewType
 * claims positions holding a VolleyballSquadRow, onCreateViewHolder builds a SquadViewHolder on
 * the squad layout, and onBindViewHolder hands the item to that holder's bind. bind fills the text
 * columns, loads a circular flag with Glide and picks the row background from the zebra and last
 * flags. It also keeps the player's content so that a later tap on the row can report that player
 * to the listener. The listener passed to the constructor goes to every holder, and the holder's
 * playerContent is the only state carried from bind to onClick.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.request.RequestOptions;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballSquadListener;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballSquadRow;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class VolleyballSquadDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Shared by every holder this delegate creates; when it is null, taps on rows do nothing.
     */
    private VolleyballSquadListener mListener;

    public VolleyballSquadDelegate(VolleyballSquadListener listener) {
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Any other item type at this position makes this return false.
        return items.get(position) instanceof VolleyballSquadRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SquadViewHolder(parent, mListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The raw holder type lets the item go straight to bind; isForViewType has already checked
        // that it is a VolleyballSquadRow.
        holder.bind(items.get(position));
    }

    private class SquadViewHolder extends BaseViewHolder<VolleyballSquadRow>
            implements View.OnClickListener {
        /**
         * Looked up once in the constructor and written again on every bind, so each bind must
         * overwrite every column it shows.
         */
        GoalTextView playerNumber;
        GoalTextView playerName;
        GoalTextView pitchPosition;
        GoalTextView appearances;
        GoalTextView assistsAverage;
        GoalTextView reboundsAverage;
        GoalTextView pointsAverage;
        ImageView nationalityImage;
        ConstraintLayout container;

        private VolleyballSquadListener mListener;
        /**
         * Content of the last bound player, read by onClick; it is set to null when a row without
         * content is bound, so a tap cannot report an earlier player.
         */
        private VolleyballPlayerContent playerContent;

        SquadViewHolder(ViewGroup parent, VolleyballSquadListener listener) {
            super(parent, R.layout.volleyball_squad);
            mListener = listener;

            container = itemView.findViewById(R.id.basket_squad_row_container);
            playerNumber = itemView.findViewById(R.id.basket_squad_number);
            playerName = itemView.findViewById(R.id.basket_squad_name);
            pitchPosition = itemView.findViewById(R.id.basket_squad_position);
            appearances = itemView.findViewById(R.id.basket_squad_played);
            pointsAverage = itemView.findViewById(R.id.basket_squad_points);
            assistsAverage = itemView.findViewById(R.id.basket_squad_assists);
            reboundsAverage = itemView.findViewById(R.id.basket_squad_rebounds);
            nationalityImage = itemView.findViewById(R.id.basket_squad_nationality_image);

            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(VolleyballSquadRow item) {
            // A null row, or a row without a player, leaves every view as the previous bind left
            // it.
            if (item != null && item.squadPlayer != null) {
                // The name and the click target come from the content; both are cleared without it.
                if (item.squadPlayer.getVolleyballPlayerContent() != null) {
                    bindPlayer(item.squadPlayer.getVolleyballPlayerContent());
                    displayText(playerName, item.squadPlayer.getVolleyballPlayerContent().getName());
                } else {
                    playerContent = null;
                    displayText(playerName, null);
                }
                // Each stat goes through displayText, so a null or empty value blanks the column
                // instead of keeping text from an earlier row.
                displayText(playerNumber, item.squadPlayer.getJerseyNumber());
                displayText(appearances, item.squadPlayer.getAppearances());
                displayText(pointsAverage, item.squadPlayer.getAveragePointsPerMatch());
                displayText(assistsAverage, item.squadPlayer.getAverageAssistsPerMatch());
                displayText(reboundsAverage, item.squadPlayer.getAverageReboundsPerMatch());
                displayFlag(item.squadPlayer.getNationalityId(), nationalityImage);
                setZebraColor(item.isZebra, item.isLast);
                displayPlayerPosition(item.squadPlayer.getPosition());
                // Runs after the name has been set and only touches the name view.
                adjustUiForLanguage();
            }
        }

        private void adjustUiForLanguage() {
            // Only a right-to-left default locale changes anything; otherwise the name view's text
            // direction is left as it is.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                playerName.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
        }

        @Override
        public void onClick(View view) {
            // A click before any bind, or on a row whose player had no content, is ignored. The
            // listener gets a new domain VolleyballPlayerContent built from only the uuid and name
            // of the stored content, not the stored object.
            if (mListener != null && playerContent != null) {
                mListener.onPlayerClicked(new com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent.Builder()
                        .setUuid(playerContent.getUuid())
                        .setName(playerContent.getName()).build());
            }
        }

        private void displayText(GoalTextView goalTextView, String text) {
            // Null and empty both end up as empty text; for example, a missing jersey number
            // leaves the number column blank.
            if (StringUtils.isNotNullOrEmpty(text)) {
                goalTextView.setText(text);
            } else {
                goalTextView.setText("");
            }
        }

        private void displayPlayerPosition(String position) {
            pitchPosition.setText(position);
        }

        private void displayFlag(String nationalityId, ImageView imageView) {
            // With an id, the URL comes from Utils.getFlagUrl; the same round default flag shows
            // while loading and if the load fails, and the image is cropped to a circle.
            if (StringUtils.isNotNullOrEmpty(nationalityId)) {
                GlideApp.with(getContext()).load(Utils.getFlagUrl(nationalityId, getContext()))
                        .placeholder(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .error(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageView);
            } else {
                // Without an id, the same request is made for a fixed fallback id, so the cell
                // still shows a flag.
                GlideApp.with(getContext()).load(Utils.getFlagUrl("7yiwjcnhat6jo3f901h266cwl", getContext())) // default nationality
                        .placeholder(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .error(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageView);
            }
        }

        private void setZebraColor(boolean isZebra, boolean isLast) {
            // The last row gets a shadow drawable and other rows get a flat colour; for example,
            // isZebra true with isLast false gives the c_zebra_active colour, and both true give
            // the zebra shadow.
            if (isLast) {
                if (isZebra)
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra);
                else {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white);
                }
            } else {
                if (isZebra)
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.c_zebra_active));
                else {
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.white));
                }
            }
        }

        private void bindPlayer(VolleyballPlayerContent volleyballPlayerContent) {
            // A null argument keeps whatever content was stored before; bind only calls this when
            // the content is not null.
            if (volleyballPlayerContent != null) {
                this.playerContent = volleyballPlayerContent;
            }
        }
    }
}
