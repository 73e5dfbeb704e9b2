/*
 * Binds the stats_live_fact_row layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * a RecyclerView and a plain View, each found by id and kept in a final field. The inflate
 * overloads funnel into bind. bind checks the three ids in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class StatsLiveFactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveFact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewLiveFact;

  private StatsLiveFactRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveFact, @NonNull RecyclerView recyclerView,
      @NonNull View viewLiveFact) {
    this.rootView = rootView;
    this.clLiveFact = clLiveFact;
    this.recyclerView = recyclerView;
    this.viewLiveFact = viewLiveFact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsLiveFactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsLiveFactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; attachment happens only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.stats_live_fact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsLiveFactRowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id. For example, if
    // clLiveFact and recyclerView are present but viewLiveFact is absent, id ends as
    // R.id.viewLiveFact.
    missingId: {
      id = R.id.clLiveFact;
      ConstraintLayout clLiveFact = ViewBindings.findChildViewById(rootView, id);
      if (clLiveFact == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewLiveFact;
      View viewLiveFact = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveFact == null) {
        break missingId;
      }

      return new StatsLiveFactRowBinding((ConstraintLayout) rootView, clLiveFact, recyclerView,
          viewLiveFact);
    }
    // getResourceName turns the int id into its full package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
