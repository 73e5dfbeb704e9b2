/*
 * Binds the dialog_atmosphere_media_status layout to typed view references. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required child by id and
 * returns an immutable holder, or throws if any child is missing. bind can also be called on a
 * tree inflated elsewhere, with the same checks.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogAtmosphereMediaStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView btnAtmosphereDone;

  @NonNull
  public final ImageView ivAtmosphereClose;

  @NonNull
  public final LinearLayout tvAtmosphereStatusCarrier;

  private DialogAtmosphereMediaStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView btnAtmosphereDone, @NonNull ImageView ivAtmosphereClose,
      @NonNull LinearLayout tvAtmosphereStatusCarrier) {
    this.rootView = rootView;
    this.btnAtmosphereDone = btnAtmosphereDone;
    this.ivAtmosphereClose = ivAtmosphereClose;
    this.tvAtmosphereStatusCarrier = tvAtmosphereStatusCarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtmosphereMediaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtmosphereMediaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated view and not the parent. A
    // given parent only supplies layout params, and attaching happens below so bind still receives
    // the new root.
    View root = inflater.inflate(R.layout.dialog_atmosphere_media_status, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtmosphereMediaStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_atmosphere_done;
      GoalTextView btnAtmosphereDone = ViewBindings.findChildViewById(rootView, id);
      if (btnAtmosphereDone == null) {
        break missingId;
      }

      id = R.id.iv_atmosphere_close;
      ImageView ivAtmosphereClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphereClose == null) {
        break missingId;
      }

      id = R.id.tv_atmosphere_status_carrier;
      LinearLayout tvAtmosphereStatusCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmosphereStatusCarrier == null) {
        break missingId;
      }

      return new DialogAtmosphereMediaStatusBinding((ConstraintLayout) rootView, btnAtmosphereDone,
          ivAtmosphereClose, tvAtmosphereStatusCarrier);
    }
    // This is reached only through a break, so id holds the first missing id in lookup order. For
    // example, if the done button is found but iv_atmosphere_close is not, the message names that
    // entry in package:id/iv_atmosphere_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
