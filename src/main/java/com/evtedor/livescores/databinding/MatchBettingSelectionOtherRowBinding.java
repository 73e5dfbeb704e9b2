/*
 * View-binding holder for the other selection betting row: a LinearLayout root wrapping one
 * TabLayout. inflate creates the layout first, then bind locates that TabLayout and builds the
 * holder. A missing TabLayout makes bind throw a NullPointerException that names its resource id.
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

public final class MatchBettingSelectionOtherRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlMatchBettingSelectionOther;

  private MatchBettingSelectionOtherRowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlMatchBettingSelectionOther) {
    this.rootView = rootView;
    this.tlMatchBettingSelectionOther = tlMatchBettingSelectionOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingSelectionOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingSelectionOtherRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters during inflation. Attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.match_betting_selection_other_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingSelectionOtherRowBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the code after this block always means the TabLayout
    // was missing.
    missingId: {
      id = R.id.tl_match_betting_selection_other;
      TabLayout tlMatchBettingSelectionOther = ViewBindings.findChildViewById(rootView, id);
      if (tlMatchBettingSelectionOther == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new MatchBettingSelectionOtherRowBinding((LinearLayout) rootView, tlMatchBettingSelectionOther);
    }
    // getResourceName gives the id's full name, with package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
