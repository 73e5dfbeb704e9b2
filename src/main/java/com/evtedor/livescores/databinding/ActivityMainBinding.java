/*
 * Binds the activity_main layout, which must hold two FrameLayout containers,
 * activity_main_container and activity_main_player_container. inflate inflates without attaching
 * and optionally adds the root to a parent. bind finds both containers, casts the root to
 * ConstraintLayout and returns the binding, or throws a NullPointerException naming the first
 * container not found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityMainContainer;

  @NonNull
  public final FrameLayout activityMainPlayerContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMainContainer,
      @NonNull FrameLayout activityMainPlayerContainer) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.activityMainPlayerContainer = activityMainPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as the layout root that bind expects; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.activity_main_container;
      FrameLayout activityMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContainer == null) {
        break missingId;
      }

      // Checked only after the main container is found, so if both are missing the message names
      // activity_main_container.
      id = R.id.activity_main_player_container;
      FrameLayout activityMainPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainPlayerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, activityMainContainer,
          activityMainPlayerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
