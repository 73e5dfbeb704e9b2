/*
 * Gives typed references to the views of the language_item_row layout: a label, a flag image,
 * selected and unselected marker images, and a background ConstraintLayout inside a
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all of them are
 * found. A missing child stops the lookup at the first absent id and becomes an exception naming
 * that id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LanguageItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvLanguageLabel;

  @NonNull
  public final ImageView ivLanguageRowFlag;

  @NonNull
  public final ImageView ivLanguageRowSelected;

  @NonNull
  public final ImageView ivLanguageRowUnselected;

  @NonNull
  public final ConstraintLayout layoutBackground;

  private LanguageItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvLanguageLabel, @NonNull ImageView ivLanguageRowFlag,
      @NonNull ImageView ivLanguageRowSelected, @NonNull ImageView ivLanguageRowUnselected,
      @NonNull ConstraintLayout layoutBackground) {
    this.rootView = rootView;
    this.gtvLanguageLabel = gtvLanguageLabel;
    this.ivLanguageRowFlag = ivLanguageRowFlag;
    this.ivLanguageRowSelected = ivLanguageRowSelected;
    this.ivLanguageRowUnselected = ivLanguageRowUnselected;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the row is added to it
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.language_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and lands on
    // the error code below with id still set to the absent view. For example, if the label is
    // found but the flag is not, id stays R.id.iv_language_row_flag and the message names that
    // entry.
    missingId: {
      id = R.id.gtv_language_label;
      GoalTextView gtvLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (gtvLanguageLabel == null) {
        break missingId;
      }

      id = R.id.iv_language_row_flag;
      ImageView ivLanguageRowFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageRowFlag == null) {
        break missingId;
      }

      id = R.id.iv_language_row_selected;
      ImageView ivLanguageRowSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageRowSelected == null) {
        break missingId;
      }

      id = R.id.iv_language_row_unselected;
      ImageView ivLanguageRowUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageRowUnselected == null) {
        break missingId;
      }

      id = R.id.layout_background;
      // The background is a separate child found by id, not the root itself, so it must exist
      // inside the layout.
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      return new LanguageItemRowBinding((ConstraintLayout) rootView, gtvLanguageLabel, ivLanguageRowFlag, ivLanguageRowSelected, ivLanguageRowUnselected, layoutBackground);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
