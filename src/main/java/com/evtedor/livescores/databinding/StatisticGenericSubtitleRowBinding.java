/*
 * Gives typed access to the statistic_generic_subtitle_row layout: a LinearLayout named
 * layoutSubtitle and three GoalTextViews for home, away and subtitle text, under a
 * ConstraintLayout root. An instance comes from either inflate overload or, for an existing view,
 * straight from bind; every path runs the same ordered child checks and throws
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatisticGenericSubtitleRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the texts it is typed as a container, so the view under layout_subtitle must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout layoutSubtitle;

    @NonNull
    public final GoalTextView statisticGenericSubtitleAway;

    @NonNull
    public final GoalTextView statisticGenericSubtitleHome;

    @NonNull
    public final GoalTextView statisticGenericSubtitleText;

    private StatisticGenericSubtitleRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutSubtitle,
            @NonNull GoalTextView statisticGenericSubtitleAway,
            @NonNull GoalTextView statisticGenericSubtitleHome,
            @NonNull GoalTextView statisticGenericSubtitleText) {
        this.rootView = rootView;
        this.layoutSubtitle = layoutSubtitle;
        this.statisticGenericSubtitleAway = statisticGenericSubtitleAway;
        this.statisticGenericSubtitleHome = statisticGenericSubtitleHome;
        this.statisticGenericSubtitleText = statisticGenericSubtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticGenericSubtitleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticGenericSubtitleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater and done below, so it happens only when asked and
        // at most once; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.statistic_generic_subtitle_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticGenericSubtitleRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.layout_subtitle;
            // Checked first; if it is absent, none of the three labels is looked up, even if they
            // exist.
            LinearLayout layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubtitle == null) {
                break missingId;
            }

            id = R.id.statistic_generic_subtitle_away;
            GoalTextView statisticGenericSubtitleAway = ViewBindings.findChildViewById(rootView, id);
            if (statisticGenericSubtitleAway == null) {
                break missingId;
            }

            id = R.id.statistic_generic_subtitle_home;
            GoalTextView statisticGenericSubtitleHome = ViewBindings.findChildViewById(rootView, id);
            if (statisticGenericSubtitleHome == null) {
                break missingId;
            }

            id = R.id.statistic_generic_subtitle_text;
            // Last check; reaching the constructor means all four lookups returned views.
            GoalTextView statisticGenericSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (statisticGenericSubtitleText == null) {
                break missingId;
            }

            // rootView is cast only here, after every child is found, so a root of another type
            // fails with ClassCastException rather than the missing-ID message.
            return new StatisticGenericSubtitleRowBinding((ConstraintLayout) rootView, layoutSubtitle,
                    statisticGenericSubtitleAway, statisticGenericSubtitleHome,
                    statisticGenericSubtitleText);
        }
        // E.g. a view lacking statistic_generic_subtitle_home reports that name, the text label
        // being the only one left unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
