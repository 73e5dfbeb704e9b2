/*
 * Gives typed access to the statistic_team_player_row layout: home and away names and crests, a
 * compare text, and a plain view under view_last_item_shadow. inflate creates the view and passes
 * it to bind, which resolves six child IDs in order and either builds the binding or throws naming
 * the first one it could not find. teamPlayerRowBackground is the root cast to ConstraintLayout
 * rather than a found child, so it and rootView are one object.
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

public final class StatisticTeamPlayerRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GoalTextView statisticTeamPlayerAwayName;

    @NonNull
    public final GoalTextView statisticTeamPlayerCompare;

    @NonNull
    public final GoalTextView statisticTeamPlayerHomeName;

    @NonNull
    public final ImageView statisticTeamPlayerIvAwayCrest;

    @NonNull
    public final ImageView statisticTeamPlayerIvHomeCrest;

    /**
     * Same object as rootView; it is not looked up by ID.
     */
    @NonNull
    public final ConstraintLayout teamPlayerRowBackground;

    /**
     * Typed as View, so any view class under view_last_item_shadow is accepted.
     */
    @NonNull
    public final View viewLastItemShadow;

    private StatisticTeamPlayerRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull GoalTextView statisticTeamPlayerAwayName,
            @NonNull GoalTextView statisticTeamPlayerCompare,
            @NonNull GoalTextView statisticTeamPlayerHomeName,
            @NonNull ImageView statisticTeamPlayerIvAwayCrest,
            @NonNull ImageView statisticTeamPlayerIvHomeCrest,
            @NonNull ConstraintLayout teamPlayerRowBackground, @NonNull View viewLastItemShadow) {
        this.rootView = rootView;
        this.statisticTeamPlayerAwayName = statisticTeamPlayerAwayName;
        this.statisticTeamPlayerCompare = statisticTeamPlayerCompare;
        this.statisticTeamPlayerHomeName = statisticTeamPlayerHomeName;
        this.statisticTeamPlayerIvAwayCrest = statisticTeamPlayerIvAwayCrest;
        this.statisticTeamPlayerIvHomeCrest = statisticTeamPlayerIvHomeCrest;
        this.teamPlayerRowBackground = teamPlayerRowBackground;
        this.viewLastItemShadow = viewLastItemShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticTeamPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached: no parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticTeamPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; the attach below is separate, so the view
        // joins parent once and only on request.
        View root = inflater.inflate(R.layout.statistic_team_player_row, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // A missing child makes bind throw after the root was already added to parent.
        return bind(root);
    }

    @NonNull
    public static StatisticTeamPlayerRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.statistic_team_player_away_name;
            GoalTextView statisticTeamPlayerAwayName = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamPlayerAwayName == null) {
                break missingId;
            }

            id = R.id.statistic_team_player_compare;
            GoalTextView statisticTeamPlayerCompare = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamPlayerCompare == null) {
                break missingId;
            }

            id = R.id.statistic_team_player_home_name;
            GoalTextView statisticTeamPlayerHomeName = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamPlayerHomeName == null) {
                break missingId;
            }

            id = R.id.statistic_team_player_iv_away_crest;
            ImageView statisticTeamPlayerIvAwayCrest = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamPlayerIvAwayCrest == null) {
                break missingId;
            }

            id = R.id.statistic_team_player_iv_home_crest;
            ImageView statisticTeamPlayerIvHomeCrest = ViewBindings.findChildViewById(rootView, id);
            if (statisticTeamPlayerIvHomeCrest == null) {
                break missingId;
            }

            // Placed between lookups: a root of the wrong type throws ClassCastException only once
            // the five earlier children were found, while a missing one of those raises the
            // missing-ID exception first.
            ConstraintLayout teamPlayerRowBackground = (ConstraintLayout) rootView;

            id = R.id.view_last_item_shadow;
            View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewLastItemShadow == null) {
                break missingId;
            }

            // The cast root is passed twice, as rootView and as teamPlayerRowBackground.
            return new StatisticTeamPlayerRowBinding((ConstraintLayout) rootView,
                    statisticTeamPlayerAwayName, statisticTeamPlayerCompare,
                    statisticTeamPlayerHomeName, statisticTeamPlayerIvAwayCrest,
                    statisticTeamPlayerIvHomeCrest, teamPlayerRowBackground, viewLastItemShadow);
        }
        // E.g. a missing compare text reports statistic_team_player_compare, and the home name,
        // both crests and the shadow view are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
