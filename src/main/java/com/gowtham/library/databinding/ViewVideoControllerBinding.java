/*
 * Binds the view_video_controller layout to typed public fields: a RelativeLayout root holding
 * eight image views, a LinearLayout, a range seek bar and a single-thumb seek bar. The two inflate
 * overloads create the tree and pass it to bind. Bind resolves all eleven children by id and only
 * then calls the private constructor, so each field of a built instance refers to a found view.
 * Callers keep the instance and reach the on-screen view through getRoot.
 */
package com.gowtham.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.gowtham.library.R;

public final class ViewVideoControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  @NonNull
  public final CrystalSeekbar seekbarController;

  @NonNull
  public final LinearLayout viewImage;

  private ViewVideoControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEight, @NonNull ImageView imageFive, @NonNull ImageView imageFour,
      @NonNull ImageView imageOne, @NonNull ImageView imageSeven, @NonNull ImageView imageSix,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull CrystalRangeSeekbar rangeSeekBar, @NonNull CrystalSeekbar seekbarController,
      @NonNull LinearLayout viewImage) {
    this.rootView = rootView;
    this.imageEight = imageEight;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.rangeSeekBar = rangeSeekBar;
    this.seekbarController = seekbarController;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params apply and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // bind requires. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoControllerBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      // Lookups run in field-name order, not on-screen order. If image_one and view_image are both
      // absent, only image_one is reported.
      id = R.id.image_eight;
      // findChildViewById is generic, so the result lands in an ImageView without an explicit
      // cast. A view of another type under this id fails with ClassCastException at this
      // assignment.
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      CrystalRangeSeekbar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      CrystalSeekbar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      id = R.id.view_image;
      LinearLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewVideoControllerBinding((RelativeLayout) rootView, imageEight, imageFive,
          imageFour, imageOne, imageSeven, imageSix, imageThree, imageTwo, rangeSeekBar,
          seekbarController, viewImage);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
