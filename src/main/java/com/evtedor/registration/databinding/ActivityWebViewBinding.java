/*
 * Holds typed references to the views of the activity_web_view layout: a ConstraintLayout root
 * that is also exposed as layoutContent, a RelativeLayout, two GoalTextViews and a WebView.
 * inflate() creates the view tree and passes it to bind(). bind() looks up each child by id and
 * throws as soon as one is missing, so a binding object exists only when every view was found.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind() casts the root itself into this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final GoalTextView tvConfirm;

  @NonNull
  public final GoalTextView tvHeading;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout layoutMain,
      @NonNull GoalTextView tvConfirm, @NonNull GoalTextView tvHeading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.tvConfirm = tvConfirm;
    this.tvHeading = tvHeading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the inflated root is
    // returned instead of the parent; with attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a miss the labeled break leaves id
    // holding the missing view's id for the error message.
    missingId: {
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layout_main;
      RelativeLayout layoutMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      GoalTextView tvConfirm = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      GoalTextView tvHeading = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all four child lookups succeed; the root was already cast to
      // ConstraintLayout above, so a root of another type fails before any lookup.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, layoutContent, layoutMain,
          tvConfirm, tvHeading, webview);
    }
    // Example: if no child has the id webview, the three earlier checks pass and the exception
    // text ends with that id's resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
