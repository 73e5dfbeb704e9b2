/*
 * Draws the coach row of a volleyball squad list. The delegate claims VolleyballStaffRow items,
 * inflates the coach row layout and binds the name and flag. A tap turns the row into the domain
 * VolleyballPlayerContent and hands it to the VolleyballSquadListener given at construction,
 * through onPlayerClicked.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.databinding.VolleySquadCoachRowBinding;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballSquadListener;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballStaffRow;
import com.evtedor.livescores.utils.GlideExtensionsKtKt;
import com.evtedor.livescores.utils.StringUtils;

import java.util.List;

/** The squad's coach: name and nationality flag; a tap opens the coach's page like a player's. */
public class VolleyballStaffDelegate extends AdapterDelegate<List<DisplayableItem>> {
    /**
     * May be null; the click handler checks it before each call.
     */
    private final VolleyballSquadListener listener;

    public VolleyballStaffDelegate(VolleyballSquadListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        return items.get(position) instanceof VolleyballStaffRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StaffViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The raw holder's bind receives the item as a VolleyballStaffRow, which isForViewType has
        // already matched at this position.
        holder.bind(items.get(position));
    }

    /**
     * Not static, so the click handler can reach the delegate's listener.
     */
    private class StaffViewHolder extends BaseViewHolder<VolleyballStaffRow> {
        private final VolleySquadCoachRowBinding binding;

        StaffViewHolder(ViewGroup parent) {
            super(parent, R.layout.volley_squad_coach_row);
            binding = VolleySquadCoachRowBinding.bind(itemView);
        }

        @Override
        public void bind(VolleyballStaffRow item) {
            // A null name shows as empty text.
            binding.squadStaffRowName.setText(item.getName() == null ? "" : item.getName());
            // The flag is requested only when a nationality id is present.
            if (StringUtils.isNotNullOrEmpty(item.getNationalityId())) {
                GlideExtensionsKtKt.displayPlayerFlag(binding.squadStaffRowFlag, item.getNationalityId());
            }
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The name is fully qualified because this package has its own
                    // VolleyballPlayerContent with a third field; this domain one gets only the
                    // uuid and name.
                    listener.onPlayerClicked(new com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent(item.getUuid(), item.getName()));
                }
            });
        }
    }
}
