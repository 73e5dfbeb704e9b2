/*
 * Binds the stats_tab_item_row layout to a typed handle on its single TabLayout, inflating through
 * either inflate overload and validating in bind. The root must be a ConstraintLayout containing a
 * child with ID tb_stats_tab_item_row, or bind throws.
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

public final class StatsTabItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed; bind fails unless it is found.
   */
  @NonNull
  public final TabLayout tbStatsTabItemRow;

  private StatsTabItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tbStatsTabItemRow) {
    this.rootView = rootView;
    this.tbStatsTabItemRow = tbStatsTabItemRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsTabItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsTabItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent; attachment
    // happens below only when requested.
    View root = inflater.inflate(R.layout.stats_tab_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsTabItemRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tb_stats_tab_item_row;
      TabLayout tbStatsTabItemRow = ViewBindings.findChildViewById(rootView, id);
      if (tbStatsTabItemRow == null) {
        break missingId;
      }

      // The root cast happens here, after the lookup, so a missing tab layout is reported before a
      // wrong root type would surface as ClassCastException.
      return new StatsTabItemRowBinding((ConstraintLayout) rootView, tbStatsTabItemRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
