/*
 * Wraps the inflated one_dio_quiz_single_image_grid_option layout and keeps direct references to
 * its root and to the RadioButton with ID rb_option. Both inflate overloads build the view tree
 * and pass its root to bind, which looks the radio button up once so callers can use rbOption
 * directly.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;

public final class OneDioQuizSingleImageGridOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbOption;

  private OneDioQuizSingleImageGridOptionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbOption) {
    this.rootView = rootView;
    this.rbOption = rbOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDioQuizSingleImageGridOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioQuizSingleImageGridOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it, which the addView below does only on request; the one-argument
    // overload passes null, so no params are derived.
    View root = inflater.inflate(R.layout.one_dio_quiz_single_image_grid_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioQuizSingleImageGridOptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the shared throw below, with id still holding
    // the ID that was not found, so the message names the missing view.
    missingId: {
      id = R.id.rb_option;
      RadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new OneDioQuizSingleImageGridOptionBinding((LinearLayout) rootView, rbOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
