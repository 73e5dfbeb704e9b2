/*
 * Renders one squad player row in a list of displayable items. The delegate claims positions that
 * hold a BasketSquadRow, builds a SquadViewHolder over the basket_squad layout, and passes the
 * item at that position to the holder's bind. bind fills the number, name, stats, position label,
 * flag and background from the row. It also remembers the player's content, so a tap anywhere on
 * the row reports that content to the listener. The listener and LanguageHelper held by the
 * delegate are handed to every holder it creates, and the helper turns position values into
 * localized short labels.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad.delegate;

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
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.squad.BasketTeamSquadListener;
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadRow;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class BasketSquadDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private LanguageHelper languageHelper;
    private BasketTeamSquadListener mListener;

    public BasketSquadDelegate(BasketTeamSquadListener listener, LanguageHelper languageHelper) {
        mListener = listener;
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // instanceof is false for null, so a null entry at this position is never claimed by this
        // delegate.
        return items.get(position) instanceof BasketSquadRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Every holder gets the same listener and helper instances the delegate was built with.
        return new SquadViewHolder(parent, mListener, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The item is passed through untyped; it is a BasketSquadRow because isForViewType
        // accepted this position.
        holder.bind(items.get(position));
    }

    private class SquadViewHolder extends BaseViewHolder<BasketSquadRow> implements View.OnClickListener {


        ConstraintLayout container;
        GoalTextView playerNumber;
        GoalTextView playerName;
        GoalTextView pitchPosition;
        GoalTextView appearances;
        GoalTextView pointsAverage;
        GoalTextView assistsAverage;
        GoalTextView reboundsAverage;
        ImageView nationalityImage;

        /**
         * The content a tap reports. bind sets it, or sets it to null when the player has no
         * nested content, and in that case taps do nothing.
         */
        private BasketPlayerContent playerContent;
        private LanguageHelper languageHelper;

        private BasketTeamSquadListener mListener;

        SquadViewHolder(ViewGroup parent, BasketTeamSquadListener listener, LanguageHelper languageHelper) {
            super(parent, R.layout.basket_squad);
            mListener = listener;
            this.languageHelper = languageHelper;
            container = itemView.findViewById(R.id.basket_squad_row_container);
            playerNumber = itemView.findViewById(R.id.basket_squad_number);
            playerName = itemView.findViewById(R.id.basket_squad_name);
            pitchPosition = itemView.findViewById(R.id.basket_squad_position);
            appearances = itemView.findViewById(R.id.basket_squad_played);
            pointsAverage = itemView.findViewById(R.id.basket_squad_points);
            assistsAverage = itemView.findViewById(R.id.basket_squad_assists);
            reboundsAverage = itemView.findViewById(R.id.basket_squad_rebounds);
            nationalityImage = itemView.findViewById(R.id.basket_squad_nationality_image);
            // The whole row view is the click target, not a single child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(BasketSquadRow item) {
            // A null row or player returns before any view is written, so every view and the click
            // target keep whatever they were last bound to.
            if (item == null || item.squadPlayer == null)
                return;

            // Only the name and the click target come from the nested content; when it is absent
            // both are cleared. The number, stats, flag, background and position below are set
            // even when it is absent.
            if (item.squadPlayer.basketPlayerContent != null) {
                bindPlayer(item.squadPlayer.basketPlayerContent);
                displayText(playerName, item.squadPlayer.basketPlayerContent.name);
            } else {
                playerContent = null;
                displayText(playerName, null);
            }

            // Every text goes through displayText, so a null or empty value shows as empty text.
            // For example, a null averagePointsPerMatch leaves the points column blank.
            displayText(playerNumber, item.squadPlayer.jerseyNumber);
            displayText(appearances, item.squadPlayer.appearances);
            displayText(pointsAverage, item.squadPlayer.averagePointsPerMatch);
            displayText(assistsAverage, item.squadPlayer.averageAssistsPerMatch);
            displayText(reboundsAverage, item.squadPlayer.averageReboundsPerMatch);
            displayFlag(item.squadPlayer.nationalityId, nationalityImage);
            // The background depends on both flags, not on the position in the list.
            setZebraColor(item.isZebra, item.isLast);

            displayPlayerPosition(item.squadPlayer.position);

            adjustUiForLanguage();
        }

        private void adjustUiForLanguage() {
            // The direction is forced only under an RTL default locale. Otherwise it is not set at
            // all, so a holder that was set to RTL keeps that setting.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                playerName.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
        }

        @Override
        public void onClick(View view) {
            // The listener is called only when both it and the stored player content are non-null.
            if (mListener != null) {
                if (playerContent != null)
                    mListener.onBasketPlayerClicked(playerContent);
            }
        }

        private void displayText(GoalTextView view, String sq) {
            // A null value and "" are treated the same and both clear the view.
            if (StringUtils.isNotNullOrEmpty(sq)) {
                view.setText(sq);
            } else {
                view.setText("");
            }
        }

        private void displayPlayerPosition(BasketSquadPlayer.BasketPitchPosition position) {
            // getPosition returns "" for a null or unmapped position, so the label is cleared
            // rather than left stale.
            pitchPosition.setText(getPosition(position));
        }

        /**
         * A null or empty id starts no load and clears the image. Otherwise the flag is circle-cropped, and the default
         * round flag is used as both placeholder and error image.
         */
        private void displayFlag(String nationId, ImageView flag) {
            // Utils.getFlagUrl builds the image address from the nation id and the context.
            if (StringUtils.isNotNullOrEmpty(nationId)) {
                GlideApp.with(getContext())
                        .load(Utils.getFlagUrl(nationId, getContext()))
                        .placeholder(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .error(ContextCompat.getDrawable(getContext(), com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .apply(RequestOptions.circleCropTransform())
                        .into(flag);
            } else {
                // Glide's clear cancels any pending request on this view, so an image requested
                // for an earlier row cannot land here later.
                GlideApp.with(getContext()).clear(flag);
                flag.setImageDrawable(null);
            }
        }

        /**
         * This method covers four cases. A last row gets a shadow drawable resource and any other
         * row gets a flat colour, with the zebra flag choosing the variant in each case. For
         * example, isLast=true and isZebra=false gives new_last_item_shadow_white.
         */
        private void setZebraColor(boolean isZebra, boolean isLast) {
            if (isLast) {
                if (isZebra) {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_zebra);
                } else {
                    container.setBackgroundResource(R.drawable.new_last_item_shadow_white);
                }
            } else {
                if (isZebra) {
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.evtedor.livescores.ads.R.color.c_zebra_active));
                } else {
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), perform.goal.ads.base.R.color.white));
                }
            }
        }

        /**
         * Each of the five known positions maps to a string key that LanguageHelper looks up. For
         * example, CENTER yields the text for "center_position_short", while null or any other
         * value yields "".
         */
        private String getPosition(BasketSquadPlayer.BasketPitchPosition position) {
            if (position == null) {
                return "";
            }
            switch (position) {
                case POINT_GUARD:
                    return languageHelper.getStrKey("point_guard_position_short");
                case SHOOTING_GUARD:
                    return languageHelper.getStrKey("shooting_guard_position_short");
                case SMALL_FORWARD:
                    return languageHelper.getStrKey("small_forward_position_short");
                case POWER_FORWARD:
                    return languageHelper.getStrKey("power_forward_position_short");
                case CENTER:
                    return languageHelper.getStrKey("center_position_short");
                default:
                    return "";

            }
        }

        /**
         * A null argument is ignored and does not clear the stored content; bind clears it itself
         * in its else branch.
         */
        private void bindPlayer(BasketPlayerContent playerContent) {
            if (playerContent != null) {
                this.playerContent = playerContent;
            }
        }
    }
}
