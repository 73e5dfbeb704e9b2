/*
 * Builds the squad list from row delegates and also supplies the pinned section header for a
 * sticky-header decoration. The constructor registers one delegate per row kind: headers, players,
 * staff, empty spacers, ads, transferred-out players, injuries and suspensions, and the sponsor.
 * isHeader reports which positions start a section. getHeaderView walks back from a position to
 * the nearest header row and inflates a fresh view for it.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.SquadDelegate;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.SquadHeaderDelegateV2;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.SquadTransfersLeftHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.StaffDelegateV2;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.StaffHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.TeamSquadInjurySuspensionDelegate;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.TeamSquadInjurySuspensionHeaderDelegate;
import com.evtedor.livescores.presentation.ui.football.team.squad.delegate.TransfersLeftSquadDelegate;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadHeaderRow;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadHeaderRowV2;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadTransfersLeftHeaderRow;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyMarginDelegate;
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener;
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class TeamSquadAdapter extends ListDelegateAdapter {

    /**
     * Registers each delegate once. The same TeamSquadListener goes to the player, staff, transfer
     * and injury delegates, so clicks on all those rows reach one handler. The language helper is
     * shared by the delegates that take it.
     */
    public TeamSquadAdapter(final TeamSquadListener teamSquadListener, final LanguageHelper languageHelper, final SponsorListener sponsorListener) {
        delegatesManager.addDelegate(new SquadHeaderDelegateV2(languageHelper));
        delegatesManager.addDelegate(new SquadDelegate(teamSquadListener, languageHelper));
        delegatesManager.addDelegate(new StaffHeaderDelegate());
        delegatesManager.addDelegate(new StaffDelegateV2(teamSquadListener));
        delegatesManager.addDelegate(new EmptyDelegate());
        delegatesManager.addDelegate(new EmptyMarginDelegate());
        delegatesManager.addDelegate(new AdsBannerDelegate());
        delegatesManager.addDelegate(new SquadTransfersLeftHeaderDelegate(languageHelper));
        delegatesManager.addDelegate(new TransfersLeftSquadDelegate(teamSquadListener, languageHelper));
        delegatesManager.addDelegate(new TeamSquadInjurySuspensionDelegate(teamSquadListener));
        delegatesManager.addDelegate(new TeamSquadInjurySuspensionHeaderDelegate(languageHelper));
        delegatesManager.addDelegate(new SponsorDelegate(sponsorListener));
    }

    /**
     * Uses the position as an index into items with no range check. It returns true only for
     * SquadHeaderRow and SquadTransfersLeftHeaderRow items.
     */
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition) instanceof SquadHeaderRow || items.get(itemPosition) instanceof SquadTransfersLeftHeaderRow;
    }

    /**
     * Returns a newly inflated header view for the section that contains the given position, or
     * null. The header is not attached to parent, because the attach flag passed to inflate is
     * false.
     */
    public final View getHeaderView(RecyclerView parent, int position, LanguageHelper languageHelper) {
        // Clamps a position past the end to the last index. For example, with 5 items a position
        // of 7 becomes 4. With no items the position becomes -1, so the loop below is skipped.
        position = position >= items.size() ? items.size() - 1 : position;

        // Steps backwards until it finds a header row, so a player row at position 6 under a
        // header at position 2 gets the header from position 2.
        while (position >= 0) {
            if (items.get(position) instanceof SquadHeaderRowV2) {
                View header = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.team_squad_header_row_v2, parent, false);

                GoalTextView textViewPosition = header.findViewById(R.id.textViewPosition);
                textViewPosition.setText(((SquadHeaderRowV2) items.get(position)).getPositionName());

                // Sets the layout direction from the device's default locale instead of inheriting
                // it. This mirrors the header for right-to-left languages.
                if (RTLUtils.isRTL(Locale.getDefault()))
                    header.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                else
                    header.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                return header;

            } else if (items.get(position) instanceof SquadTransfersLeftHeaderRow) {
                View header = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.team_squad_header_left_row, parent, false);

                GoalTextView textViewPosition = header.findViewById(R.id.textViewPosition);
                textViewPosition.setText(((SquadTransfersLeftHeaderRow) items.get(position)).getPositionName());

                if (RTLUtils.isRTL(Locale.getDefault()))
                    header.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                else
                    header.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                return header;
            }
            position--;

        }
        // Reached when no header row sits at or above the position, including an empty list.
        return null;
    }

}
