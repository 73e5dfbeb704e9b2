/*
 * Binds one player row of a rugby lineup: after inflation, bind checks ten required children under
 * a ConstraintLayout root and stores them in final fields, with the root also exposed as
 * container. The children are the nested player layout, a guideline, four text views including the
 * captain, two images, a custom events view and the shadow view. bind is the only path to the
 * private constructor, so an instance always has every field filled; otherwise it throws naming
 * the first missing id.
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
import com.evtedor.livescores.presentation.views.widget.rugby.player.event.RugbyPlayerEventsEntiretyView;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyMatchLineupPlayerRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLineupPlayerRowPlayer;

    /**
     * Same object as rootView: bind fills it by casting the root itself, so container and
     * getRoot() return one view.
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

    /**
     * The one field this row has beyond the staff and sub-player rows, whose bind methods check
     * the same other ids.
     */
    @NonNull
    public final RugbyPlayerEventsEntiretyView rugbyLineupPlayerRowEvents;

    @NonNull
    public final View viewLastItemShadow;

    private RugbyMatchLineupPlayerRowBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout clLineupPlayerRowPlayer, @NonNull ConstraintLayout container,
                                             @NonNull Guideline glLineupPlayerRowFirst, @NonNull GoalTextView gtvLineupPlayerRowFavorite,
                                             @NonNull GoalTextView gtvLineupPlayerRowName, @NonNull GoalTextView gtvLineupPlayerRowNumber,
                                             @NonNull ImageView ivLineupPlayerRowNationality, @NonNull ImageView ivLineupPlayerRowPlayer,
                                             @NonNull GoalTextView lineupPlayerRowCaptain,
                                             @NonNull RugbyPlayerEventsEntiretyView rugbyLineupPlayerRowEvents,
                                             @NonNull View viewLastItemShadow) {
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
        this.rugbyLineupPlayerRowEvents = rugbyLineupPlayerRowEvents;
        this.viewLastItemShadow = viewLastItemShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RugbyMatchLineupPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params are not resolved against a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyMatchLineupPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root layout params suited to parent;
        // the manual addView follows and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rugby_match_lineup_player_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyMatchLineupPlayerRowBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so when several children
            // are absent only the earliest in this sequence is reported.
            id = R.id.cl_lineup_player_row_player;
            ConstraintLayout clLineupPlayerRowPlayer = ViewBindings.findChildViewById(rootView, id);
            if (clLineupPlayerRowPlayer == null) {
                break missingId;
            }

            // The container is not found by id but is the root cast directly; a root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining children are
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.gl_lineup_player_row_first;
            Guideline glLineupPlayerRowFirst = ViewBindings.findChildViewById(rootView, id);
            if (glLineupPlayerRowFirst == null) {
                break missingId;
            }

            // The lookup is typed by its assignment: a view under this id that is not the custom
            // text view type throws ClassCastException instead of breaking out.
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

            id = R.id.rugby_lineup_player_row_events;
            RugbyPlayerEventsEntiretyView rugbyLineupPlayerRowEvents = ViewBindings.findChildViewById(rootView, id);
            if (rugbyLineupPlayerRowEvents == null) {
                break missingId;
            }

            id = R.id.view_last_item_shadow;
            View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewLastItemShadow == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, giving the same object already
            // held as container.
            return new RugbyMatchLineupPlayerRowBinding((ConstraintLayout) rootView, clLineupPlayerRowPlayer,
                    container, glLineupPlayerRowFirst, gtvLineupPlayerRowFavorite, gtvLineupPlayerRowName,
                    gtvLineupPlayerRowNumber, ivLineupPlayerRowNationality, ivLineupPlayerRowPlayer,
                    lineupPlayerRowCaptain, rugbyLineupPlayerRowEvents, viewLastItemShadow);
        }
        // id names the lookup that failed; a row lacking the captain text, for example, gives a
        // message ending in id/lineup_player_row_captain after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
