/*
 * Binds one staff row of a rugby lineup, checking the same required ids as the player row except
 * the events view, against the rugby_match_lineup_staff_row layout. bind finds nine children under
 * a ConstraintLayout root, stores them in final fields and also keeps the root as container; the
 * field names keep the player wording of the shared ids. Creation goes through inflate and then
 * bind, and bind is the only caller of the private constructor, so an instance either has every
 * field set or bind throws.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyMatchLineupStaffRowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLineupPlayerRowPlayer;

    /**
     * Holds the root itself, not a separate child, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline glLineupPlayerRowFirst;

    @NonNull
    public final GoalTextView gtvLineupPlayerRowFavorite;

    @NonNull
    public final GoalTextView gtvLineupPlayerRowName;

    @NonNull
    public final GoalTextView gtvLineupPlayerRowNumber;

    @NonNull
    public final ImageView ivLineupPlayerRowNationality;

    @NonNull
    public final ImageView ivLineupPlayerRowPlayer;

    @NonNull
    public final GoalTextView lineupPlayerRowCaptain;

    @NonNull
    public final View viewLastItemShadow;

    private RugbyMatchLineupStaffRowBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clLineupPlayerRowPlayer, @NonNull ConstraintLayout container,
                                            @NonNull Guideline glLineupPlayerRowFirst, @NonNull GoalTextView gtvLineupPlayerRowFavorite,
                                            @NonNull GoalTextView gtvLineupPlayerRowName, @NonNull GoalTextView gtvLineupPlayerRowNumber,
                                            @NonNull ImageView ivLineupPlayerRowNationality, @NonNull ImageView ivLineupPlayerRowPlayer,
                                            @NonNull GoalTextView lineupPlayerRowCaptain, @NonNull View viewLastItemShadow) {
        this.rootView = rootView;
        this.clLineupPlayerRowPlayer = clLineupPlayerRowPlayer;
        this.container = container;
        this.glLineupPlayerRowFirst = glLineupPlayerRowFirst;
        this.gtvLineupPlayerRowFavorite = gtvLineupPlayerRowFavorite;
        this.gtvLineupPlayerRowName = gtvLineupPlayerRowName;
        this.gtvLineupPlayerRowNumber = gtvLineupPlayerRowNumber;
        this.ivLineupPlayerRowNationality = ivLineupPlayerRowNationality;
        this.ivLineupPlayerRowPlayer = ivLineupPlayerRowPlayer;
        this.lineupPlayerRowCaptain = lineupPlayerRowCaptain;
        this.viewLastItemShadow = viewLastItemShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RugbyMatchLineupStaffRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's layout params are not
        // generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyMatchLineupStaffRowBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params from it, while attach stays false here
        // and addView below does the attaching; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.rugby_match_lineup_staff_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyMatchLineupStaffRowBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cl_lineup_player_row_player;
            ConstraintLayout clLineupPlayerRowPlayer = ViewBindings.findChildViewById(rootView, id);
            if (clLineupPlayerRowPlayer == null) {
                break missingId;
            }

            // Cast early in the sequence, so a root of another layout class fails with
            // ClassCastException before the guideline and later ids are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.gl_lineup_player_row_first;
            // Each lookup returns null when no view under rootView carries the id, which breaks
            // out to the error path; a view of the wrong class under it throws ClassCastException
            // on assignment instead.
            Guideline glLineupPlayerRowFirst = ViewBindings.findChildViewById(rootView, id);
            if (glLineupPlayerRowFirst == null) {
                break missingId;
            }

            // The favorite, name and number views must be the custom text view type; the cast on
            // assignment enforces it.
            id = R.id.gtv_lineup_player_row_favorite;
            GoalTextView gtvLineupPlayerRowFavorite = ViewBindings.findChildViewById(rootView, id);
            if (gtvLineupPlayerRowFavorite == null) {
                break missingId;
            }

            id = R.id.gtv_lineup_player_row_name;
            GoalTextView gtvLineupPlayerRowName = ViewBindings.findChildViewById(rootView, id);
            if (gtvLineupPlayerRowName == null) {
                break missingId;
            }

            id = R.id.gtv_lineup_player_row_number;
            GoalTextView gtvLineupPlayerRowNumber = ViewBindings.findChildViewById(rootView, id);
            if (gtvLineupPlayerRowNumber == null) {
                break missingId;
            }

            id = R.id.iv_lineup_player_row_nationality;
            ImageView ivLineupPlayerRowNationality = ViewBindings.findChildViewById(rootView, id);
            if (ivLineupPlayerRowNationality == null) {
                break missingId;
            }

            id = R.id.iv_lineup_player_row_player;
            ImageView ivLineupPlayerRowPlayer = ViewBindings.findChildViewById(rootView, id);
            if (ivLineupPlayerRowPlayer == null) {
                break missingId;
            }

            id = R.id.lineup_player_row_captain;
            GoalTextView lineupPlayerRowCaptain = ViewBindings.findChildViewById(rootView, id);
            if (lineupPlayerRowCaptain == null) {
                break missingId;
            }

            // Checked last, so it is reported only when every earlier id was found.
            id = R.id.view_last_item_shadow;
            View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewLastItemShadow == null) {
                break missingId;
            }

            // A second cast of rootView supplies the private root field; it yields the same object
            // as container.
            return new RugbyMatchLineupStaffRowBinding((ConstraintLayout) rootView, clLineupPlayerRowPlayer,
                    container, glLineupPlayerRowFirst, gtvLineupPlayerRowFavorite, gtvLineupPlayerRowName,
                    gtvLineupPlayerRowNumber, ivLineupPlayerRowNationality, ivLineupPlayerRowPlayer,
                    lineupPlayerRowCaptain, viewLastItemShadow);
        }
        // id still holds the failed lookup, and getResourceName returns package:id/entry, so a
        // missing shadow view gives a message ending in id/view_last_item_shadow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
