/*
 * Wraps the form spinner item layout so callers get its root ConstraintLayout and its single name
 * text view without repeated lookups. Either inflate overload creates the layout and hands the
 * root to bind. Bind finds the child by id and builds the object, and it can also be called
 * directly on a view already inflated from the same layout.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FormSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView tvName;

  /**
   * Private, so every instance comes from bind, which has already checked that tvName exists.
   */
  private FormSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps
    // attaching a separate step. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.form_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinnerItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_name;
      GoalTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FormSpinnerItemBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
