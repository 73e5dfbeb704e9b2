/*
 * Gives typed access to the layout_season_header layout: a dropdown arrow label, a header image, a
 * Spinner and an underline view under a ConstraintLayout root. inflate builds the tree, attaches
 * it only on request, and passes the root to bind. bind looks up the four children in a fixed
 * order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evtedor.matches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.matches.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutSeasonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView dropdownArrow;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Spinner headerSpinner;

  /**
   * headerUnderline is typed as plain View, so any view class carrying this id satisfies the
   * binding.
   */
  @NonNull
  public final View headerUnderline;

  /**
   * The constructor is private, so instances come only from bind, with every argument already
   * confirmed non-null.
   */
  private LayoutSeasonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView dropdownArrow, @NonNull ImageView headerImage,
      @NonNull Spinner headerSpinner, @NonNull View headerUnderline) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.headerImage = headerImage;
    this.headerSpinner = headerSpinner;
    this.headerUnderline = headerUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the root be inflated for that parent without attaching it.
    // Attaching then depends only on the flag, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_season_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeasonHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view. For example, a missing
    // header_spinner leaves id as R.id.header_spinner after the arrow and image were found, and
    // the underline lookup is skipped.
    missingId: {
      id = R.id.dropdown_arrow;
      GoalTextView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_spinner;
      Spinner headerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (headerSpinner == null) {
        break missingId;
      }

      id = R.id.header_underline;
      // Because the expected type is View, this lookup can fail only by the id being absent, never
      // by a class mismatch.
      View headerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (headerUnderline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all four children are found. A different root
      // class throws ClassCastException here.
      return new LayoutSeasonHeaderBinding((ConstraintLayout) rootView, dropdownArrow, headerImage,
          headerSpinner, headerUnderline);
    }
    // The recorded id is converted to its resource name, so the message identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
