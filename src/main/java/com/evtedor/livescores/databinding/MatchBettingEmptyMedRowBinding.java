/*
 * View-binding holder for the empty betting row, whose layout is a bare LinearLayout with no child
 * views referenced. bind only wraps the root, and inflate builds the layout before wrapping it.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.activaweb.matchendirect.R;

public final class MatchBettingEmptyMedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MatchBettingEmptyMedRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingEmptyMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingEmptyMedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Adds the view to the parent only after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.match_betting_empty_med_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingEmptyMedRowBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message rootView, before the
    // LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MatchBettingEmptyMedRowBinding((LinearLayout) rootView);
  }
}
