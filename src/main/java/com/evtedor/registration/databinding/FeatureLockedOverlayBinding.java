/*
 * Binds the feature_locked_overlay layout to typed fields: its ConstraintLayout root, which also
 * fills fragmentFeatureLockedOverlay, a lock container and five GoalTextViews. inflate() creates
 * the tree and passes it to bind(). bind() resolves the children by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.evtedor.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.registration.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FeatureLockedOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, obtained by casting the root rather than by a child lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout fragmentFeatureLockedOverlay;

  @NonNull
  public final ConstraintLayout lockContainer;

  /**
   * Declared as a GoalTextView, not an image view, so the layout must use a text view with the
   * lock_icon id.
   */
  @NonNull
  public final GoalTextView lockIcon;

  @NonNull
  public final GoalTextView loginButton;

  @NonNull
  public final GoalTextView registerButton;

  @NonNull
  public final GoalTextView subtitle;

  @NonNull
  public final GoalTextView title;

  private FeatureLockedOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentFeatureLockedOverlay,
      @NonNull ConstraintLayout lockContainer, @NonNull GoalTextView lockIcon,
      @NonNull GoalTextView loginButton, @NonNull GoalTextView registerButton,
      @NonNull GoalTextView subtitle, @NonNull GoalTextView title) {
    this.rootView = rootView;
    this.fragmentFeatureLockedOverlay = fragmentFeatureLockedOverlay;
    this.lockContainer = lockContainer;
    this.lockIcon = lockIcon;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLockedOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLockedOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so the returned binding wraps the inflated root;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.feature_locked_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLockedOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any missing-id check.
      ConstraintLayout fragmentFeatureLockedOverlay = (ConstraintLayout) rootView;

      // Order matters for the message: lock_container is checked first and title last, and only
      // the first missing id is reported.
      id = R.id.lock_container;
      ConstraintLayout lockContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      GoalTextView lockIcon = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.login_button;
      GoalTextView loginButton = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      GoalTextView registerButton = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      GoalTextView subtitle = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      GoalTextView title = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeed; the root is passed twice, as rootView
      // and as fragmentFeatureLockedOverlay.
      return new FeatureLockedOverlayBinding((ConstraintLayout) rootView,
          fragmentFeatureLockedOverlay, lockContainer, lockIcon, loginButton, registerButton,
          subtitle, title);
    }
    // id holds the lookup that broke out of the block; for example, a layout without subtitle
    // passes four checks and the message names subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
