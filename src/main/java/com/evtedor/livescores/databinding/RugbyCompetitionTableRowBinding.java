/*
 * Holds direct references to the views of the rugby_competition_table_row layout, so a standings
 * row can be filled without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called alone on a view inflated elsewhere. It resolves
 * every required child by ID and passes them all to the private constructor, so each field is
 * final and fixed once bind succeeds. If any child is absent, bind throws a NullPointerException
 * naming that ID, so no partly filled binding is ever created.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyCompetitionTableRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivZoneColor;

    @NonNull
    public final RelativeLayout tableRowBackground;

    @NonNull
    public final ImageView tableRowCrest;

    @NonNull
    public final GoalTextView tableRowDraw;

    @NonNull
    public final GoalTextView tableRowGoalAverage;

    @NonNull
    public final GoalTextView tableRowGoalConceded;

    @NonNull
    public final GoalTextView tableRowGoalScored;

    @NonNull
    public final GoalTextView tableRowLost;

    @NonNull
    public final GoalTextView tableRowPlayed;

    @NonNull
    public final GoalTextView tableRowPoints;

    @NonNull
    public final GoalTextView tableRowPosition;

    @NonNull
    public final RelativeLayout tableRowPositionContainer;

    @NonNull
    public final GoalTextView tableRowPositionIndicator;

    @NonNull
    public final GoalTextView tableRowPositionMarginView;

    @NonNull
    public final GoalTextView tableRowScore;

    @NonNull
    public final GoalTextView tableRowTeam;

    @NonNull
    public final GoalTextView tableRowWon;

    @NonNull
    public final View viewLastItemShadow;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument was found.
     */
    private RugbyCompetitionTableRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZoneColor,
            @NonNull RelativeLayout tableRowBackground, @NonNull ImageView tableRowCrest,
            @NonNull GoalTextView tableRowDraw, @NonNull GoalTextView tableRowGoalAverage,
            @NonNull GoalTextView tableRowGoalConceded, @NonNull GoalTextView tableRowGoalScored,
            @NonNull GoalTextView tableRowLost, @NonNull GoalTextView tableRowPlayed,
            @NonNull GoalTextView tableRowPoints, @NonNull GoalTextView tableRowPosition,
            @NonNull RelativeLayout tableRowPositionContainer,
            @NonNull GoalTextView tableRowPositionIndicator,
            @NonNull GoalTextView tableRowPositionMarginView, @NonNull GoalTextView tableRowScore,
            @NonNull GoalTextView tableRowTeam, @NonNull GoalTextView tableRowWon,
            @NonNull View viewLastItemShadow) {
        this.rootView = rootView;
        this.ivZoneColor = ivZoneColor;
        this.tableRowBackground = tableRowBackground;
        this.tableRowCrest = tableRowCrest;
        this.tableRowDraw = tableRowDraw;
        this.tableRowGoalAverage = tableRowGoalAverage;
        this.tableRowGoalConceded = tableRowGoalConceded;
        this.tableRowGoalScored = tableRowGoalScored;
        this.tableRowLost = tableRowLost;
        this.tableRowPlayed = tableRowPlayed;
        this.tableRowPoints = tableRowPoints;
        this.tableRowPosition = tableRowPosition;
        this.tableRowPositionContainer = tableRowPositionContainer;
        this.tableRowPositionIndicator = tableRowPositionIndicator;
        this.tableRowPositionMarginView = tableRowPositionMarginView;
        this.tableRowScore = tableRowScore;
        this.tableRowTeam = tableRowTeam;
        this.tableRowWon = tableRowWon;
        this.viewLastItemShadow = viewLastItemShadow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RugbyCompetitionTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no container to build
        // LayoutParams from, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyCompetitionTableRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false while still giving parent, so LayoutParams come from
        // parent but the returned view is the row itself rather than parent, which is what bind
        // needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.rugby_competition_table_row, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyCompetitionTableRowBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so after a break this holds exactly the
        // child that was not found.
        int id;
        // Labeled block: a failed lookup breaks past the return and falls through to the exception
        // below, so reaching the return means all 17 children were found.
        missingId: {
            id = R.id.iv_zone_color;
            // findChildViewById searches only beneath rootView and returns null on no match; its
            // generic result is cast on assignment, so a view with this ID but of another class
            // throws ClassCastException instead.
            ImageView ivZoneColor = ViewBindings.findChildViewById(rootView, id);
            if (ivZoneColor == null) {
                break missingId;
            }

            // The root itself is used as the background, so a root that is not a RelativeLayout
            // throws ClassCastException here, after iv_zone_color has already been checked.
            RelativeLayout tableRowBackground = (RelativeLayout) rootView;

            id = R.id.table_row_crest;
            // Checks run in order and stop at the first failure: if both table_row_crest and
            // table_row_won are absent, id holds R.id.table_row_crest when the break fires, and
            // only that name is reported.
            ImageView tableRowCrest = ViewBindings.findChildViewById(rootView, id);
            if (tableRowCrest == null) {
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

            id = R.id.table_row_goal_conceded;
            GoalTextView tableRowGoalConceded = ViewBindings.findChildViewById(rootView, id);
            if (tableRowGoalConceded == null) {
                break missingId;
            }

            id = R.id.table_row_goal_scored;
            GoalTextView tableRowGoalScored = ViewBindings.findChildViewById(rootView, id);
            if (tableRowGoalScored == null) {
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

            id = R.id.table_row_position_container;
            RelativeLayout tableRowPositionContainer = ViewBindings.findChildViewById(rootView, id);
            if (tableRowPositionContainer == null) {
                break missingId;
            }

            id = R.id.table_row_position_indicator;
            GoalTextView tableRowPositionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tableRowPositionIndicator == null) {
                break missingId;
            }

            id = R.id.table_row_position_margin_view;
            GoalTextView tableRowPositionMarginView = ViewBindings.findChildViewById(rootView, id);
            if (tableRowPositionMarginView == null) {
                break missingId;
            }

            id = R.id.table_row_score;
            GoalTextView tableRowScore = ViewBindings.findChildViewById(rootView, id);
            if (tableRowScore == null) {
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

            id = R.id.view_last_item_shadow;
            View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewLastItemShadow == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field; tableRowBackground holds the
            // same object.
            return new RugbyCompetitionTableRowBinding((RelativeLayout) rootView, ivZoneColor,
                    tableRowBackground, tableRowCrest, tableRowDraw, tableRowGoalAverage,
                    tableRowGoalConceded, tableRowGoalScored, tableRowLost, tableRowPlayed,
                    tableRowPoints, tableRowPosition, tableRowPositionContainer,
                    tableRowPositionIndicator, tableRowPositionMarginView, tableRowScore,
                    tableRowTeam, tableRowWon, viewLastItemShadow);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entry, so the
        // message ends in something like id/table_row_crest rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
