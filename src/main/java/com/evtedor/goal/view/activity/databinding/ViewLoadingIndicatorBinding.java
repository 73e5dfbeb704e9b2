/*
 * Binds the view_loading_indicator layout: a FrameLayout root with an error text view and a
 * message view. bind checks the error view first and the message second, returning the binding
 * only when both exist. inflate inflates the layout and then binds it.
 */
package com.evtedor.goal.view.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.activity.R;

import perform.goal.android.ui.shared.TitiliumTextView;

public final class ViewLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitiliumTextView loadingError;

  /**
   * Typed as a plain View, so callers get only generic View methods on the message.
   */
  @NonNull
  public final View loadingMessage;

  private ViewLoadingIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull TitiliumTextView loadingError, @NonNull View loadingMessage) {
    this.rootView = rootView;
    this.loadingError = loadingError;
    this.loadingMessage = loadingMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching happens below, and only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_error;
      TitiliumTextView loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }

      id = R.id.loading_message;
      View loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      return new ViewLoadingIndicatorBinding((FrameLayout) rootView, loadingError, loadingMessage);
    }
    // Reached only through a break, with id naming the lookup that returned null. For example, it
    // names loading_message when the error view exists but the message does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
