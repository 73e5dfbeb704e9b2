/*
 * Binds the table_league_header_row layout, a RelativeLayout root that holds a single
 * GoalTextView, and exposes that text view as a field. The one-argument inflate creates a detached
 * view, and the three-argument inflate can add it to a parent. Both hand the result to bind, which
 * performs the only lookup and then either constructs the binding or throws.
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

import perform.goal.android.ui.main.GoalTextView;

public final class TableLeagueHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView tableHeaderRow;

  private TableLeagueHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView tableHeaderRow) {
    this.rootView = rootView;
    this.tableHeaderRow = tableHeaderRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLeagueHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeagueHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_league_header_row, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly after an unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeagueHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table_header_row;
      // findChildViewById searches the views beneath rootView, never rootView itself. A missing
      // header ID therefore gives null here, which becomes the NullPointerException below.
      GoalTextView tableHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderRow == null) {
        break missingId;
      }

      return new TableLeagueHeaderRowBinding((RelativeLayout) rootView, tableHeaderRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
