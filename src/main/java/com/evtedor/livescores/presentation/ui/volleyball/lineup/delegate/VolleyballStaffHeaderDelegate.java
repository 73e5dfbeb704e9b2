/*
 * Draws the header row above a volleyball squad's staff. Items that are VolleyballStaffHeaderRow
 * get the volleyball_squad_header layout and their title text.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballStaffHeaderRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

/** The title above the squad's staff (the coach). */
public class VolleyballStaffHeaderDelegate extends AdapterDelegate<List<DisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Returns false for any other item type at this position.
        return items.get(position) instanceof VolleyballStaffHeaderRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StaffHeaderViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // bind receives the matched VolleyballStaffHeaderRow through the raw holder type.
        holder.bind(items.get(position));
    }

    /**
     * Static, because it needs nothing from the delegate. The title view is looked up once when
     * the holder is created and reused on each bind.
     */
    private static class StaffHeaderViewHolder extends BaseViewHolder<VolleyballStaffHeaderRow> {
        private final GoalTextView title;

        StaffHeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.volleyball_squad_header);
            title = itemView.findViewById(R.id.basket_squad_header_name);
        }

        @Override
        public void bind(VolleyballStaffHeaderRow item) {
            // The row's title is shown as given, with no fallback applied here.
            title.setText(item.getTitle());
        }
    }
}
