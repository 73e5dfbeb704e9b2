/*
 * Binds the rugby match header layout: an inflate overload builds the view tree, then bind looks
 * up five required children under the root and stores them, with the ConstraintLayout root, in
 * final fields. bind is the only caller of the private constructor, so any instance has every
 * field set, and a missing child ends in an exception rather than a partial binding. The two
 * included layouts are exposed as their own binding objects, built by passing the found child view
 * to those types' bind methods.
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
import com.google.android.material.tabs.TabLayout;

public final class RugbyMatchHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout frMatchHeaderContainer;

    @NonNull
    public final RowRugbyMatchHeaderBinding frRugbyMatchHeader;

    @NonNull
    public final TabLayout frRugbyMatchTabs;

    @NonNull
    public final NewCommonToolbarWithFavBinding frRugbyMatchToolbar;

    @NonNull
    public final View statusBarView;

    private RugbyMatchHeaderBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout frMatchHeaderContainer, @NonNull RowRugbyMatchHeaderBinding frRugbyMatchHeader, @NonNull TabLayout frRugbyMatchTabs, @NonNull NewCommonToolbarWithFavBinding frRugbyMatchToolbar,
                                    @NonNull View statusBarView) {
        this.rootView = rootView;
        this.frMatchHeaderContainer = frMatchHeaderContainer;
        this.frRugbyMatchHeader = frRugbyMatchHeader;
        this.frRugbyMatchTabs = frRugbyMatchTabs;
        this.frRugbyMatchToolbar = frRugbyMatchToolbar;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RugbyMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // unattached; the caller adds it wherever needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RugbyMatchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent false here lets the root take layout params from parent while the attach
        // is done by hand below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rugby_match_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RugbyMatchHeaderBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.fr_match_header_container;
            // Returns null when no view under rootView has this id; the result type is not
            // checked, so a view of another class under this id throws ClassCastException on
            // assignment instead of breaking out.
            ConstraintLayout frMatchHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (frMatchHeaderContainer == null) {
                break missingId;
            }

            id = R.id.fr_rugby_match_header;
            View frRugbyMatchHeader = ViewBindings.findChildViewById(rootView, id);
            if (frRugbyMatchHeader == null) {
                break missingId;
            }
            RowRugbyMatchHeaderBinding binding_frRugbyMatchHeader = RowRugbyMatchHeaderBinding.bind(frRugbyMatchHeader);

            id = R.id.fr_rugby_match_tabs;
            TabLayout frRugbyMatchTabs = ViewBindings.findChildViewById(rootView, id);
            if (frRugbyMatchTabs == null) {
                break missingId;
            }

            id = R.id.fr_rugby_match_toolbar;
            View frRugbyMatchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (frRugbyMatchToolbar == null) {
                break missingId;
            }
            NewCommonToolbarWithFavBinding binding_frRugbyMatchToolbar = NewCommonToolbarWithFavBinding.bind(frRugbyMatchToolbar);

            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is not a
            // ConstraintLayout throws here rather than at a lookup.
            return new RugbyMatchHeaderBinding((ConstraintLayout) rootView, frMatchHeaderContainer,
                    binding_frRugbyMatchHeader, frRugbyMatchTabs, binding_frRugbyMatchToolbar, statusBarView);
        }
        // id still holds the lookup that failed, and getResourceName returns package:id/entry
        // form, so a missing status bar view gives a message ending in id/statusBarView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
