/*
 * Binds the live button layout's constraint container, two count text views and label to typed
 * fields. inflate adds the layout's views to the caller's parent and binds that parent, so the
 * binding's root is the parent and not a new view. bind looks up the four children by ID in a
 * fixed order. It builds the binding only when every one is found and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ViewLiveButtonBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clTvLiveButton;

  @NonNull
  public final TextView tvLiveButtonCountEnd;

  @NonNull
  public final TextView tvLiveButtonCountStart;

  /**
   * bind casts the found view to GoalTextView. A plain TextView under this ID would throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final GoalTextView tvLiveButtonText;

  private ViewLiveButtonBinding(@NonNull View rootView, @NonNull ConstraintLayout clTvLiveButton,
      @NonNull TextView tvLiveButtonCountEnd, @NonNull TextView tvLiveButtonCountStart,
      @NonNull GoalTextView tvLiveButtonText) {
    this.rootView = rootView;
    this.clTvLiveButton = clTvLiveButton;
    this.tvLiveButtonCountEnd = tvLiveButtonCountEnd;
    this.tvLiveButtonCountStart = tvLiveButtonCountStart;
    this.tvLiveButtonText = tvLiveButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached under parent, and the returned view is ignored because the binding
    // wraps parent.
    inflater.inflate(R.layout.view_live_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so after a break id still names the missing view. For
    // example, if the start count view is absent, the container and end count are found and id is
    // R.id.tv_live_button_count_start.
    missingId: {
      id = R.id.cl_tv_live_button;
      ConstraintLayout clTvLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (clTvLiveButton == null) {
        break missingId;
      }

      id = R.id.tv_live_button_count_end;
      TextView tvLiveButtonCountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveButtonCountEnd == null) {
        break missingId;
      }

      id = R.id.tv_live_button_count_start;
      TextView tvLiveButtonCountStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveButtonCountStart == null) {
        break missingId;
      }

      id = R.id.tv_live_button_text;
      GoalTextView tvLiveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveButtonText == null) {
        break missingId;
      }

      return new ViewLiveButtonBinding(rootView, clTvLiveButton, tvLiveButtonCountEnd,
          tvLiveButtonCountStart, tvLiveButtonText);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
