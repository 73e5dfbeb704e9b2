/*
 * Binds the info tooltip layout's views to typed fields. inflate adds the layout into a
 * caller-supplied parent and passes that parent to bind. bind finds five required children by id
 * and builds the binding, or throws an exception naming the first one missing.
 */
package com.evtedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * A view binding for {@code info_tooltip.xml}.
 */
public final class InfoTooltipBinding implements ViewBinding {
    /**
     * The view given to bind. When reached via inflate it is the caller's parent, so getRoot does
     * not return a view created by this class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clMedTooltipView;

    @NonNull
    public final GoalTextView gtvMedTooltipBottomLeft;

    @NonNull
    public final GoalTextView gtvMedTooltipText;

    @NonNull
    public final ImageView ivMedTooltipIndicator;

    @NonNull
    public final RelativeLayout rlMedTooltipContainer;

    /**
     * Only bind constructs instances, and only after every lookup succeeds, which keeps the
     * NonNull fields non-null.
     */
    private InfoTooltipBinding(@NonNull View rootView, @NonNull ConstraintLayout clMedTooltipView,
            @NonNull GoalTextView gtvMedTooltipBottomLeft, @NonNull GoalTextView gtvMedTooltipText,
            @NonNull ImageView ivMedTooltipIndicator,
            @NonNull RelativeLayout rlMedTooltipContainer) {
        this.rootView = rootView;
        this.clMedTooltipView = clMedTooltipView;
        this.gtvMedTooltipBottomLeft = gtvMedTooltipBottomLeft;
        this.gtvMedTooltipText = gtvMedTooltipText;
        this.ivMedTooltipIndicator = ivMedTooltipIndicator;
        this.rlMedTooltipContainer = rlMedTooltipContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource into the given parent and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the resource.
     * @param parent The parent the inflated view hierarchy is added to.
     *
     * @return A new {@link InfoTooltipBinding}
     */
    @NonNull
    public static InfoTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        // Guards against a null parent explicitly, since the annotation is not checked at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate overload attaches the new views to it. The returned
        // view is unused because bind searches parent.
        inflater.inflate(R.layout.info_tooltip, parent);
        return bind(parent);
    }

    /**
     * Binds the specified view hierarchy into a new view binding instance.
     *
     * @param rootView The root of the specified view hierarchy
     *
     * @return A new {@link InfoTooltipBinding}
     */
    @NonNull
    public static InfoTooltipBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id so the error path knows which view was missing.
        int id;
        // Breaking out of this labeled block skips the return. Lookups run in listed order, so
        // with gtv_med_tooltip_bottom_left and rl_med_tooltip_container both absent, the exception
        // names gtv_med_tooltip_bottom_left.
        missingId: {
            id = R.id.cl_med_tooltip_view;
            ConstraintLayout clMedTooltipView = ViewBindings.findChildViewById(rootView, id);
            if (clMedTooltipView == null) {
                break missingId;
            }

            id = R.id.gtv_med_tooltip_bottom_left;
            GoalTextView gtvMedTooltipBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (gtvMedTooltipBottomLeft == null) {
                break missingId;
            }

            id = R.id.gtv_med_tooltip_text;
            GoalTextView gtvMedTooltipText = ViewBindings.findChildViewById(rootView, id);
            if (gtvMedTooltipText == null) {
                break missingId;
            }

            id = R.id.iv_med_tooltip_indicator;
            ImageView ivMedTooltipIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivMedTooltipIndicator == null) {
                break missingId;
            }

            id = R.id.rl_med_tooltip_container;
            RelativeLayout rlMedTooltipContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlMedTooltipContainer == null) {
                break missingId;
            }

            // Every lookup returned a view, so construction can proceed.
            return new InfoTooltipBinding(rootView, clMedTooltipView, gtvMedTooltipBottomLeft,
                    gtvMedTooltipText, ivMedTooltipIndicator, rlMedTooltipContainer);
        }
        // Turns the failed numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
