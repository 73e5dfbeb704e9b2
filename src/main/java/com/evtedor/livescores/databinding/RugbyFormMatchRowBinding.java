/*
 * Binds the rugby_form_match_row layout, a single match line in a form list, to final fields
 * covering the row container, teams, date, score, a status image and its wrapper, an underline and
 * a shadow view. inflate creates the tree and delegates to bind. bind uses the root RelativeLayout
 * as formMatchContainer and finds nine children by ID. The first child it cannot find aborts with
 * a NullPointerException naming that ID, so any binding that is returned is complete.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyFormMatchRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout formMatchContainer;

    @NonNull
    public final GoalTextView formMatchRowAway;

    @NonNull
    public final GoalTextView formMatchRowDate;

    @NonNull
    public final GoalTextView formMatchRowHome;

    @NonNull
    public final GoalTextView formMatchRowScore;

    @NonNull
    public final ImageView formMatchRowStatus;

    @NonNull
    public final ConstraintLayout formMatchRowStatusWrapper;

    @NonNull
    public final View formMatchRowUnderline;

    @NonNull
    public final ConstraintLayout matchRowContainer;

    @NonNull
    public final View viewLastItemShadow;

    /**
     * Private, so instances come only from bind after all nine child lookups have passed.
     */
    private RugbyFormMatchRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout formMatchContainer, @NonNull GoalTextView formMatchRowAway,
            @NonNull GoalTextView formMatchRowDate, @NonNull GoalTextView formMatchRowHome,
            @NonNull GoalTextView formMatchRowScore, @NonNull ImageView formMatchRowStatus,
            @NonNull ConstraintLayout formMatchRowStatusWrapper,
            @NonNull View formMatchRowUnderline, @NonNull ConstraintLayout matchRowContainer,
            @NonNull View viewLastItemShadow) {
        this.rootView = rootView;
        this.formMatchContainer = formMatchContainer;
        this.formMatchRowAway = formMatchRowAway;
        this.formMatchRowDate = formMatchRowDate;
        this.formMatchRowHome = formMatchRowHome;
        this.formMatchRowScore = formMatchRowScore;
        this.formMatchRowStatus = formMatchRowStatus;
        this.formMatchRowStatusWrapper = formMatchRowStatusWrapper;
        this.formMatchRowUnderline = formMatchRowUnderline;
        this.matchRowContainer = matchRowContainer;
        this.viewLastItemShadow = viewLastItemShadow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RugbyFormMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyFormMatchRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for LayoutParams but with attachToRoot false, so the returned
        // view is the row root that bind expects; attaching, if requested, happens on the next
        // lines.
        View root = inflater.inflate(R.layout.rugby_form_match_row, parent, false);
        // attachToParent true needs a non-null parent, as addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyFormMatchRowBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception below can name the child that failed.
        int id;
        missingId: {
            // Cast happens before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout formMatchContainer = (RelativeLayout) rootView;

            id = R.id.form_match_row_away;
            GoalTextView formMatchRowAway = ViewBindings.findChildViewById(rootView, id);
            if (formMatchRowAway == null) {
                break missingId;
            }

            id = R.id.form_match_row_date;
            GoalTextView formMatchRowDate = ViewBindings.findChildViewById(rootView, id);
            if (formMatchRowDate == null) {
                break missingId;
            }

            id = R.id.form_match_row_home;
            GoalTextView formMatchRowHome = ViewBindings.findChildViewById(rootView, id);
            if (formMatchRowHome == null) {
                break missingId;
            }

            id = R.id.form_match_row_score;
            GoalTextView formMatchRowScore = ViewBindings.findChildViewById(rootView, id);
            if (formMatchRowScore == null) {
                break missingId;
            }

            id = R.id.form_match_row_status;
            // Resolved through the generic findChildViewById and cast to ImageView on assignment;
            // a view with this ID of another type throws ClassCastException instead of returning
            // null.
            ImageView formMatchRowStatus = ViewBindings.findChildViewById(rootView, id);
            if (formMatchRowStatus == null) {
                break missingId;
            }

            id = R.id.form_match_row_status_wrapper;
            ConstraintLayout formMatchRowStatusWrapper = ViewBindings.findChildViewById(rootView, id);
            if (formMatchRowStatusWrapper == null) {
                break missingId;
            }

            id = R.id.form_match_row_underline;
            // Typed as a plain View, so any view class with this ID satisfies the lookup.
            View formMatchRowUnderline = ViewBindings.findChildViewById(rootView, id);
            if (formMatchRowUnderline == null) {
                break missingId;
            }

            id = R.id.match_row_container;
            ConstraintLayout matchRowContainer = ViewBindings.findChildViewById(rootView, id);
            if (matchRowContainer == null) {
                break missingId;
            }

            // Last check: if only view_last_item_shadow is missing, the first eight children are
            // found and the break reports R.id.view_last_item_shadow.
            id = R.id.view_last_item_shadow;
            View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewLastItemShadow == null) {
                break missingId;
            }

            return new RugbyFormMatchRowBinding((RelativeLayout) rootView, formMatchContainer,
                    formMatchRowAway, formMatchRowDate, formMatchRowHome, formMatchRowScore,
                    formMatchRowStatus, formMatchRowStatusWrapper, formMatchRowUnderline,
                    matchRowContainer, viewLastItemShadow);
        }
        // Converts the failing numeric ID to its package:id/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
