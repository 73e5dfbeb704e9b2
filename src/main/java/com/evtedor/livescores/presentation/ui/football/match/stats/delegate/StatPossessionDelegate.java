/*
 * Adapter delegate for the ball possession row. It accepts positions holding a StatPossessionRow,
 * inflates the possession layout and, on bind, writes each team's possession value and sets the
 * progress bar from the away team's value.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatPossessionRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class StatPossessionDelegate extends AdapterDelegate<List<DisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Position test used by the adapter to route only StatPossessionRow items to this
        // delegate.
        return items.get(position) instanceof StatPossessionRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StatsPossessionViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    private class StatsPossessionViewHolder extends BaseViewHolder<StatPossessionRow> {

        /**
         * Looked up once per holder after inflation and reused on each bind.
         */
        GoalTextView possessionA = itemView.findViewById(R.id.stats_possession_row_home);
        GoalTextView possessionB = itemView.findViewById(R.id.stats_possession_row_away);
        ProgressBar circularProgressBar = itemView.findViewById(R.id.stats_possession_row_bar);
        View cursor = itemView.findViewById(R.id.stats_possession_row_cursor);

        StatsPossessionViewHolder(ViewGroup parent) {
            super(parent, R.layout.stats_possession_row);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(StatPossessionRow row) {

            // String.valueOf makes setText receive a CharSequence; a raw int passed to setText
            // would be read as a string resource id instead.
            possessionA.setText(String.valueOf(row.homePossession));
            possessionB.setText(String.valueOf(row.awayPossession));
            // Only the away value drives the bar, so its fill shows the away share within the
            // bar's own range; for example, awayPossession 40 gives progress 40.
            circularProgressBar.setProgress(row.awayPossession);
        }
    }

}
