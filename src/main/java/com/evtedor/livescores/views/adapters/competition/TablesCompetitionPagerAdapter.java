/*
 * Builds one swipeable card per table. Each card shows a title and up to the first four rows of
 * that table, and it is added to the pager container when instantiated and removed when destroyed.
 * Clicks on the "more" text, the arrow or the table area all go through the single onClick, which
 * forwards a fixed value to the ICompetition listener. Returning POSITION_NONE makes the pager
 * rebuild every card after a data change instead of keeping stale ones.
 */
package com.evtedor.livescores.views.adapters.competition;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.fragments.competition.ICompetition;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;
import java.util.Locale;

public class TablesCompetitionPagerAdapter extends PagerAdapter implements View.OnClickListener{

    private Context context;
    private List<TableContent> tableContents;
    /**
     * May be null, in which case onClick ignores taps.
     */
    private ICompetition mListener;

    public TablesCompetitionPagerAdapter(Context context, List<TableContent> items, ICompetition listener) {
        this.context = context;
        this.tableContents = items;
        mListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View layout = inflater.inflate(R.layout.cardview_tables_layout, collection, false);

        GoalTextView itemPosition1 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_position1);
        GoalTextView itemTeam1 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_team1);
        GoalTextView itemPlayed1 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_played1);
        GoalTextView itemPonts1 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_points1);
        GoalTextView itemDiff1 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_diff1);

        GoalTextView itemPosition2 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_position2);
        GoalTextView itemTeam2 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_team2);
        GoalTextView itemPlayed2 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_played2);
        GoalTextView itemPonts2 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_points2);
        GoalTextView itemDiff2 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_diff2);

        GoalTextView itemPosition3 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_position3);
        GoalTextView itemTeam3 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_team3);
        GoalTextView itemPlayed3 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_played3);
        GoalTextView itemPonts3 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_points3);
        GoalTextView itemDiff3 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_diff3);

        GoalTextView itemPosition4 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_position4);
        GoalTextView itemTeam4 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_team4);
        GoalTextView itemPlayed4 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_played4);
        GoalTextView itemPonts4 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_points4);
        GoalTextView itemDiff4 = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_diff4);

        GoalTextView itemMore = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_more);
        GoalTextView arrowMore = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_more_arrow);
        GoalTextView itemCompetition = (GoalTextView) layout.findViewById(R.id.cardview_competition_table_competition);

        LinearLayout layoutTable = (LinearLayout) layout.findViewById(R.id.cardview_competition_table_layout);
        LinearLayout layoutPosition1 = (LinearLayout) layout.findViewById(R.id.cardview_competition_table_container_1);
        LinearLayout layoutPosition2 = (LinearLayout) layout.findViewById(R.id.cardview_competition_table_container_2);
        LinearLayout layoutPosition3 = (LinearLayout) layout.findViewById(R.id.cardview_competition_table_container_3);
        LinearLayout layoutPosition4 = (LinearLayout) layout.findViewById(R.id.cardview_competition_table_container_4);

        // The arrow glyph points left in right-to-left locales and right otherwise, so it always
        // points toward the reading direction's "next".
        if(RTLUtils.isRTL(Locale.getDefault())){
            arrowMore.setText(context.getString(R.string.ico_left_18));
        }else{
            arrowMore.setText(context.getString(R.string.ico_right_18));
        }

        // Throws if position is outside the list, so the pager's count must match the list the
        // card is built from.
        TableContent tableContent = tableContents.get(position);

        // The title prefers the group name, then the round name, then the competition name, taking
        // the first that is non-empty and upper-casing it. If all three are empty, the title keeps
        // its inflated text.
        if(StringUtils.isNotNullOrEmpty(tableContent.groupName)){
            itemCompetition.setText(tableContent.groupName.toUpperCase());
        } else if(StringUtils.isNotNullOrEmpty(tableContent.roundName)){
            itemCompetition.setText(tableContent.roundName.toUpperCase());
        } else if(StringUtils.isNotNullOrEmpty(tableContent.competitionName)){
            itemCompetition.setText(tableContent.competitionName.toUpperCase());
        }


        // If tableRows is null, none of the four row containers has its visibility changed, so
        // each keeps its visibility as inflated.
        if(tableContent.tableRows != null) {
            // Each of the four slots is shown only when the list is long enough to have that row.
            // For example, with 2 rows, slots 1 and 2 are filled and slots 3 and 4 are hidden; any
            // rows beyond the fourth are not shown on the card.
            if (tableContent.tableRows.size() > 0) {
                layoutPosition1.setVisibility(View.VISIBLE);
                itemPosition1.setText(tableContent.tableRows.get(0).position);
                itemTeam1.setText(tableContent.tableRows.get(0).teamName);
                itemPlayed1.setText(tableContent.tableRows.get(0).played);
                itemPonts1.setText(tableContent.tableRows.get(0).points);
                itemDiff1.setText(tableContent.tableRows.get(0).difference);

            } else {
                layoutPosition1.setVisibility(View.GONE);
            }
            if (tableContent.tableRows.size() > 1) {
                layoutPosition2.setVisibility(View.VISIBLE);
                itemPosition2.setText(tableContent.tableRows.get(1).position);
                itemTeam2.setText(tableContent.tableRows.get(1).teamName);
                itemPlayed2.setText(tableContent.tableRows.get(1).played);
                itemPonts2.setText(tableContent.tableRows.get(1).points);
                itemDiff2.setText(tableContent.tableRows.get(1).difference);
            } else {
                layoutPosition2.setVisibility(View.GONE);
            }
            if (tableContent.tableRows.size() > 2) {
                layoutPosition3.setVisibility(View.VISIBLE);
                itemPosition3.setText(tableContent.tableRows.get(2).position);
                itemTeam3.setText(tableContent.tableRows.get(2).teamName);
                itemPlayed3.setText(tableContent.tableRows.get(2).played);
                itemPonts3.setText(tableContent.tableRows.get(2).points);
                itemDiff3.setText(tableContent.tableRows.get(2).difference);
            } else {
                layoutPosition3.setVisibility(View.GONE);
            }
            if (tableContent.tableRows.size() > 3) {
                layoutPosition4.setVisibility(View.VISIBLE);
                itemPosition4.setText(tableContent.tableRows.get(3).position);
                itemTeam4.setText(tableContent.tableRows.get(3).teamName);
                itemPlayed4.setText(tableContent.tableRows.get(3).played);
                itemPonts4.setText(tableContent.tableRows.get(3).points);
                itemDiff4.setText(tableContent.tableRows.get(3).difference);
            } else {
                layoutPosition4.setVisibility(View.GONE);
            }
        }

        // All three views share this adapter as their listener, so a tap on any of them has the
        // same effect.
        itemMore.setOnClickListener(this);
        arrowMore.setOnClickListener(this);
        layoutTable.setOnClickListener(this);

        // The card must be added here because the pager expects instantiateItem to attach the view
        // itself; destroyItem removes the same object later.
        collection.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // The object passed in is the View returned from instantiateItem, which makes this cast
        // hold.
        collection.removeView((View) view);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tableContents.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the card view itself, so identity comparison is enough to match them.
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // A single card fills the full width. With two or more, each takes 85% so that part of the
        // next card stays visible.
        return (getCount() == 1) ? 1f : 0.85f;
    }

    @Override
    public void onClick(View v) {
        // The same fixed value is sent for every click, whichever card or view was tapped, so the
        // listener cannot tell which table was opened.
        if(mListener!=null) mListener.onItemClicked(7);
    }
}
