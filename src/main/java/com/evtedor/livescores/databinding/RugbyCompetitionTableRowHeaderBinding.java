/*
 * Binds the rugby_competition_table_row_header layout, the row of column titles that sits above
 * the standings rows, to one final field per view. inflate builds the view tree and passes the
 * root to bind. bind resolves ten text children by ID and builds the instance only after all of
 * them are found. The first missing child stops the process with a NullPointerException that
 * carries its resource name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyCompetitionTableRowHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout tableRowBackground;

    @NonNull
    public final GoalTextView tableRowConceded;

    @NonNull
    public final GoalTextView tableRowDraw;

    @NonNull
    public final GoalTextView tableRowGoalAverage;

    @NonNull
    public final GoalTextView tableRowLost;

    @NonNull
    public final GoalTextView tableRowPlayed;

    @NonNull
    public final GoalTextView tableRowPoints;

    @NonNull
    public final GoalTextView tableRowPosition;

    @NonNull
    public final GoalTextView tableRowScored;

    @NonNull
    public final GoalTextView tableRowTeam;

    @NonNull
    public final GoalTextView tableRowWon;

    /**
     * Private, so only bind can build an instance, and it does so only after every lookup
     * succeeded.
     */
    private RugbyCompetitionTableRowHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout tableRowBackground, @NonNull GoalTextView tableRowConceded,
            @NonNull GoalTextView tableRowDraw, @NonNull GoalTextView tableRowGoalAverage,
            @NonNull GoalTextView tableRowLost, @NonNull GoalTextView tableRowPlayed,
            @NonNull GoalTextView tableRowPoints, @NonNull GoalTextView tableRowPosition,
            @NonNull GoalTextView tableRowScored, @NonNull GoalTextView tableRowTeam,
            @NonNull GoalTextView tableRowWon) {
        this.rootView = rootView;
        this.tableRowBackground = tableRowBackground;
        this.tableRowConceded = tableRowConceded;
        this.tableRowDraw = tableRowDraw;
        this.tableRowGoalAverage = tableRowGoalAverage;
        this.tableRowLost = tableRowLost;
        this.tableRowPlayed = tableRowPlayed;
        this.tableRowPoints = tableRowPoints;
        this.tableRowPosition = tableRowPosition;
        this.tableRowScored = tableRowScored;
        this.tableRowTeam = tableRowTeam;
        this.tableRowWon = tableRowWon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RugbyCompetitionTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyCompetitionTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so LayoutParams are generated from it, but never lets the inflater attach,
        // so root is always the header view itself.
        View root = inflater.inflate(R.layout.rugby_competition_table_row_header, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyCompetitionTableRowHeaderBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it identifies the child that was not found.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root of another type fails with
            // ClassCastException before id is ever read.
            RelativeLayout tableRowBackground = (RelativeLayout) rootView;

            id = R.id.table_row_conceded;
            // Returns null when no view beneath rootView has this ID; a view with the ID but not a
            // GoalTextView fails the implicit cast instead.
            GoalTextView tableRowConceded = ViewBindings.findChildViewById(rootView, id);
            if (tableRowConceded == null) {
                break missingId;
            }

            id = R.id.table_row_draw;
            GoalTextView tableRowDraw = ViewBindings.findChildViewById(rootView, id);
            if (tableRowDraw == null) {
                break missingId;
            }

            id = R.id.table_row_goal_average;
            GoalTextView tableRowGoalAverage = ViewBindings.findChildViewById(rootView, id);
            if (tableRowGoalAverage == null) {
                break missingId;
            }

            id = R.id.table_row_lost;
            GoalTextView tableRowLost = ViewBindings.findChildViewById(rootView, id);
            if (tableRowLost == null) {
                break missingId;
            }

            id = R.id.table_row_played;
            GoalTextView tableRowPlayed = ViewBindings.findChildViewById(rootView, id);
            if (tableRowPlayed == null) {
                break missingId;
            }

            id = R.id.table_row_points;
            GoalTextView tableRowPoints = ViewBindings.findChildViewById(rootView, id);
            if (tableRowPoints == null) {
                break missingId;
            }

            id = R.id.table_row_position;
            GoalTextView tableRowPosition = ViewBindings.findChildViewById(rootView, id);
            if (tableRowPosition == null) {
                break missingId;
            }

            // Example: if every ID up to table_row_points is present but table_row_scored is not,
            // the block breaks here with id set to R.id.table_row_scored, and later IDs are never
            // checked.
            id = R.id.table_row_scored;
            GoalTextView tableRowScored = ViewBindings.findChildViewById(rootView, id);
            if (tableRowScored == null) {
                break missingId;
            }

            id = R.id.table_row_team;
            GoalTextView tableRowTeam = ViewBindings.findChildViewById(rootView, id);
            if (tableRowTeam == null) {
                break missingId;
            }

            id = R.id.table_row_won;
            GoalTextView tableRowWon = ViewBindings.findChildViewById(rootView, id);
            if (tableRowWon == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; rootView and tableRowBackground receive
            // the same view.
            return new RugbyCompetitionTableRowHeaderBinding((RelativeLayout) rootView,
                    tableRowBackground, tableRowConceded, tableRowDraw, tableRowGoalAverage,
                    tableRowLost, tableRowPlayed, tableRowPoints, tableRowPosition, tableRowScored,
                    tableRowTeam, tableRowWon);
        }
        // Turns the stored ID into a readable package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
