/*
 * Binds the fragment_innovation_list_view layout to its list and its included toolbar. inflate
 * builds the tree and passes it to bind, which finds both children by ID and wraps the toolbar in
 * its own binding. If either is absent, bind throws naming the first missing ID, so no half-filled
 * instance is ever created.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class FragmentInnovationListViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView fragmentInnovationListRecyclerview;
    /**
     * A nested binding rather than a raw view, built by ToolbarOtherPageBinding.bind from the view
     * found under the toolbar ID.
     */
    @NonNull
    public final ToolbarOtherPageBinding toolbar;

    private FragmentInnovationListViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull ToolbarOtherPageBinding toolbarOtherPageBinding) {
        this.rootView = relativeLayout;
        this.fragmentInnovationListRecyclerview = recyclerView;
        this.toolbar = toolbarOtherPageBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInnovationListViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInnovationListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for the root's layout parameters; attaching is done explicitly
        // below, and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_innovation_list_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentInnovationListViewBinding bind(@NonNull View view) {
        int id = R.id.fragment_innovation_list_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fragment_innovation_list_recyclerview);
        if (recyclerView != null) {
            // id moves to the toolbar before its lookup, so a missing toolbar is what the
            // exception reports even though the list was found.
            id = R.id.toolbar;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (findChildViewById != null) {
                // The toolbar view is wrapped only after both lookups succeed. The root is cast to
                // RelativeLayout, the type getRoot returns.
                return new FragmentInnovationListViewBinding((RelativeLayout) view, recyclerView, ToolbarOtherPageBinding.bind(findChildViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
