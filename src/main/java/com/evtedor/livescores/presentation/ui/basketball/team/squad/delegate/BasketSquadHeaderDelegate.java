/*
 * Renders the header row of the squad list. The delegate claims positions holding a
 * BasketSquadHeaderRow, creates a holder over the basket_squad_header layout, and hands it the
 * item. bind writes only the name column caption, taken from the language helper's "player" key,
 * and never reads the row item's own data.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadHeaderRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BasketSquadHeaderDelegate extends AdapterDelegate<List<DisplayableItem>> {

    LanguageHelper languageHelper;

    public BasketSquadHeaderDelegate(LanguageHelper languageHelper) {
        this.languageHelper = languageHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Only header row items match, so squad player rows fall through to their own delegate.
        return items.get(position) instanceof BasketSquadHeaderRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The delegate's helper is shared by every header holder it creates.
        return new SquadHeaderViewHolder(parent, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    private class SquadHeaderViewHolder extends BaseViewHolder<BasketSquadHeaderRow> {

        GoalTextView player;
        LanguageHelper languageHelper;

        SquadHeaderViewHolder(ViewGroup parent, LanguageHelper languageHelper) {
            super(parent, R.layout.basket_squad_header);
            this.languageHelper = languageHelper;
            player = itemView.findViewById(R.id.basket_squad_header_name);
        }

        @Override
        public void bind(BasketSquadHeaderRow item) {
            // The caption is looked up again on every bind rather than once when the holder is
            // created.
            player.setText(languageHelper.getStrKey("player"));
        }
    }
}
