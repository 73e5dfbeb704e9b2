/*
 * Gives typed access to the statistic_team_category_filter_row layout, which pairs home and away
 * team names and crests with a DynamicWidthSpinner and an arrow image. inflate builds the view
 * tree and bind resolves all six children by ID in the order the fields are declared, then
 * constructs the binding from the found views. The first ID with no view ends bind through the
 * missing-ID exception; a view of another class under one of these IDs fails instead with
 * ClassCastException where the lookup result is assigned.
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
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import perform.goal.android.ui.main.GoalTextView;

public final class StatisticTeamCategoryFilterRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GoalTextView statisticTeamCategoryHeaderAwayName;

    @NonNull
    public final GoalTextView statisticTeamCategoryHeaderHomeName;

    @NonNull
    public final ImageView statisticTeamCategoryHeaderIvAwayCrest;

    @NonNull
    public final ImageView statisticTeamCategoryHeaderIvHomeCrest;

    /**
     * A project class, so the layout must declare a DynamicWidthSpinner, or a subclass, under
     * statistic_team_category_header_spinner.
     */
    @NonNull
    public final DynamicWidthSpinner statisticTeamCategoryHeaderSpinner;

    @NonNull
    public final ImageView teamStatCategoryFilterSpinnerTeamStatArrow;

    private StatisticTeamCategoryFilterRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull GoalTextView statisticTeamCategoryHeaderAwayName,
            @NonNull GoalTextView statisticTeamCategoryHeaderHomeName,
            @NonNull ImageView statisticTeamCategoryHeaderIvAwayCrest,
            @NonNull ImageView statisticTeamCategoryHeaderIvHomeCrest,
            @NonNull DynamicWidthSpinner statisticTeamCategoryHeaderSpinner,
            @NonNull ImageView teamStatCategoryFilterSpinnerTeamStatArrow) {
        this.rootView = rootView;
        this.statisticTeamCategoryHeaderAwayName = statisticTeamCategoryHeaderAwayName;
        this.statisticTeamCategoryHeaderHomeName = statisticTeamCategoryHeaderHomeName;
        this.statisticTeamCategoryHeaderIvAwayCrest = statisticTeamCategoryHeaderIvAwayCrest;
        this.statisticTeamCategoryHeaderIvHomeCrest = statisticTeamCategoryHeaderIvHomeCrest;
        this.statisticTeamCategoryHeaderSpinner = statisticTeamCategoryHeaderSpinner;
        this.teamStatCategoryFilterSpinnerTeamStatArrow = teamStatCategoryFilterSpinnerTeamStatArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticTeamCategoryFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller places getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticTeamCategoryFilterRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater layout parameters for the root; attaching is done in the
        // next step, not by the inflater, so it happens at most once.
        View root = inflater.inflate(R.layout.statistic_team_category_filter_row, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        // Binding follows attaching, so a missing child throws after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static StatisticTeamCategoryFilterRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.statistic_team_category_header_away_name;
            GoalTextView statisticTeamCategoryHeaderAwayName = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamCategoryHeaderAwayName == null) {
                break missingId;
            }

            id = R.id.statistic_team_category_header_home_name;
            GoalTextView statisticTeamCategoryHeaderHomeName = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamCategoryHeaderHomeName == null) {
                break missingId;
            }

            id = R.id.statistic_team_category_header_iv_away_crest;
            ImageView statisticTeamCategoryHeaderIvAwayCrest = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamCategoryHeaderIvAwayCrest == null) {
                break missingId;
            }

            id = R.id.statistic_team_category_header_iv_home_crest;
            ImageView statisticTeamCategoryHeaderIvHomeCrest = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamCategoryHeaderIvHomeCrest == null) {
                break missingId;
            }

            id = R.id.statistic_team_category_header_spinner;
            // The spinner is fifth; a missing spinner throws before the arrow is looked up.
            DynamicWidthSpinner statisticTeamCategoryHeaderSpinner = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamCategoryHeaderSpinner == null) {
                break missingId;
            }

            // Last lookup, so the arrow is checked only when the five views before it were found.
            id = R.id.team_stat_category_filter_spinner_team_stat_arrow;
            ImageView teamStatCategoryFilterSpinnerTeamStatArrow = ViewBindings.findChildViewById(rootView, id);
            if (teamStatCategoryFilterSpinnerTeamStatArrow == null) {
                break missingId;
            }

            // The root is cast only here; a root of another type throws ClassCastException after
            // all six lookups succeed.
            return new StatisticTeamCategoryFilterRowBinding((ConstraintLayout) rootView,
                    statisticTeamCategoryHeaderAwayName, statisticTeamCategoryHeaderHomeName,
                    statisticTeamCategoryHeaderIvAwayCrest, statisticTeamCategoryHeaderIvHomeCrest,
                    statisticTeamCategoryHeaderSpinner, teamStatCategoryFilterSpinnerTeamStatArrow);
        }
        // id holds the failed ID; e.g. a missing spinner reports
        // statistic_team_category_header_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
