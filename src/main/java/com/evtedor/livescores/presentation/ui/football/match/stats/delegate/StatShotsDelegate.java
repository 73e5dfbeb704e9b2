/*
 * Adapter delegate for the shots row. It accepts positions holding a StatShotsRow, inflates the
 * target layout and, on bind, fills the on-target and off-target counts for the home and away
 * teams.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatShotsRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class StatShotsDelegate extends AdapterDelegate<List<DisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Routes only StatShotsRow items to this delegate, so the adapter can mix it with the
        // other stat delegates over one list.
        return items.get(position) instanceof StatShotsRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StatsShotsViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    private class StatsShotsViewHolder extends BaseViewHolder<StatShotsRow> {

        /**
         * The A fields hold home values and the B fields away values, as bind fills them. All six
         * views are found once, after the layout is inflated.
         */
        GoalTextView shotsOffA = itemView.findViewById(R.id.stats_target_row_shots_off_a);
        GoalTextView shotsOffB = itemView.findViewById(R.id.stats_target_row_shots_off_b);
        GoalTextView shotsOff = itemView.findViewById(R.id.stats_target_row_shots_off);
        GoalTextView shotsOn = itemView.findViewById(R.id.stats_target_row_shots_on);
        GoalTextView shotsOnA = itemView.findViewById(R.id.stats_target_row_shots_on_a);
        GoalTextView shotsOnB = itemView.findViewById(R.id.stats_target_row_shots_on_b);

        StatsShotsViewHolder(ViewGroup parent) {
            super(parent, R.layout.stats_target_row);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(StatShotsRow row) {

            // Each count goes through String.valueOf so setText receives text; a bare int would be
            // taken as a string resource id.
            shotsOnA.setText(String.valueOf(row.homeOnTarget));
            shotsOnB.setText(String.valueOf(row.awayOnTarget));
            shotsOffA.setText(String.valueOf(row.homeOffTarget));
            shotsOffB.setText(String.valueOf(row.awayOffTarget));

        }
    }
}
