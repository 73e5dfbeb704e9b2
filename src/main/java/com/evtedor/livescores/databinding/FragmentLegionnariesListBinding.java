/*
 * Binds the fragment_legionnaries_list layout, whose root is a ConstraintLayout, to a list, a
 * loading container and an included toolbar. inflate creates the tree and hands it to bind. bind
 * resolves the three children in order and tracks the ID being tried, so a failure reports the
 * first absent one. Only after all three are found does it build the instance, with the toolbar
 * wrapped in its own binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class FragmentLegionnariesListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView fragmentLegionnairesListRecyclerview;
    /**
     * Looked up by ID like the list; nothing in this class shows or hides it.
     */
    @NonNull
    public final RelativeLayout listLoadingContainer;
    @NonNull
    public final ToolbarOtherPageBinding toolbar;

    private FragmentLegionnariesListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull ToolbarOtherPageBinding toolbarOtherPageBinding) {
        this.rootView = constraintLayout;
        this.fragmentLegionnairesListRecyclerview = recyclerView;
        this.listLoadingContainer = relativeLayout;
        this.toolbar = toolbarOtherPageBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLegionnariesListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLegionnariesListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only; the view is added to it afterwards by
        // addView when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_legionnaries_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentLegionnariesListBinding bind(@NonNull View view) {
        // On the failure path, suppose the list is present but list_loading_container is absent.
        // id has already moved to list_loading_container, so that name appears in the exception,
        // and the toolbar is never searched.
        int id = R.id.fragment_legionnaires_list_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fragment_legionnaires_list_recyclerview);
        if (recyclerView != null) {
            id = R.id.list_loading_container;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.list_loading_container);
            if (relativeLayout != null) {
                id = R.id.toolbar;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (findChildViewById != null) {
                    // The root is cast to ConstraintLayout only here, so a different top-level
                    // type fails with ClassCastException after all lookups have succeeded.
                    return new FragmentLegionnariesListBinding((ConstraintLayout) view, recyclerView, relativeLayout, ToolbarOtherPageBinding.bind(findChildViewById));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
