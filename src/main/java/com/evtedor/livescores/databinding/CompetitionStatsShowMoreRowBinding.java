/*
 * Wraps the show-more row layout so that callers reach its button and header container through
 * typed fields instead of repeated lookups. Callers either inflate the layout, optionally adding
 * it to a parent, or bind a view that is already inflated. Both paths end in bind, which resolves
 * each required child and stops with the missing view's resource name.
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

import perform.goal.android.ui.main.GoalTextView;

public final class CompetitionStatsShowMoreRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView showMoreButton;

  @NonNull
  public final ConstraintLayout topPlayerHeaderContainer;

  private CompetitionStatsShowMoreRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView showMoreButton,
      @NonNull ConstraintLayout topPlayerHeaderContainer) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
    this.topPlayerHeaderContainer = topPlayerHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatsShowMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the root is inflated without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatsShowMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row's own root, which bind needs.
    // Attaching is done by hand on the next line, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.competition_stats_show_more_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatsShowMoreRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if the button is found but the header container is not, id holds
    // top_player_header_container.
    missingId: {
      id = R.id.show_more_button;
      GoalTextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.top_player_header_container;
      ConstraintLayout topPlayerHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerHeaderContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      return new CompetitionStatsShowMoreRowBinding((ConstraintLayout) rootView, showMoreButton,
          topPlayerHeaderContainer);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
