/*
 * Binds a title row made of an image and a GoalTextView inside a ConstraintLayout root. inflate
 * creates the row and hands it to bind. bind looks up the image, then the title, and fails with
 * the name of the first missing id. Both fields are non-null once construction succeeds.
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

public final class GenericTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView genericTitleIvImage;

  @NonNull
  public final GoalTextView genericTitleTvTitle;

  private GenericTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView genericTitleIvImage, @NonNull GoalTextView genericTitleTvTitle) {
    this.rootView = rootView;
    this.genericTitleIvImage = genericTitleIvImage;
    this.genericTitleTvTitle = genericTitleTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the row's own root comes back; attaching, if requested,
    // follows.
    View root = inflater.inflate(R.layout.generic_title_row, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTitleRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if generic_title_tv_title is missing, id holds that value
    // when the block is left.
    missingId: {
      id = R.id.generic_title_iv_image;
      ImageView genericTitleIvImage = ViewBindings.findChildViewById(rootView, id);
      if (genericTitleIvImage == null) {
        break missingId;
      }

      id = R.id.generic_title_tv_title;
      GoalTextView genericTitleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericTitleTvTitle == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout or the cast throws.
      return new GenericTitleRowBinding((ConstraintLayout) rootView, genericTitleIvImage,
          genericTitleTvTitle);
    }
    // Entered only after a break; names the missing view via its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
