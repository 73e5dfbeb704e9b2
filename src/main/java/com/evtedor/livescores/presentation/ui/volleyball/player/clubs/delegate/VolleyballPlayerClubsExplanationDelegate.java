/*
 * A list adapter delegate that claims the positions holding a VolleyballPlayerClubsExplanationRow,
 * inflates the explanation card layout for them and binds the row's text into it. The adapter
 * calls isForViewType to pick this delegate, then onCreateViewHolder to build a holder, and
 * onBindViewHolder, which hands the item to the holder's bind.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsExplanationRow;
import com.evtedor.livescores.utils.StringUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class VolleyballPlayerClubsExplanationDelegate extends AdapterDelegate<List<DisplayableItem>> {


    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Matching on the runtime type means any number of explanation rows in the list all use
        // this delegate.
        return items.get(position) instanceof VolleyballPlayerClubsExplanationRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new VolleyballPlayerClubsExplanationDelegate.ExplanationViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The position already passed isForViewType, so the item reaching bind is an explanation
        // row.
        holder.bind(items.get(position));
    }

    /**
     * Finds the text view once in the constructor, so later binds only set text.
     */
    private class ExplanationViewHolder extends BaseViewHolder<VolleyballPlayerClubsExplanationRow> {

        GoalTextView explanation;

        ExplanationViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_explanation);
            explanation = itemView.findViewById(R.id.cardview_explanation_text);
        }

        @Override
        public void bind(VolleyballPlayerClubsExplanationRow item) {
            // A null row, or text that StringUtils reports as null or empty, takes the else
            // branch.
            if (item != null && StringUtils.isNotNullOrEmpty(item.getText())) {
                explanation.setText(item.getText());
            } else {
                // Clearing the text keeps a recycled holder from showing the previous row's
                // explanation.
                explanation.setText("");
            }
        }
    }
}
