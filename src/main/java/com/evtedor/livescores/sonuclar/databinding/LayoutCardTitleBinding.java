/*
 * Wraps the layout_card_title layout: a FrameLayout root with one GoalTextView as its required
 * child. The binding is built either from inflate or directly through bind. ViewCardNewsBinding
 * uses bind to wrap the title layout included in its card.
 */
package com.evtedor.livescores.sonuclar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.sonuclar.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutCardTitleBinding implements ViewBinding {

    @NonNull
    public final GoalTextView cardItemTitle;

    @NonNull
    private final FrameLayout rootView;

    private LayoutCardTitleBinding(@NonNull FrameLayout frameLayout, @NonNull GoalTextView goalTextView) {
        this.rootView = frameLayout;
        this.cardItemTitle = goalTextView;
    }

    @NonNull
    public static LayoutCardTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCardTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The root is inflated detached, with the parent only supplying layout params. It is then
        // added to the parent when z is true, and in that case the parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.layout_card_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutCardTitleBinding bind(@NonNull View view) {
        GoalTextView goalTextView = (GoalTextView) ViewBindings.findChildViewById(view, R.id.card_item_title);
        if (goalTextView != null) {
            // The cast happens only after the child is found, so a root that is not a FrameLayout
            // fails with ClassCastException at this point.
            return new LayoutCardTitleBinding((FrameLayout) view, goalTextView);
        }
        // Thrown when card_item_title is absent. The same exception also aborts
        // ViewCardNewsBinding.bind when its included title layout lacks this child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_item_title)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
