/*
 * Binds the standings header row layout, whose root is a LinearLayout. inflate builds the tree and
 * calls bind. bind finds five required children by ID and passes them with the root to the private
 * constructor. Any missing child ends binding with a NullPointerException naming the first ID not
 * found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamStandingsRowHeaderBinding implements ViewBinding {

    @NonNull
    public final GoalTextView rankRowPoints;
    @NonNull
    public final GoalTextView rankRowPosition;
    /**
     * This is a LinearLayout found by ID below the root, so it is a separate view from the root
     * and not the same object.
     */
    @NonNull
    public final LinearLayout tableRowBackground;
    @NonNull
    public final GoalTextView teamRowName;
    @NonNull
    public final GoalTextView teamWinShort;

    /**
     * bind casts the given view to LinearLayout, so the header layout must have a LinearLayout at
     * its top.
     */
    @NonNull
    private final LinearLayout rootView;

    private TeamStandingsRowHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull GoalTextView rankRowPoints, @NonNull GoalTextView rankRowPosition, @NonNull LinearLayout tableRowBackground, @NonNull GoalTextView teamRowName, @NonNull GoalTextView teamWinShort) {
        this.rootView = rootView;
        this.rankRowPoints = rankRowPoints;
        this.rankRowPosition = rankRowPosition;
        this.tableRowBackground = tableRowBackground;
        this.teamRowName = teamRowName;
        this.teamWinShort = teamWinShort;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamStandingsRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is always done here via addView rather than by the inflater, so bind receives the
     * header root and not the parent. A true flag needs a non-null parent.
     */
    @NonNull
    public static TeamStandingsRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.team_standings_row_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamStandingsRowHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it holds the missing ID.
        int id;
        // The first null result breaks out here, skipping the return. With rank_row_points
        // missing, the message names it even if later IDs are also absent.
        missingId: {
            id = R.id.rank_row_points;
            GoalTextView rankRowPoints = ViewBindings.findChildViewById(rootView, id);
            if (rankRowPoints == null) {
                break missingId;
            }

            id = R.id.rank_row_position;
            GoalTextView rankRowPosition = ViewBindings.findChildViewById(rootView, id);
            if (rankRowPosition == null) {
                break missingId;
            }

            id = R.id.table_row_background;
            LinearLayout tableRowBackground = ViewBindings.findChildViewById(rootView, id);
            if (tableRowBackground == null) {
                break missingId;
            }

            id = R.id.team_row_name;
            GoalTextView teamRowName = ViewBindings.findChildViewById(rootView, id);
            if (teamRowName == null) {
                break missingId;
            }

            id = R.id.team_win_short;
            GoalTextView teamWinShort = ViewBindings.findChildViewById(rootView, id);
            if (teamWinShort == null) {
                break missingId;
            }

            return new TeamStandingsRowHeaderBinding((LinearLayout) rootView, rankRowPoints, rankRowPosition, tableRowBackground, teamRowName, teamWinShort);
        }
        // Reached only through a break; it converts the missing ID to its resource name for the
        // exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
