/*
 * Wraps the rugby_competition_table_filter_row layout, a RelativeLayout root holding one
 * TabLayout, so callers reach the tabs without a manual lookup. inflate creates the row and passes
 * it to bind, which fails with a NullPointerException naming table_tab_layout if that child is
 * absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;

public final class RugbyCompetitionTableFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tableTabLayout;

  private RugbyCompetitionTableFilterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tableTabLayout) {
    this.rootView = rootView;
    this.tableTabLayout = tableTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyCompetitionTableFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyCompetitionTableFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is the row itself; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.rugby_competition_table_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyCompetitionTableFilterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table_tab_layout;
      TabLayout tableTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableTabLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type throws ClassCastException even
      // when the TabLayout was found.
      return new RugbyCompetitionTableFilterRowBinding((RelativeLayout) rootView, tableTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
