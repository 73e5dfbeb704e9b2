/*
 * View binding for settings_profile_details, a ConstraintLayout with a horizontal guideline, an
 * avatar ImageView and GoalTextViews for the name and email. inflate() inflates the layout
 * detached, attaches it to parent on request, and hands the root to bind(). bind() resolves the
 * four children by ID in a fixed order and returns a binding only when all exist. Otherwise it
 * throws, naming the first one missing.
 */
package com.evtedor.livescores.settings.databinding;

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

import com.evtedor.livescores.settings.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SettingsProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other children: if the layout drops this guideline, bind() throws even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final GoalTextView profileEmail;

  @NonNull
  public final GoalTextView profileName;

  private SettingsProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView profileAvatar,
      @NonNull GoalTextView profileEmail, @NonNull GoalTextView profileName) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.profileAvatar = profileAvatar;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsProfileDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.guideline_horizontal;
      // The guideline is looked up first, so if it and the avatar are both missing, only
      // guideline_horizontal is reported.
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

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as a missing ID.
      return new SettingsProfileDetailsBinding((ConstraintLayout) rootView, guidelineHorizontal,
          profileAvatar, profileEmail, profileName);
    }
    // id holds the last ID tried. For example, with the guideline and avatar present but
    // profile_email absent, the message names profile_email and profile_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
