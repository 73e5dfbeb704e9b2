/*
 * Adapter delegate that renders EmptyMorePageRow items as a filler card. It claims the positions
 * holding such rows, inflates the empty-card layout and picks the card's background based on
 * whether the row is the last one.
 */
package com.evtedor.livescores.presentation.ui.more.delegate;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.more.row.EmptyMorePageRow;
import com.evtedor.more.page.R;

import java.util.List;

public class EmptyMorePageDelegate extends AdapterDelegate<List<DisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // items.get throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position) instanceof EmptyMorePageRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new EmptyViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position,
                                    @NonNull BaseViewHolder holder) {

        // The holder is raw-typed, so bind receives the item unchecked. This relies on the adapter
        // pairing this holder only with rows accepted by isForViewType.
        holder.bind(items.get(position));
    }

    private class EmptyViewHolder extends BaseViewHolder<EmptyMorePageRow> {
        private RelativeLayout bg;

        EmptyViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_more_page_empty);
            this.bg = itemView.findViewById(R.id.cardview_empty_layout);
        }

        @Override
        public void bind(EmptyMorePageRow emptyMorePageRow) {
            // Both branches set a background, so a recycled holder never keeps the previous row's
            // rounded or transparent look.
            if (emptyMorePageRow.isLast()) {
                bg.setBackgroundResource(R.drawable.bottom_rounded_white_bg);
            } else{
                bg.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            }
        }
    }
}
