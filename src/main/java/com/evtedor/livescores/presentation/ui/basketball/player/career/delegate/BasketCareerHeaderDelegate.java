/*
 * Supplies the header row above a player's career table. isForViewType claims positions that hold
 * a BasketCareerHeaderRow, and the created holder fills the season and team column titles with
 * translated text from LanguageHelper. The row's own data is never read, so the titles depend only
 * on the language keys.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerHeaderRow;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BasketCareerHeaderDelegate extends AdapterDelegate<List<DisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        DisplayableItem item = items.get(position);
        return item instanceof BasketCareerHeaderRow;
    }
    /**
     * Injected through the constructor and handed to every holder that onCreateViewHolder creates.
     */
    LanguageHelper languageHelper;

    public BasketCareerHeaderDelegate(LanguageHelper languageHelper) {
        this.languageHelper = languageHelper;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        return new CareerHeaderViewHolder(viewGroup, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder viewHolder) {
        DisplayableItem itemTemp = items.get(position);
        viewHolder.bind(itemTemp);
    }

    private class CareerHeaderViewHolder extends BaseViewHolder<BasketCareerHeaderRow> {

        GoalTextView season;
        GoalTextView team;
        LanguageHelper languageHelper;

        CareerHeaderViewHolder(ViewGroup viewGroup, LanguageHelper languageHelper) {
            super(viewGroup, R.layout.paper_basket_player_club_career_header);
            this.languageHelper = languageHelper;
            // The views are looked up once here and reused across every bind of this recycled
            // holder.
            this.season = itemView.findViewById(R.id.paper_basket_player_club_career_header_years);
            this.team = itemView.findViewById(R.id.paper_basket_player_club_career_header_team);
        }

        /**
         * Ignores the item and looks up the keys "season" and "team" on every bind, so a change of
         * language shows on the next bind.
         */
        @Override
        public void bind(BasketCareerHeaderRow item) {
            season.setText(languageHelper.getStrKey("season"));
            team.setText(languageHelper.getStrKey("team"));
        }
    }
}
