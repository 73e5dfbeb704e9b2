/*
 * Binds the rugby_match_lineup_sub_player_row layout: bind checks nine required children under a
 * ConstraintLayout root, in the same order and with the same ids as the staff row, and holds them
 * in final fields beside the root, which is also exposed as container. Compared with the player
 * row, only the events view is absent. Both inflate overloads hand the new root to bind, the sole
 * caller of the private constructor, which either returns a fully set binding or throws naming the
 * missing id.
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

public final class RugbyMatchLineupSubPlayerRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLineupPlayerRowPlayer;

    /**
     * Set from the root cast itself in bind, so it is the same view getRoot() returns.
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

    private RugbyMatchLineupSubPlayerRowBinding(@NonNull ConstraintLayout rootView,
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
    public static RugbyMatchLineupSubPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root's layout params are left unresolved against a container, and it is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyMatchLineupSubPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false in the inflater call so parent only supplies layout params; the
        // addView below attaches when asked and requires parent to be non-null then.
        View root = inflater.inflate(R.layout.rugby_match_lineup_sub_player_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyMatchLineupSubPlayerRowBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // Lookups stop at the first null in this order; if both this layout and the shadow
            // view were absent, only cl_lineup_player_row_player would be reported.
            id = R.id.cl_lineup_player_row_player;
            ConstraintLayout clLineupPlayerRowPlayer = ViewBindings.findChildViewById(rootView, id);
            if (clLineupPlayerRowPlayer == null) {
                break missingId;
            }

            // The root cast precedes the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException before any later id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.gl_lineup_player_row_first;
            Guideline glLineupPlayerRowFirst = ViewBindings.findChildViewById(rootView, id);
            if (glLineupPlayerRowFirst == null) {
                break missingId;
            }

            id = R.id.gtv_lineup_player_row_favorite;
            // The assignment type acts as a check: a view under this id that is not the custom
            // text view type throws ClassCastException instead of reaching the error path.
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
            // Both images must be ImageView or a subclass, enforced the same way by the cast on
            // assignment.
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

            id = R.id.view_last_item_shadow;
            View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewLastItemShadow == null) {
                break missingId;
            }

            // rootView is cast a second time for the private root field, the same object already
            // held as container.
            return new RugbyMatchLineupSubPlayerRowBinding((ConstraintLayout) rootView, clLineupPlayerRowPlayer,
                    container, glLineupPlayerRowFirst, gtvLineupPlayerRowFavorite, gtvLineupPlayerRowName,
                    gtvLineupPlayerRowNumber, ivLineupPlayerRowNationality, ivLineupPlayerRowPlayer,
                    lineupPlayerRowCaptain, viewLastItemShadow);
        }
        // getResourceName returns package:id/entry for the id that failed, so the message ends
        // with id/lineup_player_row_captain when the captain view is missing, for example.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
