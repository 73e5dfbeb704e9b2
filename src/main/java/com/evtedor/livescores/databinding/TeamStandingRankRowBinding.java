/*
 * Binds the standings rank row layout, whose root is a RelativeLayout. inflate creates the view
 * tree and passes its root to bind. bind resolves fourteen required children by ID in a fixed
 * order: image views, text views, a plain divider View and several nested containers. When every
 * lookup succeeds, the private constructor stores them all, with the root, in final fields. The
 * first lookup that finds nothing stops the process with a NullPointerException naming that ID, so
 * the layout and this class must agree on every ID and view type.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * The constructor is private, so an instance exists only after bind has found every child.
 */
public final class TeamStandingRankRowBinding implements ViewBinding {

    @NonNull
    public final ImageView rankDownArrow;
    @NonNull
    public final LinearLayout rankHeaderContainer;
    @NonNull
    public final GoalTextView rankPosition;
    /**
     * This is a RelativeLayout inside the row, separate from the root, and is found by its own ID.
     */
    @NonNull
    public final RelativeLayout rankPositionContainer;
    @NonNull
    public final ImageView rankUpArrow;
    @NonNull
    public final GoalTextView rankUpDownIndicator;
    @NonNull
    public final View rowDivider;
    @NonNull
    public final GoalTextView rowTeamName;
    @NonNull
    public final GoalTextView rowTeamNameAr;
    @NonNull
    public final ImageView teamFlag;
    @NonNull
    public final LinearLayout teamFlagContainer;
    @NonNull
    public final FrameLayout teamFlagPilotContainer;
    @NonNull
    public final GoalTextView teamRowPoint;
    @NonNull
    public final GoalTextView teamWinValue;

    /**
     * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a layout with
     * another top element fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    private TeamStandingRankRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView rankDownArrow, @NonNull LinearLayout rankHeaderContainer, @NonNull GoalTextView rankPosition, @NonNull RelativeLayout rankPositionContainer, @NonNull ImageView rankUpArrow, @NonNull GoalTextView rankUpDownIndicator, @NonNull View rowDivider, @NonNull GoalTextView rowTeamName, @NonNull GoalTextView rowTeamNameAr, @NonNull ImageView teamFlag, @NonNull LinearLayout teamFlagContainer, @NonNull FrameLayout teamFlagPilotContainer, @NonNull GoalTextView teamRowPoint, @NonNull GoalTextView teamWinValue) {
        this.rootView = rootView;
        this.rankDownArrow = rankDownArrow;
        this.rankHeaderContainer = rankHeaderContainer;
        this.rankPosition = rankPosition;
        this.rankPositionContainer = rankPositionContainer;
        this.rankUpArrow = rankUpArrow;
        this.rankUpDownIndicator = rankUpDownIndicator;
        this.rowDivider = rowDivider;
        this.rowTeamName = rowTeamName;
        this.rowTeamNameAr = rowTeamNameAr;
        this.teamFlag = teamFlag;
        this.teamFlagContainer = teamFlagContainer;
        this.teamFlagPilotContainer = teamFlagPilotContainer;
        this.teamRowPoint = teamRowPoint;
        this.teamWinValue = teamWinValue;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container shapes the root's layout params and nothing is
     * attached.
     */
    @NonNull
    public static TeamStandingRankRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamStandingRankRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params. Attachment stays false so that
        // the call returns the row root for bind instead of the parent.
        View root = inflater.inflate(R.layout.team_standing_rank_row, parent, false);
        // A true flag requires a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamStandingRankRowBinding bind(@NonNull View rootView) {
        // Each assignment precedes its lookup, so after a break this holds exactly the ID that was
        // not found.
        int id;
        // Failed lookups break out of this labeled block to the error path. For example, if
        // rank_position is missing, the first two lookups succeed, id equals R.id.rank_position at
        // the break, and the remaining eleven lookups are skipped.
        missingId: {
            id = R.id.rank_down_arrow;
            ImageView rankDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (rankDownArrow == null) {
                break missingId;
            }

            id = R.id.rank_header_container;
            LinearLayout rankHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankHeaderContainer == null) {
                break missingId;
            }

            id = R.id.rank_position;
            GoalTextView rankPosition = ViewBindings.findChildViewById(rootView, id);
            if (rankPosition == null) {
                break missingId;
            }

            id = R.id.rank_position_container;
            RelativeLayout rankPositionContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankPositionContainer == null) {
                break missingId;
            }

            id = R.id.rank_up_arrow;
            ImageView rankUpArrow = ViewBindings.findChildViewById(rootView, id);
            if (rankUpArrow == null) {
                break missingId;
            }

            id = R.id.rank_up_down_indicator;
            GoalTextView rankUpDownIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rankUpDownIndicator == null) {
                break missingId;
            }

            id = R.id.row_divider;
            // Typed as plain View, so any view type under this ID is accepted here.
            View rowDivider = ViewBindings.findChildViewById(rootView, id);
            if (rowDivider == null) {
                break missingId;
            }

            id = R.id.row_team_name;
            GoalTextView rowTeamName = ViewBindings.findChildViewById(rootView, id);
            if (rowTeamName == null) {
                break missingId;
            }

            id = R.id.row_team_name_ar;
            // Looked up independently of rowTeamName, so both IDs must exist in the layout even if
            // only one is shown.
            GoalTextView rowTeamNameAr = ViewBindings.findChildViewById(rootView, id);
            if (rowTeamNameAr == null) {
                break missingId;
            }

            id = R.id.team_flag;
            ImageView teamFlag = ViewBindings.findChildViewById(rootView, id);
            if (teamFlag == null) {
                break missingId;
            }

            id = R.id.team_flag_container;
            LinearLayout teamFlagContainer = ViewBindings.findChildViewById(rootView, id);
            if (teamFlagContainer == null) {
                break missingId;
            }

            id = R.id.team_flag_pilot_container;
            // The expected type must match the layout. A view of another type under this ID throws
            // ClassCastException on assignment instead of reaching the null check.
            FrameLayout teamFlagPilotContainer = ViewBindings.findChildViewById(rootView, id);
            if (teamFlagPilotContainer == null) {
                break missingId;
            }

            id = R.id.team_row_point;
            GoalTextView teamRowPoint = ViewBindings.findChildViewById(rootView, id);
            if (teamRowPoint == null) {
                break missingId;
            }

            id = R.id.team_win_value;
            GoalTextView teamWinValue = ViewBindings.findChildViewById(rootView, id);
            if (teamWinValue == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views. The lookups search below the
            // root, and the root itself comes from the cast.
            return new TeamStandingRankRowBinding((RelativeLayout) rootView, rankDownArrow, rankHeaderContainer, rankPosition, rankPositionContainer, rankUpArrow, rankUpDownIndicator, rowDivider, rowTeamName, rowTeamNameAr, teamFlag, teamFlagContainer, teamFlagPilotContainer, teamRowPoint, teamWinValue);
        }
        // Turns the last ID set before the break into its resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
