/*
 * Binds competition header rows in the volleyball team match list: isForViewType claims
 * VolleyTeamMatchesCompetitionRow items, and each holder shows the competition name through a
 * CompetitionTitleWidget, plus the area flag when an area uuid exists. The bound row is kept in
 * the holder so that a tap can pass its competition name, uuid and area uuid to
 * VolleyTeamMatchesListener.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesListener;
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.row.VolleyTeamMatchesCompetitionRow;
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

public class VolleyTeamMatchesCompetitionDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private VolleyTeamMatchesListener mListener;

    public VolleyTeamMatchesCompetitionDelegate(final VolleyTeamMatchesListener listener) {
        this.mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        return items.get(position) instanceof VolleyTeamMatchesCompetitionRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TeamMatchesCompetitionViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder viewHolder) {
        viewHolder.bind(items.get(position));
    }

    private class TeamMatchesCompetitionViewHolder extends BaseViewHolder<VolleyTeamMatchesCompetitionRow> implements View.OnClickListener {

        CompetitionTitleWidget competitionTitleWidget;

        /**
         * Last bound row; onClick reads its fields.
         */
        VolleyTeamMatchesCompetitionRow teamMatchesCompetitionRow;

        TeamMatchesCompetitionViewHolder(ViewGroup parent) {
            super(parent, R.layout.matches_competition_thin_row);
            itemView.setOnClickListener(this);
            competitionTitleWidget = itemView.findViewById(R.id.competitionTitleWidget);
        }

        @Override
        public void bind(VolleyTeamMatchesCompetitionRow item) {
            teamMatchesCompetitionRow = item;
            // A null item or an empty name gives an empty title instead of leaving the previous
            // header's text.
            if ((item != null) && (StringUtils.isNotNullOrEmpty(item.getCompetitionName()))) {
                competitionTitleWidget.setTitle(item.getCompetitionName());
            } else {
                competitionTitleWidget.setTitle("");
            }
            // The flag URL is built by Utils.getFlagUrl from the area uuid; when there is no area
            // uuid, the widget's flag is not touched.
            if (this.teamMatchesCompetitionRow.getAreaUuid() != null) {
                competitionTitleWidget.displayFlagWithUrl(Utils.getFlagUrl(item.getAreaUuid(), itemView.getContext()));
            }
        }

        @Override
        public void onClick(View view){
            // Clicks are ignored when no listener was supplied.
            if (mListener!=null){
                mListener.onVolleyCompetitionClicked(teamMatchesCompetitionRow.getCompetitionName(),
                        teamMatchesCompetitionRow.getCompetitionUuid(),
                        teamMatchesCompetitionRow.getAreaUuid());        }
        }
    }
}
