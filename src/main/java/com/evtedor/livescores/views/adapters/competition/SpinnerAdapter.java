/*
 * Feeds a list of seasons to a spinner-style view, showing each season's name in a recycled
 * spinner_row view and parsing the season id for getItemId.
 */
package com.evtedor.livescores.views.adapters.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.competition.SeasonContent;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<SeasonContent> seasonContents;

    public SpinnerAdapter(Context context,List<SeasonContent> seasonContents) {
        this.context = context;
        this.seasonContents = seasonContents;
    }

    @Override
    public int getCount() {
        return seasonContents.size();
    }

    @Override
    public Object getItem(int position) {
        return seasonContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The season's id string is parsed with Integer.valueOf, so it must hold a decimal
        // integer; otherwise a NumberFormatException is thrown. For example, "2019" gives the item
        // id 2019.
        return Integer.valueOf(seasonContents.get(position).id);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is kept in the view's tag, so a recycled convertView reuses its looked-up
        // text view instead of calling findViewById again.
        SeasonsContent holder;
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false);
            holder = new SeasonsContent();

            holder.season = (GoalTextView) v.findViewById(R.id.spinner_row_textview);

            v.setTag(holder);
        } else {
            holder = (SeasonsContent) v.getTag();
        }
        holder.season.setText(seasonContents.get(position).name);

        return v;
    }

    static class SeasonsContent {
        GoalTextView season;
    }
}
