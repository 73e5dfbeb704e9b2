/*
 * View-binding holder for the betting selection row, whose LinearLayout root holds a single
 * TabLayout. inflate builds the layout and calls bind. bind returns the holder when the TabLayout
 * is found and otherwise throws a NullPointerException with that view's resource name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;

public final class MatchBettingSelectionMedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlMatchBettingSelectionMed;

  private MatchBettingSelectionMedRowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlMatchBettingSelectionMed) {
    this.rootView = rootView;
    this.tlMatchBettingSelectionMed = tlMatchBettingSelectionMed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingSelectionMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingSelectionMedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation is followed by an explicit addView, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.match_betting_selection_med_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingSelectionMedRowBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the break fires only when the TabLayout id is not found under
    // the root.
    missingId: {
      id = R.id.tl_match_betting_selection_med;
      TabLayout tlMatchBettingSelectionMed = ViewBindings.findChildViewById(rootView, id);
      if (tlMatchBettingSelectionMed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new MatchBettingSelectionMedRowBinding((LinearLayout) rootView, tlMatchBettingSelectionMed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
