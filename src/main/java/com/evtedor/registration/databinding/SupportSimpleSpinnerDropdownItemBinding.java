/*
 * Binds the spinner dropdown item layout, whose only required child is the title text. inflate
 * builds support_simple_spinner_dropdown_item and passes its root to bind. Because bind needs just
 * one lookup, it throws directly instead of leaving a labeled block.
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

public final class SupportSimpleSpinnerDropdownItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView tvTitle;

  /**
   * Private; bind constructs it only after tv_title has been found.
   */
  private SupportSimpleSpinnerDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportSimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params but attaches only when asked, so the item root is what
    // gets bound and returned.
    View root = inflater.inflate(R.layout.support_simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportSimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      // Names the missing id by its resource name, such as package:id/tv_title, in the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new SupportSimpleSpinnerDropdownItemBinding((ConstraintLayout) rootView, tvTitle);
  }
}
