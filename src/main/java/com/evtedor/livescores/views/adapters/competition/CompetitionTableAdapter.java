/*
 * Binds a flat list of table entries to a RecyclerView, where each entry's type field picks one of
 * four row kinds: 0 is a title, 1 is a column header, 2 is a team line and 3 is a divider.
 * getItemViewType reads that type, and onCreateViewHolder inflates and styles a matching holder
 * once per created view. onBindViewHolder then fills only the parts that vary by position. Team
 * lines keep the content they were bound with, so a tap can hand that row to the
 * IPaperCompetitionTables listener.
 */
package com.evtedor.livescores.views.adapters.competition;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.models.dto.competition.CompetitionTableDto;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.fragments.competition.IPaperCompetitionTables;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.List;

public class CompetitionTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so that getItemCount returns 0 and nothing is drawn before setData
     * supplies entries.
     */
    private List<CompetitionTableDto> competitionTableDtos = new ArrayList<>();
    /**
     * Only holders for type 2 receive this listener; header holders get null, so tapping a header
     * does nothing.
     */
    private IPaperCompetitionTables mListener;
    private Context context;

    public CompetitionTableAdapter(Context context, IPaperCompetitionTables listener) {
        this.context = context;
        this.mListener = listener;
    }

    /**
     * Swaps the list reference without notifying the adapter, so a caller that needs the list
     * redrawn must notify the adapter after calling this.
     */
    public void setData(List<CompetitionTableDto> tableItems) {
        this.competitionTableDtos = tableItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Stays null for any type outside 0 to 3, because the default branch creates nothing.
        RecyclerView.ViewHolder viewHolder = null;
        View viewRow;
        switch (viewType) {
            // Title row: its text is set per position in onBindViewHolder from the entry's group
            // string.
            case 0:
                viewRow = inflater.inflate(R.layout.team_table_title_row, parent, false);
                viewHolder = new ViewHolderTeamTableCompetition(viewRow);
                break;
            // Column header: bold white text on the light slate blue background, with fixed short
            // labels. All of this is set here once because onBindViewHolder binds nothing for type
            // 1.
            case 1:
                viewRow = inflater.inflate(R.layout.table_row, parent, false);
                viewHolder = new ViewHolderTeamTable(viewRow, null);

                ((ViewHolderTeamTable) viewHolder).pos.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                ((ViewHolderTeamTable) viewHolder).team.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                ((ViewHolderTeamTable) viewHolder).played.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                ((ViewHolderTeamTable) viewHolder).win.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                ((ViewHolderTeamTable) viewHolder).draw.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                ((ViewHolderTeamTable) viewHolder).loss.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                ((ViewHolderTeamTable) viewHolder).goalAverage.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                ((ViewHolderTeamTable) viewHolder).points.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));

                ((ViewHolderTeamTable) viewHolder).pos.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                ((ViewHolderTeamTable) viewHolder).team.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                ((ViewHolderTeamTable) viewHolder).played.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                ((ViewHolderTeamTable) viewHolder).win.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                ((ViewHolderTeamTable) viewHolder).draw.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                ((ViewHolderTeamTable) viewHolder).loss.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                ((ViewHolderTeamTable) viewHolder).goalAverage.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                ((ViewHolderTeamTable) viewHolder).points.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));

                ((ViewHolderTeamTable) viewHolder).layout.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlueLight));

                ((ViewHolderTeamTable) viewHolder).pos.setText(context.getResources().getString(R.string.position_short));
                ((ViewHolderTeamTable) viewHolder).team.setText(context.getResources().getString(R.string.team));
                ((ViewHolderTeamTable) viewHolder).played.setText(context.getResources().getString(R.string.played_short));
                ((ViewHolderTeamTable) viewHolder).win.setText(context.getResources().getString(R.string.win_short));
                ((ViewHolderTeamTable) viewHolder).draw.setText(context.getResources().getString(R.string.draw_short));
                ((ViewHolderTeamTable) viewHolder).loss.setText(context.getResources().getString(R.string.loss_short));
                ((ViewHolderTeamTable) viewHolder).goalAverage.setText(context.getResources().getString(R.string.goal_average));
                ((ViewHolderTeamTable) viewHolder).points.setText(context.getResources().getString(R.string.points_short));

                break;
            // Team line: regular slate blue text, with only the points column in bold. The white
            // background set here is replaced in onBindViewHolder by the striping colour whenever
            // rowContent is present.
            case 2:
                viewRow = inflater.inflate(R.layout.table_row, parent, false);
                viewHolder = new ViewHolderTeamTable(viewRow, mListener);

                ((ViewHolderTeamTable) viewHolder).pos.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                ((ViewHolderTeamTable) viewHolder).team.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                ((ViewHolderTeamTable) viewHolder).played.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                ((ViewHolderTeamTable) viewHolder).win.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                ((ViewHolderTeamTable) viewHolder).draw.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                ((ViewHolderTeamTable) viewHolder).loss.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                ((ViewHolderTeamTable) viewHolder).goalAverage.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                ((ViewHolderTeamTable) viewHolder).points.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));

                ((ViewHolderTeamTable) viewHolder).pos.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                ((ViewHolderTeamTable) viewHolder).team.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                ((ViewHolderTeamTable) viewHolder).played.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                ((ViewHolderTeamTable) viewHolder).win.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                ((ViewHolderTeamTable) viewHolder).draw.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                ((ViewHolderTeamTable) viewHolder).loss.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                ((ViewHolderTeamTable) viewHolder).goalAverage.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                ((ViewHolderTeamTable) viewHolder).points.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));

                ((ViewHolderTeamTable) viewHolder).layout.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                break;
            // Divider row: it has no fields, so nothing is bound for it.
            case 3:
                viewRow = inflater.inflate(R.layout.blue_divider, parent, false);
                viewHolder = new ViewHolderTeamTableDivider(viewRow);
                break;

            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the switch, so every position must be in range of the current list,
        // whatever its type.
        CompetitionTableDto competitionTableDto = competitionTableDtos.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolderTeamTableCompetition viewHolderTitle = (ViewHolderTeamTableCompetition) holder;
                // The entry's group string is upper-cased into the title view, and the second
                // title view is always hidden.
                viewHolderTitle.competition.setText(competitionTableDto.group.toUpperCase());
                viewHolderTitle.group.setVisibility(View.GONE);
                break;
            // The header labels and colours were fixed at creation, so there is nothing to bind
            // per position here.
            case 1:
                ViewHolderTeamTable viewHolderTable = (ViewHolderTeamTable) holder;
                break;
            case 2:
                ViewHolderTeamTable viewHolderTableRow = (ViewHolderTeamTable) holder;
                // When rowContent is null the holder is neither rebound nor restyled, so a
                // recycled view keeps the texts, background and click target of its previous
                // binding.
                if (competitionTableDto.rowContent != null) {
                    // The content is stored first so that a tap on this row reports the same
                    // content whose fields are shown below.
                    viewHolderTableRow.bind(competitionTableDto.rowContent);
                    viewHolderTableRow.pos.setText(competitionTableDto.rowContent.position);
                    viewHolderTableRow.team.setText(competitionTableDto.rowContent.teamName);
                    viewHolderTableRow.played.setText(String.valueOf(competitionTableDto.rowContent.played));
                    viewHolderTableRow.win.setText(String.valueOf(competitionTableDto.rowContent.win));
                    viewHolderTableRow.draw.setText(String.valueOf(competitionTableDto.rowContent.draw));
                    viewHolderTableRow.loss.setText(String.valueOf(competitionTableDto.rowContent.lost));
                    viewHolderTableRow.goalAverage.setText(competitionTableDto.rowContent.difference);
                    viewHolderTableRow.points.setText(String.valueOf(competitionTableDto.rowContent.points));


                    // Striping follows the entry's own index, not the adapter position. For
                    // example, index 4 gives white and index 5 gives the grey table colour, even
                    // if dividers or titles sit between them.
                    if (competitionTableDto.index % 2 == 0) {
                        viewHolderTableRow.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    } else{
                        viewHolderTableRow.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorGoalGreyTable));
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return competitionTableDtos.size();
    }

    /**
     * Reads the view type straight from the entry, so the values 0 to 3 in the data must match the
     * switch cases in onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return competitionTableDtos.get(position).type;
    }

    /**
     * Holds the two title text views. Only the first is filled; the second is hidden on every
     * bind.
     */
    private static class ViewHolderTeamTableCompetition extends RecyclerView.ViewHolder {

        GoalTextView competition;
        GoalTextView group;

        ViewHolderTeamTableCompetition(View itemView) {
            super(itemView);

            competition = itemView.findViewById(R.id.team_table_title_row_competition);
            group = itemView.findViewById(R.id.team_table_title_row_group);
        }

    }

    /**
     * Used for both the header and team lines of the shared table_row layout; they differ only in
     * styling and in whether a listener is passed.
     */
    private static class ViewHolderTeamTable extends RecyclerView.ViewHolder implements View.OnClickListener {

        private IPaperCompetitionTables mListener;
        /**
         * Set by bind and read by onClick, so it always reflects the last content bound to this
         * view.
         */
        private TableRowContent tableRowContent;

        GoalTextView pos;
        GoalTextView team;
        GoalTextView played;
        GoalTextView win;
        GoalTextView draw;
        GoalTextView loss;
        GoalTextView goalAverage;
        GoalTextView points;
        LinearLayout layout;

        ViewHolderTeamTable(View itemView, IPaperCompetitionTables listener) {
            super(itemView);

            mListener = listener;

            pos = itemView.findViewById(R.id.table_row_position);
            team = itemView.findViewById(R.id.table_row_team);
            played = itemView.findViewById(R.id.table_row_played);
            win = itemView.findViewById(R.id.table_row_won);
            draw = itemView.findViewById(R.id.table_row_draw);
            loss = itemView.findViewById(R.id.table_row_lost);
            goalAverage = itemView.findViewById(R.id.table_row_goal_average);
            points =itemView.findViewById(R.id.table_row_points);
            layout = (LinearLayout) itemView.findViewById(R.id.paper_table_layout);

            // The whole row is the click target, not any single column.
            itemView.setOnClickListener(this);
        }

        public void bind(TableRowContent tableRowContent) {
            this.tableRowContent = tableRowContent;
        }

        @Override
        public void onClick(View v) {
            // Both checks are needed: header holders have no listener, and a team holder that has
            // never been given content has nothing to report.
            if (mListener != null && tableRowContent != null)
                mListener.onTeamClicked(tableRowContent);
        }
    }

    /**
     * Has no fields, because the divider layout is only displayed and never bound.
     */
    private static class ViewHolderTeamTableDivider extends RecyclerView.ViewHolder {

        ViewHolderTeamTableDivider(View itemView) {
            super(itemView);
        }
    }
}
