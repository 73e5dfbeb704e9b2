/*
 * Binds the activity_app_intro layout. inflate inflates without attaching and optionally adds the
 * root to a parent. bind then requires three children, a GoalTextView button, a Guideline and an
 * ImageView, before casting the root to ConstraintLayout. A missing child stops the lookup at that
 * ID and raises a NullPointerException naming its resource.
 */
package com.evtedor.livescores.databinding;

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

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ActivityAppIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView activityAppIntroButton;

  /**
   * A Guideline only positions other views in the ConstraintLayout, yet it is bound like the
   * visible children and is just as required.
   */
  @NonNull
  public final Guideline activityAppIntroButtonGuideline;

  @NonNull
  public final ImageView activityAppIntroImage;

  private ActivityAppIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView activityAppIntroButton,
      @NonNull Guideline activityAppIntroButtonGuideline,
      @NonNull ImageView activityAppIntroImage) {
    this.rootView = rootView;
    this.activityAppIntroButton = activityAppIntroButton;
    this.activityAppIntroButtonGuideline = activityAppIntroButtonGuideline;
    this.activityAppIntroImage = activityAppIntroImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_app_intro, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.activity_app_intro_button;
      GoalTextView activityAppIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAppIntroButton == null) {
        break missingId;
      }

      id = R.id.activity_app_intro_button_guideline;
      Guideline activityAppIntroButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (activityAppIntroButtonGuideline == null) {
        break missingId;
      }

      id = R.id.activity_app_intro_image;
      ImageView activityAppIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (activityAppIntroImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityAppIntroBinding((ConstraintLayout) rootView, activityAppIntroButton,
          activityAppIntroButtonGuideline, activityAppIntroImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
