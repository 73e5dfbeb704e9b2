/*
 * Holds typed references to the three required children of the autocomplete form widget layout:
 * the autocomplete input, an error text and a title. The inflate methods build the tree from
 * register_auto_complete_form_widget and pass its root to bind. bind checks the ids in the order
 * autoCompleteTextView, tv_error_message, tv_title and constructs the binding only when all are
 * found, so each public field is non-null. The root is held privately and returned by getRoot as a
 * LinearLayout.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RegisterAutoCompleteFormWidgetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final GoalTextView tvErrorMessage;

  @NonNull
  public final GoalTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private RegisterAutoCompleteFormWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
      @NonNull GoalTextView tvErrorMessage, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterAutoCompleteFormWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterAutoCompleteFormWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so the returned root is the widget's
    // own view and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.register_auto_complete_form_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterAutoCompleteFormWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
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

      // The cast needs the bound root to be a LinearLayout; any other root type throws a
      // ClassCastException after all lookups have passed.
      return new RegisterAutoCompleteFormWidgetBinding((LinearLayout) rootView, autoCompleteTextView,
          tvErrorMessage, tvTitle);
    }
    // Example: with tv_title missing but the others present, id is R.id.tv_title here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
