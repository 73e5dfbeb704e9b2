/*
 * Binds the video tooltip layout's views to typed fields. inflate merges the layout into a
 * caller-supplied parent, then bind searches that parent for five required children by id. The
 * parent itself becomes the root, and a missing child ends in an exception naming its id.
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
 * A view binding for {@code goal_video_tooltip.xml}.
 */
public final class GoalVideoTooltipBinding implements ViewBinding {
    /**
     * Set to the view passed to bind. When created through inflate it is the caller's parent, so
     * getRoot returns that parent, not a fresh view.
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
     * Only bind calls this constructor, and only once all five lookups have returned views.
     */
    private GoalVideoTooltipBinding(@NonNull View rootView,
            @NonNull ConstraintLayout clMedTooltipView,
            @NonNull GoalTextView gtvMedTooltipBottomLeft,
            @NonNull GoalTextView gtvMedTooltipText,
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
     * @return A new {@link GoalVideoTooltipBinding}
     */
    @NonNull
    public static GoalVideoTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        // Rejects a null parent up front, since the annotation alone does not stop null at runtime
        // and bind needs a real tree to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the layout's views as children of parent. The returned view is not kept because the
        // binding's root is parent itself.
        inflater.inflate(R.layout.goal_video_tooltip, parent);
        return bind(parent);
    }

    /**
     * Binds the specified view hierarchy into a new view binding instance.
     *
     * @param rootView The root of the specified view hierarchy
     *
     * @return A new {@link GoalVideoTooltipBinding}
     */
    @NonNull
    public static GoalVideoTooltipBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // Lookups run top to bottom and the first miss jumps past the return. For example, with
        // only rl_med_tooltip_container absent, all four earlier lookups succeed and the error
        // names rl_med_tooltip_container.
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

            // Reached only if no lookup broke out, so every argument is non-null.
            return new GoalVideoTooltipBinding(rootView, clMedTooltipView, gtvMedTooltipBottomLeft,
                    gtvMedTooltipText, ivMedTooltipIndicator, rlMedTooltipContainer);
        }
        // The resource name of the failed id makes the message readable instead of showing a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
