/*
 * Binds the fragment_match_header layout to five children. Two of them, a header row and a
 * toolbar, are included layouts that are each wrapped in their own binding; the others are the
 * header container, a tab strip and a status bar view. bind checks the five IDs in order and
 * builds each nested binding as soon as its view is found, so nested bind calls may already have
 * run when a later lookup fails. The final constructor runs only when all five views exist.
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

public final class FragmentMatchHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Built by RowMatchHeaderBinding.bind from the view found under fr_match_header, not held as
     * the raw view.
     */
    @NonNull
    public final RowMatchHeaderBinding frMatchHeader;
    @NonNull
    public final ConstraintLayout frMatchHeaderContainer;
    @NonNull
    public final TabLayout frMatchTabs;
    /**
     * Built by NewCommonToolbarWithFavBinding.bind from the view found under fr_match_toolbar.
     */
    @NonNull
    public final NewCommonToolbarWithFavBinding frMatchToolbar;
    @NonNull
    public final View statusBarView;

    private FragmentMatchHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RowMatchHeaderBinding rowMatchHeaderBinding, @NonNull ConstraintLayout constraintLayout2, @NonNull TabLayout tabLayout, @NonNull NewCommonToolbarWithFavBinding newCommonToolbarWithFavBinding, @NonNull View view) {
        this.rootView = constraintLayout;
        this.frMatchHeader = rowMatchHeaderBinding;
        this.frMatchHeaderContainer = constraintLayout2;
        this.frMatchTabs = tabLayout;
        this.frMatchToolbar = newCommonToolbarWithFavBinding;
        this.statusBarView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMatchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMatchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout parameters here; attachment is a separate addView step,
        // taken only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_match_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentMatchHeaderBinding bind(@NonNull View view) {
        // Suppose fr_match_tabs is missing. id has advanced through fr_match_header and
        // fr_match_header_container to fr_match_tabs, and the header row has already been wrapped.
        // The throw reports fr_match_tabs, and the toolbar is never searched.
        int id = R.id.fr_match_header;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.fr_match_header);
        if (findChildViewById != null) {
            RowMatchHeaderBinding bind = RowMatchHeaderBinding.bind(findChildViewById);
            id = R.id.fr_match_header_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fr_match_header_container);
            if (constraintLayout != null) {
                id = R.id.fr_match_tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.fr_match_tabs);
                if (tabLayout != null) {
                    id = R.id.fr_match_toolbar;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.fr_match_toolbar);
                    if (findChildViewById2 != null) {
                        // The toolbar binding is created before the status bar lookup, so it is
                        // discarded if that view is absent.
                        NewCommonToolbarWithFavBinding bind2 = NewCommonToolbarWithFavBinding.bind(findChildViewById2);
                        id = R.id.statusBarView;
                        View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.statusBarView);
                        if (findChildViewById3 != null) {
                            // The root is cast to ConstraintLayout to match the type getRoot
                            // returns; any other top-level type throws ClassCastException here.
                            return new FragmentMatchHeaderBinding((ConstraintLayout) view, bind, constraintLayout, tabLayout, bind2, findChildViewById3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
