/*
 * Renders the header row of the volleyball squad list. The delegate claims positions holding a
 * VolleyballSquadHeaderRow and builds a SquadHeaderViewHolder with the header layout and the
 * LanguageHelper from its own constructor. Binding writes one of that row's column names into the
 * header's name view.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballSquadHeaderRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class VolleyballSquadHeaderDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private LanguageHelper languageHelper;

    public VolleyballSquadHeaderDelegate(LanguageHelper languageHelper) {
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Only header rows are claimed; any other item at this position makes this return false.
        return items.get(position) instanceof VolleyballSquadHeaderRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SquadHeaderViewHolder(parent, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    private class SquadHeaderViewHolder extends BaseViewHolder<VolleyballSquadHeaderRow> {
        GoalTextView player;
        LanguageHelper languageHelper;

        SquadHeaderViewHolder(ViewGroup parent, LanguageHelper languageHelper) {
            super(parent, R.layout.volleyball_squad_header);
            this.languageHelper = languageHelper;
            player = itemView.findViewById(R.id.basket_squad_header_name);
        }

        @Override
        public void bind(VolleyballSquadHeaderRow item) {
            // Only index 1 of columnNames is shown, so the list must hold at least two names;
            // given ["#", "Player", "Points"], the view shows "Player". A shorter list or a null
            // item throws here.
            player.setText(item.columnNames.get(1));
        }
    }
}
