/*
 * Gives typed access to the views of one inflated user_profile_details layout: a horizontal
 * guideline, an avatar image, email and name texts, and the ConstraintLayout root. inflate creates
 * the view tree from the layout and calls bind. bind finds the four children in order, then casts
 * the root into a container field. The result is one holder in which two fields refer to the root
 * object. The first child missing in that order stops bind with a NullPointerException naming its
 * id.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class UserProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final GoalTextView profileEmail;

  @NonNull
  public final GoalTextView profileName;

  /**
   * An alias of the root: bind fills it by casting rootView, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout profileView;

  private UserProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView profileAvatar,
      @NonNull GoalTextView profileEmail, @NonNull GoalTextView profileName,
      @NonNull ConstraintLayout profileView) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.profileAvatar = profileAvatar;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent still lets it create matching layout params,
    // and addView below attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run before the root cast, so a missing child is reported even when the root is
      // also of the wrong type.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_email;
      GoalTextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_name;
      GoalTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // This cast comes after all lookups and cannot break out; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout profileView = (ConstraintLayout) rootView;

      // rootView is used for both the private root and the profileView alias.
      return new UserProfileDetailsBinding((ConstraintLayout) rootView, guidelineHorizontal,
          profileAvatar, profileEmail, profileName, profileView);
    }
    // id names the first child in lookup order that was missing; with the avatar absent, that is
    // R.id.profile_avatar, even if the email is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
