package com.evtedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * A view binding for {@code common_dialog_layout.xml}.
 */
public final class CommonDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final GoalTextView buttonCancel;
    @NonNull
    public final GoalTextView buttonDone;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final GoalTextView tvInfo;

    private CommonDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull GoalTextView buttonCancel, @NonNull GoalTextView buttonDone, @NonNull ImageView ivIcon,
            @NonNull GoalTextView tvInfo) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.ivIcon = ivIcon;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource and binds it.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the resource.
     *
     * @return A new {@link CommonDialogLayoutBinding}
     */
    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.common_dialog_layout, null, false);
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
     * @return A new {@link CommonDialogLayoutBinding}
     */
    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps the inflated view, not the parent, as
        // the binding root; the parent still supplies layout parameters.
        View rootView = inflater.inflate(R.layout.common_dialog_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the specified view hierarchy into a new view binding instance.
     *
     * @param rootView The root of the specified view hierarchy
     *
     * @return A new {@link CommonDialogLayoutBinding}
     */
    @NonNull
    public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out on the first missing view
        // leaves id naming exactly that view for the error below.
        missingId: {
            id = R.id.buttonCancel;
            // This searches the descendants of rootView, never rootView itself; when several views
            // are missing, only the first in this order is reported.
            GoalTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonDone;
            GoalTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            GoalTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // This is reached only when all four views exist; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new CommonDialogLayoutBinding((ConstraintLayout) rootView, buttonCancel, buttonDone,
                    ivIcon, tvInfo);
        }
        // Converts the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
