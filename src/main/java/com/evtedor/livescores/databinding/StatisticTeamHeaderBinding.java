/*
 * Gives typed access to the statistic_team_header layout for one team: a crest ImageView and a
 * GoalTextView under a ConstraintLayout root. inflate builds the view and defers to bind, which
 * looks up the two children in turn and throws naming whichever is missing first.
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

public final class StatisticTeamHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView statisticTeamHeaderIvCrest;

    @NonNull
    public final GoalTextView statisticTeamHeaderNameAndProperties;

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private StatisticTeamHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView statisticTeamHeaderIvCrest,
            @NonNull GoalTextView statisticTeamHeaderNameAndProperties) {
        this.rootView = rootView;
        this.statisticTeamHeaderIvCrest = statisticTeamHeaderIvCrest;
        this.statisticTeamHeaderNameAndProperties = statisticTeamHeaderNameAndProperties;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters; attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.statistic_team_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticTeamHeaderBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.statistic_team_header_iv_crest;
            // The crest is checked first, so when both children are absent the message names the
            // crest ID.
            ImageView statisticTeamHeaderIvCrest = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamHeaderIvCrest == null) {
                break missingId;
            }

            id = R.id.statistic_team_header_name_and_properties;
            GoalTextView statisticTeamHeaderNameAndProperties = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamHeaderNameAndProperties == null) {
                break missingId;
            }

            // A root other than a ConstraintLayout throws ClassCastException here, after both
            // children were found.
            return new StatisticTeamHeaderBinding((ConstraintLayout) rootView,
                    statisticTeamHeaderIvCrest, statisticTeamHeaderNameAndProperties);
        }
        // id is the ID that came back null, e.g. statistic_team_header_name_and_properties when
        // only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
