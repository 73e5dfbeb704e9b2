/*
 * Gives typed access to the statistic_generic_comparing_row layout: a type label, home and away
 * value texts and a plain view under view_last_item_shadow. inflate creates the view and hands it
 * to bind, which resolves the children in order and throws naming the first absent one.
 * statCompareRow is not looked up at all: it is the root itself, so the binding holds one
 * ConstraintLayout in two fields.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatisticGenericComparingRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the cast root, not from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout statCompareRow;

    @NonNull
    public final GoalTextView statisticGenericComparingAwayValue;

    @NonNull
    public final GoalTextView statisticGenericComparingHomeValue;

    @NonNull
    public final GoalTextView statisticGenericComparingType;

    /**
     * Typed as View, so any view class under that ID satisfies bind.
     */
    @NonNull
    public final View viewLastItemShadow;

    private StatisticGenericComparingRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout statCompareRow,
            @NonNull GoalTextView statisticGenericComparingAwayValue,
            @NonNull GoalTextView statisticGenericComparingHomeValue,
            @NonNull GoalTextView statisticGenericComparingType, @NonNull View viewLastItemShadow) {
        this.rootView = rootView;
        this.statCompareRow = statCompareRow;
        this.statisticGenericComparingAwayValue = statisticGenericComparingAwayValue;
        this.statisticGenericComparingHomeValue = statisticGenericComparingHomeValue;
        this.statisticGenericComparingType = statisticGenericComparingType;
        this.viewLastItemShadow = viewLastItemShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticGenericComparingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticGenericComparingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the next step does the attaching, which
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.statistic_generic_comparing_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticGenericComparingRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            // The root needs no lookup and so is never reported missing; a root that is not a
            // ConstraintLayout throws ClassCastException here, before any child is checked.
            ConstraintLayout statCompareRow = (ConstraintLayout) rootView;

            id = R.id.statistic_generic_comparing_away_value;
            GoalTextView statisticGenericComparingAwayValue = ViewBindings.findChildViewById(rootView, id);
            if (statisticGenericComparingAwayValue == null) {
                break missingId;
            }

            id = R.id.statistic_generic_comparing_home_value;
            GoalTextView statisticGenericComparingHomeValue = ViewBindings.findChildViewById(rootView, id);
            if (statisticGenericComparingHomeValue == null) {
                break missingId;
            }

            id = R.id.statistic_generic_comparing_type;
            GoalTextView statisticGenericComparingType = ViewBindings.findChildViewById(rootView, id);
            if (statisticGenericComparingType == null) {
                break missingId;
            }

            id = R.id.view_last_item_shadow;
            // The lookup is confined to the children of this rootView and their descendants, so a
            // view with the same ID elsewhere in the window is not picked up.
            View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewLastItemShadow == null) {
                break missingId;
            }

            return new StatisticGenericComparingRowBinding((ConstraintLayout) rootView, statCompareRow,
                    statisticGenericComparingAwayValue, statisticGenericComparingHomeValue,
                    statisticGenericComparingType, viewLastItemShadow);
        }
        // getResourceName gives the ID's full resource name for the message; e.g. a missing type
        // label is reported while the shadow view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
