package com.evtedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.android.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * A view binding for {@code card_match_no_data.xml}.
 */
public final class CardMatchNoDataBinding implements ViewBinding {
    @NonNull
    private final GoalTextView rootView;
    @NonNull
    public final GoalTextView spinnerText;

    private CardMatchNoDataBinding(@NonNull GoalTextView rootView,
            @NonNull GoalTextView spinnerText) {
        this.rootView = rootView;
        this.spinnerText = spinnerText;
    }

    @Override
    @NonNull
    public GoalTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the resource.
     *
     * @return A new {@link CardMatchNoDataBinding}
     */
    @NonNull
    public static CardMatchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root of the XML are not applied.
        View rootView = inflater.inflate(R.layout.card_match_no_data, null, false);
        return bind(rootView);
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource and binds it. If the resource is
     * inflated as the content of a parent view the parent view can be optionally provided to apply
     * layout parameters.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the resource.
     * @param parent An optional parent to be used as the parent of the inflated view hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * given {@code parent} parameter.
     *
     * @return A new {@link CardMatchNoDataBinding}
     */
    @NonNull
    public static CardMatchNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates unattached and adds the view itself, so the returned root is the
        // inflated view, not the parent.
        View rootView = inflater.inflate(R.layout.card_match_no_data, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the specified view hierarchy into a new view binding instance.
     *
     * @param rootView The root of the specified view hierarchy
     *
     * @return A new {@link CardMatchNoDataBinding}
     */
    @NonNull
    public static CardMatchNoDataBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root is the text view itself, so the root and spinnerText are one object; a
        // root that is not a GoalTextView throws ClassCastException.
        GoalTextView spinnerText = (GoalTextView) rootView;
        return new CardMatchNoDataBinding((GoalTextView) rootView, spinnerText);
    }
}
