/*
 * Binds the sports item row layout: its ConstraintLayout root, exposed both by getRoot and as
 * morePageItemRow, and a RecyclerView found by id. inflate inflates the layout and passes its root
 * to bind. bind casts the root first and then requires sport_recycler_view to be present,
 * otherwise it throws NullPointerException with that id's resource name.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

public final class MorePageSportsItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout morePageItemRow;

  /**
   * Found under the root by id; this class only holds the reference and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView sportRecyclerView;

  private MorePageSportsItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout morePageItemRow, @NonNull RecyclerView sportRecyclerView) {
    this.rootView = rootView;
    this.morePageItemRow = morePageItemRow;
    this.sportRecyclerView = sportRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageSportsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageSportsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.more_page_sports_item_row, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageSportsItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the lookup, so a root of another type fails with ClassCastException whether or
      // not the list view exists.
      ConstraintLayout morePageItemRow = (ConstraintLayout) rootView;

      id = R.id.sport_recycler_view;
      RecyclerView sportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sportRecyclerView == null) {
        break missingId;
      }

      return new MorePageSportsItemRowBinding((ConstraintLayout) rootView, morePageItemRow,
          sportRecyclerView);
    }
    // Reached only when sport_recycler_view is missing, since that is the single lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
