/*
 * Renders the competition heading rows in a team's match list: the delegate claims
 * BasketTeamMatchesCompetitionRow items, and its holder shows the competition name and area flag
 * in a CompetitionTitleWidget. Tapping the heading sends the competition's uuid and name to the
 * listener.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.BasketTeamMatchesListener;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchesCompetitionRow;
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

public class BasketTeamMatchesCompetitionDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private BasketTeamMatchesListener mListener;

    public BasketTeamMatchesCompetitionDelegate(BasketTeamMatchesListener listener) {
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // A position belongs to this delegate only when its item is a
        // BasketTeamMatchesCompetitionRow.
        return items.get(position) instanceof BasketTeamMatchesCompetitionRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TeamMatchesCompetitionViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        holder.bind(items.get(position));
    }

    private class TeamMatchesCompetitionViewHolder extends BaseViewHolder<BasketTeamMatchesCompetitionRow> implements View.OnClickListener {

        /**
         * The row from the last bind, kept so that onClick knows which competition to report.
         */
        BasketTeamMatchesCompetitionRow teamMatchesCompetitionRow;

        CompetitionTitleWidget competitionTitleWidget;

        TeamMatchesCompetitionViewHolder(ViewGroup parent) {
            super(parent, R.layout.matches_competition_thin_row);
            itemView.setOnClickListener(this);
            competitionTitleWidget = itemView.findViewById(R.id.competitionTitleWidget);
        }

        @Override
        public void bind(BasketTeamMatchesCompetitionRow item) {
            // Stored before the checks below, so a click reports the latest row even when its name
            // is empty.
            teamMatchesCompetitionRow = item;

            if(item != null && StringUtils.isNotNullOrEmpty(item.competitionName)){
                competitionTitleWidget.setTitle(item.competitionName);
            } else {
                // An empty or missing name clears the title, so a recycled heading does not keep
                // the previous competition's text.
                competitionTitleWidget.setTitle("");
            }


            // The flag is loaded from the area uuid only when one is present; otherwise the
            // widget's flag is left as it was.
            if(this.teamMatchesCompetitionRow.areaUuid != null) {
                competitionTitleWidget.displayFlagWithUrl(Utils.getFlagUrl(item.areaUuid, itemView.getContext()));
            }
        }

        @Override
        public void onClick(View v) {
            // Without a listener, a click does nothing.
            if (mListener != null) {
                mListener.onCompetitionClicked(teamMatchesCompetitionRow.competitionUuid, teamMatchesCompetitionRow.competitionName);
            }
        }
    }
}
