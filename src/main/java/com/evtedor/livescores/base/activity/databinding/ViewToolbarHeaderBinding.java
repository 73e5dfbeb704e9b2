/*
 * Binds the view_toolbar_header layout: a RelativeLayout root with back-arrow, share and text
 * GoalTextViews, a status ImageView and a LinearLayout title container. inflate builds the
 * hierarchy and passes it to bind, which resolves all five children by ID before constructing the
 * binding. Every public field is therefore non-null once a binding exists. Any missing child stops
 * the lookup and becomes a NullPointerException naming its resource.
 */
package com.evtedor.livescores.base.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.base.activity.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ViewToolbarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView headerBackArrow;

  @NonNull
  public final GoalTextView headerShare;

  @NonNull
  public final ImageView headerStatusIndicator;

  @NonNull
  public final GoalTextView headerText;

  @NonNull
  public final LinearLayout headerTitleContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ViewToolbarHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView headerBackArrow, @NonNull GoalTextView headerShare,
      @NonNull ImageView headerStatusIndicator, @NonNull GoalTextView headerText,
      @NonNull LinearLayout headerTitleContainer) {
    this.rootView = rootView;
    this.headerBackArrow = headerBackArrow;
    this.headerShare = headerShare;
    this.headerStatusIndicator = headerStatusIndicator;
    this.headerText = headerText;
    this.headerTitleContainer = headerTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, jumps out with its ID to the error below.
    int id;
    missingId: {
      // The five lookups run in this order and each one reassigns id before searching, so the
      // message names the first missing view; for example, with header_share and header_text both
      // absent it reports header_share.
      id = R.id.header_back_arrow;
      GoalTextView headerBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerBackArrow == null) {
        break missingId;
      }

      id = R.id.header_share;
      GoalTextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.header_status_indicator;
      ImageView headerStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerStatusIndicator == null) {
        break missingId;
      }

      id = R.id.header_text;
      GoalTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_title_container;
      LinearLayout headerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleContainer == null) {
        break missingId;
      }

      // Because the root is cast to RelativeLayout, a layout whose root type differs fails here
      // even when every child exists.
      return new ViewToolbarHeaderBinding((RelativeLayout) rootView, headerBackArrow, headerShare,
          headerStatusIndicator, headerText, headerTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
