/*
 * Wraps the no_item_message_row layout. Unlike the other bindings here its root is a
 * RelativeLayout, so getRoot returns that type. inflate builds the layout and calls bind, and bind
 * requires the single GoalTextView with id noItemInfo before it creates the binding.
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

public final class NoItemMessageRowBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView noItemInfo;

  private NoItemMessageRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView noItemInfo) {
    this.rootView = rootView;
    this.noItemInfo = noItemInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_item_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemMessageRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // A null lookup leaves the block and reaches the throw with id still set to R.id.noItemInfo.
    missingId: {
      id = R.id.noItemInfo;
      GoalTextView noItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (noItemInfo == null) {
        break missingId;
      }

      // Cast to RelativeLayout, not ConstraintLayout: binding another root type throws
      // ClassCastException.
      return new NoItemMessageRowBinding((RelativeLayout) rootView, noItemInfo);
    }
    // Gives the missing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
