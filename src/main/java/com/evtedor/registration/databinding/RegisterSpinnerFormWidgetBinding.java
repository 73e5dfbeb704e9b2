/*
 * Holds typed references to the spinner form widget layout: a PowerSpinnerView dropdown, an arrow
 * image, an error text and a title. Both inflate methods build register_spinner_form_widget and
 * pass the root to bind. bind looks up the four ids in the order dynamic_spinner, img_arrow,
 * tv_error_message, tv_title and constructs the binding only if every one is found. The
 * LinearLayout root stays private behind getRoot.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import perform.goal.android.ui.main.GoalTextView;

public final class RegisterSpinnerFormWidgetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PowerSpinnerView dynamicSpinner;

  /**
   * Required child: a layout without img_arrow cannot be bound, even when the spinner itself is
   * present.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final GoalTextView tvErrorMessage;

  @NonNull
  public final GoalTextView tvTitle;

  /**
   * Only bind reaches this, with every argument already checked for null.
   */
  private RegisterSpinnerFormWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull PowerSpinnerView dynamicSpinner, @NonNull ImageView imgArrow,
      @NonNull GoalTextView tvErrorMessage, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.dynamicSpinner = dynamicSpinner;
    this.imgArrow = imgArrow;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSpinnerFormWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSpinnerFormWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps the return value the
    // widget root instead of the parent.
    View root = inflater.inflate(R.layout.register_spinner_form_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSpinnerFormWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dynamic_spinner;
      PowerSpinnerView dynamicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSpinner == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      GoalTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws after all lookups have
      // passed.
      return new RegisterSpinnerFormWidgetBinding((LinearLayout) rootView, dynamicSpinner, imgArrow,
          tvErrorMessage, tvTitle);
    }
    // Reached only by leaving the block, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
