/*
 * Renders PlayerClubsExplanationRow items as a card holding one text view. isForViewType claims a
 * position when its item is that row type, and onCreateViewHolder inflates the card layout.
 * onBindViewHolder then passes the item to the holder's bind.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsExplanationRow;
import com.evtedor.livescores.utils.StringUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class PlayerClubsExplanationDelegate extends AdapterDelegate<List<DisplayableItem>> {
    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        return items.get(position) instanceof PlayerClubsExplanationRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ExplanationViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position,
                                    @NonNull BaseViewHolder viewHolder) {
        // Passing a DisplayableItem here without a cast check relies on isForViewType having
        // matched this position to a PlayerClubsExplanationRow.
        viewHolder.bind(items.get(position));
    }

    private class ExplanationViewHolder extends BaseViewHolder<PlayerClubsExplanationRow> {
        GoalTextView explanation;

        ExplanationViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_explanation);
            // Looks up the text view once per holder and keeps it for every later bind.
            explanation = itemView.findViewById(R.id.cardview_explanation_text);
        }

        @Override
        public void bind(PlayerClubsExplanationRow item) {
            // A null row, or null or empty text, sets an empty string, so the view never keeps
            // text from an earlier bind of the same holder.
            if (item != null && StringUtils.isNotNullOrEmpty(item.explanation)) {
                explanation.setText(item.explanation);
            } else {
                explanation.setText("");
            }
        }
    }
}
