/*
 * Gives typed access to the table_filter_row layout: a RelativeLayout root whose only required
 * child is a Material TabLayout. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and route through bind. bind finds the tab layout and either builds the binding or
 * throws.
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

public final class TableFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tableTabLayout;

  private TableFilterRowBinding(@NonNull RelativeLayout rootView,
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
  public static TableFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes layout parameters. When
    // attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.table_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFilterRowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break leaves id at R.id.table_tab_layout, so the exception message
    // always names that resource.
    missingId: {
      id = R.id.table_tab_layout;
      TabLayout tableTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableTabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new TableFilterRowBinding((RelativeLayout) rootView, tableTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
