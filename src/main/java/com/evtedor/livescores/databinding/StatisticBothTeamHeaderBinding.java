/*
 * Gives typed access to the statistic_both_team_header layout: a ConstraintLayout root holding
 * home and away team names as GoalTextViews and home and away crests as ImageViews. Both inflate
 * overloads end in bind, which looks the four children up by ID in a fixed order and either builds
 * the binding or throws naming the first ID it could not find.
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

public final class StatisticBothTeamHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GoalTextView statisticBothTeamHeaderAwayName;

    @NonNull
    public final GoalTextView statisticBothTeamHeaderHomeName;

    @NonNull
    public final ImageView statisticBothTeamHeaderIvAwayCrest;

    @NonNull
    public final ImageView statisticBothTeamHeaderIvHomeCrest;

    /**
     * Private, so instances come only from bind, after each child has been found.
     */
    private StatisticBothTeamHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull GoalTextView statisticBothTeamHeaderAwayName,
            @NonNull GoalTextView statisticBothTeamHeaderHomeName,
            @NonNull ImageView statisticBothTeamHeaderIvAwayCrest,
            @NonNull ImageView statisticBothTeamHeaderIvHomeCrest) {
        this.rootView = rootView;
        this.statisticBothTeamHeaderAwayName = statisticBothTeamHeaderAwayName;
        this.statisticBothTeamHeaderHomeName = statisticBothTeamHeaderHomeName;
        this.statisticBothTeamHeaderIvAwayCrest = statisticBothTeamHeaderIvAwayCrest;
        this.statisticBothTeamHeaderIvHomeCrest = statisticBothTeamHeaderIvHomeCrest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticBothTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build the root's layout parameters from,
        // and the view is left for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticBothTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters and attaching is left to addView below, so
        // the view is added once; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.statistic_both_team_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static StatisticBothTeamHeaderBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.statistic_both_team_header_away_name;
            GoalTextView statisticBothTeamHeaderAwayName = ViewBindings.findChildViewById(rootView, id);
            if (statisticBothTeamHeaderAwayName == null) {
                break missingId;
            }

            id = R.id.statistic_both_team_header_home_name;
            GoalTextView statisticBothTeamHeaderHomeName = ViewBindings.findChildViewById(rootView, id);
            if (statisticBothTeamHeaderHomeName == null) {
                break missingId;
            }

            id = R.id.statistic_both_team_header_iv_away_crest;
            ImageView statisticBothTeamHeaderIvAwayCrest = ViewBindings.findChildViewById(rootView, id);
            if (statisticBothTeamHeaderIvAwayCrest == null) {
                break missingId;
            }

            id = R.id.statistic_both_team_header_iv_home_crest;
            ImageView statisticBothTeamHeaderIvHomeCrest = ViewBindings.findChildViewById(rootView, id);
            if (statisticBothTeamHeaderIvHomeCrest == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all four children were found.
            return new StatisticBothTeamHeaderBinding((ConstraintLayout) rootView,
                    statisticBothTeamHeaderAwayName, statisticBothTeamHeaderHomeName,
                    statisticBothTeamHeaderIvAwayCrest, statisticBothTeamHeaderIvHomeCrest);
        }
        // id still holds the ID whose lookup returned null; e.g. a missing home name stops the
        // checks, so neither crest is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
