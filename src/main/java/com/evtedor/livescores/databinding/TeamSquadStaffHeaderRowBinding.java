/*
 * Binds the staff header row layout. inflate builds the view tree, and bind finds eleven required
 * children by ID: three Guidelines, seven ImageViews and one text view. The private constructor
 * keeps them, together with the root, in final fields. Lookups run in a fixed order, and the first
 * one that finds nothing aborts with a NullPointerException naming that ID.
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

/**
 * Only inflate and bind can create an instance, and its references never change after
 * construction.
 */
public final class TeamSquadStaffHeaderRowBinding implements ViewBinding {

    /**
     * The Guidelines are looked up like any other child, so removing one from the layout makes
     * bind fail even though nothing draws it.
     */
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guideLineEnd;
    @NonNull
    public final Guideline guideTopIcons;
    @NonNull
    public final ImageView imageViewAge;
    @NonNull
    public final ImageView imageViewAssist;
    @NonNull
    public final ImageView imageViewCareerEleven;
    @NonNull
    public final ImageView imageViewCareerGoal;
    @NonNull
    public final ImageView imageViewMatch;
    @NonNull
    public final ImageView imageViewRedCard;
    @NonNull
    public final ImageView imageViewYellowCard;
    @NonNull
    public final GoalTextView textViewPosition;

    /**
     * bind casts the given root to ConstraintLayout, so this layout's top element must be one. A
     * different top element throws ClassCastException at the final step, after all eleven lookups
     * have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private TeamSquadStaffHeaderRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd, @NonNull Guideline guideTopIcons, @NonNull ImageView imageViewAge, @NonNull ImageView imageViewAssist, @NonNull ImageView imageViewCareerEleven, @NonNull ImageView imageViewCareerGoal, @NonNull ImageView imageViewMatch, @NonNull ImageView imageViewRedCard, @NonNull ImageView imageViewYellowCard, @NonNull GoalTextView textViewPosition) {
        this.rootView = rootView;
        this.guideLineBottom = guideLineBottom;
        this.guideLineEnd = guideLineEnd;
        this.guideTopIcons = guideTopIcons;
        this.imageViewAge = imageViewAge;
        this.imageViewAssist = imageViewAssist;
        this.imageViewCareerEleven = imageViewCareerEleven;
        this.imageViewCareerGoal = imageViewCareerGoal;
        this.imageViewMatch = imageViewMatch;
        this.imageViewRedCard = imageViewRedCard;
        this.imageViewYellowCard = imageViewYellowCard;
        this.textViewPosition = textViewPosition;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the caller is responsible for placing the
     * returned root.
     */
    @NonNull
    public static TeamSquadStaffHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamSquadStaffHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off here so that inflate returns the header root itself rather than
        // the parent, which is what bind needs to search.
        View root = inflater.inflate(R.layout.team_squad_staff_header_row, parent, false);
        // parent must not be null when this flag is true, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamSquadStaffHeaderRowBinding bind(@NonNull View rootView) {
        // Each lookup assigns this before searching, so that after a break it identifies the view
        // that was missing.
        int id;
        // A break anywhere in this block skips the return and falls through to the throw. If the
        // first Guideline and the position text were both absent, only guideLineBottom would be
        // named.
        missingId: {
            id = R.id.guideLineBottom;
            Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideLineBottom == null) {
                break missingId;
            }

            id = R.id.guideLineEnd;
            Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guideTopIcons;
            Guideline guideTopIcons = ViewBindings.findChildViewById(rootView, id);
            if (guideTopIcons == null) {
                break missingId;
            }

            id = R.id.imageViewAge;
            ImageView imageViewAge = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAge == null) {
                break missingId;
            }

            id = R.id.imageViewAssist;
            ImageView imageViewAssist = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAssist == null) {
                break missingId;
            }

            id = R.id.imageViewCareerEleven;
            ImageView imageViewCareerEleven = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCareerEleven == null) {
                break missingId;
            }

            id = R.id.imageViewCareerGoal;
            ImageView imageViewCareerGoal = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCareerGoal == null) {
                break missingId;
            }

            id = R.id.imageViewMatch;
            ImageView imageViewMatch = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMatch == null) {
                break missingId;
            }

            id = R.id.imageViewRedCard;
            ImageView imageViewRedCard = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRedCard == null) {
                break missingId;
            }

            id = R.id.imageViewYellowCard;
            ImageView imageViewYellowCard = ViewBindings.findChildViewById(rootView, id);
            if (imageViewYellowCard == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return means all eleven IDs were found below
            // the root; the root itself is never searched.
            id = R.id.textViewPosition;
            GoalTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
            if (textViewPosition == null) {
                break missingId;
            }

            return new TeamSquadStaffHeaderRowBinding((ConstraintLayout) rootView, guideLineBottom, guideLineEnd, guideTopIcons, imageViewAge, imageViewAssist, imageViewCareerEleven, imageViewCareerGoal, imageViewMatch, imageViewRedCard, imageViewYellowCard, textViewPosition);
        }
        // getResourceName gives the full name of the missing ID, and the concat builds the
        // exception message from it.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
