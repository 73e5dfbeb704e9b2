/*
 * Binds the mute info tooltip layout's views to typed fields. inflate places the layout's views
 * inside a given parent and binds that parent. bind can also be called on any view already holding
 * the five required children. A missing child aborts binding with an exception naming its id.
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
 * A view binding for {@code info_mute_tooltip.xml}.
 */
public final class InfoMuteTooltipBinding implements ViewBinding {
    /**
     * The root reported by getRoot. Through inflate it is the caller's parent, which may hold
     * views outside this layout.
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
     * Kept private so every instance passes through bind's lookups first.
     */
    private InfoMuteTooltipBinding(@NonNull View rootView,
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
     * @return A new {@link InfoMuteTooltipBinding}
     */
    @NonNull
    public static InfoMuteTooltipBinding inflate(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        // An explicit check, because NonNull does not prevent a null argument at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent. The call's result is dropped since bind looks
        // them up under parent.
        inflater.inflate(R.layout.info_mute_tooltip, parent);
        return bind(parent);
    }

    /**
     * Binds the specified view hierarchy into a new view binding instance.
     *
     * @param rootView The root of the specified view hierarchy
     *
     * @return A new {@link InfoMuteTooltipBinding}
     */
    @NonNull
    public static InfoMuteTooltipBinding bind(@NonNull View rootView) {
        // Set before every lookup. When a lookup fails and breaks out, this is the id reported.
        int id;
        // Any null lookup breaks out of this labeled block, past the return and into the error
        // path. Only the first missing id in this order is reported, such as cl_med_tooltip_view
        // when that and iv_med_tooltip_indicator are both absent.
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

            // All five views were found, so the binding is built with non-null fields.
            return new InfoMuteTooltipBinding(rootView, clMedTooltipView, gtvMedTooltipBottomLeft,
                    gtvMedTooltipText, ivMedTooltipIndicator, rlMedTooltipContainer);
        }
        // Looks up the resource name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
