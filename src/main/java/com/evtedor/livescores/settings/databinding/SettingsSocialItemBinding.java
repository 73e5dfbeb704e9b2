/*
 * View binding for settings_social_item, a ConstraintLayout holding a background view, a
 * guideline, and two GoalTextViews for the logo and the name. inflate() creates the view detached,
 * adds it to parent only on request, then calls bind(). bind() looks up the four children by ID in
 * declaration order and builds the binding only when every one exists. Otherwise it throws with
 * the resource name of the first missing ID.
 */
package com.evtedor.livescores.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.settings.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SettingsSocialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View settingsSocialItemBackground;

  @NonNull
  public final Guideline settingsSocialItemGuideline;

  /**
   * The logo is held in a GoalTextView, the same type as the name, rather than in an ImageView.
   */
  @NonNull
  public final GoalTextView settingsSocialItemLogo;

  @NonNull
  public final GoalTextView settingsSocialItemName;

  private SettingsSocialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View settingsSocialItemBackground, @NonNull Guideline settingsSocialItemGuideline,
      @NonNull GoalTextView settingsSocialItemLogo, @NonNull GoalTextView settingsSocialItemName) {
    this.rootView = rootView;
    this.settingsSocialItemBackground = settingsSocialItemBackground;
    this.settingsSocialItemGuideline = settingsSocialItemGuideline;
    this.settingsSocialItemLogo = settingsSocialItemLogo;
    this.settingsSocialItemName = settingsSocialItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_social_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSocialItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.settings_social_item_background;
      // Checked first, so a missing background is reported even when later children are missing
      // too.
      View settingsSocialItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingsSocialItemBackground == null) {
        break missingId;
      }

      id = R.id.settings_social_item_guideline;
      Guideline settingsSocialItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (settingsSocialItemGuideline == null) {
        break missingId;
      }

      id = R.id.settings_social_item_logo;
      GoalTextView settingsSocialItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingsSocialItemLogo == null) {
        break missingId;
      }

      id = R.id.settings_social_item_name;
      GoalTextView settingsSocialItemName = ViewBindings.findChildViewById(rootView, id);
      if (settingsSocialItemName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children were found.
      return new SettingsSocialItemBinding((ConstraintLayout) rootView,
          settingsSocialItemBackground, settingsSocialItemGuideline, settingsSocialItemLogo,
          settingsSocialItemName);
    }
    // For example, a layout without settings_social_item_logo reports that ID, and
    // settings_social_item_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
