/*
 * Holds typed references to the views of the form widget layout: a title, an editable text field,
 * an error message and an additional hint, all inside a LinearLayout root. The inflate overloads
 * create the layout and pass its root to bind. Bind looks up the four children in a fixed order
 * and builds the object only when all are found; otherwise it throws, naming the first missing id.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FormWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView additionalHint;

  @NonNull
  public final GoalTextView errorMessage;

  @NonNull
  public final EditText formWidgetEtEditable;

  @NonNull
  public final GoalTextView formWidgetTvTitle;

  /**
   * Reachable only from bind, so every public field is non-null once an instance exists.
   */
  private FormWidgetBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView additionalHint,
      @NonNull GoalTextView errorMessage, @NonNull EditText formWidgetEtEditable,
      @NonNull GoalTextView formWidgetTvTitle) {
    this.rootView = rootView;
    this.additionalHint = additionalHint;
    this.errorMessage = errorMessage;
    this.formWidgetEtEditable = formWidgetEtEditable;
    this.formWidgetTvTitle = formWidgetTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below so that the inflater
    // returns the inflated root itself, not the parent, and bind always starts from that root.
    View root = inflater.inflate(R.layout.form_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWidgetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order additional_hint, error_message, form_widget_et_editable,
    // form_widget_tv_title. If, say, the error message is absent, the block exits with id still
    // R.id.error_message and the title lookup never runs.
    missingId: {
      id = R.id.additional_hint;
      GoalTextView additionalHint = ViewBindings.findChildViewById(rootView, id);
      if (additionalHint == null) {
        break missingId;
      }

      id = R.id.error_message;
      GoalTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.form_widget_et_editable;
      EditText formWidgetEtEditable = ViewBindings.findChildViewById(rootView, id);
      if (formWidgetEtEditable == null) {
        break missingId;
      }

      id = R.id.form_widget_tv_title;
      GoalTextView formWidgetTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (formWidgetTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type gives a
      // ClassCastException here.
      return new FormWidgetBinding((LinearLayout) rootView, additionalHint, errorMessage,
          formWidgetEtEditable, formWidgetTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
