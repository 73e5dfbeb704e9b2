/*
 * List adapter for the volleyball squad screen. The constructor registers one delegate for each
 * row kind, and the delegate-based base class chooses which delegate handles each item. isHeader
 * and getHeaderView serve the fragment's sticky header: for a given position, the nearest
 * VolleyballSquadHeaderRow at or above it produces a newly inflated header view.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;
import com.evtedor.livescores.presentation.ui.shared.title.delegate.TitleHeaderDelegate;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate.VolleyballSquadDelegate;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate.VolleyballSquadHeaderDelegate;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate.VolleyballStaffDelegate;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate.VolleyballStaffHeaderDelegate;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballSquadHeaderRow;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class VolleyballTeamSquadAdapter extends ListDelegateAdapter {
    /**
     * The same listener is given to both the squad and staff delegates, so clicks on player rows
     * and staff rows both reach the fragment; only the squad header delegate gets the language
     * helper.
     */
    public VolleyballTeamSquadAdapter(VolleyballSquadListener volleyballSquadListener, LanguageHelper languageHelper) {
        this.delegatesManager.addDelegate(new VolleyballSquadDelegate(volleyballSquadListener));
        this.delegatesManager.addDelegate(new TitleHeaderDelegate());
        this.delegatesManager.addDelegate(new VolleyballStaffDelegate(volleyballSquadListener));
        this.delegatesManager.addDelegate(new VolleyballStaffHeaderDelegate());
        this.delegatesManager.addDelegate(new VolleyballSquadHeaderDelegate(languageHelper));
        this.delegatesManager.addDelegate(new EmptyDelegate());
        this.delegatesManager.addDelegate(new AdsBannerDelegate());
    }

    public boolean isHeader(int position) {
        return this.items.get(position) instanceof VolleyballSquadHeaderRow;
    }

    public final View getHeaderView(RecyclerView list, int position, LanguageHelper languageHelper) {
        // Clamps an out-of-range position to the last item, for example position 7 with 5 items
        // starts the search at index 4. With no items, position becomes -1, the loop does not run
        // and null is returned.
        if (position >= this.items.size()) {
            position = this.items.size() - 1;
        }

        // Walks backwards and stops at the first header row found, so a header view is inflated
        // only when one exists at or above the position.
        for(int ii = position; ii >= 0; --ii) {
            if (this.items.get(ii) instanceof VolleyballSquadHeaderRow) {
                View headerView = LayoutInflater.from(list.getContext()).inflate(R.layout.volleyball_squad_header, list, false);
                GoalTextView header = (GoalTextView) headerView.findViewById(R.id.basket_squad_header_name);
                // The label always comes from the "player" key; the matched row's column names are
                // not used here.
                header.setText(languageHelper.getStrKey("player"));
                // Layout direction follows the default locale rather than the list's own
                // direction, so the header matches right-to-left languages.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    headerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    headerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                return headerView;
            }
        }

        return null;
    }
}
