/*
 * Holds typed references to the views of the rugby_match_lineup_sub_title_row layout: a
 * ConstraintLayout root and one GoalTextView inside it. Callers either inflate the layout, which
 * then calls bind, or call bind on a view they already have. bind checks that the text view exists
 * and throws a NullPointerException naming its id if it does not.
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

public final class RugbyMatchLineupSubTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to ConstraintLayout and
   * passes it twice, so container and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GoalTextView gtvLineupPlayerRowName;

  private RugbyMatchLineupSubTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GoalTextView gtvLineupPlayerRowName) {
    this.rootView = rootView;
    this.container = container;
    this.gtvLineupPlayerRowName = gtvLineupPlayerRowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyMatchLineupSubTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyMatchLineupSubTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout params. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rugby_match_lineup_sub_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyMatchLineupSubTitleRowBinding bind(@NonNull View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.gtv_lineup_player_row_name;
      GoalTextView gtvLineupPlayerRowName = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupPlayerRowName == null) {
        break missingId;
      }

      return new RugbyMatchLineupSubTitleRowBinding((ConstraintLayout) rootView, container,
          gtvLineupPlayerRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
