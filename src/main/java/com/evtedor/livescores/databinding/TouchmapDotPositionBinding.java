/*
 * Binds the one dot text view of the touchmap_dot_position layout, whose root must be a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind returns the binding,
 * or throws NullPointerException naming tvDot when that view is absent.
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

import perform.goal.android.ui.main.GoalTextView;

public final class TouchmapDotPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView tvDot;

  /**
   * Private, so instances come only from bind.
   */
  private TouchmapDotPositionBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView tvDot) {
    this.rootView = rootView;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchmapDotPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchmapDotPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent set to true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.touchmap_dot_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchmapDotPositionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvDot;
      GoalTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root of another type.
      return new TouchmapDotPositionBinding((LinearLayout) rootView, tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
