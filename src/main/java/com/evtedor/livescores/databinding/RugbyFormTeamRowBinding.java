/*
 * Binds the rugby_form_team_row layout, a ConstraintLayout root holding a team crest image and
 * name text, to two final fields. inflate creates the tree and calls bind, which looks up both
 * children and throws a NullPointerException naming the first missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyFormTeamRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView formTeamCrest;

    @NonNull
    public final GoalTextView formTeamName;

    private RugbyFormTeamRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView formTeamCrest, @NonNull GoalTextView formTeamName) {
        this.rootView = rootView;
        this.formTeamCrest = formTeamCrest;
        this.formTeamName = formTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RugbyFormTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyFormTeamRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rugby_form_team_row, parent, false);
        // A non-null parent is required when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyFormTeamRowBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a break leaves it naming the absent child.
        int id;
        missingId: {
            id = R.id.form_team_crest;
            // Returns null if no view beneath rootView has this ID; if the crest is missing, the
            // name is never looked up.
            ImageView formTeamCrest = ViewBindings.findChildViewById(rootView, id);
            if (formTeamCrest == null) {
                break missingId;
            }

            id = R.id.form_team_name;
            GoalTextView formTeamName = ViewBindings.findChildViewById(rootView, id);
            if (formTeamName == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException only once both children were found.
            return new RugbyFormTeamRowBinding((ConstraintLayout) rootView, formTeamCrest,
                    formTeamName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
