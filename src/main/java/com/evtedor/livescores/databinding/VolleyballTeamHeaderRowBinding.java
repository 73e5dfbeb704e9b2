/*
 * Wraps the root of the volleyball_team_header_row layout, a ConstraintLayout, with a typed,
 * non-null reference to its single GoalTextView. Both inflate overloads go through bind, which
 * returns the wrapper or throws naming the missing view.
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

public final class VolleyballTeamHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView tvTableRowTitle;

  private VolleyballTeamHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView tvTableRowTitle) {
    this.rootView = rootView;
    this.tvTableRowTitle = tvTableRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballTeamHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballTeamHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not the parent, reaches bind. A requested
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.volleyball_team_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballTeamHeaderRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_table_row_title;
      // A null means no view beneath the root has tv_table_row_title, and the break sends that id
      // to the error path.
      GoalTextView tvTableRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableRowTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // ConstraintLayout.
      return new VolleyballTeamHeaderRowBinding((ConstraintLayout) rootView, tvTableRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
