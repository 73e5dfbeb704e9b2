/*
 * Binds the report list layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up a RecyclerView, a RelativeLayout loading
 * container and a toolbar subtree, then stores them with the ConstraintLayout root in an immutable
 * instance. The toolbar is held only as a nested ToolbarOtherPageBinding, so its children are
 * reached through that object. A failed lookup ends in a NullPointerException, so no partly filled
 * binding is ever returned.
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

public final class FragmentReportListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentRankingListRecyclerview;

  @NonNull
  public final RelativeLayout listLoadingContainer;

  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  private FragmentReportListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentRankingListRecyclerview,
      @NonNull RelativeLayout listLoadingContainer, @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.fragmentRankingListRecyclerview = fragmentRankingListRecyclerview;
    this.listLoadingContainer = listLoadingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout's own root, which bind needs;
    // attaching happens separately through addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_report_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportListViewBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by its resource name.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id naming the view that
    // was missing. For example, if the recycler and the loading container exist but the toolbar
    // does not, the block exits with id equal to R.id.toolbar, and the message reports that
    // resource name.
    missingId: {
      id = R.id.fragment_ranking_list_recyclerview;
      RecyclerView fragmentRankingListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingListRecyclerview == null) {
        break missingId;
      }

      id = R.id.list_loading_container;
      RelativeLayout listLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentReportListViewBinding((ConstraintLayout) rootView,
          fragmentRankingListRecyclerview, listLoadingContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
