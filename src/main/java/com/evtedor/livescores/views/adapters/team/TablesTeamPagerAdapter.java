/*
 * Builds the swipeable standings cards for one team: each page shows one table from the list, cut
 * down to at most three rows around the row whose team id matches the given teamId.
 * instantiateItem inflates a fresh card per page, picks the heading from competition, group or
 * round name, and finds the team's index to choose the three-row window, which fillRow writes into
 * three fixed sets of text views, making the matching team bold. Taps on the card body, the "more"
 * label or its arrow all go to the one onClick handler, which forwards a fixed value to the
 * listener. Pages are never kept across data changes, and each page is narrower than the pager
 * whenever there is more than one, so the next card peeks in.
 */
package com.evtedor.livescores.views.adapters.team;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.fragments.team.ITeam;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener so every card can share one handler instead of creating a
 * listener per page.
 */
public class TablesTeamPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Read directly by getCount and instantiateItem, so the caller's list is the data source for
     * as long as the adapter lives.
     */
    private List<TableContent> tableContents;
    /**
     * Team to centre each table on and to set in bold; compared with equals against each row's
     * teamId.
     */
    private String teamId;
    /**
     * May be null, in which case card taps do nothing.
     */
    private ITeam mListener;

    public TablesTeamPagerAdapter(Context context, List<TableContent> tableContents, String teamId, ITeam mListener) {
        this.context = context;
        this.tableContents = tableContents;
        this.teamId = teamId;
        this.mListener = mListener;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the view is added to the container explicitly near the end
        // of this method, after it is filled.
        View table = inflater.inflate(R.layout.cardview_table_layout, container, false);

        GoalTextView pos1 = (GoalTextView) table.findViewById(R.id.cardview_team_table_position1);
        GoalTextView team1 = (GoalTextView) table.findViewById(R.id.cardview_team_table_team1);
        GoalTextView played1 = (GoalTextView) table.findViewById(R.id.cardview_team_table_played1);
        GoalTextView points1 = (GoalTextView) table.findViewById(R.id.cardview_team_table_points1);
        GoalTextView diff1 = (GoalTextView) table.findViewById(R.id.cardview_team_table_diff1);

        GoalTextView pos2 = (GoalTextView) table.findViewById(R.id.cardview_team_table_position2);
        GoalTextView team2 = (GoalTextView) table.findViewById(R.id.cardview_team_table_team2);
        GoalTextView played2 = (GoalTextView) table.findViewById(R.id.cardview_team_table_played2);
        GoalTextView points2 = (GoalTextView) table.findViewById(R.id.cardview_team_table_points2);
        GoalTextView diff2 = (GoalTextView) table.findViewById(R.id.cardview_team_table_diff2);

        GoalTextView pos3 = (GoalTextView) table.findViewById(R.id.cardview_team_table_position3);
        GoalTextView team3 = (GoalTextView) table.findViewById(R.id.cardview_team_table_team3);
        GoalTextView played3 = (GoalTextView) table.findViewById(R.id.cardview_team_table_played3);
        GoalTextView points3 = (GoalTextView) table.findViewById(R.id.cardview_team_table_points3);
        GoalTextView diff3 = (GoalTextView) table.findViewById(R.id.cardview_team_table_diff3);

        GoalTextView more = (GoalTextView) table.findViewById(R.id.cardview_team_table_more);
        GoalTextView moreArrow = (GoalTextView) table.findViewById(R.id.cardview_team_table_more_arrow);
        GoalTextView competition = (GoalTextView) table.findViewById(R.id.cardview_team_table_competition);
        LinearLayout tableLayout = (LinearLayout) table.findViewById(R.id.cardview_team_table_layout);

        // The "more" arrow points left in right-to-left locales and right otherwise, so it always
        // faces the reading direction.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            moreArrow.setText(context.getString(R.string.ico_left_18));
        } else {
            moreArrow.setText(context.getString(R.string.ico_right_18));
        }

        TableContent tableContent = tableContents.get(position);

        // Heading falls back from competition name to group name to round name, uppercased; if all
        // three are null or empty the view keeps its layout text.
        if (StringUtils.isNotNullOrEmpty(tableContent.competitionName)) {
            competition.setText(tableContent.competitionName.toUpperCase());
        } else if (StringUtils.isNotNullOrEmpty(tableContent.groupName)) {
            competition.setText(tableContent.groupName.toUpperCase());
        } else if (StringUtils.isNotNullOrEmpty(tableContent.roundName)) {
            competition.setText(tableContent.roundName.toUpperCase());
        }

        if (tableContent.tableRows != null) {

            // Counts rows until the first one whose teamId equals ours; null rows and rows with a
            // null id are still counted, so teamPosition stays a valid list index.
            int teamPosition = 0;
            int tableSize = tableContent.tableRows.size();

            for (TableRowContent tableRowContent : tableContent.tableRows) {
                if (tableRowContent != null) {
                    if (tableRowContent.teamId != null) {
                        if (tableRowContent.teamId.equals(teamId)) {
                            break;
                        }
                    }
                }
                teamPosition++;
            }
            // The loop ran off the end without a match, so the card falls back to showing the top
            // of the table.
            if (teamPosition == tableSize) {
                teamPosition = 0;
            }

            // Team first, or not found: rows 0, 1 and 2 are shown, or fewer if the table is
            // shorter; a one-row table always lands here, since its only index is 0.
            if (teamPosition == 0) { // team on first position
                if (tableSize > 2) {
                    fillRow(tableContent.tableRows.get(0), pos1, team1, played1, points1, diff1);
                    fillRow(tableContent.tableRows.get(1), pos2, team2, played2, points2, diff2);
                    fillRow(tableContent.tableRows.get(2), pos3, team3, played3, points3, diff3);
                } else if (tableSize > 1) {
                    fillRow(tableContent.tableRows.get(0), pos1, team1, played1, points1, diff1);
                    fillRow(tableContent.tableRows.get(1), pos2, team2, played2, points2, diff2);
                } else if (tableSize > 0) {
                    fillRow(tableContent.tableRows.get(teamPosition), pos1, team1, played1, points1, diff1);
                }
            } else if (teamPosition == (tableSize - 1)) { // team on last position
                if (tableSize > 2) {
                    fillRow(tableContent.tableRows.get(teamPosition - 2), pos1, team1, played1, points1, diff1);
                    fillRow(tableContent.tableRows.get(teamPosition - 1), pos2, team2, played2, points2, diff2);
                    fillRow(tableContent.tableRows.get(teamPosition), pos3, team3, played3, points3, diff3);
                } else if (tableSize > 1) {
                    fillRow(tableContent.tableRows.get(teamPosition - 1), pos1, team1, played1, points1, diff1);
                    fillRow(tableContent.tableRows.get(teamPosition), pos2, team2, played2, points2, diff2);
                } else if (tableSize > 0) {
                    fillRow(tableContent.tableRows.get(teamPosition), pos1, team1, played1, points1, diff1);
                }
            } else {
                // Team somewhere in the middle: one row above, the team, one row below, e.g. team
                // at index 7 shows rows 6, 7 and 8.
                if (tableSize > 2) {
                    fillRow(tableContent.tableRows.get(teamPosition - 1), pos1, team1, played1, points1, diff1);
                    fillRow(tableContent.tableRows.get(teamPosition), pos2, team2, played2, points2, diff2);
                    fillRow(tableContent.tableRows.get(teamPosition + 1), pos3, team3, played3, points3, diff3);
                } else if (tableSize > 1) {
                    fillRow(tableContent.tableRows.get(teamPosition - 1), pos1, team1, played1, points1, diff1);
                    fillRow(tableContent.tableRows.get(teamPosition), pos2, team2, played2, points2, diff2);
                } else if (tableSize > 0) {
                    fillRow(tableContent.tableRows.get(teamPosition), pos1, team1, played1, points1, diff1);
                }
            }
        }

        // All three tap targets share the adapter's onClick, so a tap anywhere useful on the card
        // has the same effect.
        more.setOnClickListener(this);
        moreArrow.setOnClickListener(this);
        tableLayout.setOnClickListener(this);

        container.addView(table);
        // The inflated view itself is the page key, which is what isViewFromObject and destroyItem
        // rely on.
        return table;
    }

    /**
     * A null row leaves its text views as the layout set them; otherwise the five fields are
     * copied as given, with no formatting.
     */
    private void fillRow(TableRowContent tableRowContent, GoalTextView pos, GoalTextView team, GoalTextView played, GoalTextView points, GoalTextView diff) {
        if (tableRowContent != null) {
            pos.setText(tableRowContent.position);
            team.setText(tableRowContent.teamName);
            played.setText(tableRowContent.played);
            points.setText(tableRowContent.points);
            diff.setText(tableRowContent.difference);

            // Both fonts are set explicitly so the matching team is bold and every other row is
            // regular, whatever the layout default.
            if (StringUtils.isNotNullOrEmpty(tableRowContent.teamId) && tableRowContent.teamId.equals(teamId)) {
                team.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
            } else {
                team.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the page view, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return tableContents.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager every existing page is stale, so a data change destroys and rebuilds all
        // cards instead of reusing them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // A single card fills the width; with several, each takes 85% so part of the neighbouring
        // card stays visible.
        return getCount() == 1 ? 1.0f :  .85f;
    }

    @Override
    public void onClick(View v) {
        // Sends the constant 5 whichever card or view was tapped; the page position is not passed
        // on.
        if (mListener != null) {
            mListener.onItemClicked(5);
        }
    }

}
