/*
 * Gives typed access to the views of the fragment_ranking_list_view layout: a RecyclerView, a
 * RelativeLayout and an included toolbar under a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks up the three children and throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentRankingListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentRankingListRecyclerview;

  @NonNull
  public final RelativeLayout listLoadingContainer;

  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  private FragmentRankingListViewBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRankingListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true. bind then runs on the already attached root.
    View root = inflater.inflate(R.layout.fragment_ranking_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListViewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported below.
    int id;
    // id is updated before each of the three searches. For example, if only the RecyclerView is
    // found, the message below names list_loading_container.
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

      // The cast requires a ConstraintLayout root. The toolbar field receives the binding of the
      // included view, not the view itself.
      return new FragmentRankingListViewBinding((ConstraintLayout) rootView,
          fragmentRankingListRecyclerview, listLoadingContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
