/*
 * Shows competition rounds in a spinner-style view, one recycled spinner_row_blue view per round,
 * displaying the round's name. The holder is cached in the view tag in the same way as for
 * seasons.
 */
package com.evtedor.livescores.views.adapters.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.models.dto.competition.CompetitionRoundDto;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;

public class SpinnerCompetitionMatchAdapter extends BaseAdapter {

    private Context context;
    private List<CompetitionRoundDto> competitionRoundDtos;

    public SpinnerCompetitionMatchAdapter(Context context, List<CompetitionRoundDto> roundContents) {
        this.context = context;
        this.competitionRoundDtos = roundContents;
    }

    @Override
    public int getCount() {
        return competitionRoundDtos.size();
    }

    @Override
    public Object getItem(int position) {
        return competitionRoundDtos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every round reports the id 0, so item ids cannot tell rounds apart; callers have to use
        // the position or getItem instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoundContent holder;
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.spinner_row_blue, parent, false);
            holder = new RoundContent();

            holder.round = (GoalTextView) v.findViewById(R.id.spinner_row_textview);

            v.setTag(holder);
        } else {
            holder = (RoundContent) v.getTag();
        }
        // A null entry leaves the text untouched, so a recycled view keeps whatever round name it
        // last showed.
        if (competitionRoundDtos.get(position) != null) {
            holder.round.setText(competitionRoundDtos.get(position).roundName);
        }

        return v;
    }

    static class RoundContent {
        GoalTextView round;
    }
}
